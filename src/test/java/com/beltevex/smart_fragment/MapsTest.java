/*
 * Checks the two map screens through touches on their MapView: tap turns a position into a pixel
 * by Web Mercator, measured from the view's centre as if START were there, and tapPixel sends a
 * down and an up. The tests expect a marker tap to reveal the monitoring page or the navigate
 * button, a tap on bare map to hide it, and the map buttons to recentre and to change the ground
 * colour.
 */
package com.beltevex.smart_fragment;

import static com.beltevex.smart.AppStartTest.openTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.beltevex.smart_yun_home.JianKongActivity;
import com.beltevex.usb_smart.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class MapsTest {
	/**
	 * The screens under test must centre their map here; otherwise every computed tap misses its
	 * marker.
	 */
	private static final LatLng START = new LatLng(22.687958, 113.808986);

	/** Taps the map a few pixels above the point (where a marker's icon stands), the map centred on START. */
	private static void tap(Activity activity, double latitude, double longitude, int zoom) {
		MapView map = (MapView) activity.findViewById(R.id.mymapView);
		// At zoom 18 this is 256 × 2^18 = 67,108,864 pixels.
		double world = 256 * Math.pow(2, zoom);
		// For the first lamp, 113.808781 − 113.808986 = −0.000205°, and −0.000205 / 360 ×
		// 67,108,864 ≈ −38.2, so x falls about 38 pixels left of centre.
		float x = (float) (map.getWidth() / 2.0 + (longitude - START.longitude) / 360 * world);
		// Latitude grows upward while y grows downward, hence the minus; the first lamp lies about
		// 35.6 pixels below centre, so its tap lands near height/2 + 30.6. The final −5 is needed
		// because RectF.contains leaves out the bottom edge, where an icon meets its point.
		float y = (float) (map.getHeight() / 2.0 - (mercator(latitude) - mercator(START.latitude))
				/ (2 * Math.PI) * world) - 5;
		tapPixel(map, x, y);
	}

	private static double mercator(double latitude) {
		// The difference of two such values, over 2π, is the share of the world's height between
		// the two latitudes.
		return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2));
	}

	private static void tapPixel(View map, float x, float y) {
		long now = SystemClock.uptimeMillis();
		map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
	}

	@Test
	public void monitoringMarkersShowTheirNodesPageAndAMapTapHidesIt() throws Exception {
		ActivityController<JianKongActivity> controller = Robolectric.buildActivity(JianKongActivity.class).setup();
		JianKongActivity screen = controller.get();
		shadowOf(Looper.getMainLooper()).idle();
		WebView page = (WebView) screen.findViewById(R.id.webvideo);
		assertEquals(View.GONE, page.getVisibility());

		// Index i ties a marker to its node and page: tapping markers[i] must load pages[i], whose
		// text contains nodes[i].
		double[][] markers = { { 22.687782, 113.808781 }, { 22.687786, 113.808920 }, { 22.687790, 113.809172 } };
		String[] nodes = { "140804", "140803", "140800" };
		String[] pages = { "demo.html", "demo1.html", "demo2.html" };
		for (int i = 0; i < markers.length; i++) {
			tap(screen, markers[i][0], markers[i][1], 18);
			assertEquals(View.VISIBLE, page.getVisibility());
			assertEquals("file:///android_asset/" + pages[i], shadowOf(page).getLastLoadedUrl());
			try (InputStream asset = RuntimeEnvironment.getApplication().getAssets().open(pages[i])) {
				assertTrue(new Scanner(asset, "UTF-8").useDelimiter("\\A").next().contains(nodes[i]));
			}
			// The corner pixel, taken to lie clear of every marker icon, counts as a tap on bare
			// map.
			tapPixel(screen.findViewById(R.id.mymapView), 5, 5);
			assertEquals(View.GONE, page.getVisibility());
		}

		// The page follows the screen's lifecycle and is released with it.
		assertTrue(shadowOf(page).wasOnResumeCalled());
		controller.pause();
		assertTrue(shadowOf(page).wasOnPauseCalled());
		controller.stop().destroy();
		assertTrue(shadowOf(page).wasDestroyCalled());
	}

	@Test
	public void faultMapMarkerShowsNavigationWhichAsksForTheMapAppAndAMapTapHidesIt() {
		Activity main = openTab(R.id.bottom_guzhang);
		View navigate = main.findViewById(R.id.daohang);
		assertEquals(View.GONE, navigate.getVisibility());

		tap(main, 22.687786, 113.808920, 18);
		assertEquals(View.VISIBLE, navigate.getVisibility());
		navigate.performClick();
		// The text asks the user to install Baidu Maps to navigate; no such app is installed here,
		// so the click ends in this toast.
		assertEquals("请安装百度地图方可导航", ShadowToast.getTextOfLatestToast());

		tapPixel(main.findViewById(R.id.mymapView), 5, 5);
		assertEquals(View.GONE, navigate.getVisibility());
	}

	@Test
	public void mapButtonsRecentreKeepingTheZoomAndSwitchSatelliteAndNormal() {
		Activity main = openTab(R.id.bottom_guzhang);
		MapView map = (MapView) main.findViewById(R.id.mymapView);
		// Off START and at zoom 19, so the bt click below must both recentre and keep zoom 19 for
		// the next tap to hit.
		map.getMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(
				new MapStatus.Builder().target(new LatLng(22.7, 113.9)).zoom(19).build()));
		main.findViewById(R.id.bt).performClick();
		// At zoom 19 around the start point this falls on the first lamp; at zoom 18 on no lamp.
		tap(main, 22.687782, 113.808781, 19);
		assertEquals(View.VISIBLE, main.findViewById(R.id.daohang).getVisibility());

		// The map type shows only in the view's background colour, so that colour stands for it.
		int normal = ((ColorDrawable) map.getBackground()).getColor();
		main.findViewById(R.id.button).performClick();
		assertNotEquals(normal, ((ColorDrawable) map.getBackground()).getColor());
		main.findViewById(R.id.buttons).performClick();
		assertEquals(normal, ((ColorDrawable) map.getBackground()).getColor());
	}
}
