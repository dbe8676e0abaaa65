/*
 * Home-page list fragment. onCreateView inflates the shared list layout and at once requests the
 * index list, passing "20" and blank values for the other arguments. The reply goes through a
 * Messenger to a RowListHandler bound to the newly inflated view.
 */
package com.evnedor.xchn.index;

import android.os.Bundle;
import android.os.Messenger;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evnedor.base.API;
import com.evnedor.base.BaseFragment;
import com.evnedor.base.IndexAPI;
import com.evnedor.xchn.R;
import com.evnedor.xchn.adapter.RowListHandler;

/**
 * 首页列表。
 */
public class IndexActivity extends BaseFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.list_screen, container, false);
		get_index_list(getActivity(), IndexAPI.API_INDEX_LIST_URL, API.STID, "20", "", "",
				API.sign, "", "", new Messenger(new RowListHandler(view)));
		return view;
	}
}
