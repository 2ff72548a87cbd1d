/*
 * Lets the user edit three server settings and saves them in the app's default SharedPreferences.
 * onCreate loads the stored values into three text fields, and the add button writes the field
 * contents back under the same keys. The cancel and back buttons both close the screen without
 * saving, so unsaved edits are lost.
 */
package com.beltevex.smart_yun_my;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import com.beltevex.usb_smart.R;

public class SettingActivity extends Activity {
	private EditText server_ip, server_port, server_name;
	private ImageButton add, cancle, setting_back;

	private SharedPreferences sp;
	private Editor editor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		sp = PreferenceManager.getDefaultSharedPreferences(this);
		// A single Editor is taken here and reused by every add click.
		editor = sp.edit();
		initViews();

		// When a key has never been saved, the field shows the literal default, for example "1"
		// for the IP.
		String ip = sp.getString("server_ip", "1");
		String port = sp.getString("server_port", "2");
		String name = sp.getString("server_name", "3");
		Log.d("haha", ip + ";" + port + ";" + name);
		server_ip.setText(ip);
		server_port.setText(port);
		server_name.setText(name);

		setListner();

	}

	private void setListner() {
		add.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				String ip = server_ip.getText().toString();
				String port = server_port.getText().toString();
				String name = server_name.getText().toString();
				Log.d("haha", ip + ";" + port + ";" + name);
				editor.putString("server_ip", ip);
				editor.putString("server_port", port);
				editor.putString("server_name", name);
				// commit writes synchronously, so the values are stored before the toast appears,
				// and a later screen reading these keys sees the new values.
				editor.commit();
				Toast.makeText(SettingActivity.this, "信息添加成功！",
						Toast.LENGTH_LONG).show();

			}
		});
		cancle.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		setting_back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

	}

	private void initViews() {
		server_ip = (EditText) findViewById(R.id.server_ip);
		server_port = (EditText) findViewById(R.id.server_port);
		server_name = (EditText) findViewById(R.id.server_name);
		add = (ImageButton) findViewById(R.id.add);
		cancle = (ImageButton) findViewById(R.id.cancle);
		setting_back = (ImageButton) findViewById(R.id.setting_back);

	}

}
