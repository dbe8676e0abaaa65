/*
 * Loads the child channels of the parent stored in Assistant.NEWS_PARENTER and makes one
 * NewsActivity page and one text tab for each channel. The handler fills the fragments and names
 * lists in the same order, so tab index, page position and title line up. The adapter is set only
 * after every page exists. A failed request shows its message instead.
 */
package com.evnedor.xchn.activity.news;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evnedor.base.API;
import com.evnedor.base.BaseFragmentActivity;
import com.evnedor.util.Assistant;
import com.evnedor.xchn.R;
import com.evnedor.xchn.adapter.RowListHandler;
import com.evnedor.xchn.adapter.news.News_Lanmu_Adapter;
import com.evnedor.xchn.db.news.NewsChannelModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 一个父栏目（Assistant.NEWS_PARENTER）的子栏目，每个一页，标题为SubjectName。
 */
public class NewsActivityTab extends BaseFragmentActivity {

	/**
	 * Entry i here matches entry i of names and child i of the tab row.
	 */
	private final ArrayList<Fragment> fragments = new ArrayList<Fragment>();
	private final List<Map<String, String>> names = new ArrayList<Map<String, String>>();
	private ViewPager viewpager;
	private ViewGroup tabs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RowListHandler.titled(this, R.layout.news_tab, getIntent().getStringExtra("SubjectName"));
		viewpager = (ViewPager) findViewById(R.id.viewpager);
		tabs = (ViewGroup) findViewById(R.id.tab_content);
		get_news_lanmu(this,
				"http://api.news.example/interface/NewsChannelAPI.ashx?action=GetNewsChannelList",
				API.STID, Assistant.NEWS_PARENTER, "1", new Messenger(handler));
	}

	/**
	 * The request's reply arrives here through the Messenger, on the thread that created this
	 * handler.
	 */
	private final Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			if (msg.what != API.SUCCESS) {
				((TextView) findViewById(R.id.list_message)).setText(String.valueOf(msg.obj));
				return;
			}
			@SuppressWarnings("unchecked")
			ArrayList<NewsChannelModel> channels = (ArrayList<NewsChannelModel>) msg.getData()
					.getParcelableArrayList("list").get(0);
			for (NewsChannelModel channel : channels) {
				NewsActivity page = new NewsActivity();
				page.setLanmuID(channel.getID());
				fragments.add(page);
				Map<String, String> map = new HashMap<String, String>();
				map.put("name", channel.getChannelName());
				map.put("id", channel.getID());
				names.add(map);
				// Read before addView, so the first tab gets 0 and the second gets 1, matching the
				// page added in the same pass.
				final int index = tabs.getChildCount();
				TextView tab = new TextView(NewsActivityTab.this);
				tab.setText(channel.getChannelName());
				tab.setPadding(16, 0, 16, 0);
				tab.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						viewpager.setCurrentItem(index);
					}
				});
				tabs.addView(tab);
			}
			// Set after the loop, so the pager sees every channel at once; an empty answer gives a
			// pager with no pages.
			viewpager.setAdapter(new News_Lanmu_Adapter(getSupportFragmentManager(), fragments,
					names));
		}
	};
}
