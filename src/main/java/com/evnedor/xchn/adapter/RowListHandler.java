package com.evnedor.xchn.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.evnedor.base.API;
import com.evnedor.xchn.R;
import com.evnedor.xchn.db.news.NewsChannelModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Shows a request's rows in the list of a list_screen layout, a row by its title or name, or the
 * message of a failed request.
 */
public class RowListHandler extends Handler {

	private final View root;

	public RowListHandler(View root) {
		this.root = root;
	}

	/** Lays the activity out as a titled list and returns the Messenger that fills it. */
	public static Messenger show(Activity activity, String title) {
		titled(activity, R.layout.list_screen, title);
		return new Messenger(new RowListHandler(activity.getWindow().getDecorView()));
	}

	/** Lays the activity out with a layout whose list_title shows the title. */
	public static void titled(Activity activity, int layout, String title) {
		activity.setContentView(layout);
		activity.setTitle(title);
		((TextView) activity.findViewById(R.id.list_title)).setText(title);
	}

	/** Shows the list screen's action button with the given word and action. */
	public static void action(Activity activity, String text, OnClickListener listener) {
		Button button = (Button) activity.findViewById(R.id.list_action);
		button.setText(text);
		button.setVisibility(View.VISIBLE);
		button.setOnClickListener(listener);
	}

	/** Fills the list under root with the given lines, or says there are none. */
	public static void fill(View root, List<String> lines, String none) {
		ListView list = (ListView) root.findViewById(R.id.list);
		list.setAdapter(new ArrayAdapter<String>(root.getContext(),
				android.R.layout.simple_list_item_1, lines));
		((TextView) root.findViewById(R.id.list_message)).setText(lines.isEmpty() ? none : "");
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what != API.SUCCESS) {
			((TextView) root.findViewById(R.id.list_message)).setText(String.valueOf(msg.obj));
			return;
		}
		List<String> lines = new ArrayList<String>();
		for (Object row : (ArrayList<?>) msg.getData().getParcelableArrayList("list").get(0)) {
			lines.add(text(row));
		}
		fill(root, lines, "暂无内容");
	}

	private static String text(Object row) {
		if (row instanceof NewsChannelModel) {
			return ((NewsChannelModel) row).getChannelName();
		}
		Map<?, ?> fields = (Map<?, ?>) row;
		for (String key : new String[] { "Title", "Name", "ChannelName" }) {
			if (fields.get(key) != null) {
				return (String) fields.get(key);
			}
		}
		return String.valueOf(fields.get("ID"));
	}
}
