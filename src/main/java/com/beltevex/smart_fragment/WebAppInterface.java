/*
 * Exposes showToast to JavaScript in a WebView, showing the given text as a short toast on the
 * bound fragment's activity.
 */
package com.beltevex.smart_fragment;

import android.support.v4.app.Fragment;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

/**
 * Java和js交互接口类
 */

public class WebAppInterface {
	Fragment mFragment;

	/** Instantiate the interface and set the fragment */
	WebAppInterface(GuZhangFragment fragment) {
		mFragment = fragment;
	}

	@JavascriptInterface
	public void showToast(String toast) {
		Toast.makeText(mFragment.getActivity(), toast, Toast.LENGTH_SHORT).show();
	}
}
