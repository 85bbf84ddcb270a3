/*
 * Holds three ad ids, set once in the constructor and only read afterwards; MySDK keeps one per
 * channel tag.
 */
package com.callevex.entry;

public class AdIdModel {

	private final String appid;
	private final String spsid;
	private final String awardid;

	public AdIdModel(String appid, String spsid, String awardid) {
		this.appid = appid;
		this.spsid = spsid;
		this.awardid = awardid;
	}

	public String getAppid() {
		return appid;
	}

	public String getSpsid() {
		return spsid;
	}

	public String getAwardid() {
		return awardid;
	}
}
