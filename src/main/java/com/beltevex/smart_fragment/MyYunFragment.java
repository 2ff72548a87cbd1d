/*
 * Profile screen with six image buttons. initView binds them and setListner wires them: one opens
 * the about page, one opens the settings page, one returns to the login screen, and the
 * customer-service button shows a dialog that offers to dial a fixed number. The dialog's buttons
 * and text view are looked up afresh each time it opens and kept in fields, so they always refer
 * to the latest dialog.
 */
package com.beltevex.smart_fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.beltevex.smart.LoginActivity;
import com.beltevex.smart_yun_my.AboutActivity;
import com.beltevex.smart_yun_my.SettingActivity;
import com.beltevex.usb_smart.R;

public class MyYunFragment extends Fragment {
	View view;
	private ImageButton kfrx, aboutours, helpcenter, shezhi, tuijian, tuichu;
	/**
	 * Reassigned on every kfrx tap to the widgets of the newly inflated dialog layout.
	 */
	private Button fwd_submit, fwd_cancel;
	private TextView fwd_text;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = View.inflate(getActivity(), R.layout.fragment_myyun, null);
		initView();
		setListner();
		return view;
	}

	private void initView() {
		aboutours = (ImageButton) view.findViewById(R.id.aboutours);
		helpcenter = (ImageButton) view.findViewById(R.id.helpcenter);
		shezhi = (ImageButton) view.findViewById(R.id.shezhi);
		kfrx = (ImageButton) view.findViewById(R.id.kfrx);
		tuijian = (ImageButton) view.findViewById(R.id.tuijian);
		tuichu = (ImageButton) view.findViewById(R.id.tuichu);

	}

	private void setListner() {
		aboutours.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				startActivity(new Intent(getActivity().getApplicationContext(),
						AboutActivity.class));

			}
		});
		helpcenter.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

			}
		});
		shezhi.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				startActivity(new Intent(getActivity().getApplicationContext(),
						SettingActivity.class));
			}
		});
		kfrx.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
				View v = LayoutInflater.from(getContext()).inflate(
						R.layout.dialog_fwd, null);
				fwd_submit = (Button) v.findViewById(R.id.fwd_submit);
				fwd_cancel = (Button) v.findViewById(R.id.fwd_cancel);
				fwd_text = (TextView) v.findViewById(R.id.fwd_text);
				fwd_text.setText("86-000-12345678");
				// The custom view is set on the window after show(), replacing the dialog's
				// default content with dialog_fwd.
				final Dialog dialog = builder.create();
				dialog.show();
				dialog.getWindow().setContentView(v);
				dialog.getWindow().setGravity(Gravity.CENTER);
				fwd_submit.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// ACTION_CALL places the call directly, without the dialer asking first,
						// and it needs the CALL_PHONE permission.
						Intent intent = new Intent(Intent.ACTION_CALL);
						Uri data = Uri.parse("tel:86-000-12345678");
						intent.setData(data);
						startActivity(intent);
						// Cancels the dialog after starting the call, so it is not left open when
						// the user returns.
						dialog.cancel();
					}
				});
				fwd_cancel.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						dialog.cancel();
					}
				});
			}

		});
		tuijian.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
			}
		});
		tuichu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Starts LoginActivity on top, without finishing the current activity or clearing
				// the back stack.
				startActivity(new Intent(getActivity().getApplicationContext(),
						LoginActivity.class));
			}
		});

	}
}
