/*
 * Small static helpers: checking the network, reading the logged-in user from the local database,
 * and holding the current news parent channel id that screens share.
 */
package com.evnedor.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.evnedor.base.DataHelper;
import com.evnedor.xchn.db.news.UserInfoModel;
import com.j256.ormlite.android.apptools.OpenHelperManager;

import java.util.List;

/**
 * 工具类：网络状态、登录的用户、当前的新闻父栏目。
 */
public class Assistant {

	/** 新闻父栏目ID，首页与左侧菜单写入。 */
	public static String NEWS_PARENTER = "";

	/** 是否连网。 */
	public static boolean IsContectInterNet2(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// With no active network the info is null, which counts as offline.
		return info != null && info.isConnected();
	}

	/** 是否连网；tell为true时，断网则提示用户。 */
	public static boolean IsContectInterNet(Context context, boolean tell) {
		boolean connected = IsContectInterNet2(context);
		if (!connected && tell) {
			Toast.makeText(context, "网络不可用", Toast.LENGTH_SHORT).show();
		}
		return connected;
	}

	/** 登录的用户，未登录为null。 */
	public static UserInfoModel getUserInfoByOrm(Context context) {
		DataHelper helper = OpenHelperManager.getHelper(context, DataHelper.class);
		try {
			List<UserInfoModel> users = helper.get_user_info().queryForAll();
			// Login clears the table before it stores a user, so at most one row is expected; the
			// first row is taken.
			return users.isEmpty() ? null : users.get(0);
		} finally {
			OpenHelperManager.releaseHelper();
		}
	}
}
