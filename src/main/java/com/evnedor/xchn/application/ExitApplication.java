/*
 * Keeps one process-wide list of activities that callers add through addActivity, and holds them
 * until exit. exit finishes each one in the order added and then empties the list, so a second
 * exit finishes nothing again.
 */
package com.evnedor.xchn.application;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录打开的Activity，退出时全部关闭。
 */
public class ExitApplication {

	private static final ExitApplication INSTANCE = new ExitApplication();

	private final List<Activity> activities = new ArrayList<Activity>();

	public static ExitApplication getInstance() {
		return INSTANCE;
	}

	public void addActivity(Activity activity) {
		activities.add(activity);
	}

	/** Finishes every registered activity. */
	public void exit() {
		for (Activity activity : activities) {
			activity.finish();
		}
		activities.clear();
	}
}
