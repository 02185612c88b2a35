/*
 * Serializable response to adding a score: a PwmStatus plus score values for total, month, week
 * and day, and for each span a record value with its counter. It only carries data; every member
 * past the constructor is a plain getter or setter or toString, and nothing checks that any field
 * was filled.
 */
package com.example.unity;

import java.io.Serializable;
import java.math.BigInteger;

public class PwmRespAddScore implements Serializable{
	/**
	 * Changing this value makes instances serialized with the old one fail to deserialize.
	 */
	private static final long serialVersionUID = 5434764409991303110L;
	private PwmStatus status;
	/**
	 * Primitive int, so it reads 0 when the response never set it, while the BigInteger and
	 * Integer fields read null.
	 */
	private int totalScore;
	private BigInteger monthScore;
	private BigInteger weekScore;
	private BigInteger dayScore;
	/**
	 * Each record value pairs with the Integer counter declared right after it: totalRecord with
	 * totalRecordCounter, and likewise for month, week and day.
	 */
	private BigInteger totalRecord;
	private Integer totalRecordCounter;
	private BigInteger monthRecord;
	private Integer monthRecordCounter;
	private BigInteger weekRecord;
	private Integer weekRecordCounter;
	private BigInteger dayRecord;
	private Integer dayRecordCounter;
	/**
	 * The no-argument constructor leaves every field at its default, so instances are filled
	 * through the setters.
	 */
	public PwmRespAddScore() {
	}
	public PwmStatus getStatus() {
		return status;
	}
	public void setStatus(PwmStatus status) {
		this.status = status;
	}
	public int getTotalScore() {
		return totalScore;
	}
	public void setTotalScore(int totalScore) {
		this.totalScore = totalScore;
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
	
	public BigInteger getMonthScore() {
		return monthScore;
	}
	public void setMonthScore(BigInteger monthScore) {
		this.monthScore = monthScore;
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
	@Override
	public String toString() {
		// Lists every field; status is rendered through its own toString, and unset object fields
		// print as "null".
		return "PwmRespAddScore [status=" + status + ", totalScore=" + totalScore + ", monthScore=" + monthScore
				+ ", weekScore=" + weekScore + ", dayScore=" + dayScore + ", totalRecord=" + totalRecord
				+ ", totalRecordCounter=" + totalRecordCounter + ", monthRecord=" + monthRecord + ", monthRecordCounter=" + monthRecordCounter
				+ ", weekRecord=" + weekRecord + ", weekRecordCounter=" + weekRecordCounter + ", dayRecord=" + dayRecord + ", dayRecordCounter=" + dayRecordCounter
				+ "]";
	}

	
}
