/*
 * Shows the login layout and, on a tap of submit, starts FunctionActivity and finishes.
 */
package com.beltevex.smart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.beltevex.usb_smart.R;

/**
 * 登录界面。A stand-in for signing in: the project has no account server, so the login button
 * opens the main screen without checking any credential.
 */
public class LoginActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		findViewById(R.id.submit).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(LoginActivity.this, FunctionActivity.class));
				// Finishing takes this screen off the back stack, so Back from the main screen
				// does not return to the login.
				finish();
			}
		});
	}
}
