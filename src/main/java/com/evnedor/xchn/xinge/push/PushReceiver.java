/*
 * Receives push broadcasts and puts each title and content pair at the front of a JSON array
 * stored under messages in the push shared preferences. messages reads the array back, starting
 * from an empty array when nothing has been stored. The list screen reads the same key, so both
 * sides must agree on its name.
 */
package com.evnedor.xchn.xinge.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 接收推送的消息（title、content），存起来给消息列表，最新的在前。
 */
public class PushReceiver extends BroadcastReceiver {

	public static final String ACTION = "com.evnedor.xchn.xinge.push.MESSAGE";

	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			// The new entry goes in first and the old ones are copied after it, which keeps the
			// newest first: stored [B, A] plus C becomes [C, B, A].
			JSONArray all = new JSONArray();
			all.put(new JSONObject().put("title", intent.getStringExtra("title"))
					.put("content", intent.getStringExtra("content")));
			JSONArray old = messages(context);
			for (int i = 0; i < old.length(); i++) {
				all.put(old.get(i));
			}
			// commit writes before it returns, so the next read of messages sees the new entry.
			context.getSharedPreferences("push", 0).edit().putString("messages", all.toString())
					.commit();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/** The stored messages, newest first. */
	public static JSONArray messages(Context context) throws JSONException {
		return new JSONArray(context.getSharedPreferences("push", 0).getString("messages", "[]"));
	}
}
