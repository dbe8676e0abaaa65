/*
 * Asks the server for the newest version through BaoLiaoHttpService. The first returned row is
 * kept in a static field and stored as the only row of the local version table. The caller's
 * handler is then told, with what 100, whether that version number is greater than
 * IndexNewsActivity.localVersion.
 */
package com.evnedor.util;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;

import com.evnedor.base.API;
import com.evnedor.base.AppUploadAPI;
import com.evnedor.base.DataHelper;
import com.evnedor.service.BaoLiaoHttpService;
import com.evnedor.xchn.db.UpdateVersionModel;
import com.evnedor.xchn.index.IndexNewsActivity;
import com.j256.ormlite.android.apptools.OpenHelperManager;

import java.util.ArrayList;

/**
 * 版本更新：向服务器取最新版本，存入本地，并告诉handler（what=100，obj为是否有新版本）。
 */
public class AppUploadUtil {

	/**
	 * Shared by all instances; stays null until a successful reply carries at least one row.
	 */
	private static UpdateVersionModel versionModel;

	private final Context context;
	private final Handler handler;

	public AppUploadUtil(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
	}

	public static UpdateVersionModel getVersionModel() {
		return versionModel;
	}

	public void updateVersion() {
		Intent intent = new Intent(context, BaoLiaoHttpService.class);
		intent.putExtra("api", AppUploadAPI.UPDATE_VERSION__API);
		// HttpService finds the reply Messenger by its type, so the key it is stored under does
		// not matter.
		intent.putExtra(AppUploadAPI.UPDATE_VERSION_MESSAGE, new Messenger(reply));
		intent.putExtra("url", AppUploadAPI.API_UPDATE_VERSION_URL);
		context.startService(intent);
	}

	private final Handler reply = new Handler() {
		public void handleMessage(Message msg) {
			boolean newer = false;
			if (msg.what == API.SUCCESS) {
				@SuppressWarnings("unchecked")
				ArrayList<UpdateVersionModel> rows = (ArrayList<UpdateVersionModel>) msg
						.getData().getParcelableArrayList("list").get(0);
				if (rows.size() > 0) {
					versionModel = rows.get(0);
					DataHelper helper = OpenHelperManager.getHelper(context, DataHelper.class);
					try {
						helper.clear(UpdateVersionModel.class);
						helper.get_UpdateVersion().create(versionModel);
					} finally {
						OpenHelperManager.releaseHelper();
					}
					// Versions are compared as floats: for example, "2.1" against a local 2.0
					// gives true.
					newer = Float.parseFloat(versionModel.getVersionNo()) > IndexNewsActivity.localVersion;
				}
			}
			// Failures and empty answers report as well, with false.
			handler.sendMessage(handler.obtainMessage(100, newer));
		}
	};
}
