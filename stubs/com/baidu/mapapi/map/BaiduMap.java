/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry here serves: only the members
 * that the app calls, doing their plain work, with no map tiles or services.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/** The state of one MapView: its status, its map type and its markers, and who hears its taps. */
public class BaiduMap {
	public static final int MAP_TYPE_NORMAL = 1;
	public static final int MAP_TYPE_SATELLITE = 2;

	public interface OnMarkerClickListener {
		boolean onMarkerClick(Marker marker);
	}

	public interface OnMapClickListener {
		void onMapClick(LatLng point);

		boolean onMapPoiClick(MapPoi poi);
	}

	private final MapView mapView;
	LatLng target = new LatLng(0, 0);
	float zoom = 4;
	int mapType = MAP_TYPE_NORMAL;
	// Ordered by zIndex, the topmost last.
	final List<Marker> markers = new ArrayList<Marker>();
	OnMarkerClickListener markerClickListener;
	OnMapClickListener mapClickListener;

	BaiduMap(MapView mapView) {
		this.mapView = mapView;
	}

	public void setMapStatus(MapStatusUpdate update) {
		target = update.target;
		if (update.zoom != null) {
			zoom = update.zoom;
		}
		mapView.refresh();
	}

	/** Applies the update at once: this stand-in does not animate. */
	public void animateMapStatus(MapStatusUpdate update) {
		setMapStatus(update);
	}

	public void setMapType(int mapType) {
		this.mapType = mapType;
		mapView.refresh();
	}

	/** Adds a marker for the given MarkerOptions and returns it. */
	public Marker addOverlay(OverlayOptions options) {
		// Any OverlayOptions other than MarkerOptions fails this cast, unlike the SDK, whose
		// addOverlay also draws polylines, circles and other overlays.
		Marker marker = new Marker((MarkerOptions) options);
		int index = markers.size();
		while (index > 0 && markers.get(index - 1).zIndex > marker.zIndex) {
			index--;
		}
		markers.add(index, marker);
		mapView.refresh();
		return marker;
	}

	/** Removes every marker. */
	public void clear() {
		markers.clear();
		mapView.refresh();
	}

	public void setOnMarkerClickListener(OnMarkerClickListener listener) {
		markerClickListener = listener;
	}

	public void setOnMapClickListener(OnMapClickListener listener) {
		mapClickListener = listener;
	}
}
