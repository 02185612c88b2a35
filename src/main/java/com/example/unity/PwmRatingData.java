/*
 * Serializable leaderboard row for one user: ids, name, city, rating, place, record count and
 * photo URL. Fields come through the full constructor or the setters, and the only logic is in the
 * two name getters, which split the stored userName on "#:" into a leading part and a second part.
 */
package com.example.unity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;

public class PwmRatingData implements Serializable{

	/**
	 * Changing this value makes instances serialized with the old one fail to deserialize.
	 */
	private static final long serialVersionUID = 4305401513555295806L;
	private BigDecimal fbId;
	private String googleId;
	private Integer userId;
	private String userName;
	private String userCity;
	private BigInteger userRating;
	private String userPhotoUrl;
	private Integer userPlace;
    private Integer userRecordCounter;

	public PwmRatingData() {
	}

    /**
     * Argument order (userId first, photo URL last) differs from field declaration order, so
     * callers must follow this signature.
     */
    public PwmRatingData(Integer userId, BigDecimal fbId, String googleId, String userName, String userCity, Integer userPlace, BigInteger userRating, Integer userRecordCounter, String userPhotoUrl){
        this.userId = userId;
        this.fbId = fbId;
        this.googleId = googleId;
        this.userName = userName;
        this.userCity = userCity;
        this.userPlace = userPlace;
        this.userRating = userRating;
        this.userRecordCounter = userRecordCounter;
        this.userPhotoUrl = userPhotoUrl;
    }

	public Integer getUserId() {
		return userId;
	}
	public void setUserId(Integer userId) {
		this.userId = userId;
	}
	public BigDecimal getFbId() {
		return fbId;
	}
	public void setFbId(BigDecimal fbId) {
		this.fbId = fbId;
	}
	public String getGoogleId() {
		return googleId;
	}
	public void setGoogleId(String googleId) {
		this.googleId = googleId;
	}
	public String getUserName() {
		// Returns the text before the first "#:", so "Ali#:Lions" gives "Ali"; an empty leading
		// part, as in "#:Lions", or a null name falls back to the raw field.
		try {
			String[] separated = userName.split("#:");
			if(!separated[0].isEmpty())
				return separated[0];
		} catch (Exception ex) {
			
		}
		
		return userName;
	}
	public String getUserClub() {
		try {
			// Returns the text between the first and second "#:", so "Ali#:Lions" gives "Lions";
			// "Ali", "Ali#:" (split drops trailing empties) and a null name all give "".
			String[] separated = userName.split("#:"); 
			if(!separated[1].isEmpty())
				return separated[1];
			} catch (Exception ex) { }	
		return  "";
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
	public Integer getUserPlace() {
		return userPlace;
	}
	public void setUserPlace(Integer userPlace) {
		this.userPlace = userPlace;
	}
	public BigInteger getUserRating() {
		return userRating;
	}
	public void setUserRating(BigInteger userRating) {
		this.userRating = userRating;
	}
	public Integer getUserRecordCounter() {
		return userRecordCounter;
	}
	public void setUserRecordCounter(Integer userRecordCounter) {
		this.userRecordCounter = userRecordCounter;
	}

	public String getUserPhotoUrl() {
		return userPhotoUrl;
	}

	public void setUserPhotoUrl(String userPhotoUrl) {
		this.userPhotoUrl = userPhotoUrl;
	}

	@Override
	public String toString() {
		return "PwmRatingData [userId=" + userId + ", fbId=" + fbId + ", googleId=" + googleId + ", userName=" + userName + ", userCity=" + userCity + ", userRating=" + userRating + ", userPhotoUrl=" + userPhotoUrl + ", userPlace=" + userPlace + ", userRecordCounter=" + userRecordCounter + "]";
	}
	
}
