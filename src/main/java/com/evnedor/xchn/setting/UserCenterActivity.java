/*
 * User-centre screen. It reads the stored user and, when one exists, builds four labelled lines
 * for name, nickname, email and phone. It then passes them to RowListHandler.fill, with 请先登录 as
 * the text for an empty list.
 */
package com.evnedor.xchn.setting;

import android.os.Bundle;

import com.evnedor.base.BaseActivity;
import com.evnedor.util.Assistant;
import com.evnedor.xchn.adapter.RowListHandler;
import com.evnedor.xchn.db.news.UserInfoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户中心：登录用户的资料。
 */
public class UserCenterActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RowListHandler.show(this, "用户中心");
		UserInfoModel user = Assistant.getUserInfoByOrm(this);
		List<String> lines = new ArrayList<String>();
		if (user != null) {
			// String concatenation prints a missing field as "null".
			lines.add("用户名：" + user.getUserName());
			lines.add("昵称：" + user.getUserNickName());
			lines.add("邮箱：" + user.getUserEmail());
			lines.add("电话：" + user.getUserPhone());
		}
		RowListHandler.fill(getWindow().getDecorView(), lines, "请先登录");
	}
}
