/*
 * Carries an add-score call as JSON: Gson writes the private fields under their own names, so
 * renaming a field changes what the server receives, and unset numbers go out as 0.
 */
package com.example.unity;

import java.io.Serializable;

/**
 * Request to add a score. The host sets userId and score; uuid, hash and categoryId are filled in
 * by WebServiceClientVolley.addScore.
 */
public class PwmReqAddScore implements Serializable{

	private static final long serialVersionUID = 1L;
	private int userId;
	private int score;
	/**
	 * Totals are kept apart per category, so the same user has one total per categoryId, as the
	 * tests show.
	 */
	private int categoryId;
	private String uuid;
	private String hash;

	public int getUserId() {
		return userId;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	public int getScore() {
		return score;
	}
	public void setScore(int score) {
		this.score = score;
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
