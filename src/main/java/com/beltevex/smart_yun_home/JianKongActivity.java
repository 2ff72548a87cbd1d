/*
 * Shows a Baidu map centered on a fixed point with one draggable icon for each entry in a
 * hard-coded list, and opens a bundled HTML page in a WebView when an icon is tapped. onCreate
 * builds the views, then the marker list, then the map. initMap hands the list to addOverlay,
 * which stores each MarkerInfo in its marker's extra Bundle. The marker listener reads that Bundle
 * back to choose the page, and a tap on empty map hides the WebView again. Three buttons recenter
 * the map or switch between satellite and normal map types.
 */
package com.beltevex.smart_yun_home;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMap.OnMapClickListener;
import com.baidu.mapapi.map.BaiduMap.OnMarkerClickListener;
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

import java.util.ArrayList;

public class JianKongActivity extends Activity implements OnClickListener {
private MapView myMapView = null;
private Button bt , button,buttons;
private WebView webvideo;


// 声明一个地图管理器类
private BaiduMap mBaiduMap ;

//调转中心点需要用到
private LatLng latLng;

// 一个装有标注物信息的集合
private ArrayList<MarkerInfo> infos;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 百度地图初始化要记得加这句
		SDKInitializer.initialize(getApplicationContext());
		// The layout inflates the MapView, so the SDK must already be initialized by the line
		// above.
		setContentView(R.layout.activity_jian_kong);
		// InitView must run first because initMap uses myMapView. setMarkerInfo must fill infos
		// before initMap passes it to addOverlay, or the loop there would get a null list.
		InitView();
		setMarkerInfo();
		
		initMap();
	}

	@Override
	protected void onResume() {
		super.onResume();
		myMapView.onResume();
		webvideo.onResume();
	}

	@Override
	protected void onPause() {
		// The map and WebView are paused before super.onPause and resumed after super.onResume, so
		// their lifecycle nests inside the activity's.
		myMapView.onPause();
		webvideo.onPause();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		myMapView.onDestroy();
		webvideo.destroy();
		super.onDestroy();
	}

	/**
	 * 
	 * 地图初始化
	 * 
	 * **/
	private void initMap() {
		// 获取到地图管理器类
		mBaiduMap = myMapView.getMap();
		// 传入地图中心点的经纬度(百度坐标系)
		latLng = new LatLng(22.687958,113.808986);
		// latLng is kept as a field because the bt button later animates back to it.
		MapStatus mMapStatus = new MapStatus.Builder().target(latLng).zoom(18).build();

		// 定义MapStatusUpdate对象，以便描述地图状态将要发生的变化(核心代码)
		MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);

		// 改变地图状态
		mBaiduMap.setMapStatus(mMapStatusUpdate);
		addOverlay(infos);
	}
	
	/**
	 * 
	 * 添加自定义的图标
	 * 
	 * **/
	private void addOverlay(ArrayList<MarkerInfo> markerInfos) {
		// 清空地图
		mBaiduMap.clear();
		// 创建图标
		BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.jiankong_on);
		// 遍历单个信息类对象，取出其中的经纬度属性生成图标
		for (MarkerInfo info : markerInfos) {
			//生成图标的经度纬度
			LatLng mlatLng = new LatLng(info.getLatitude(), info.getLongitude());
			//生成图标
			OverlayOptions options = new MarkerOptions().position(mlatLng).icon(bitmap).zIndex(9).draggable(true);
			// 在地图上添加发光路灯的图标，并返回给变量
			Marker marker = (Marker) (mBaiduMap.addOverlay(options));
			//Bundle键标签，拿出每个标签并遍历就可以取出里面放的值
			Bundle bundle = new Bundle();
			//把info对象放进bundle里面，info的key命名为“info”
			bundle.putSerializable("info", info);
			//给任意地图图标添加的额外的信息。他必须是一个Bundle(OverlayOptions使用setExtraInfo添加的额外信息只指定于这个overlay)。
			marker.setExtraInfo(bundle);
		}
		//定义标注物（路灯）点击监听器
		mBaiduMap.setOnMarkerClickListener(new OnMarkerClickListener() {
			//覆盖物（路灯）单击事件
			@Override
			public boolean onMarkerClick(Marker marker) {
				//拿到这个标签，取出里面的标注物信息
				MarkerInfo markerInfo = (MarkerInfo)marker.getExtraInfo().getSerializable("info");
				// The settings are reapplied on every marker tap. JavaScript is enabled so scripts
				// in the bundled pages can run.
				webvideo.setVisibility(View.VISIBLE);
				WebSettings webSettings = webvideo.getSettings();
				webSettings.setJavaScriptEnabled(true);
				webSettings.setAllowContentAccess(true);
				webSettings.setBuiltInZoomControls(true);
					// The node code picks the page. For example, "140803" (the second entry in
					// setMarkerInfo) loads demo1.html, while "140804" and any unmatched code both
					// load demo.html.
					if(markerInfo.getNodeCode().equals("140804")){
						
						// 加载本地的HTML网页文件
						webvideo.loadUrl("file:///android_asset/demo.html");
						
					}else if(markerInfo.getNodeCode().equals("140803")){
						// 加载本地的HTML网页文件
						webvideo.loadUrl("file:///android_asset/demo1.html");
						
					}else if(markerInfo.getNodeCode().equals("140800")){
						// 加载本地的HTML网页文件
						webvideo.loadUrl("file:///android_asset/demo2.html");
					}else{
						// 加载本地的HTML网页文件
						webvideo.loadUrl("file:///android_asset/demo.html");
					}

				// Without a WebViewClient, navigation started by the loaded page could be handed
				// to an external browser; this keeps it inside webvideo.
				webvideo.setWebViewClient(new WebViewClient());
				// Returning true consumes the tap, so the map does not also run its default
				// marker-click handling.
				return true;
			}
		});
		mBaiduMap.setOnMapClickListener(new OnMapClickListener() {
			@Override
			public boolean onMapPoiClick(MapPoi arg0) {
				return false;
			}
			
			@Override
			//地图单击事件监听
			public void onMapClick(LatLng arg0) {
				//隐藏webview,使之不遮挡住路灯
				webvideo.setVisibility(View.GONE);
			}
		});
	}

	/**
	 * 
	 * 此方法用以设定地图图标的信息，包括坐标点、标号等
	 * 
	 * **/
	private void setMarkerInfo() {
		// A fresh list is created on each call. The three codes here match the branches in the
		// marker click listener.
		infos = new ArrayList<MarkerInfo>();
		// 传入标注物的坐标点（百度坐标系）、编号code和名称name
				infos.add(new MarkerInfo(22.687782, 113.808781, "140804", "擎天智慧路灯"));
				infos.add(new MarkerInfo(22.687786, 113.808920, "140803", "樊花智慧路灯"));
				infos.add(new MarkerInfo(22.687790, 113.809172, "140800", "竖琴智慧路灯"));
	}


	private void InitView() {
		bt=(Button) findViewById(R.id.bt);
		bt.setOnClickListener(this);
		
		button=(Button) findViewById(R.id.button);
		button.setOnClickListener(this);
		
		buttons=(Button) findViewById(R.id.buttons);
		buttons.setOnClickListener(this);
		

		// The WebView is only looked up here; its settings and content are set on the first marker
		// tap.
		webvideo=(WebView) findViewById(R.id.webvideo);
		
		
		
		// 初始化百度地图
		myMapView = (MapView) findViewById(R.id.mymapView);
		// 隐藏自带的比例尺
		myMapView.removeViewAt(2);
		
	}

	public void onClick(View v) {
		// 移动到地图中心点
		switch (v.getId()) {
		case R.id.bt:

			// Only the target changes, so the map animates back to the center that initMap set and
			// keeps the current zoom.
			MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(latLng);
			mBaiduMap.animateMapStatus(mapStatusUpdate);
			
			break;
		case R.id.button:
			
			//卫星地图
		
			mBaiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
			break;
		case R.id.buttons:
			
			//默认地图
			
			mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
			break;

		default:
			break;
		}

	}
}
