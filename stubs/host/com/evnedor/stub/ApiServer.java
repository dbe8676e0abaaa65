package com.evnedor.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Stand-in for the app's API host and upload host, which can't be had here. A small HTTP server on
 * 127.0.0.1 that the app reaches through the JVM's standard proxy properties (http.proxyHost /
 * http.proxyPort), so the URLs the app names stay as they are and no request leaves this machine.
 * Its https part answers the same: the proxy's CONNECT for https.proxyHost / https.proxyPort is
 * tunnelled to an https server whose key, made by the JDK's keytool, names the API hosts, and which
 * only a client given {@link #trust()} trusts.
 * <p>
 * Its data is JSON: {"tables": {name: [rows]}, "files": {path: text}}, one table per .ashx name
 * (RegisterUserupdateAPI shares RegisterUserLoginAPI's users). Each .ashx request works on the table
 * of its name, with the query's and the form's fields (names in any case), by what its action says:
 * Login answers the user whose UserName and UserPassWord match; Del removes the row with that ID
 * (where no ID is sent, Del, Update, Ding and Cai find the row by UserGUID); Update changes it;
 * Insert / Add add a row with a new ID; Ding / Cai count up; anything else (Get, List, Compare, ...)
 * answers the rows whose columns match the fields, num (or, where num is empty, top) rows at most,
 * after the row dtop names. Fields the app names otherwise are read as these: GCID as GID, VideoID
 * as ID, drop as dtop, UserNewPassWord as UserPassWord. A request with userid (user_modify) is an
 * Update, whatever its action; an Update with UserOldPassWord fails unless that is the row's
 * UserPassWord; an Update whose action says Default sets IsDefault "1" on its row and "0" on the
 * other rows of that UserGUID. Every answer is
 * {"Status": 1 or 0, "Message": text, "Data": [rows]}. A POST to /upload stores its body as a file,
 * answered with the file's address, and stored files are served back.
 */
public class ApiServer {

	/** The app's other names for the fields the tables know. */
	private static final String[][] SAME = { { "GCID", "GID" }, { "VideoID", "ID" }, { "drop", "dtop" },
			{ "UserNewPassWord", "UserPassWord" } };

	private static final String PASS = "stub-key";
	/** The https server's key and certificate, made once. */
	private static KeyStore key;

	private final HttpServer server;
	private final HttpsServer secure;
	private final ServerSocket tunnel;
	private final JSONObject tables;
	private final Map<String, byte[]> files = new HashMap<String, byte[]>();
	/** Every request, as "METHOD absolute-url" (https ones, which arrive tunnelled, too). */
	public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());

	private ApiServer(JSONObject data) throws Exception {
		tables = data.getJSONObject("tables");
		JSONObject given = data.optJSONObject("files");
		for (Iterator<String> paths = given == null ? Collections.<String>emptyIterator()
				: given.keys(); paths.hasNext();) {
			String path = paths.next();
			files.put(path, given.getString(path).getBytes(StandardCharsets.UTF_8));
		}
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		secure = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keys.init(key(), PASS.toCharArray());
		SSLContext serving = SSLContext.getInstance("TLS");
		serving.init(keys.getKeyManagers(), null, null);
		secure.setHttpsConfigurator(new HttpsConfigurator(serving));
		for (HttpServer each : new HttpServer[] { server, secure }) {
			each.createContext("/", exchange -> {
				try {
					handle(exchange);
				} catch (Exception e) {
					send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
				}
			});
			each.start();
		}
		tunnel = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
		Thread accepting = new Thread(this::tunnel, "api-tunnel");
		accepting.setDaemon(true);
		accepting.start();
	}

	/** The key of the https server, made by keytool once for all servers. */
	private static synchronized KeyStore key() throws Exception {
		if (key == null) {
			File file = File.createTempFile("api-key", ".p12");
			file.delete();
			file.deleteOnExit();
			Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool")
					.toString(), "-genkeypair", "-keystore", file.getPath(), "-storetype", "PKCS12",
					"-storepass", PASS, "-alias", "api", "-keyalg", "EC", "-validity", "2",
					"-dname", "CN=news.example", "-ext", "SAN=dns:news.example,dns:api.news.example")
					.redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
			if (keytool.waitFor() != 0) {
				throw new IOException("keytool could not make the https key");
			}
			KeyStore made = KeyStore.getInstance("PKCS12");
			try (InputStream in = new FileInputStream(file)) {
				made.load(in, PASS.toCharArray());
			}
			key = made;
		}
		return key;
	}

	/** A client's TLS that trusts this server's certificate alone. */
	public static SSLContext trust() throws Exception {
		KeyStore trusted = KeyStore.getInstance("PKCS12");
		trusted.load(null, null);
		trusted.setCertificateEntry("api", key().getCertificate("api"));
		TrustManagerFactory trusts = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		trusts.init(trusted);
		SSLContext client = SSLContext.getInstance("TLS");
		client.init(null, trusts.getTrustManagers(), null);
		return client;
	}

	/** The proxy's part for https: each CONNECT is answered, then its bytes go to the https server. */
	private void tunnel() {
		while (!tunnel.isClosed()) {
			try {
				Socket client = tunnel.accept();
				InputStream in = client.getInputStream();
				// The CONNECT request ends with an empty line.
				for (int last4 = 0, c; last4 != 0x0d0a0d0a && (c = in.read()) >= 0;) {
					last4 = last4 << 8 | c;
				}
				client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n"
						.getBytes(StandardCharsets.US_ASCII));
				Socket target = new Socket(InetAddress.getByName("127.0.0.1"), secure.getAddress().getPort());
				pipe(client, target);
				pipe(target, client);
			} catch (IOException e) {
				// closed by stop(), or a client that went away
			}
		}
	}

	/** Copies one socket's input to the other's output; when either side ends, both close. */
	private static void pipe(Socket from, Socket to) {
		Thread copying = new Thread(() -> {
			try (Socket in = from; Socket out = to) {
				in.getInputStream().transferTo(out.getOutputStream());
			} catch (IOException e) {
				// the other direction closed the sockets
			}
		}, "api-tunnel-pipe");
		copying.setDaemon(true);
		copying.start();
	}

	/** Starts a server on a free port of 127.0.0.1 with the given data. */
	public static ApiServer start(String json) throws Exception {
		return new ApiServer(new JSONObject(json));
	}

	public int port() {
		return server.getAddress().getPort();
	}

	/** The port of the proxy for https. */
	public int tunnelPort() {
		return tunnel.getLocalPort();
	}

	public void stop() {
		server.stop(0);
		secure.stop(0);
		try {
			tunnel.close();
		} catch (IOException e) {
			// already closed
		}
	}

	/** The rows of a table, to read or change. */
	public synchronized JSONArray table(String name) throws JSONException {
		for (Iterator<String> names = tables.keys(); names.hasNext();) {
			String key = names.next();
			if (key.equalsIgnoreCase(name)) {
				return tables.getJSONArray(key);
			}
		}
		JSONArray rows = new JSONArray();
		tables.put(name, rows);
		return rows;
	}

	private void handle(HttpExchange exchange) throws Exception {
		URI uri = exchange.getRequestURI();
		String method = exchange.getRequestMethod();
		byte[] body = readAll(exchange.getRequestBody());
		requests.add(method + " " + (exchange instanceof HttpsExchange
				? "https://" + exchange.getRequestHeaders().getFirst("Host") : "") + uri);
		String path = uri.getPath();
		if (path.toLowerCase().endsWith(".ashx")) {
			Map<String, String> fields = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
			parse(uri.getRawQuery(), fields);
			String type = exchange.getRequestHeaders().getFirst("Content-Type");
			if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
				parse(new String(body, StandardCharsets.UTF_8), fields);
			}
			String name = path.substring(path.lastIndexOf('/') + 1, path.length() - 5);
			name = name.equalsIgnoreCase("RegisterUserupdateAPI") ? "RegisterUserLoginAPI" : name;
			send(exchange, 200, "application/json; charset=utf-8",
					answer(name, fields).toString().getBytes(StandardCharsets.UTF_8));
		} else if ("POST".equals(method) && path.endsWith("/upload")) {
			String stored;
			synchronized (this) {
				stored = "/files/" + (files.size() + 1) + ".jpg";
				files.put(stored, body);
			}
			String host = uri.getHost() != null ? uri.getAuthority()
					: exchange.getRequestHeaders().getFirst("Host");
			JSONArray data = new JSONArray().put(new JSONObject().put("Url", "http://" + host + stored));
			send(exchange, 200, "application/json; charset=utf-8",
					reply(1, "上传成功", data).toString().getBytes(StandardCharsets.UTF_8));
		} else if (files.containsKey(path)) {
			send(exchange, 200, "application/octet-stream", files.get(path));
		} else {
			send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
		}
	}

	private synchronized JSONObject answer(String name, Map<String, String> fields) throws JSONException {
		String action = fields.remove("action");
		fields.remove("sign");
		for (String[] same : SAME) {
			if (fields.containsKey(same[0])) {
				fields.put(same[1], fields.remove(same[0]));
			}
		}
		List<String> words = fields.containsKey("userid") ? List.of("Update")
				: words(action == null ? "" : action);
		JSONArray rows = table(name);
		if (words.contains("Login")) {
			for (int i = 0; i < rows.length(); i++) {
				JSONObject user = rows.getJSONObject(i);
				if (matches(user, "UserName", fields) && matches(user, "UserPassWord", fields)) {
					JSONObject answer = new JSONObject(user.toString());
					answer.remove(key(answer, "UserPassWord"));
					return reply(1, "登录成功", new JSONArray().put(answer));
				}
			}
			return reply(0, "用户名或密码错误", new JSONArray());
		}
		if (words.contains("Insert") || words.contains("Add")) {
			JSONObject row = new JSONObject();
			for (Map.Entry<String, String> field : fields.entrySet()) {
				row.put(field.getKey(), field.getValue());
			}
			row.put("ID", String.valueOf(maxId(rows) + 1));
			rows.put(row);
			return reply(1, "添加成功", new JSONArray().put(row));
		}
		String by = fields.containsKey("ID") ? "ID" : "UserGUID";
		int index = indexOf(rows, by, fields.get(by));
		boolean del = words.contains("Del"), update = words.contains("Update");
		String counter = words.contains("Ding") ? "Ding" : words.contains("Cai") ? "Cai" : null;
		if ((del || update || counter != null) && index < 0) {
			return reply(0, "没有这条数据", new JSONArray());
		}
		if (del) {
			JSONObject row = rows.getJSONObject(index);
			rows.remove(index);
			return reply(1, "删除成功", new JSONArray().put(row));
		}
		if (update || counter != null) {
			JSONObject row = rows.getJSONObject(index);
			String old = fields.remove("UserOldPassWord");
			if (old != null && !old.equals(row.optString(key(row, "UserPassWord")))) {
				return reply(0, "原密码错误", new JSONArray());
			}
			for (int i = 0; words.contains("Default") && i < rows.length(); i++) {
				JSONObject other = rows.getJSONObject(i);
				if (i == index || matches(other, "UserGUID", fields)) {
					other.put(key(other, "IsDefault") != null ? key(other, "IsDefault") : "IsDefault",
							i == index ? "1" : "0");
				}
			}
			if (counter != null) {
				String column = key(row, counter) != null ? key(row, counter) : counter;
				row.put(column, String.valueOf(row.optInt(column) + 1));
			}
			for (Map.Entry<String, String> field : fields.entrySet()) {
				String column = key(row, field.getKey());
				if (update && column != null && !"ID".equalsIgnoreCase(column)) {
					row.put(column, field.getValue());
				}
			}
			return reply(1, "修改成功", new JSONArray().put(row));
		}
		return reply(1, "获取成功", select(rows, fields));
	}

	private static JSONArray select(JSONArray rows, Map<String, String> fields) throws JSONException {
		String num = fields.get("num");
		String cap = num != null && !num.isEmpty() ? num : fields.get("top");
		int limit = cap == null || cap.isEmpty() ? Integer.MAX_VALUE : Integer.parseInt(cap);
		String after = fields.get("dtop");
		int start = after == null || after.isEmpty() ? 0 : indexOf(rows, "ID", after) + 1;
		JSONArray found = new JSONArray();
		for (int i = start; i < rows.length() && found.length() < limit; i++) {
			JSONObject row = rows.getJSONObject(i);
			boolean all = true;
			for (Map.Entry<String, String> field : fields.entrySet()) {
				String column = key(row, field.getKey());
				if (column != null && !field.getValue().isEmpty() && !field.getKey().matches("(?i)num|top|dtop")) {
					all &= row.getString(column).equals(field.getValue());
				}
			}
			if (all) {
				found.put(row);
			}
		}
		return found;
	}

	private static boolean matches(JSONObject row, String column, Map<String, String> fields) {
		String key = key(row, column);
		return key != null && row.optString(key).equals(fields.get(column));
	}

	/** The row's own spelling of a column name, or null. */
	private static String key(JSONObject row, String column) {
		for (Iterator<String> keys = row.keys(); keys.hasNext();) {
			String key = keys.next();
			if (key.equalsIgnoreCase(column)) {
				return key;
			}
		}
		return null;
	}

	private static int indexOf(JSONArray rows, String column, String value) throws JSONException {
		for (int i = 0; value != null && i < rows.length(); i++) {
			if (value.equals(rows.getJSONObject(i).optString(key(rows.getJSONObject(i), column)))) {
				return i;
			}
		}
		return -1;
	}

	private static long maxId(JSONArray rows) throws JSONException {
		long max = 0;
		for (int i = 0; i < rows.length(); i++) {
			try {
				max = Math.max(max, Long.parseLong(rows.getJSONObject(i).optString("ID")));
			} catch (NumberFormatException e) {
				// an ID that is no number takes no part in numbering
			}
		}
		return max;
	}

	/** The camel-case words of an action: "DelUserCollect" is Del, User, Collect. */
	private static List<String> words(String action) {
		List<String> words = new ArrayList<String>();
		for (String word : action.split("(?<=[a-z])(?=[A-Z])")) {
			words.add(word);
		}
		return words;
	}

	private static JSONObject reply(int status, String message, JSONArray data) throws JSONException {
		return new JSONObject().put("Status", status).put("Message", message).put("Data", data);
	}

	private static void parse(String text, Map<String, String> fields) throws IOException {
		if (text == null || text.isEmpty()) {
			return;
		}
		for (String pair : text.split("&")) {
			int eq = pair.indexOf('=');
			String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
			fields.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
		}
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) > 0;) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] body)
			throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}
}
