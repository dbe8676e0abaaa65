/*
 * For login and third-party login, converts the answer into UserInfoModel rows and stores the
 * first one as the only logged-in user, which Assistant.getUserInfoByOrm reads back; other
 * requests return field maps.
 */
package com.evnedor.service;

import com.evnedor.base.DataHelper;
import com.evnedor.base.UsercenterAPI;
import com.evnedor.xchn.db.news.UserInfoModel;
import com.j256.ormlite.android.apptools.OpenHelperManager;

import org.json.JSONArray;

import java.util.ArrayList;

/**
 * 用户中心请求；登录（7）与第三方登录（27）的用户为UserInfoModel，并存为登录的用户。
 */
public class UserCenterHttpService extends HttpService {

	@Override
	protected ArrayList<?> rows(int api, JSONArray data) throws Exception {
		if (api != UsercenterAPI.USER_LOGIN_API && api != UsercenterAPI.USER_THREAD_LOGIN_API) {
			return super.rows(api, data);
		}
		ArrayList<UserInfoModel> users = models(data, UserInfoModel.class);
		if (users.isEmpty()) {
			// An accepted answer with no user rows is still reported as a failure, and the stored
			// user is left as it was.
			throw new Refused("登录失败");
		}
		DataHelper helper = helper();
		try {
			helper.clear(UserInfoModel.class);
			helper.get_user_info().create(users.get(0));
		} finally {
			OpenHelperManager.releaseHelper();
		}
		return users;
	}
}
