/*
 * Reads the score category through a new LocalDataHelper on every call, so
 * UnityPlayer.currentActivity must be set first and a changed value is seen at once.
 */
package com.example.unity;

import com.unity3d.player.UnityPlayer;

public class UtilHelper {

    /**
     * The score category stored under KeyCategoryForScore on the host's activity, 0 when none.
     */
    public static int GetCategoryIdForScore() {
        LocalDataHelper localDataHelper = new LocalDataHelper(UnityPlayer.currentActivity);
        return localDataHelper.GetDataInt(LocalDataHelper.KeyCategoryForScore);
    }

}
