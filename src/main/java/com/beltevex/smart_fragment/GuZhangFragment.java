/*
 * Shows a Baidu map centred on a fixed point, with one marker for each entry in a hard-coded list,
 * and lets the user navigate to a tapped marker. onCreateView initialises the map SDK, binds the
 * widgets, builds the marker list and then the map, so each step finds what the step before it set
 * up. Tapping a marker stores its position in latitude and longitude and shows the navigation
 * button, and tapping blank map hides that button again. The navigation button hands the stored
 * position to the Baidu Maps app, and three plain buttons recenter the map or switch between
 * satellite and normal tiles.
 */
package com.beltevex.smart_fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.beltevex.smart_entity.MarkerInfo;
import com.beltevex.usb_smart.R;

import java.io.File;
import java.util.ArrayList;

public class GuZhangFragment extends Fragment implements View.OnClickListener {

	// 百度地图相关部件
	private MapView myMapView = null;
	/**
	 * Obtained from myMapView in initMap and used by every later map call, including the button
	 * handlers in onClick.
	 */
	private BaiduMap mBaiduMap;
	/**
	 * Initial centre of the map, set in initMap; the bt button animates back to it.
	 */
	private LatLng latLng;	
	// 控件;
	private Button bt, button, buttons;
	private ImageButton daohang;
	/**
	 * Marker data built by setMarkerInfo; it must be filled before initMap passes it to
	 * addOverlay.
	 */
	private ArrayList<MarkerInfo> infos;
	// 导航目标经纬度
	private Double latitude, longitude;
	// 视图
	private View view;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// 在使用sdk各组件之前初始化context信息，传入ApplicationContext
		SDKInitializer.initialize(getActivity().getApplicationContext());
		// Inflated with a null parent; the SDK is initialised just above because the layout's
		// MapView needs it.
		view = View.inflate(getActivity(), R.layout.fragment_guzhangxunjian,
				null);
		// 初始化控件
		initView();
		// 加载marker info
		setMarkerInfo();
		// 初始化地图
		initMap();
		// Runs last, after initView has bound daohang.
		setlistner();

		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// The MapView is told about each lifecycle change of its host, so onResume, onPause and
		// onDestroyView each forward to it.
		myMapView.onResume();
	}

	@Override
	public void onPause() {
		myMapView.onPause();
		super.onPause();
	}

	@Override
	public void onDestroyView() {
		// Released in onDestroyView, which pairs with the view being created in onCreateView.
		myMapView.onDestroy();
		super.onDestroyView();
	}

	/**
	 * 监听
	 */
	private void setlistner() {
		daohang.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// 调用百度地图app进行导航
				if (isInstallByread("com.baidu.BaiduMap")) {
					// latitude and longitude are null until a marker has been tapped; after that
					// they hold the position of the last tapped marker.
					openBaiduNavi(latitude, longitude);
				} else {
					Toast.makeText(getActivity(), "请安装百度地图方可导航", Toast.LENGTH_LONG)
							.show();
				}
			}

		});
	}

	/**
	 * 初始化地图
	 */
	private void initMap() {
		mBaiduMap = myMapView.getMap();
		// 设置地图显示初始位置
		latLng = new LatLng(22.687958, 113.808986);
		// Applied at once with setMapStatus, unlike the animated recenter in onClick.
		MapStatus mMapStatus = new MapStatus.Builder().target(latLng).zoom(18)
				.build();
		MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory
				.newMapStatus(mMapStatus);
		mBaiduMap.setMapStatus(mMapStatusUpdate);

		// 添加Marker覆盖物
		addOverlay(infos);

	}

	private void addOverlay(ArrayList<MarkerInfo> infos) {
		// Removes earlier overlays first, so calling this again does not stack duplicate markers.
		mBaiduMap.clear();
		// 设置所有标同一图
		BitmapDescriptor bitmap = BitmapDescriptorFactory
				.fromResource(R.drawable.dandeng_off);
		// All markers share one BitmapDescriptor; with an empty list the map stays blank, but the
		// listeners below are still set.
		for (MarkerInfo info : infos) {
			LatLng mlatLng = new LatLng(info.getLatitude(), info.getLongitude());
			OverlayOptions options = new MarkerOptions().position(mlatLng)
					.icon(bitmap).zIndex(9).draggable(true);
			Marker marker = (Marker) mBaiduMap.addOverlay(options);
			Bundle bundle = new Bundle();
			// The MarkerInfo travels with its marker under the key info, which onMarkerClick reads
			// back; MarkerInfo must therefore be Serializable.
			bundle.putSerializable("info", info);
			marker.setExtraInfo(bundle);
		}

		// 监听标注点击
		mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {

			@Override
			public boolean onMarkerClick(Marker marker) {
				MarkerInfo markerInfo = (MarkerInfo) marker.getExtraInfo()
						.getSerializable("info");
				daohang.setVisibility(View.VISIBLE);
				latitude = markerInfo.getLatitude();
				longitude = markerInfo.getLongitude();
				// Returning true consumes the tap.
				return true;
			}
		});

		// 监听地图点击
		mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {

			@Override
			public void onMapClick(LatLng arg0) {
				daohang.setVisibility(View.GONE);
			}

			@Override
			public boolean onMapPoiClick(MapPoi arg0) {
				// POI taps are not consumed here.
				return false;
			}
		});

	}

	/**
	 * 打开百度地图导航
	 */
	private void openBaiduNavi(Double lat, Double lng) {
		StringBuffer stringBuffer = new StringBuffer(
				"baidumap://map/navi?location=").append(lat).append(",")
				.append(lng).append("&type=TIME");
		Intent intent = new Intent(Intent.ACTION_VIEW,
				Uri.parse(stringBuffer.toString()));
		// Restricts the intent to the Baidu Maps package, so no other app can handle the URI.
		intent.setPackage("com.baidu.BaiduMap");
		startActivity(intent);
	}

	/**
	 * 判断是否安装百度地图
	 */
	private boolean isInstallByread(String packageName) {
		// Decides only by whether a directory named after the package exists under /data/data; no
		// PackageManager lookup is made.
		return new File("/data/data/" + packageName).exists();
	}

	/**
	 * 初始化Marker信息
	 */
	private void setMarkerInfo() {
		// Two fixed entries, each given as latitude, longitude, then two strings.
		infos = new ArrayList<MarkerInfo>();
		infos.add(new MarkerInfo(22.687782, 113.808781, "140804", "擎天智慧路灯"));
		infos.add(new MarkerInfo(22.687786, 113.808920, "140803", "樊花智慧路灯"));
	}

	/**
	 * 初始化控件
	 */
	private void initView() {
		bt = (Button) view.findViewById(R.id.bt);
		bt.setOnClickListener(this);
		button = (Button) view.findViewById(R.id.button);
		button.setOnClickListener(this);
		buttons = (Button) view.findViewById(R.id.buttons);
		buttons.setOnClickListener(this);
		daohang = (ImageButton) view.findViewById(R.id.daohang);
		// 初始化地图
		myMapView = (MapView) view.findViewById(R.id.mymapView);
		// Removes the MapView's child at index 2; this throws if the MapView has fewer than three
		// children.
		myMapView.removeViewAt(2);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bt:
			// 返回最初设定的位置
			MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory
					.newLatLng(latLng);
			// Animates the centre back to latLng; newLatLng changes only the centre, so the
			// current zoom and map type are kept.
			mBaiduMap.animateMapStatus(mapStatusUpdate);
			break;
		case R.id.button:
			// 设置成卫星图模式
			mBaiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
			break;
		case R.id.buttons:
			// 恢复至普通地图
			mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
			break;
		default:
			break;
		}

	}

}
