/*
 * Walks the app from its launcher entry under Robolectric: the launch intent must name
 * LoginActivity, submit must start FunctionActivity, and that screen must open on the home
 * fragment and show the matching fragment for each bottom-bar button. openTab is the shared way in
 * for the other tests, which skip the login.
 */
package com.beltevex.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.beltevex.smart_fragment.GuZhangFragment;
import com.beltevex.smart_fragment.HomeYunFragment;
import com.beltevex.smart_fragment.MyYunFragment;
import com.beltevex.smart_fragment.ShujuTongjiFragment;
import com.beltevex.usb_smart.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	/** Opens the main screen and shows the given bottom-bar tab. */
	public static FunctionActivity openTab(int tabId) {
		// setup runs create, start, resume and visible, so the home tab is already checked when
		// this returns.
		FunctionActivity main = Robolectric.buildActivity(FunctionActivity.class).setup().get();
		main.findViewById(tabId).performClick();
		// Runs the tab's fragment transaction, which commit left queued on the main looper.
		shadowOf(Looper.getMainLooper()).idle();
		return main;
	}

	@Test
	public void launcherLogsInToTheMainScreenWhoseBottomBarSwitchesTheFourTabs() {
		Context app = RuntimeEnvironment.getApplication();
		// Read from the manifest, so a different launcher activity fails the first assertion.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();

		login.findViewById(R.id.submit).performClick();
		Intent next = shadowOf(login).getNextStartedActivity();
		assertEquals(FunctionActivity.class.getName(), next.getComponent().getClassName());
		// Robolectric only records the started intent; the main screen is built from it here.
		FunctionActivity main = Robolectric.buildActivity(FunctionActivity.class, next).setup().get();
		assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fl_main_container) instanceof HomeYunFragment);

		// bottom_yun comes last, so the loop also proves a return to home after leaving it.
		int[] tabs = { R.id.bottom_shuju, R.id.bottom_guzhang, R.id.bottom_myyun, R.id.bottom_yun };
		Class<?>[] fragments = { ShujuTongjiFragment.class, GuZhangFragment.class, MyYunFragment.class,
				HomeYunFragment.class };
		for (int i = 0; i < tabs.length; i++) {
			main.findViewById(tabs[i]).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(fragments[i], main.getSupportFragmentManager()
					.findFragmentById(R.id.fl_main_container).getClass());
		}
	}
}
