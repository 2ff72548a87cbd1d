/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry here serves: only the members
 * that the app calls, doing their plain work, with no map tiles or services.
 */
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public class BitmapDescriptor {
	final Bitmap bitmap;

	BitmapDescriptor(Bitmap bitmap) {
		this.bitmap = bitmap;
	}
}
