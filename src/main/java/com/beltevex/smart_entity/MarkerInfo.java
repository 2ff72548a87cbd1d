/*
 * A plain value holder: only the constructor writes its four fields, and the getters read back the
 * position and the node code.
 */
package com.beltevex.smart_entity;

import java.io.Serializable;

/**
 * 地图标注物信息：坐标（百度坐标系）、节点编号和名称。Serializable, since it travels in a marker's
 * Bundle.
 */
public class MarkerInfo implements Serializable {
	/**
	 * Fixed, so that a serialized copy still reads back after other changes to the class that keep
	 * the same fields.
	 */
	private static final long serialVersionUID = 1L;

	private double latitude;
	private double longitude;
	private String nodeCode;
	private String name;

	public MarkerInfo(double latitude, double longitude, String nodeCode,
			String name) {
		this.latitude = latitude;
		this.longitude = longitude;
		this.nodeCode = nodeCode;
		this.name = name;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public String getNodeCode() {
		return nodeCode;
	}
}
