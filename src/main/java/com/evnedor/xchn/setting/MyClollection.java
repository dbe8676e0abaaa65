/*
 * Favourites screen. It sets up the shared list layout, then loads the stored user. With no user
 * it writes 请先登录 and stops. Otherwise it requests that user's collection by UserGUID, and the
 * reply fills the list through the Messenger that RowListHandler.show returned.
 */
package com.evnedor.xchn.setting;

import android.os.Bundle;
import android.os.Messenger;
import android.widget.TextView;

import com.evnedor.base.API;
import com.evnedor.base.BaseActivity;
import com.evnedor.base.UsercenterAPI;
import com.evnedor.util.Assistant;
import com.evnedor.xchn.R;
import com.evnedor.xchn.adapter.RowListHandler;
import com.evnedor.xchn.db.news.UserInfoModel;

/**
 * 我的收藏：登录用户的收藏，未登录则请用户先登录。
 */
public class MyClollection extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is set up first so that list_message exists in the signed-out branch as well.
		Messenger messenger = RowListHandler.show(this, "我的收藏");
		UserInfoModel user = Assistant.getUserInfoByOrm(this);
		if (user == null) {
			((TextView) findViewById(R.id.list_message)).setText("请先登录");
			return;
		}
		get_collects_list(this, UsercenterAPI.GET_COLLECTS_LIST_URL, "", API.STID,
				user.getUserGUID(), messenger);
	}
}
