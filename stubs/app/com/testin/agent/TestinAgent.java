package com.testin.agent;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Testin crash-report agent, which is not to be had here. It keeps the contexts
 * it was started for and sends nothing.
 */
public class TestinAgent {

	public static final List<String> INITS = new ArrayList<String>();

	public static synchronized void init(Context context) {
		INITS.add(context.getClass().getName());
	}
}
