/*
 * Carries a city change as JSON whose keys are the field names; it carries the same uuid and hash
 * pair as every other request.
 */
package com.example.unity;

import java.io.Serializable;

/**
 * Request to change a user's city. The host sets userId and userCity; uuid and hash are filled in
 * by WebServiceClientVolley.updateCity.
 */
public class PwmReqUpdateCity implements Serializable{

	private static final long serialVersionUID = 1L;
	private int userId;
	/**
	 * Sent as given; the tests send "country,city" and find the same text back in the top-list
	 * rows.
	 */
	private String userCity;
	private String uuid;
	private String hash;

	public int getUserId() {
		return userId;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	public String getUserCity() {
		return userCity;
	}
	public void setUserCity(String userCity) {
		this.userCity = userCity;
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

}
