package com.beltevex.smart_yun_home;

import android.app.Activity;

/**
 * Opened by the home tab's bt_phonecharging button: a screen that shows its title only.
 */
public class ChargingActivity extends Activity {
}
