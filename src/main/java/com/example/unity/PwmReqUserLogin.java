/*
 * Carries a login as JSON keyed by the field names; the totalScore in the answer belongs to the
 * category in categoryId.
 */
package com.example.unity;

import java.io.Serializable;

/**
 * Login request. The host sets userName and userCity ("country,city"); uuid, hash and categoryId
 * are filled in by WebServiceClientVolley.userLogin.
 */
public class PwmReqUserLogin implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * May hold "name#:club"; it is sent whole, and the login answer splits it, so the callback
	 * sees only the name ("Ali#:Lions" gives "Ali").
	 */
	private String userName;
	/**
	 * May be null; the login callback then gets an empty country and city.
	 */
	private String userCity;
	private int categoryId;
	private String uuid;
	private String hash;

	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getUserCity() {
		return userCity;
	}
	public void setUserCity(String userCity) {
		this.userCity = userCity;
	}
	public int getCategoryId() {
		return categoryId;
	}
	public void setCategoryId(int categoryId) {
		this.categoryId = categoryId;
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
