/*
 * Eagerly created singleton that records its creation time and logs once; getElapsedTime reports
 * time since then.
 */
package com.example.unity;

import android.util.Log;

public class MyPlugin {

    private static final MyPlugin instance = new MyPlugin();
    private static final String LogTag = "TestLOGS";

    public static MyPlugin getInstance() {
        return instance;
    }

    private long StartTime;

    // private constructor to prevent instantiation from outside
    private MyPlugin(){
        StartTime = System.currentTimeMillis();
        Log.d(LogTag, "Plugin Created.");
    }

    public double getElapsedTime(){
        long endTime = System.currentTimeMillis();
        // Divides the millisecond difference by 100 as a float, so 2500 ms elapsed returns 25.0.
        return (endTime - StartTime)/100f;
    }

}
