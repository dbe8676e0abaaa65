/*
 * Message screen. It reads the stored push messages from PushReceiver, which are already newest
 * first, turns each into "title：content" and fills the list, showing 暂无消息 when there are none.
 */
package com.evnedor.xchn.xinge.push;

import android.os.Bundle;

import com.evnedor.base.BaseActivity;
import com.evnedor.xchn.adapter.RowListHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的消息：收到的推送，最新的在前。
 */
public class PushListActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RowListHandler.show(this, "我的消息");
		List<String> lines = new ArrayList<String>();
		// If the store cannot be parsed, the lines gathered so far are still passed to fill.
		try {
			JSONArray messages = PushReceiver.messages(this);
			for (int i = 0; i < messages.length(); i++) {
				JSONObject message = messages.getJSONObject(i);
				// optString gives an empty string for a missing key, so a message without a title
				// starts with the colon.
				lines.add(message.optString("title") + "：" + message.optString("content"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		RowListHandler.fill(getWindow().getDecorView(), lines, "暂无消息");
	}
}
