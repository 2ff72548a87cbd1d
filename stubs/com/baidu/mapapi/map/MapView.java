/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry here serves: only the members
 * that the app calls, doing their plain work, with no map tiles or services.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;

/**
 * Shows its BaiduMap: a plain ground in the colour of the map type, each marker's icon where its
 * position falls (Web Mercator, 256 pixels for the world at zoom 0), and answers taps. Its children
 * are the map itself, the stand-in's label and the scale bar, in that order.
 */
public class MapView extends FrameLayout {
	private static final int NORMAL_GROUND = Color.rgb(242, 239, 233);
	private static final int SATELLITE_GROUND = Color.rgb(47, 79, 47);

	private final BaiduMap map = new BaiduMap(this);
	private final View surface;
	private final TextView scaleBar;

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		surface = new Surface(context);
		addView(surface);
		addView(label("Map stand-in", Gravity.BOTTOM | Gravity.START));
		scaleBar = label("", Gravity.BOTTOM | Gravity.END);
		addView(scaleBar);
		refresh();
	}

	public BaiduMap getMap() {
		return map;
	}

	/** Nothing to do: the stand-in draws only when the view asks, with no render thread to resume. */
	public void onResume() {
	}

	/** Nothing to do: the stand-in has no render thread to pause. */
	public void onPause() {
	}

	/** Releases the markers and the app's listeners. */
	public void onDestroy() {
		map.clear();
		map.setOnMarkerClickListener(null);
		map.setOnMapClickListener(null);
	}

	private TextView label(String text, int gravity) {
		TextView label = new TextView(getContext());
		label.setText(text);
		label.setTextColor(Color.BLACK);
		label.setBackgroundColor(Color.WHITE);
		label.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT, gravity));
		return label;
	}

	void refresh() {
		setBackgroundColor(map.mapType == BaiduMap.MAP_TYPE_SATELLITE ? SATELLITE_GROUND
				: NORMAL_GROUND);
		// Metres on the ground along 100 pixels at the centre.
		double metres = 100 * 40075016.686 * Math.cos(Math.toRadians(map.target.latitude)) / scale();
		scaleBar.setText(Math.round(metres) + " m / 100 px");
		surface.invalidate();
	}

	/** Pixels for the whole world at the current zoom. */
	private double scale() {
		return 256 * Math.pow(2, map.zoom);
	}

	/** The world's x and y of a position, each from 0 to 1. */
	private static double worldX(double longitude) {
		return (longitude + 180) / 360;
	}

	private static double worldY(double latitude) {
		double sin = Math.sin(Math.toRadians(latitude));
		return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
	}

	private float screenX(LatLng position) {
		return (float) (surface.getWidth() / 2.0
				+ (worldX(position.longitude) - worldX(map.target.longitude)) * scale());
	}

	private float screenY(LatLng position) {
		return (float) (surface.getHeight() / 2.0
				+ (worldY(position.latitude) - worldY(map.target.latitude)) * scale());
	}

	private LatLng toLatLng(float x, float y) {
		double worldX = worldX(map.target.longitude) + (x - surface.getWidth() / 2.0) / scale();
		double worldY = worldY(map.target.latitude) + (y - surface.getHeight() / 2.0) / scale();
		double latitude = Math.toDegrees(Math.atan(Math.sinh((0.5 - worldY) * 2 * Math.PI)));
		return new LatLng(latitude, worldX * 360 - 180);
	}

	/** Where the marker's icon stands on screen: its bottom centre on the marker's position. */
	private RectF iconBounds(Marker marker) {
		Bitmap icon = marker.icon.bitmap;
		float left = screenX(marker.position) - icon.getWidth() / 2f;
		float top = screenY(marker.position) - icon.getHeight();
		return new RectF(left, top, left + icon.getWidth(), top + icon.getHeight());
	}

	private class Surface extends View {

		Surface(Context context) {
			super(context);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			for (Marker marker : map.markers) {
				canvas.drawBitmap(marker.icon.bitmap, null, iconBounds(marker), null);
			}
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			// Only the lift of a finger counts, as a tap; the SDK's map also pans and zooms under
			// drags and pinches.
			if (event.getAction() == MotionEvent.ACTION_UP) {
				tap(event.getX(), event.getY());
			}
			return true;
		}

		/** The topmost marker under the tap gets it; a tap on no marker goes to the map. */
		private void tap(float x, float y) {
			for (int i = map.markers.size() - 1; i >= 0; i--) {
				if (iconBounds(map.markers.get(i)).contains(x, y)) {
					if (map.markerClickListener != null) {
						map.markerClickListener.onMarkerClick(map.markers.get(i));
					}
					return;
				}
			}
			if (map.mapClickListener != null) {
				map.mapClickListener.onMapClick(toLatLng(x, y));
			}
		}
	}
}
