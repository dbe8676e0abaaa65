/*
 * Lets the user choose which child channels to subscribe to. It lists the channels of the parent
 * id saved under parterid in XGFLAG and ticks those whose id is already in the user_channe table.
 * On save it rewrites that table with only the ticked channels. When IndexNewsActivity.TypeGo is
 * "index", it returns result 20 so that screen can rebuild its channels.
 */
package com.evnedor.xchn.activity.news;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.evnedor.base.API;
import com.evnedor.base.BaseActivity;
import com.evnedor.xchn.R;
import com.evnedor.xchn.adapter.RowListHandler;
import com.evnedor.xchn.db.news.NewsChannelModel;
import com.evnedor.xchn.db.news.UserChannelModel;
import com.evnedor.xchn.index.IndexNewsActivity;
import com.j256.ormlite.dao.RuntimeExceptionDao;

import java.util.ArrayList;
import java.util.List;

/**
 * 栏目订阅：“新闻”的子栏目，已订阅的打勾；保存后存入user_channe，从首页来时返回20让首页重建栏目。
 */
public class PinDaoActivity extends BaseActivity {

	/**
	 * Position i of this list is row i of the ListView; save relies on that to map ticks back to
	 * channels.
	 */
	private final List<NewsChannelModel> channels = new ArrayList<NewsChannelModel>();
	private ListView list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RowListHandler.show(this, "栏目订阅");
		list = (ListView) findViewById(R.id.list);
		list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		RowListHandler.action(this, "保存", new OnClickListener() {
			public void onClick(View v) {
				save();
			}
		});
		get_news_lanmu(this,
				"http://api.news.example/interface/NewsChannelAPI.ashx?action=GetNewsChannelList",
				API.STID, getSharedPreferences("XGFLAG", 0).getString("parterid", ""), "1",
				new Messenger(handler));
	}

	private final Handler handler = new Handler() {
		@SuppressWarnings("unchecked")
		public void handleMessage(Message msg) {
			if (msg.what != API.SUCCESS) {
				((TextView) findViewById(R.id.list_message)).setText(String.valueOf(msg.obj));
				return;
			}
			channels.addAll((ArrayList<NewsChannelModel>) msg.getData()
					.getParcelableArrayList("list").get(0));
			List<String> names = new ArrayList<String>();
			for (NewsChannelModel channel : channels) {
				names.add(channel.getChannelName());
			}
			list.setAdapter(new ArrayAdapter<String>(PinDaoActivity.this,
					android.R.layout.simple_list_item_multiple_choice, names));
			RuntimeExceptionDao<UserChannelModel, String> user_channe = getHelper().get_user_channe();
			for (int i = 0; i < channels.size(); i++) {
				// idExists looks the channel id up as the primary key of user_channe, so a saved
				// channel shows up ticked again.
				list.setItemChecked(i, user_channe.idExists(channels.get(i).getID()));
			}
		}
	};

	private void save() {
		// The table is emptied first, so unticked channels drop out and the table ends up holding
		// exactly the ticked ones.
		getHelper().clear(UserChannelModel.class);
		for (int i = 0; i < channels.size(); i++) {
			if (list.isItemChecked(i)) {
				NewsChannelModel n = channels.get(i);
				UserChannelModel u = new UserChannelModel();
				u.setID(n.getID());
				u.setChannelName(n.getChannelName());
				u.setImageUrl(n.getImageUrl());
				u.setIsAd(n.getIsAd());
				u.setShowOrder(n.getShowOrder());
				u.setIsHtml(n.getIsHtml());
				u.setChannelUrl(n.getChannelUrl());
				getHelper().get_user_channe().create(u);
			}
		}
		// Only a screen reached from the index gets result 20; any other caller sees the default
		// result.
		if ("index".equals(IndexNewsActivity.TypeGo)) {
			setResult(20);
		}
		finish();
	}
}
