package com.evnedor.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.evnedor.base.API;
import com.evnedor.base.DataHelper;
import com.j256.ormlite.android.apptools.OpenHelperManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * 网络请求服务（视频等），也是其它请求服务的基类。
 * <p>
 * Every String extra but "url" and "api" goes to "url" as a form field. The JSON answer
 * ({"Status":1,"Message":..,"Data":[rows]}) comes back through the Messenger the Intent carries,
 * whatever its key: what = API.SUCCESS, arg1 = the api code, obj = the server's message, data
 * "list" = [rows]; on any failure what = API.EXCEPTION with a readable message in obj. Subclasses
 * differ only in {@link #rows}, where rows become models.
 */
public class HttpService extends IntentService {

	public HttpService() {
		super("HttpService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		int api = intent.getIntExtra("api", 0);
		Messenger messenger = null;
		StringBuilder form = new StringBuilder();
		Bundle extras = intent.getExtras();
		for (String key : extras.keySet()) {
			Object value = extras.get(key);
			if (value instanceof Messenger) {
				messenger = (Messenger) value;
			} else if (value instanceof String && !"url".equals(key) && !"api".equals(key)) {
				form.append(form.length() == 0 ? "" : "&").append(encode(key))
						.append('=').append(encode((String) value));
			}
		}
		Message msg = Message.obtain();
		msg.arg1 = api;
		try {
			JSONObject answer = new JSONObject(post(intent.getStringExtra("url"),
					"application/x-www-form-urlencoded; charset=UTF-8",
					form.toString().getBytes("UTF-8")));
			if (answer.optInt("Status") != 1) {
				throw new Refused(answer.optString("Message", "服务器拒绝了请求"));
			}
			JSONArray data = answer.optJSONArray("Data");
			ArrayList<Object> list = new ArrayList<Object>();
			list.add(rows(api, data == null ? new JSONArray() : data));
			Bundle bundle = new Bundle();
			bundle.putParcelableArrayList("list", (ArrayList) list);
			msg.setData(bundle);
			msg.what = API.SUCCESS;
			msg.obj = answer.optString("Message");
		} catch (Refused e) {
			msg.what = API.EXCEPTION;
			msg.obj = e.getMessage();
		} catch (JSONException e) {
			msg.what = API.EXCEPTION;
			msg.obj = "服务器返回的数据有误";
		} catch (Exception e) {
			msg.what = API.EXCEPTION;
			msg.obj = "网络连接失败，请稍后再试";
		}
		if (messenger != null) {
			try {
				messenger.send(msg);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	/** The rows of one answer: plain maps of their fields; subclasses give models. */
	protected ArrayList<?> rows(int api, JSONArray data) throws Exception {
		ArrayList<HashMap<String, String>> maps = new ArrayList<HashMap<String, String>>();
		for (int i = 0; i < data.length(); i++) {
			JSONObject row = data.getJSONObject(i);
			HashMap<String, String> map = new HashMap<String, String>();
			for (Iterator<String> keys = row.keys(); keys.hasNext();) {
				String key = keys.next();
				map.put(key, row.optString(key));
			}
			maps.add(map);
		}
		return maps;
	}

	/** Rows as models: each String field takes the column of its name, in any case. */
	protected static <T> ArrayList<T> models(JSONArray data, Class<T> type) throws Exception {
		ArrayList<T> models = new ArrayList<T>();
		for (int i = 0; i < data.length(); i++) {
			JSONObject row = data.getJSONObject(i);
			T model = type.newInstance();
			for (Class<?> c = type; c != Object.class; c = c.getSuperclass()) {
				for (Field field : c.getDeclaredFields()) {
					if (Modifier.isStatic(field.getModifiers())) {
						continue;
					}
					for (Iterator<String> keys = row.keys(); keys.hasNext();) {
						String key = keys.next();
						if (key.equalsIgnoreCase(field.getName()) && !row.isNull(key)) {
							field.setAccessible(true);
							field.set(model, row.optString(key));
						}
					}
				}
			}
			models.add(model);
		}
		return models;
	}

	/** Opens the local database for a moment; call {@link OpenHelperManager#releaseHelper()} after. */
	protected DataHelper helper() {
		return OpenHelperManager.getHelper(this, DataHelper.class);
	}

	/** POSTs body to url and returns the answer as text. */
	public static String post(String url, String contentType, byte[] body) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(20000);
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type", contentType);
			OutputStream out = connection.getOutputStream();
			out.write(body);
			out.close();
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + connection.getResponseCode());
			}
			return new String(read(connection.getInputStream()), "UTF-8");
		} finally {
			connection.disconnect();
		}
	}

	/** Reads the stream to its end, and closes it. */
	public static byte[] read(InputStream in) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) > 0;) {
			bytes.write(buffer, 0, n);
		}
		in.close();
		return bytes.toByteArray();
	}

	/** The server answered, and said no. */
	protected static class Refused extends Exception {
		protected Refused(String message) {
			super(message);
		}
	}

	private static String encode(String text) {
		try {
			return URLEncoder.encode(text, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
