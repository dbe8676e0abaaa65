/*
 * Wraps a ProgressDialog. createDialog must run before showDialog or dismissDialog, both of which
 * use the dialog it built. Each createDialog call replaces the earlier dialog without dismissing
 * it.
 */
package com.evnedor.xchn.view;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 带文字的等待框。
 */
public class ZDYProgressDialog {

	private final Context context;
	private ProgressDialog dialog;

	public ZDYProgressDialog(Context context) {
		this.context = context;
	}

	public void createDialog(String message) {
		dialog = new ProgressDialog(context);
		dialog.setMessage(message);
	}

	public void showDialog() {
		dialog.show();
	}

	public void dismissDialog() {
		if (dialog.isShowing()) {
			dialog.dismiss();
		}
	}
}
