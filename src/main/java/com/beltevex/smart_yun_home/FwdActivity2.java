package com.beltevex.smart_yun_home;

import android.app.Activity;

/**
 * Opened by the home tab's bt_fwd button: a screen that shows its title only.
 */
public class FwdActivity2 extends Activity {
}
