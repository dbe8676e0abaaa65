/*
 * Lays out a list screen titled 民声 and requests the server's list; RowListHandler turns the reply
 * into one line per row, or into the failure message.
 */
package com.evnedor.xchn.activity.baoliao;

import android.os.Bundle;

import com.evnedor.base.API;
import com.evnedor.base.BaseActivity;
import com.evnedor.base.BaoLiaoAPI;
import com.evnedor.xchn.adapter.RowListHandler;

/**
 * 民声：服务器上的列表。
 */
public class AllBaoLiaoFragment extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		get_all_baoliao(this, BaoLiaoAPI.API_BAOLIAO_ALL_BAOLIAO_UP_URL, "20", "", API.STID, API.sign,
				RowListHandler.show(this, "民声"));
	}
}
