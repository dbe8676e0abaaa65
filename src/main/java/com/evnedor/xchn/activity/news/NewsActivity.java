/*
 * Shows one channel's news page inside a pager. It inflates the list screen and requests the news
 * of the channel stored in its arguments. The list is filled when the reply arrives.
 */
package com.evnedor.xchn.activity.news;

import android.os.Bundle;
import android.os.Messenger;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evnedor.base.API;
import com.evnedor.base.BaseFragment;
import com.evnedor.base.NewsAPI;
import com.evnedor.xchn.R;
import com.evnedor.xchn.adapter.RowListHandler;

/**
 * 一个栏目的新闻列表。
 */
public class NewsActivity extends BaseFragment {

	/** Kept in the arguments, so a page rebuilt by the pager keeps its channel. */
	public void setLanmuID(String lanmuID) {
		// Replaces any earlier arguments; call it before the fragment is added, because
		// onCreateView reads lanmuID back and needs it set.
		Bundle args = new Bundle();
		args.putString("lanmuID", lanmuID);
		setArguments(args);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.list_screen, container, false);
		get_new_list(getActivity(), NewsAPI.API_NEW_DOWN_URL, "20",
				getArguments().getString("lanmuID"), API.sign, "", "",
				new Messenger(new RowListHandler(view)));
		return view;
	}
}
