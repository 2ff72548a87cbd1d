/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry here serves: only the members
 * that the app calls, doing their plain work, with no map tiles or services.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
	private static Context context;

	/**
	 * Only keeps the context; the SDK's initialize also sets up the SDK's own engine and services.
	 */
	public static void initialize(Context context) {
		SDKInitializer.context = context;
	}

	/** The context given to initialize, from which the map loads the app's resources. */
	public static Context getContext() {
		return context;
	}
}
