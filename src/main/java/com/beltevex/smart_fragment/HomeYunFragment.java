/*
 * Home screen with eight image buttons, each of which opens its own activity. onCreateView
 * inflates the layout, initViews looks up every button into a field, and setListner then attaches
 * one click listener to each button. initViews must run first, or the listeners would be attached
 * to null fields. The buttons share no state, and a tap only starts an activity.
 */
package com.beltevex.smart_fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.beltevex.smart_yun_home.CarChargActivity;
import com.beltevex.smart_yun_home.ChargingActivity;
import com.beltevex.smart_yun_home.FwdActivity2;
import com.beltevex.smart_yun_home.HuanjingActivity;
import com.beltevex.smart_yun_home.IntecontrolActivity;
import com.beltevex.smart_yun_home.JianKongActivity;
import com.beltevex.smart_yun_home.LedActivity;
import com.beltevex.smart_yun_home.WifiActivity;
import com.beltevex.usb_smart.R;

public class HomeYunFragment extends Fragment {
	/**
	 * Root view inflated in onCreateView; initViews searches it for the buttons.
	 */
	View view;
	private ImageButton bt_anfang, bt_led, bt_wifi, bt_fwd, bt_tg,
			bt_carcharging, bt_phonecharging, bt_hjxx;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated with a null parent, so no container applies layout parameters to the layout's
		// root.
		view = View.inflate(getActivity(), R.layout.fragment_homeyun, null);
		initViews();
		setListner();
		return view;
	}

	/**
	 * Each listener starts a new activity through the fragment's host; the Intent uses the
	 * application context only to name the target class.
	 */
	private void setListner() {
		bt_tg.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Requires the fragment to be attached, because getActivity() returns null once it
				// is detached.
				startActivity(new Intent(getActivity().getApplicationContext(),
						IntecontrolActivity.class));
			}
		});
bt_fwd.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				startActivity(new Intent(getActivity().getApplicationContext(),
						FwdActivity2.class));
			}
		});
		bt_anfang.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				startActivity(new Intent(getActivity().getApplicationContext(),
						JianKongActivity.class));
			}
		});
		bt_led.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				startActivity(new Intent(getActivity().getApplicationContext(),
						LedActivity.class));
			}
		});
		bt_wifi.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				startActivity(new Intent(getActivity().getApplicationContext(),
						WifiActivity.class));
			}
		});
		bt_carcharging.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				startActivity(new Intent(getActivity().getApplicationContext(),
						CarChargActivity.class));
			}
		});
		bt_phonecharging.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				startActivity(new Intent(getActivity().getApplicationContext(),
						ChargingActivity.class));
			}
		});
		bt_hjxx.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				startActivity(new Intent(getActivity().getApplicationContext(),
						HuanjingActivity.class));
			}
		});

	}

	/**
	 * Every id must exist in fragment_homeyun as an ImageButton, or the cast or the later
	 * setOnClickListener call fails.
	 */
	private void initViews() {
		bt_tg = (ImageButton) view.findViewById(R.id.bt_tg);
		bt_fwd = (ImageButton) view.findViewById(R.id.bt_fwd);
		bt_anfang = (ImageButton) view.findViewById(R.id.bt_anfang);
		bt_led = (ImageButton) view.findViewById(R.id.bt_led);
		bt_wifi = (ImageButton) view.findViewById(R.id.bt_wifi);
		bt_carcharging = (ImageButton) view.findViewById(R.id.bt_carcharging);
		bt_phonecharging = (ImageButton) view
				.findViewById(R.id.bt_phonecharging);
		bt_hjxx = (ImageButton) view.findViewById(R.id.bt_hjxx);

	}
}
