/*
 * Adapts a list of NhEntity records to rows of the nhcx_item layout, one row per entry, and fills
 * five text views from each entity's five string fields. Each row's TextView references are cached
 * in a ViewHolder stored as the view's tag, so recycled rows skip the findViewById calls.
 */
package com.beltevex.smart_yun_home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.beltevex.usb_smart.R;

import java.util.ArrayList;

public class MyNhcxAdapter extends BaseAdapter{
	private Context context;
	private ArrayList<NhEntity> nhcxList;
	private LayoutInflater inflater;
	
	public MyNhcxAdapter(Context context, ArrayList<NhEntity> nhcxList,
			ListView listview) {
		
		this.context = context;
		this.nhcxList = nhcxList;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return nhcxList.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated only when there is nothing to recycle. The holder is attached as
		// the tag so the line after this block can fetch it for both new and recycled rows.
		if (convertView == null) {
			ViewHolder holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.nhcx_item, null);
			holder.bianma = (TextView) convertView.findViewById(R.id.bianma);
			holder.gonglv = (TextView) convertView.findViewById(R.id.gonglv);
			holder.liangdu = (TextView) convertView.findViewById(R.id.liangdu);
			holder.dianliu = (TextView) convertView.findViewById(R.id.dianliu);
			holder.shijian = (TextView) convertView.findViewById(R.id.shijian);
			convertView.setTag(holder);
		}
		ViewHolder holder = (ViewHolder) convertView.getTag();
		// The texts are overwritten on every call, because a recycled row still shows the previous
		// entry's values.
		holder.bianma.setText(nhcxList.get(position).getBianma());
		holder.gonglv.setText(nhcxList.get(position).getGonglv());
		holder.liangdu.setText(nhcxList.get(position).getLiangdu());
		holder.dianliu.setText(nhcxList.get(position).getDianliu());
		holder.shijian.setText(nhcxList.get(position).getShijian());
		return convertView;
	}

	class ViewHolder {
		TextView bianma;
		TextView gonglv;
		TextView liangdu;
		TextView dianliu;
		TextView shijian;

	}

}
