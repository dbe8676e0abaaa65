package com.evnedor.stub;

import android.content.Context;
import android.content.Intent;

import com.evnedor.xchn.xinge.push.PushReceiver;

/**
 * Stand-in for the push service, a host that isn't here: it delivers a pushed message to the
 * app's own receiver as the service would, by broadcast.
 */
public final class PushService {

	private PushService() {
	}

	public static void deliver(Context context, String title, String content) {
		context.sendBroadcast(new Intent(PushReceiver.ACTION).setPackage(context.getPackageName())
				.putExtra("title", title).putExtra("content", content));
	}
}
