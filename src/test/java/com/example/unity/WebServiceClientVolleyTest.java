/*
 * Each test gets a new activity, a new local score server on a free port whose URL is stored as
 * the service address, and a new client. The helpers build one request and pass a callback that
 * stores its arguments in an AtomicReference. They then wait through await, so a null result means
 * no callback arrived in time. The server is stopped after every test.
 */
package com.example.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.example.scoreserver.StubScoreServer;
import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The score-service calls through WebServiceClientVolley as Unity joins it, against the stand-in
 * score server from stubs/.
 */
@RunWith(RobolectricTestRunner.class)
public class WebServiceClientVolleyTest {

    private StubScoreServer server;
    private LocalDataHelper settings;
    private WebServiceClientVolley client;

    @Before
    public void setUp() throws Exception {
        // Set before LocalDataHelper and the client, which read it.
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        server = new StubScoreServer();
        settings = new LocalDataHelper(UnityPlayer.currentActivity);
        settings.SetData(LocalDataHelper.CacheServiceUrl, server.getUrl());
        client = new WebServiceClientVolley();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Idles the main looper, where Volley delivers, until the result is in or time runs out. */
    static <T> T await(AtomicReference<T> result, long millis) throws InterruptedException {
        // Polls instead of blocking: idling the main looper runs Volley's queued deliveries, and
        // the 10 ms sleep lets the network thread progress. On timeout it returns null rather than
        // failing, so a caller can assert that nothing arrived.
        long end = System.currentTimeMillis() + millis;
        while (result.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result.get();
    }

    /**
     * Returns {userId, total, userName, country, userCity}, in the callback's order.
     */
    private Object[] login(String name, String city) throws InterruptedException {
        PwmReqUserLogin req = new PwmReqUserLogin();
        req.setUserName(name);
        req.setUserCity(city);
        AtomicReference<Object[]> result = new AtomicReference<>();
        client.userLoginByReqResp(req, (resp, userId, total, userName, country, userCity) ->
                result.set(new Object[]{userId, total, userName, country, userCity}));
        return await(result, 10000);
    }

    private Object[] addScore(int userId, int score) throws InterruptedException {
        PwmReqAddScore req = new PwmReqAddScore();
        req.setUserId(userId);
        req.setScore(score);
        AtomicReference<Object[]> result = new AtomicReference<>();
        client.addScorebyCallback(req, (resp, msg, total) -> result.set(new Object[]{msg, total}));
        return await(result, 10000);
    }

    /**
     * millis is a parameter so a test can wait only briefly when it expects no answer.
     */
    private Object[] topScore(int isDual, long millis) throws InterruptedException {
        AtomicReference<Object[]> result = new AtomicReference<>();
        client.GetTopScoreByCallback(isDual, new PwmReqGetTopRating(), (resp, code, msg, rows) ->
                result.set(new Object[]{code, msg, rows}));
        return await(result, millis);
    }

    @Test
    public void selectServerTakesTheStoredUrlElseTheDefault() {
        // The stored URL wins; an empty stored value falls back to the built-in default.
        assertEquals(server.getUrl(), client.selectServer());
        settings.SetData(LocalDataHelper.CacheServiceUrl, "");
        assertEquals("https://api.example/scoreapi2/service/scoreapi/", client.selectServer());
    }

    @Test
    public void loginSplitsNameAndLocation() throws Exception {
        // "Germany,Berlin" splits at the comma into country and city, and "Ali#:Lions" loses its
        // club. User ids count up from 1 in the order of first login.
        Object[] first = login("Ali#:Lions", "Germany,Berlin");
        assertEquals(1, first[0]);
        assertEquals(0, first[1]);
        assertEquals("Ali", first[2]);
        assertEquals("Germany", first[3]);
        assertEquals("Berlin", first[4]);

        // A single part with no comma becomes the country and the city is ""; null and a bare
        // comma give "" for both.
        Object[] single = login("Veli", "Berlin");
        assertEquals(2, single[0]);
        assertEquals("Berlin", single[3]);
        assertEquals("", single[4]);

        Object[] none = login("Ayse", null);
        assertEquals("", none[3]);
        assertEquals("", none[4]);

        Object[] commas = login("Can", ",");
        assertEquals("", commas[3]);
        assertEquals("", commas[4]);
    }

    @Test
    public void scoresAddUpPerCategory() throws Exception {
        int userId = (Integer) login("Ali", "Germany,Berlin")[0];
        // 30 + 12 = 42 in the stored category, and the message echoes the endpoint name. Category
        // 7 then starts its own total at 5, and a later login reports that category's total.
        assertEquals(30, addScore(userId, 30)[1]);
        Object[] second = addScore(userId, 12);
        assertEquals("addScore", second[0]);
        assertEquals(42, second[1]);

        settings.SetData(LocalDataHelper.KeyCategoryForScore, "7");
        assertEquals(5, addScore(userId, 5)[1]);
        assertEquals(5, login("Ali", null)[1]);
    }

    @Test
    public void topListsReachTheirEndpointHighestFirst() throws Exception {
        // High's 20 beats Low's 10, so High comes first in the rows and holds place 1.
        addScore((Integer) login("Low", "A,B")[0], 10);
        addScore((Integer) login("High", "C,D")[0], 20);

        Object[] top = topScore(0, 10000);
        assertEquals(0, top[0]);
        assertEquals("getTopScore", top[1]);
        String rows = (String) top[2];
        assertTrue(rows, rows.indexOf("\"High\"") < rows.indexOf("\"Low\"") && rows.contains("\"userPlace\":1"));

        // isDual 1 reaches the duel endpoint; isDual 2 is expected to give no callback within 500
        // ms.
        assertEquals("getTopDuelScore", topScore(1, 10000)[1]);
        assertNull(topScore(2, 500));
    }

    @Test
    public void updateCityShowsInTheList() throws Exception {
        int userId = (Integer) login("Ali", "Germany,Berlin")[0];
        addScore(userId, 1);
        PwmReqUpdateCity req = new PwmReqUpdateCity();
        req.setUserId(userId);
        req.setUserCity("Turkey,Izmir");
        AtomicReference<Object[]> result = new AtomicReference<>();
        // Status code 0 means success; the new city then appears unchanged in the main list.
        client.updateCityByReq(req, (status, code, msg) -> result.set(new Object[]{code, msg}));
        Object[] answer = await(result, 10000);
        assertEquals(0, answer[0]);
        assertEquals("updateCity", answer[1]);
        String rows = (String) topScore(0, 10000)[2];
        assertTrue(rows, rows.contains("Turkey,Izmir"));
    }

    @Test
    public void unreachableServerReachesTheErrorListenerAndEveryCallback() throws Exception {
        // Stopping the server first makes every call fail to connect. addScore with bare listeners
        // reaches only the error listener, and each callback form reports -1 in its first numeric
        // value (userId, total, code, status code).
        server.stop();
        AtomicReference<VolleyError> error = new AtomicReference<>();
        AtomicReference<Object> response = new AtomicReference<>();
        Response.ErrorListener errorListener = error::set;
        client.addScore(new PwmReqAddScore(), response::set, errorListener);
        assertNotNull(await(error, 10000));
        assertNull(response.get());
        assertEquals(-1, login("Ali", "Germany,Berlin")[0]);
        assertEquals(-1, addScore(1, 5)[1]);
        assertEquals(-1, topScore(0, 10000)[0]);
        AtomicReference<Object> code = new AtomicReference<>();
        client.updateCityByReq(new PwmReqUpdateCity(), (status, statusCode, msg) -> code.set(statusCode));
        assertEquals(-1, await(code, 10000));
    }
}
