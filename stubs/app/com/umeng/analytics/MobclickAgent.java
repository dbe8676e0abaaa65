package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Umeng analytics service, which is not to be had here. It keeps what it is told
 * in {@link #EVENTS} and sends nothing.
 */
public class MobclickAgent {

	public static final List<String> EVENTS = new ArrayList<String>();

	public static synchronized void onPageStart(String page) {
		EVENTS.add("pageStart " + page);
	}

	public static synchronized void onPageEnd(String page) {
		EVENTS.add("pageEnd " + page);
	}

	public static synchronized void onResume(Context context) {
		EVENTS.add("resume " + context.getClass().getName());
	}

	public static synchronized void onPause(Context context) {
		EVENTS.add("pause " + context.getClass().getName());
	}
}
