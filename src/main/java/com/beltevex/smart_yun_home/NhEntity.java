/*
 * Holds five strings for one row of the nhcx list; MyNhcxAdapter's getView reads them, and the
 * setters allow changes after construction.
 */
package com.beltevex.smart_yun_home;

public class NhEntity {
	
	private String bianma;
	private String gonglv;
	private String liangdu;
	private String dianliu;
	private String shijian;
	
	/**
	 * Arguments are stored in the order bianma, gonglv, liangdu, dianliu, shijian. Swapping two
	 * would put text in the wrong column, since the adapter writes each getter into its own
	 * TextView.
	 */
	public NhEntity(String bianma, String gonglv, String liangdu,
			String dianliu,String shijian) {
		
		this.bianma = bianma;
		this.gonglv = gonglv;
		this.liangdu = liangdu;
		this.dianliu = dianliu;
		this.shijian = shijian;
	}

	public String getBianma() {
		return bianma;
	}

	public void setBianma(String bianma) {
		this.bianma = bianma;
	}

	public String getGonglv() {
		return gonglv;
	}

	public void setGonglv(String gonglv) {
		this.gonglv = gonglv;
	}

	public String getLiangdu() {
		return liangdu;
	}

	public void setLiangdu(String liangdu) {
		this.liangdu = liangdu;
	}

	public String getDianliu() {
		return dianliu;
	}

	public void setDianliu(String dianliu) {
		this.dianliu = dianliu;
	}

	public String getShijian() {
		return shijian;
	}

	public void setShijian(String shijian) {
		this.shijian = shijian;
	}
	
	

}
