/*
 * Sends JSON POST requests to a score web service from a Unity Android player to log a user in,
 * add a score, fetch top ratings and update a city. Each operation has a core method that stamps a
 * uuid, a hash of that uuid and (except updateCity) a category id onto the request, serializes it
 * with Gson and hands it to BaseRequest.Execute with the typed response class and two listeners.
 * Wrapper methods supply either listeners that only log or listeners that forward results to one
 * of the nested callback interfaces, using null and -1 on failure. The base URL lives in
 * WEBSERVICE_URL, resolved at construction and again on every userLogin(req, ...) call; the other
 * requests reuse whatever value was resolved last.
 */
package com.example.unity;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.unity3d.player.UnityPlayer;

public class WebServiceClientVolley {

    /**
     * Shared by userLogin() and userLoginByReq, so those two calls only log the outcome and pass
     * nothing back to the caller.
     */
    Response.Listener<PwmRespUserLogin> successListener = new Response.Listener<PwmRespUserLogin>() {
        @Override
        public void onResponse(PwmRespUserLogin response) {
            Log.d("GetUserId", ": asdas" + response.getUserId());
            Log.d("getTotalScore", ": asdasd" + response.getTotalScore());
            Log.println(Log.DEBUG, "PwmRespUserLogin data", response.toString());
        }
    };
    Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            Log.println(Log.DEBUG, "PwmRespUserLogin Error", String.valueOf(error.getMessage()));
        }
    };

    /**
     * Passed to BaseRequest.Execute; every request built in this class uses POST.
     */
    public enum HttpMethod {
        GET, POST, DELETE
    }

    private enum EnumWebservices {

        /**
         * Operation names are appended directly to this base, so it must end with a slash: AWS
         * plus "addScore" gives ".../scoreapi/addScore".
         */
        AWS("https://api.example/scoreapi2/service/scoreapi/");

        private final String url;

        private EnumWebservices(String url) {
            this.url = url;
        }

        /**
         * Returns the address instead of the constant name, which is what selectServer relies on
         * when it calls toString().
         */
        public String toString() {
            return url;

        }

    }


    /**
     * Runs at construction, after the two listener fields above, so UnityPlayer.currentActivity
     * must already be set when an instance is created.
     */
    private String WEBSERVICE_URL = selectServer();

    /**
     * A URL stored under LocalDataHelper.CacheServiceUrl wins over EnumWebservices.AWS.
     */
    public String selectServer() {
        // Assigns the field as well as returning it, so the initializer and userLogin end up with
        // the same value; an empty stored string falls back to the built-in address.
        WEBSERVICE_URL = new LocalDataHelper(UnityPlayer.currentActivity).GetData(LocalDataHelper.CacheServiceUrl);
        if (WEBSERVICE_URL.isEmpty())
            WEBSERVICE_URL = EnumWebservices.AWS.toString();
        Log.d("Server Set", "selectServer: " + WEBSERVICE_URL);
        return WEBSERVICE_URL;

    }

    /**
     * Sends a fresh PwmReqAddScore carrying only the fields the three-argument overload fills in,
     * and only logs the result.
     */
    public void addScore() {
        Log.d("addScore", "addScore Called: " + WEBSERVICE_URL);
        PwmReqAddScore reqAddScore = new PwmReqAddScore();
        Response.Listener<PwmRespAddScore> successListener = new Response.Listener<PwmRespAddScore>() {
            @Override
            public void onResponse(PwmRespAddScore response) {
                Log.println(Log.DEBUG, "PwmRespGetTopRating", response.toString());
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.println(Log.DEBUG, "VolleyError: addScore", error.toString());
            }
        };

        addScore(reqAddScore, successListener, errorListener);

    }

    public void addScore(PwmReqAddScore reqAddScore, Response.Listener<PwmRespAddScore> successListener, Response.ErrorListener errorListener) {
        Gson gson = new Gson();
        // Overwrites whatever the caller put in these fields; the uuid must be set first because
        // the hash is computed from the value read back by getUuid().
        reqAddScore.setUuid(Security.getUuid());
        reqAddScore.setHash(Security.getHash(reqAddScore.getUuid()));
        reqAddScore.setCategoryId(UtilHelper.GetCategoryIdForScore());
        // Serialized after the three setters, so the JSON body carries the uuid, hash and category
        // id.
        String jsonData = gson.toJson(reqAddScore);
        BaseRequest<PwmRespAddScore> baseRequest = new BaseRequest<PwmRespAddScore>();
        baseRequest.Execute(HttpMethod.POST, WEBSERVICE_URL + "addScore", jsonData, PwmRespAddScore.class, successListener, errorListener);

    }

    /**
     * Forwards the outcome to addScoreCallback, reusing the three-argument addScore for the
     * request itself.
     */
    public void addScorebyCallback(PwmReqAddScore reqAddScore, final VolleyAddScoreSuccessCallback addScoreCallback) {
        Response.Listener<PwmRespAddScore> successListener = new Response.Listener<PwmRespAddScore>() {
            @Override
            public void onResponse(PwmRespAddScore response) {
                Log.println(Log.DEBUG, "PwmRespAddScore data", response.toString());
                // This reads the message from getStatus(), so the response is expected to carry a
                // status object. On an error below the callback gets null, the error and -1.
                addScoreCallback.onResponse(response, response.getStatus().getMessage(), response.getTotalScore());
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.println(Log.DEBUG, "PwmRespAddScore Error", String.valueOf(error.getMessage()));
                addScoreCallback.onResponse(null, error.toString(), -1);
            }
        };
        Log.d("addScore", "addScore Called: " + WEBSERVICE_URL);
        addScore(reqAddScore, successListener, errorListener);

    }

    /**
     * Only logs the current base URL; no request is built or sent.
     */
    public void userLogin2() {
        Log.d("userLogin2", "userLogin Called: " + WEBSERVICE_URL);

    }

    /**
     * Sends an empty login request that gets only uuid, hash and category id filled in, with the
     * class-level logging listeners.
     */
    public void userLogin() {

        Log.d("userLogin", "userLogin Called: " + WEBSERVICE_URL);
        PwmReqUserLogin req = new PwmReqUserLogin();
        userLogin(req, successListener, errorListener);

    }

    public void userLoginByReq(PwmReqUserLogin req) {
        Log.d("userLogin", "userLogin Called: " + WEBSERVICE_URL);
        userLogin(req, successListener, errorListener);

    }

    public void userLoginByReqResp(PwmReqUserLogin req, final VolleyLoginResponseCallback loginCallback) {

        Response.Listener<PwmRespUserLogin> successListener = new Response.Listener<PwmRespUserLogin>() {
            {
                // Instance initializer of the anonymous listener: it logs when userLoginByReqResp
                // builds the listener, before any response arrives.
                Log.println(Log.DEBUG, "Exceptlogin response", "");
            }

            @Override
            public void onResponse(PwmRespUserLogin response) {
                Log.d("GetUserId", ": asdas" + response.getUserId());
                Log.d("GetUserName", ": asdas" + response.getUserName());
                Log.d("getTotalScore", ": asdasd" + response.getTotalScore());
                Log.println(Log.DEBUG, "PwmRespUserLogin data", response.toString());
                Log.println(Log.DEBUG, "before location", response.toString());
                Log.println(Log.DEBUG, "after location", response.toString());
                if(response != null && response.getUserCity() != null) {
                    Log.println(Log.DEBUG, "getUserCity data", response.getUserCity());
                     String userCity = response.getUserCity();
                     // The limit -1 keeps trailing empty strings; without it "Germany," would
                     // split into just one part and fall to the else branch. With "A,B,C" country
                     // is "A", city is "B" and "C" is dropped.
                     String[] location = userCity.split(",", -1);

                    // "Germany," gives country "Germany" and city "", and "," gives "" and "". A
                    // single part such as "Berlin" lands in the else branch with country "Berlin"
                    // and city "". An empty userCity gives country "" and city "".
                    if (location[0] != null && location.length > 1 && location[1] != null)
                        loginCallback.onResponse(response, response.getUserId(), response.getTotalScore(), response.getUserName(), location[0], location[1]);

                    else {
                        String city = "";
                        Log.println(Log.DEBUG, "getUserCity is NUll-1", "");
                        loginCallback.onResponse(response, response.getUserId(), response.getTotalScore(), response.getUserName(), location[0], city);
                    }
                }
                else {
                    // With no city in the response, both country and city reach the callback as
                    // empty strings.
                    String country = "";
                    String city = "";
                    Log.println(Log.DEBUG, "getUserCity is NUll", "");
                    loginCallback.onResponse(response, response.getUserId(), response.getTotalScore(), response.getUserName(), country, city);
                }

            }
        };
        // On failure loginCallback gets a null response and user_id -1.
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.println(Log.DEBUG, "PwmRespUserLogin Error", String.valueOf(error.getMessage()));
                // Besides the -1 id, the callback gets total score 0, a null userName and empty
                // country and city.
                loginCallback.onResponse(null, -1, 0, null, "", "");
            }
        };
        Log.d("userLogin", "userLogin Called: " + WEBSERVICE_URL);
        userLogin(req, successListener, errorListener);

    }


    /**
     * Requests the non-duel top scores with an empty request and only logs the result.
     */
    public void getTopScore() {
        Log.d("getTopScore", "getTopScore Called: " + WEBSERVICE_URL);
        PwmReqGetTopRating reqGetTopRating = new PwmReqGetTopRating();
        Response.Listener<PwmRespGetTopRating> successListener = new Response.Listener<PwmRespGetTopRating>() {
            @Override
            public void onResponse(PwmRespGetTopRating response) {
                Log.println(Log.DEBUG, "PwmRespGetTopRating", response.toString());
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.println(Log.DEBUG, "VolleyError: getTScore", error.toString());
            }
        };
        boolean isDual = false;
        getTopScore(isDual, reqGetTopRating, successListener, errorListener);

    }

    /**
     * Receives the login result with the parsed country and city. Both are empty strings when the
     * response has no city. On a network or server error pwmRespUserLogin is null and user_id -1;
     * the other callbacks likewise get null with -1 and the error.
     */
    public interface VolleyLoginResponseCallback {

        /**
         * Argument order is id, score, name, country, city; both total_score and user_id are ints,
         * so swapping them would still compile.
         */
        void onResponse(PwmRespUserLogin pwmRespUserLogin, final int user_id, final int total_score, final String userName, final String country, final String city);

    }
    public interface VolleyAddScoreSuccessCallback {


        void onResponse(PwmRespAddScore addScore, final String msg, final int score);

    }

    /**
     * ratingDatas is the rating list re-serialized to JSON by Gson, so the callback receives one
     * string instead of a typed list; on error it is null, code is -1 and msg is the error text.
     */
    public interface VolleyGetTopScoreSuccessCallback {


        void onResponse(PwmRespGetTopRating pwmRespGetTopRating, final int code, final String msg, final String ratingDatas);

    }

    /**
     * On error pwmStatus is null, code is -1 and msg is error.toString().
     */
    public interface VolleyUpdateCityResponseCallback {

        void onResponse(PwmStatus pwmStatus, final int code, final String msg);

    }


    public void updateCityByReq(PwmReqUpdateCity req, final VolleyUpdateCityResponseCallback cityResponseCallback) {

        Response.Listener<PwmStatus> successListener = new Response.Listener<PwmStatus>() {

            @Override
            public void onResponse(PwmStatus pwmStatus) {
                // Code and message come straight from the parsed status object, so the callback
                // sees whatever the server reported.
                cityResponseCallback.onResponse(pwmStatus, pwmStatus.getCode(), pwmStatus.getMessage());
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.println(Log.DEBUG, "PwmReqUpdateCity Error", String.valueOf(error.getMessage()));
                cityResponseCallback.onResponse(null, -1, error.toString());
            }
        };
        Log.d("updateCityByReqResp", "updateCityByReq Called: " + WEBSERVICE_URL);
        updateCity(req, successListener, errorListener);

    }

    /**
     * @param isDual 1 for duel mode, which calls the getTopDuelScore webservice;
     *               0 calls the getTopScore webservice
     */
    public void GetTopScoreByCallback(final int isDual, PwmReqGetTopRating reqGetTopRating, final VolleyGetTopScoreSuccessCallback topScoreResponseCallback) {
        Response.Listener<PwmRespGetTopRating> successListener = new Response.Listener<PwmRespGetTopRating>() {

            @Override
            public void onResponse(PwmRespGetTopRating response) {
                Gson gson = new Gson();
                // Gson turns a null rating list into the string "null" rather than a null
                // reference.
                String ratingsDataJson = gson.toJson(response.getRatingDatas());
                // Code and message are read from getStatus(), so the response is expected to carry
                // a status object.
                topScoreResponseCallback.onResponse(response, response.getStatus().getCode(), response.getStatus().getMessage(), ratingsDataJson);

            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.println(Log.DEBUG, "GetTopScoreError", String.valueOf(error.getMessage()));
                topScoreResponseCallback.onResponse(null, -1, error.toString(), null);

            }
        };

        Log.d("GetTopScoreByCallback", "GetTopScoreByCallback Called: " + WEBSERVICE_URL);
        // Only 1 and 0 send a request; any other value, such as 2, sends nothing and the callback
        // is never invoked.
        if (isDual == 1) {
            getTopScore(true, reqGetTopRating, successListener, errorListener);
        } else if (isDual == 0) {
            getTopScore(false, reqGetTopRating, successListener, errorListener);

        }

    }

    /**
     * Sends an empty city update carrying only uuid and hash and logs the returned status.
     */
    public void updateCity() {
        Log.d("updateCity", "updateCity Called: " + WEBSERVICE_URL);
        PwmReqUpdateCity reqUpdateCity = new PwmReqUpdateCity();
        Response.Listener<PwmStatus> successListener = new Response.Listener<PwmStatus>() {
            @Override
            public void onResponse(PwmStatus response) {
                Log.println(Log.DEBUG, "PwmReqUpdateCity", response.toString());
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.println(Log.DEBUG, "VolleyError: updateCity", error.toString());
            }
        };

        updateCity(reqUpdateCity, successListener, errorListener);

    }


    public void userLogin(PwmReqUserLogin reqUserLogin, Response.Listener<PwmRespUserLogin> successListener, Response.ErrorListener errorListener) {
        // Re-reading the server here means a URL cached after construction takes effect from the
        // next login; addScore, getTopScore and updateCity keep the previous value until then.
        WEBSERVICE_URL = selectServer();
        reqUserLogin.setUuid(Security.getUuid());
        reqUserLogin.setHash(Security.getHash(reqUserLogin.getUuid()));
        reqUserLogin.setCategoryId(UtilHelper.GetCategoryIdForScore());

        Gson gson = new Gson();
        String jsonData = gson.toJson(reqUserLogin);
        BaseRequest<PwmRespUserLogin> baseRequest = new BaseRequest<PwmRespUserLogin>();
        baseRequest.Execute(HttpMethod.POST, WEBSERVICE_URL + "userLogin", jsonData, PwmRespUserLogin.class, successListener, errorListener);
        Log.d("jsondata","jsonData.toString() "+jsonData);
    }
    public void getTopScore(boolean isDual, PwmReqGetTopRating reqGetTopRating, Response.Listener<PwmRespGetTopRating> successListener, Response.ErrorListener errorListener) {
        reqGetTopRating.setUuid(Security.getUuid());
        reqGetTopRating.setHash(Security.getHash(reqGetTopRating.getUuid()));
        reqGetTopRating.setCategoryId(UtilHelper.GetCategoryIdForScore());

        Gson gson = new Gson();
        String jsonData = gson.toJson(reqGetTopRating);

        BaseRequest<PwmRespGetTopRating> baseRequest = new BaseRequest<PwmRespGetTopRating>();
        // The flag only picks the operation name: true gives base plus "getTopDuelScore", false
        // gives base plus "getTopScore", with the same body and response type.
        baseRequest.Execute(HttpMethod.POST, WEBSERVICE_URL + (isDual ? "getTopDuelScore" : "getTopScore"), jsonData, PwmRespGetTopRating.class, successListener, errorListener);

    }

    public void updateCity(PwmReqUpdateCity reqUpdateCity, Response.Listener<PwmStatus> successListener, Response.ErrorListener errorListener) {
        // Unlike the other requests, no category id is set here; only uuid and hash are stamped
        // before serializing.
        reqUpdateCity.setUuid(Security.getUuid());
        reqUpdateCity.setHash(Security.getHash(reqUpdateCity.getUuid()));

        Gson gson = new Gson();
        String jsonData = gson.toJson(reqUpdateCity);
        BaseRequest<PwmStatus> baseRequest = new BaseRequest<PwmStatus>();
        // The response is parsed as a bare PwmStatus instead of a wrapper holding one, which is
        // why updateCityByReq reads the code and message directly from it.
        baseRequest.Execute(HttpMethod.POST, WEBSERVICE_URL + "updateCity", jsonData, PwmStatus.class, successListener, errorListener);

    }

}
