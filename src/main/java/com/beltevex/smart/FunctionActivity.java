/*
 * Builds the main screen around a bottom RadioGroup: every checked-change goes to showTab, which
 * creates a new fragment for the checked id and puts it into the container in place of the last
 * one. onCreate registers the listener before its first check, so the opening tab takes the same
 * path as every later switch.
 */
package com.beltevex.smart;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;

import com.beltevex.smart_fragment.GuZhangFragment;
import com.beltevex.smart_fragment.HomeYunFragment;
import com.beltevex.smart_fragment.MyYunFragment;
import com.beltevex.smart_fragment.ShujuTongjiFragment;
import com.beltevex.usb_smart.R;

/**
 * 主界面：底部导航栏 rg_main 在 fl_main_container 中切换四个标签页，默认显示首页。
 */
public class FunctionActivity extends FragmentActivity {
	private RadioGroup rg_main;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_function);
		rg_main = (RadioGroup) findViewById(R.id.rg_main);
		rg_main.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				showTab(checkedId);
			}
		});
		// Must come after the listener is set, or this first check would never reach showTab.
		rg_main.check(R.id.bottom_yun);
	}

	/**
	 * Each switch shows a new fragment, so a tab is built afresh (the statistics tab keeps its 18
	 * rows).
	 */
	private void showTab(int checkedId) {
		Fragment fragment;
		switch (checkedId) {
		case R.id.bottom_shuju:
			fragment = new ShujuTongjiFragment();
			break;
		case R.id.bottom_guzhang:
			fragment = new GuZhangFragment();
			break;
		case R.id.bottom_myyun:
			fragment = new MyYunFragment();
			break;
		default:
			fragment = new HomeYunFragment();
			break;
		}
		// Not added to the back stack, so Back does not step through the tabs; commit runs the
		// transaction later on the main looper, which is why the tests idle the looper after a
		// click.
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.fl_main_container, fragment).commit();
	}
}
