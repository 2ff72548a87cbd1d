/*
 * Exercises each tab's controls on the main screen that openTab returns: the home buttons, the
 * statistics list, and the my tab's about, hotline dialog, logout and settings, plus the
 * JavaScript bridge and the grid adapter on their own. Started screens are checked through
 * Robolectric's record of the next started intent rather than launched, except SettingActivity,
 * which is built from that intent and rebuilt after each step to read back what was stored.
 */
package com.beltevex.smart_fragment;

import static com.beltevex.smart.AppStartTest.openTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.beltevex.smart.FunctionActivity;
import com.beltevex.smart.LoginActivity;
import com.beltevex.smart_yun_home.CarChargActivity;
import com.beltevex.smart_yun_home.ChargingActivity;
import com.beltevex.smart_yun_home.FwdActivity2;
import com.beltevex.smart_yun_home.HuanjingActivity;
import com.beltevex.smart_yun_home.IntecontrolActivity;
import com.beltevex.smart_yun_home.JianKongActivity;
import com.beltevex.smart_yun_home.LedActivity;
import com.beltevex.smart_yun_home.WifiActivity;
import com.beltevex.smart_yun_my.AboutActivity;
import com.beltevex.smart_yun_my.SettingActivity;
import com.beltevex.usb_smart.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TabsTest {

	/**
	 * Returns the intent the click started, or null when it started none; each call consumes one
	 * recorded intent, so calls must follow the order of the starts.
	 */
	private static Intent clickAndGetStarted(Activity activity, int id) {
		activity.findViewById(id).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void homeButtonsOpenTheirScreens() {
		FunctionActivity main = openTab(R.id.bottom_yun);
		// Buttons and screens pair by index; reordering one array without the other breaks every
		// later pair.
		int[] buttons = { R.id.bt_tg, R.id.bt_fwd, R.id.bt_anfang, R.id.bt_led, R.id.bt_wifi,
				R.id.bt_carcharging, R.id.bt_phonecharging, R.id.bt_hjxx };
		Class<?>[] screens = { IntecontrolActivity.class, FwdActivity2.class, JianKongActivity.class,
				LedActivity.class, WifiActivity.class, CarChargActivity.class, ChargingActivity.class,
				HuanjingActivity.class };
		// No looper idle is needed here: Robolectric records startActivity as soon as it is
		// called.
		for (int i = 0; i < buttons.length; i++) {
			assertEquals(screens[i].getName(), clickAndGetStarted(main, buttons[i]).getComponent().getClassName());
		}
	}

	@Test
	public void statisticsListsEighteenRowsWithTheOpeningTimeEachTimeItIsShown() {
		FunctionActivity main = openTab(R.id.bottom_shuju);
		main.findViewById(R.id.bottom_yun).performClick();
		main.findViewById(R.id.bottom_shuju).performClick();
		// Runs both queued replaces, so the rows below come from the second showing, a newly built
		// fragment.
		shadowOf(Looper.getMainLooper()).idle();

		ListAdapter rows = ((ListView) main.findViewById(R.id.nhcx_list)).getAdapter();
		assertEquals(18, rows.getCount());
		// expected[i] lists, in ids order, the texts of row positions[i]: the first, a middle and
		// the last of the 18.
		String[][] expected = { { "135681", "2", "0", "0.02" }, { "135684", "2", "0", "0.03" },
				{ "135689", "2", "0", "0.02" } };
		int[] positions = { 0, 12, 17 };
		for (int i = 0; i < positions.length; i++) {
			View row = rows.getView(positions[i], null, null);
			int[] ids = { R.id.bianma, R.id.gonglv, R.id.liangdu, R.id.dianliu };
			for (int j = 0; j < ids.length; j++) {
				assertEquals(expected[i][j], ((TextView) row.findViewById(ids[j])).getText().toString());
			}
			// The time column uses full-width colons (U+FF1A) and holds the moment the tab opened,
			// so only its shape is checked.
			assertTrue(((TextView) row.findViewById(R.id.shijian)).getText().toString()
					.matches("\\d\\d：\\d\\d：\\d\\d"));
		}
	}

	@Test
	public void myTabOpensAboutDialsTheHotlineAndLogsOut() {
		FunctionActivity main = openTab(R.id.bottom_myyun);
		assertEquals(AboutActivity.class.getName(),
				clickAndGetStarted(main, R.id.aboutours).getComponent().getClassName());

		main.findViewById(R.id.kfrx).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// The hotline dialog shows the number that confirming then dials.
		assertEquals("86-000-12345678",
				((TextView) dialog.findViewById(R.id.fwd_text)).getText().toString());
		dialog.findViewById(R.id.fwd_submit).performClick();
		Intent call = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:86-000-12345678", call.getDataString());
		assertFalse(dialog.isShowing());

		// A second dialog checks the cancel path, which closes it and starts nothing.
		main.findViewById(R.id.kfrx).performClick();
		dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.fwd_cancel).performClick();
		assertFalse(dialog.isShowing());
		// Null also shows the call intent was consumed above and cannot leak into the logout
		// check.
		assertNull(shadowOf(main).getNextStartedActivity());

		assertEquals(LoginActivity.class.getName(),
				clickAndGetStarted(main, R.id.tuichu).getComponent().getClassName());
	}

	@Test
	public void settingsFromTheMyTabShowTheSavedServerAndCloseWithoutSaving() {
		Intent open = clickAndGetStarted(openTab(R.id.bottom_myyun), R.id.shezhi);
		assertEquals(SettingActivity.class.getName(), open.getComponent().getClassName());
		SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, open).setup().get();
		// Before any save the fields show 1, 2 and 3; Robolectric gives each test empty storage.
		assertServer(settings, "1", "2", "3");

		// Two saves in a row prove that the second replaces the first.
		String[][] saved = { { "127.0.0.1", "8080", "lamps" }, { "server.local", "9000", "east" } };
		for (String[] server : saved) {
			setServer(settings, server[0], server[1], server[2]);
			settings.findViewById(R.id.add).performClick();
			assertEquals("信息添加成功！", ShadowToast.getTextOfLatestToast());
			// A new activity from the same intent must read the values back from storage.
			settings = Robolectric.buildActivity(SettingActivity.class, open).setup().get();
			assertServer(settings, server[0], server[1], server[2]);
		}

		// Typed but cancelled values must not be stored: the rebuilt screen still shows the last
		// save.
		setServer(settings, "typed", "1", "not saved");
		settings.findViewById(R.id.cancle).performClick();
		assertTrue(settings.isFinishing());
		settings = Robolectric.buildActivity(SettingActivity.class, open).setup().get();
		assertServer(settings, "server.local", "9000", "east");
		settings.findViewById(R.id.setting_back).performClick();
		assertTrue(settings.isFinishing());
	}

	/**
	 * Only types into the fields; nothing is stored until add is clicked.
	 */
	private static void setServer(Activity settings, String ip, String port, String name) {
		((EditText) settings.findViewById(R.id.server_ip)).setText(ip);
		((EditText) settings.findViewById(R.id.server_port)).setText(port);
		((EditText) settings.findViewById(R.id.server_name)).setText(name);
	}

	private static void assertServer(Activity settings, String ip, String port, String name) {
		assertEquals(ip, ((EditText) settings.findViewById(R.id.server_ip)).getText().toString());
		assertEquals(port, ((EditText) settings.findViewById(R.id.server_port)).getText().toString());
		assertEquals(name, ((EditText) settings.findViewById(R.id.server_name)).getText().toString());
	}

	@Test
	public void javascriptBridgeShowsItsTextAsAToast() {
		FunctionActivity main = openTab(R.id.bottom_guzhang);
		GuZhangFragment map = (GuZhangFragment) main.getSupportFragmentManager()
				.findFragmentById(R.id.fl_main_container);
		// Called directly, as a JavaScript page would call it through the bridge; the text must
		// come back unchanged as a toast.
		new WebAppInterface(map).showToast("lamp 140804 is on");
		assertEquals("lamp 140804 is on", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void gridAdapterGivesOneCellPerMapWithItsImageAndText() {
		// Any two drawables will do; getCreatedFromResId traces the image view's background back
		// to its resource id.
		int[] images = { R.drawable.dandeng_off, R.drawable.jiankong_on };
		String[] texts = { "Lamps", "Cameras" };
		List<Map<String, Object>> cells = new ArrayList<Map<String, Object>>();
		for (int i = 0; i < images.length; i++) {
			Map<String, Object> cell = new HashMap<String, Object>();
			// img and text are the keys the adapter reads for each cell.
			cell.put("img", images[i]);
			cell.put("text", texts[i]);
			cells.add(cell);
		}
		MyGridViewAdapter adapter = new MyGridViewAdapter(RuntimeEnvironment.getApplication(), cells, null);
		assertEquals(2, adapter.getCount());
		for (int i = 0; i < images.length; i++) {
			View cell = adapter.getView(i, null, null);
			assertEquals(images[i], shadowOf(((ImageView) cell.findViewById(R.id.img)).getBackground())
					.getCreatedFromResId());
			assertEquals(texts[i], ((TextView) cell.findViewById(R.id.text)).getText().toString());
		}
	}
}
