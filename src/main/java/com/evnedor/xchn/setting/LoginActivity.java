/*
 * Login screen. The button reads the trimmed name and password and calls user_login with a
 * Messenger wrapping the handler. Because the handler is created on the main thread, its replies
 * are handled there. A SUCCESS reply shows a toast and finishes the screen; any other reply writes
 * msg.obj into the list_message view.
 */
package com.evnedor.xchn.setting;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.evnedor.base.API;
import com.evnedor.base.BaseActivity;
import com.evnedor.base.UsercenterAPI;
import com.evnedor.xchn.R;

/**
 * 登录：成功后服务保存用户，本页关闭；失败则显示服务器的提示。
 */
public class LoginActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login);
		setTitle("登录");
		findViewById(R.id.login_button).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				user_login(LoginActivity.this, UsercenterAPI.USER_LOGIN_URL, API.STID,
						text(R.id.login_name), text(R.id.login_password), new Messenger(handler));
			}
		});
	}

	/**
	 * Trimming drops surrounding spaces before sending, so a field holding only spaces is sent as
	 * an empty string.
	 */
	private String text(int id) {
		return ((EditText) findViewById(id)).getText().toString().trim();
	}

	private final Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			// For failures, String.valueOf turns a null obj into the text "null" instead of
			// throwing.
			if (msg.what == API.SUCCESS) {
				Toast.makeText(LoginActivity.this, "登录成功", Toast.LENGTH_SHORT).show();
				finish();
			} else {
				((TextView) findViewById(R.id.list_message)).setText(String.valueOf(msg.obj));
			}
		}
	};
}
