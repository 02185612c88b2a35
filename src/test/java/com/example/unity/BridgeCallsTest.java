/*
 * Runs the plug-in's Unity-facing methods under Robolectric and checks both their answers and the
 * Android log lines that ShadowLog records.
 */
package com.example.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The calls Unity makes on Tutorial, PluginClass, MyPlugin and WebServiceClientVolley.userLogin2.
 */
@RunWith(RobolectricTestRunner.class)
public class BridgeCallsTest {

    /**
     * The tag must match exactly, but the message is matched by prefix, so a longer line with the
     * same start also counts.
     */
    private static boolean logged(String tag, String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs())
            if (item.tag.equals(tag) && item.msg.startsWith(message))
                return true;
        return false;
    }

    @Test
    public void tutorialAndPluginClassAnswer() {
        Tutorial tutorial = new Tutorial();
        tutorial.LogNativeAndroidMessage();
        tutorial.LogNativeAndroidMessage(4);
        // 2 plus 5.
        assertEquals(7, tutorial.AddfivetoNo(2));
        assertTrue(logged("UnityJavaObject", "Unity Native Android Message"));
        assertTrue(logged("UnityJavaObject", "Unity Native Android Message 4"));
        assertTrue(logged("UnityJavaObject", "AddfivetoNo 7"));
        assertEquals(3, new PluginClass().debugText());
    }

    @Test
    public void userLogin2LogsTheServer() {
        new WebServiceClientVolley().userLogin2();
        assertTrue(logged("userLogin2", "userLogin Called: https://"));
    }

    /**
     * The singleton counts from its creation, which may have happened in an earlier test, so first
     * only needs to be under 600 tenths (60 s). The 300 ms sleep is 3 tenths; 2.9 allows for
     * rounding and 50 for a slow machine.
     */
    @Test
    public void elapsedTimeCountsTenthsOfASecondSinceCreation() throws Exception {
        double first = MyPlugin.getInstance().getElapsedTime();
        Thread.sleep(300);
        double second = MyPlugin.getInstance().getElapsedTime();
        assertTrue("since creation: " + first, first >= 0 && first < 600);
        assertTrue(first + " then " + second, second - first >= 2.9 && second - first < 50);
    }
}
