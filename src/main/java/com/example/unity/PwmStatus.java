/*
 * Gson fills this from the status part of each answer, and the tests read code 0 as success. With
 * the local test server, message names the endpoint, so toString gives "PwmStatus [code=0,
 * message=updateCity]".
 */
package com.example.unity;

import java.io.Serializable;

/**
 * Status of every score-service response, and the whole answer of updateCity.
 */
public class PwmStatus implements Serializable{

	private static final long serialVersionUID = 1L;
	private int code;
	private String message;

	public int getCode() {
		return code;
	}
	public void setCode(int code) {
		this.code = code;
	}
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}

	@Override
	public String toString() {
		return "PwmStatus [code=" + code + ", message=" + message + "]";
	}

}
