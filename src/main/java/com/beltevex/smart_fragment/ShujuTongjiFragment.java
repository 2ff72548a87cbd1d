/*
 * Shows a fixed list of NhEntity records in a ListView through MyNhcxAdapter. onCreateView first
 * formats the current time and then builds the records with it, so every row carries the same
 * timestamp, taken when the view was created.
 */
package com.beltevex.smart_fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.beltevex.smart_yun_home.MyNhcxAdapter;
import com.beltevex.smart_yun_home.NhEntity;
import com.beltevex.usb_smart.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class ShujuTongjiFragment extends Fragment {
	/**
	 * Time of view creation in the form HH：mm：ss with full-width colons; it is set before initData
	 * reads it.
	 */
	String date;
	// 数据列表
	private ArrayList<NhEntity> nhList = new ArrayList<NhEntity>();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = View
				.inflate(getActivity(), R.layout.fragment_shujutongji, null);

		// Example: at 9:05:07 in the evening this yields 21：05：07.
		SimpleDateFormat sdf = new SimpleDateFormat("HH：mm：ss",
				Locale.getDefault());
		Date curDate = new Date();
		date = sdf.format(curDate);
		// 初始化数据
		initData();
		// 设置Layout;
		ListView mylistView = (ListView) view.findViewById(R.id.nhcx_list);
		MyNhcxAdapter myNhcxAdapter = new MyNhcxAdapter(getActivity(), nhList,
				mylistView);
		mylistView.setAdapter(myNhcxAdapter);
		return view;

	}

	/**
	 * 初始化虚拟数据
	 */
	private void initData() {
		// Clears first because the list is a field that outlives the view; without this, a
		// recreated view would show every row twice.
		nhList.clear();
		// Eighteen rows; the ids 135681 to 135689 each appear twice, so ids are not unique within
		// the list.
		nhList.add(new NhEntity("135681", "2", "0", "0.02", date));
		nhList.add(new NhEntity("135682", "2", "0", "0.02", date));
		nhList.add(new NhEntity("135683", "2", "0", "0.02", date));
		nhList.add(new NhEntity("135684", "2", "0", "0.03", date));
		nhList.add(new NhEntity("135685", "2", "0", "0.02", date));
		nhList.add(new NhEntity("135686", "2", "0", "0.02", date));
		nhList.add(new NhEntity("135687", "2", "0", "0.03", date));
		nhList.add(new NhEntity("135688", "2", "0", "0.02", date));
		nhList.add(new NhEntity("135689", "2", "0", "0.02", date));
		nhList.add(new NhEntity("135681", "2", "0", "0.02", date));
		nhList.add(new NhEntity("135682", "2", "0", "0.02", date));
		nhList.add(new NhEntity("135683", "2", "0", "0.02", date));
		nhList.add(new NhEntity("135684", "2", "0", "0.03", date));
		nhList.add(new NhEntity("135685", "2", "0", "0.02", date));
		nhList.add(new NhEntity("135686", "2", "0", "0.02", date));
		nhList.add(new NhEntity("135687", "2", "0", "0.03", date));
		nhList.add(new NhEntity("135688", "2", "0", "0.02", date));
		nhList.add(new NhEntity("135689", "2", "0", "0.02", date));
		
		
	}

}
