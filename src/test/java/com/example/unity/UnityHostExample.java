/*
 * Runs one session in order, each step needing the one before: set the activity, point the
 * settings at a local server, call the simple bridge methods, log in, add a score for the returned
 * user id, fetch both top lists and change the city. Each network step hands its callback an
 * AtomicReference and waits on it, so a step with no answer within 10 s fails the run.
 * ShadowLog.stream sends the Android log lines to standard output.
 */
package com.example.unity;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.example.scoreserver.StubScoreServer;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Plays the part of Unity's C# scripts: creates the plug-in's classes and answers its callbacks as
 * AndroidJavaProxy would, against the stand-in score server. Left out of the default test run:
 * mvn test -Dtest=UnityHostExample -Dname=Ali#:Lions -Dcity=Germany,Berlin -Dscore=42
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void run() throws Exception {
        // A default applies when its -D property is absent; a score that is not a number makes
        // parseInt throw before the server starts.
        String name = System.getProperty("name", "Ali#:Lions");
        String city = System.getProperty("city", "Germany,Berlin");
        int score = Integer.parseInt(System.getProperty("score", "42"));
        ShadowLog.stream = System.out;
        StubScoreServer server = new StubScoreServer();
        try {
            // Must come first, because LocalDataHelper and the Volley queue are built from this
            // activity.
            UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
            LocalDataHelper settings = new LocalDataHelper(UnityPlayer.currentActivity);
            // The client sends to this stored URL instead of its built-in default.
            settings.SetData(LocalDataHelper.CacheServiceUrl, server.getUrl());
            // Login and add score take their category from this value, as scoresAddUpPerCategory
            // shows.
            settings.SetData(LocalDataHelper.KeyCategoryForScore, "1");

            Tutorial tutorial = new Tutorial();
            tutorial.LogNativeAndroidMessage();
            System.out.println("AddfivetoNo(10): " + tutorial.AddfivetoNo(10));
            System.out.println("debugText: " + new PluginClass().debugText());
            System.out.println("elapsed time: " + MyPlugin.getInstance().getElapsedTime());
            // On fresh preferences the counter goes from 0 to 1.
            settings.IncData(LocalDataHelper.GameCounter, 1);
            System.out.println("GameCounter: " + settings.GetDataInt(LocalDataHelper.GameCounter));

            WebServiceClientVolley client = new WebServiceClientVolley();
            PwmReqUserLogin login = new PwmReqUserLogin();
            login.setUserName(name);
            login.setUserCity(city);
            AtomicReference<Integer> userId = new AtomicReference<>();
            // The callback runs on the main looper while await idles it; storing the id both
            // records it and ends the wait.
            client.userLoginByReqResp(login, (resp, id, total, userName, country, userCity) -> {
                System.out.println("login: userId " + id + ", total " + total + ", name " + userName + ", country " + country + ", city " + userCity);
                userId.set(id);
            });
            assertNotNull("login", WebServiceClientVolleyTest.await(userId, 10000));

            PwmReqAddScore addScore = new PwmReqAddScore();
            // With the default name on a fresh server the id is 1, and after adding the default
            // score of 42 the total is 42.
            addScore.setUserId(userId.get());
            addScore.setScore(score);
            AtomicReference<Integer> total = new AtomicReference<>();
            client.addScorebyCallback(addScore, (resp, msg, newTotal) -> {
                System.out.println("add score: " + msg + ", total " + newTotal);
                total.set(newTotal);
            });
            assertNotNull("add score", WebServiceClientVolleyTest.await(total, 10000));

            // 0 asks for the main list and 1 for the duel list; each pass uses a fresh reference
            // so the second wait is not satisfied by the first answer.
            for (int isDual = 0; isDual <= 1; isDual++) {
                AtomicReference<String> rows = new AtomicReference<>();
                client.GetTopScoreByCallback(isDual, new PwmReqGetTopRating(), (resp, code, msg, ratingDatas) -> {
                    System.out.println("top list: " + code + " " + msg + " " + ratingDatas);
                    rows.set(ratingDatas);
                });
                assertNotNull("top list", WebServiceClientVolleyTest.await(rows, 10000));
            }

            PwmReqUpdateCity updateCity = new PwmReqUpdateCity();
            updateCity.setUserId(userId.get());
            updateCity.setUserCity(city);
            AtomicReference<String> status = new AtomicReference<>();
            client.updateCityByReq(updateCity, (pwmStatus, code, msg) -> {
                System.out.println("update city: " + code + " " + msg);
                status.set(msg);
            });
            assertNotNull("update city", WebServiceClientVolleyTest.await(status, 10000));
        } finally {
            server.stop();
        }
    }
}
