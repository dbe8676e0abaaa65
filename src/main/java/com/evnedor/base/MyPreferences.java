/*
 * Remembers, for each Activity class name, whether its guide has been shown, as a boolean in the
 * "guide" preferences file; a name never set reads as false.
 */
package com.evnedor.base;

import android.content.Context;

/**
 * 记录哪些Activity已经显示过引导图。
 */
public class MyPreferences {

	private static final String NAME = "guide";

	public static boolean activityIsGuided(Context context, String className) {
		return context.getSharedPreferences(NAME, 0).getBoolean(className, false);
	}

	public static void setIsGuided(Context context, String className) {
		context.getSharedPreferences(NAME, 0).edit().putBoolean(className, true).commit();
	}
}
