/*
 * Broadcast receiver that is built with the banner and handler it drives. On each broadcast it
 * checks connectivity through Assistant.IsContectInterNet2: when connected it hides the banner,
 * otherwise it shows the banner and sends message 222.
 */
package com.evnedor.xchn.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.evnedor.util.Assistant;

/**
 * 网络监听：断网时显示提示条并通知handler（222）让加载页可以重新加载，连网时隐藏提示条。
 */
public class NetstateReceiver extends BroadcastReceiver {

	private final TextView banner;
	private final Handler handler;

	public NetstateReceiver(Context context, TextView banner, Handler handler) {
		this.banner = banner;
		this.handler = handler;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (Assistant.IsContectInterNet2(context)) {
			banner.setVisibility(View.GONE);
		} else {
			banner.setVisibility(View.VISIBLE);
			// Sent on every offline broadcast, so repeated disconnect broadcasts send it each
			// time.
			handler.sendEmptyMessage(222);
		}
	}
}
