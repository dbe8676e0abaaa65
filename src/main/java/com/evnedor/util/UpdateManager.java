/*
 * Downloads the new package on a background thread while a notification shows the version number.
 * Back on the thread that built this object, it removes the notification. It then either opens the
 * file in the system installer or shows a failure toast.
 */
package com.evnedor.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.widget.Toast;

import com.evnedor.service.HttpService;
import com.evnedor.xchn.db.UpdateVersionModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * 下载新版本的安装包，交给系统安装。
 */
public class UpdateManager {

	private final Context context;
	private final UpdateVersionModel model;
	/**
	 * Bound to the Looper of the thread that runs the constructor, so the finishing step runs
	 * there; build this object on the main thread.
	 */
	private final Handler handler = new Handler();

	public UpdateManager(Context context, UpdateVersionModel model) {
		this.context = context;
		this.model = model;
	}

	/**
	 * Downloads url in the background, showing notification number id (a number as text) while it
	 * runs, then opens the package in the system installer.
	 */
	public void Update(String id, final String url) {
		// id must be digits, such as "1"; anything else throws NumberFormatException before any
		// download starts.
		final int notificationId = Integer.parseInt(id);
		final NotificationManager notifications = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		notifications.notify(notificationId, new Notification.Builder(context)
				.setSmallIcon(android.R.drawable.stat_sys_download)
				.setContentTitle("正在下载新版本 " + model.getVersionNo()).build());
		new Thread() {
			public void run() {
				// Uses the external cache and falls back to the internal cache when that is
				// unavailable; the file name is fixed, so each download overwrites the last one.
				final File apk = new File(context.getExternalCacheDir() != null
						? context.getExternalCacheDir() : context.getCacheDir(), "update.apk");
				boolean done = false;
				try {
					OutputStream out = new FileOutputStream(apk);
					// The whole package is read into memory before it is written to the file.
					out.write(HttpService.read(new URL(url).openStream()));
					out.close();
					done = true;
				} catch (Exception e) {
					e.printStackTrace();
				}
				final boolean downloaded = done;
				handler.post(new Runnable() {
					public void run() {
						notifications.cancel(notificationId);
						if (!downloaded) {
							Toast.makeText(context, "新版本下载失败", Toast.LENGTH_SHORT).show();
							return;
						}
						Intent install = new Intent(Intent.ACTION_VIEW);
						install.setDataAndType(Uri.fromFile(apk),
								"application/vnd.android.package-archive");
						install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(install);
					}
				});
			}
		}.start();
	}
}
