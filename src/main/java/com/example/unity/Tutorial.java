/*
 * Logs fixed messages under the "UnityJavaObject" tag; AddfivetoNo returns its argument plus 5, so
 * 3 gives 8, and logs the result.
 */
package com.example.unity;

import android.util.Log;

public class Tutorial {
    public void  LogNativeAndroidMessage()
	{
		Log.d("UnityJavaObject", "Unity Native Android Message");

	}
	public void  LogNativeAndroidMessage(int i)
	{
		Log.d("UnityJavaObject", "Unity Native Android Message " + i);

	}
	public int AddfivetoNo(int i)
	{
	    int finalAmount = i+5;
		Log.d("UnityJavaObject", "AddfivetoNo " + finalAmount);
		return finalAmount;

	}

}
