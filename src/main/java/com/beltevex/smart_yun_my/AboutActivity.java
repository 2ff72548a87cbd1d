package com.beltevex.smart_yun_my;

import android.app.Activity;

/**
 * Opened by the "my" tab's aboutours button: a screen that shows its title only.
 */
public class AboutActivity extends Activity {
}
