package com.unity3d.player;

import android.app.Activity;

/**
 * Stand-in for Unity's UnityPlayer, which the engine ships: only the field this plug-in reads.
 * Unity sets it to the game's activity; tests and the example set it themselves. Not packaged.
 */
public class UnityPlayer {
    public static Activity currentActivity;
}
