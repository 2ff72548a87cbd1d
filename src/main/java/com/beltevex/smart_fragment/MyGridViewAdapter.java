/*
 * Grid adapter that renders each map in dataList as an image with a caption, reusing recycled
 * cells through a ViewHolder kept in each view's tag.
 */
package com.beltevex.smart_fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltevex.usb_smart.R;

import java.util.List;
import java.util.Map;

public class MyGridViewAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private Context context;
	/**
	 * Each map needs the key img holding a drawable resource id as an Integer, and the key text
	 * holding a String.
	 */
	List<Map<String, Object>> dataList;

	public MyGridViewAdapter(Context context, List<Map<String, Object>> dataList,
			GridView mGridView) {
		this.context = context;
		this.dataList = dataList;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return dataList.size();
	}

	@Override
	public Object getItem(int position) {
		return dataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		if (convertView == null) {// 加载一个新视图
			holder = new ViewHolder();
			// Inflated with no parent; the holder caches both child views, so a recycled cell
			// skips findViewById.
			convertView = inflater.inflate(R.layout.gridview_item, null);
			holder.imgName = (ImageView) convertView.findViewById(R.id.img);
			holder.imgText = (TextView) convertView.findViewById(R.id.text);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();// setTag和getTag对应
		}
		// A missing img key unboxes null and throws, and a value that is not an Integer fails the
		// cast.
		holder.imgName.setBackgroundResource((Integer) dataList.get(position)
				.get("img"));
		holder.imgText.setText((String) dataList.get(position).get("text"));
				
		return convertView;
	}

	class ViewHolder {
		ImageView imgName;
		TextView imgText;
		
	}

}
