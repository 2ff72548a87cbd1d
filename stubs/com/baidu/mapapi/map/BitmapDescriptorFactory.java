/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry here serves: only the members
 * that the app calls, doing their plain work, with no map tiles or services.
 */
package com.baidu.mapapi.map;

import android.graphics.BitmapFactory;

import com.baidu.mapapi.SDKInitializer;

public class BitmapDescriptorFactory {

	/** Loads the app's drawable resourceId through the context given to SDKInitializer. */
	public static BitmapDescriptor fromResource(int resourceId) {
		return new BitmapDescriptor(BitmapFactory.decodeResource(
				SDKInitializer.getContext().getResources(), resourceId));
	}
}
