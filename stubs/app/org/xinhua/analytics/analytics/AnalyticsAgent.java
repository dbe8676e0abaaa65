package org.xinhua.analytics.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Xinhua analytics agent, which is not to be had here. It keeps the events it is
 * given in {@link #EVENTS} and sends nothing.
 */
public class AnalyticsAgent {

	public static final List<String> EVENTS = new ArrayList<String>();

	public static synchronized void setEvent(Context context, BeHaviorInfo info) {
		EVENTS.add(info.toString());
	}
}
