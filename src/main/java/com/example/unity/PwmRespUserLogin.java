/*
 * Serializable login response carrying a PwmStatus, the user's id, name and city, and the same
 * score and record fields as PwmRespAddScore for total, month, week and day. Every member other
 * than getUserName and toString is a plain getter or setter, so the object only carries data
 * between parsing and the caller.
 */
package com.example.unity;

import java.io.Serializable;
import java.math.BigInteger;

public class PwmRespUserLogin implements Serializable{
	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = -3622501274802300054L;
	private PwmStatus status;
	private Integer userId;
	/**
	 * Raw value that may carry a second part after "#:"; setUserName stores it as given, and only
	 * getUserName strips it.
	 */
	private String userName;
	private String userCity;
	/**
	 * Primitive, so it reads 0 when the response never sets it, whereas the BigInteger and Integer
	 * fields below read null.
	 */
	private int totalScore;
	private BigInteger monthScore;
	private BigInteger weekScore;
	private BigInteger dayScore;
	private BigInteger totalRecord;
	/**
	 * Counter fields are boxed Integers; unboxing one that was never set into an int throws
	 * NullPointerException.
	 */
	private Integer totalRecordCounter;
	private BigInteger monthRecord;
	private Integer monthRecordCounter;
	private BigInteger weekRecord;
	private Integer weekRecordCounter;
	private BigInteger dayRecord;
	private Integer dayRecordCounter;
	/**
	 * Fields stay at their defaults until the setters fill them, since the class has no other
	 * constructor.
	 */
	public PwmRespUserLogin() {
	}
	public PwmStatus getStatus() {
		return status;
	}
	public void setStatus(PwmStatus status) {
		this.status = status;
	}
	public Integer getUserId() {
		return userId;
	}
	public void setUserId(Integer userId) {
		this.userId = userId;
	}
	/**
	 * Like PwmRatingData, this returns the part before "#:" and leaves the field whole: "Ali#:Lions"
	 * gives "Ali". If the first part is empty it returns the value unchanged. A null name is caught
	 * and null is returned.
	 */
	public String getUserName() {
		try {
			String[] separated = userName.split("#:"); 
			if(!separated[0].isEmpty())
				return separated[0];
		} catch (Exception ex) { }  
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
	/**
	 * Returns the primitive total, so a caller can't tell an unset total from a real zero.
	 */
	public int getTotalScore() {
		return totalScore;
	}
	public void setTotalScore(int totalScore) {
		this.totalScore = totalScore;
	}
	public BigInteger getMonthScore() {
		return monthScore;
	}
	public void setMonthScore(BigInteger monthScore) {
		this.monthScore = monthScore;
	}
	public BigInteger getWeekScore() {
		return weekScore;
	}
	public void setWeekScore(BigInteger weekScore) {
		this.weekScore = weekScore;
	}
	public BigInteger getDayScore() {
		return dayScore;
	}
	public void setDayScore(BigInteger dayScore) {
		this.dayScore = dayScore;
	}
	/**
	 * Each record value pairs with the Integer counter declared after it, as in PwmRespAddScore.
	 */
	public BigInteger getTotalRecord() {
		return totalRecord;
	}
	public void setTotalRecord(BigInteger totalRecord) {
		this.totalRecord = totalRecord;
	}
	public Integer getTotalRecordCounter() {
		return totalRecordCounter;
	}
	public void setTotalRecordCounter(Integer totalRecordCounter) {
		this.totalRecordCounter = totalRecordCounter;
	}
	public BigInteger getMonthRecord() {
		return monthRecord;
	}
	public void setMonthRecord(BigInteger monthRecord) {
		this.monthRecord = monthRecord;
	}
	public Integer getMonthRecordCounter() {
		return monthRecordCounter;
	}
	public void setMonthRecordCounter(Integer monthRecordCounter) {
		this.monthRecordCounter = monthRecordCounter;
	}
	public BigInteger getWeekRecord() {
		return weekRecord;
	}
	public void setWeekRecord(BigInteger weekRecord) {
		this.weekRecord = weekRecord;
	}
	public Integer getWeekRecordCounter() {
		return weekRecordCounter;
	}
	public void setWeekRecordCounter(Integer weekRecordCounter) {
		this.weekRecordCounter = weekRecordCounter;
	}
	public BigInteger getDayRecord() {
		return dayRecord;
	}
	public void setDayRecord(BigInteger dayRecord) {
		this.dayRecord = dayRecord;
	}
	public Integer getDayRecordCounter() {
		return dayRecordCounter;
	}
	public void setDayRecordCounter(Integer dayRecordCounter) {
		this.dayRecordCounter = dayRecordCounter;
	}
	@Override
	public String toString() {
		// Shows userName as held, in its raw "#:" form.
		return "PwmRespUserLogin [status=" + status + ", userId=" + userId + ", userName=" + userName + ", userCity="
				+ userCity + ", totalScore=" + totalScore + ", monthScore=" + monthScore + ", weekScore=" + weekScore
				+ ", dayScore=" + dayScore + ", totalRecord=" + totalRecord + ", totalRecordCounter="
				+ totalRecordCounter + ", monthRecord=" + monthRecord + ", monthRecordCounter="
				+ monthRecordCounter + ", weekRecord=" + weekRecord + ", weekRecordCounter="
				+ weekRecordCounter + ", dayRecord=" + dayRecord + ", dayRecordCounter="
				+ dayRecordCounter + "]";
	}

	
}
