/*
 * Avatar upload. The action row opens the system content picker for images. onActivityResult then
 * reads the chosen stream on a worker thread, posts the bytes as image/jpeg to the upload server
 * with the user's GUID, and, if Status is 1, saves the first Data entry's Url as the user's icon.
 * Every outcome is reported through show.
 */
package com.evnedor.xchn.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.evnedor.base.API;
import com.evnedor.base.BaseActivity;
import com.evnedor.service.HttpService;
import com.evnedor.util.Assistant;
import com.evnedor.xchn.R;
import com.evnedor.xchn.adapter.RowListHandler;
import com.evnedor.xchn.db.news.UserInfoModel;

import org.json.JSONObject;

/**
 * 上传头像：选一张图片，传到上传服务器，把返回的地址存为用户的头像。
 */
public class UploadHeadImgActivity extends BaseActivity {

	private static final int PICK_IMAGE = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RowListHandler.show(this, "上传头像");
		RowListHandler.action(this, "选择图片", new OnClickListener() {
			public void onClick(View v) {
				startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"),
						PICK_IMAGE);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		final UserInfoModel user = Assistant.getUserInfoByOrm(this);
		// A cancelled pick, another request code, missing data or no signed-in user ends here with
		// no message. The user is loaded before this check so the worker thread can capture it.
		if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null || user == null) {
			return;
		}
		show("正在上传...");
		// Reading, uploading and the database update all run off the main thread, since Android
		// rejects network calls made on it.
		new Thread() {
			public void run() {
				try {
					byte[] image = HttpService.read(getContentResolver().openInputStream(data.getData()));
					JSONObject answer = new JSONObject(HttpService.post("http://"
							+ API.UPLOAD_FILE_IP_ADDRESS + ":" + API.UPLOAD_FILE_PORT
							+ "/upload?UserGUID=" + user.getUserGUID(), "image/jpeg",
							image));
					// optInt gives 0 when Status is missing, so that also fails here, showing the
					// server's Message or 上传失败 when the server sent none.
					if (answer.optInt("Status") != 1) {
						show(answer.optString("Message", "上传失败"));
						return;
					}
					user.setUserIcon(answer.getJSONArray("Data").getJSONObject(0).getString("Url"));
					getHelper().get_user_info().update(user);
					show("头像已更新");
				} catch (Exception e) {
					show("上传失败，请稍后再试");
				}
			}
		}.start();
	}

	/**
	 * Views may only be changed on the UI thread, so text coming from the worker thread is posted
	 * through runOnUiThread.
	 */
	private void show(final String message) {
		runOnUiThread(new Runnable() {
			public void run() {
				((TextView) findViewById(R.id.list_message)).setText(message);
			}
		});
	}
}
