/*
 * Serializable request for a top-rating list: the requesting user, app and category scope, city,
 * date span, uuid and hash, plus distance and count limits. The span is held as
 * PwmEnumDateInterval but can also be read and written as an int code through getTypeInt and
 * setType(int), which share the same 0/1/2 mapping.
 */
package com.example.unity;

import java.io.Serializable;

public class PwmReqGetTopRating implements Serializable{

	private static final long serialVersionUID = -363706340711874247L;

	private int userId;
	
	private int appId;
	
	private int categoryId;
	private int subCategoryId;
	
	private String userCity;
	
	private PwmEnumDateInterval type;
	
	private String uuid;
	
	private String hash;

    /**
     * Boxed, so it stays null until set, whereas topLimit defaults to 0.
     */
    private Double distanceRange;
    private int topLimit;

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public int getAppId() {
		return appId;
	}

	public void setAppId(int appId) {
		this.appId = appId;
	}

	public int getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(int categoryId) {
		this.categoryId = categoryId;
	}

	public int getSubCategoryId() {
		return subCategoryId;
	}

	public void setSubCategoryId(int subCategoryId) {
		this.subCategoryId = subCategoryId;
	}

	public String getUserCity() {
		return userCity;
	}

	public void setUserCity(String userCity) {
		this.userCity = userCity;
	}

	public PwmEnumDateInterval getType() {
		return type;
	}

	public int getTypeInt() {
		int returnvalue;
		// A null type falls to the last branch and returns 2, the same as TOTAL.
		if(type == PwmEnumDateInterval.MONTH)
			returnvalue = 1;
		else if(type == PwmEnumDateInterval.WEEK)
			returnvalue = 0;
		else 
			returnvalue = 2;
		return returnvalue;//0:week,1:month,2:total
	}
	public void setType(PwmEnumDateInterval type) {
		this.type = type;
	}

	public void setType(int type) {

		// Any code other than 0 or 1, for example 5 or -1, becomes TOTAL, so setType(getTypeInt())
		// round-trips for all three values.
		if(type == 0)
			this.type = PwmEnumDateInterval.WEEK;
		else if(type == 1)
			this.type = PwmEnumDateInterval.MONTH;
		else 
			this.type = PwmEnumDateInterval.TOTAL;
		
	}
	
	
	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public String getHash() {
		return hash;
	}

	public void setHash(String hash) {
		this.hash = hash;
	}
	public Double getDistanceRange() {
		return distanceRange;
	}
	public void setDistanceRange(Double distanceRange) {
		this.distanceRange = distanceRange;
	}

	public int getTopLimit() {
		return topLimit;
	}
	public void setTopLimit(int topLimit) {
		this.topLimit = topLimit;
	}

	@Override
	public String toString() {
		// hash is left out of this text.
		return "PwmReqGetTopRating [userId=" + userId + ", appId=" + appId + ", categoryId=" + categoryId + ", subCategoryId=" + subCategoryId + ", userCity="
				+ userCity + ", type=" + type + ", distanceRange=" + distanceRange + ", topLimit=" + topLimit + ", uuid=" + uuid + "]";
	}
	
}
