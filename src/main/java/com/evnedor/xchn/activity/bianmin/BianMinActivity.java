/*
 * Lays out a list screen titled 便民 and requests the convenience list; RowListHandler shows one
 * line per returned row, or the failure message.
 */
package com.evnedor.xchn.activity.bianmin;

import android.os.Bundle;

import com.evnedor.base.API;
import com.evnedor.base.BaseActivity;
import com.evnedor.base.ConvenienceAPI;
import com.evnedor.xchn.adapter.RowListHandler;

/**
 * 便民：服务器上的列表。
 */
public class BianMinActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		get_convenience_list(this, ConvenienceAPI.CONVENIENCE_LIST_URL, API.STID, API.sign,
				RowListHandler.show(this, "便民"));
	}
}
