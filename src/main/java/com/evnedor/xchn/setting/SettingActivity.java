/*
 * Settings screen with one action row. Signing out empties the whole user_info table through the
 * database helper and writes 已退出登录 into the message view; no server call is made. Other screens
 * see the empty table as signed out.
 */
package com.evnedor.xchn.setting;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.evnedor.base.BaseActivity;
import com.evnedor.xchn.R;
import com.evnedor.xchn.adapter.RowListHandler;
import com.evnedor.xchn.db.news.UserInfoModel;

/**
 * 设置：退出登录。
 */
public class SettingActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RowListHandler.show(this, "设置");
		RowListHandler.action(this, "退出登录", new OnClickListener() {
			public void onClick(View v) {
				getHelper().clear(UserInfoModel.class);
				((TextView) findViewById(R.id.list_message)).setText("已退出登录");
			}
		});
	}
}
