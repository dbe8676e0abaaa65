/*
 * Lays out a list screen titled 周边 and requests the goods index; RowListHandler shows one line per
 * row, or the failure message.
 */
package com.evnedor.xchn.activity.zoubian;

import android.os.Bundle;

import com.evnedor.base.API;
import com.evnedor.base.BaseActivity;
import com.evnedor.base.GoodsAPI;
import com.evnedor.xchn.adapter.RowListHandler;

/**
 * 周边：服务器上的列表。
 */
public class ZouBianActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		get_GoodsIndex(this, GoodsAPI.API_GOODS_GOODSINDEX_URL, "20", API.STID, API.sign,
				RowListHandler.show(this, "周边"));
	}
}
