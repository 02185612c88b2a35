/*
 * Maps the plug-in's HttpMethod onto Volley and sends the JSON body through one queue that every
 * instance shares. The answer is decoded into the caller's class on Volley's worker thread, before
 * the listeners run on the main thread. UnityPlayer.currentActivity must be set before the first
 * Execute, because the queue is built from it.
 */
package com.example.unity;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.unity3d.player.UnityPlayer;

import java.nio.charset.Charset;

/**
 * Sends a JSON body and parses the JSON answer into T with Gson. Network, HTTP and parse errors
 * go to the error listener.
 */
public class BaseRequest<T> {

    /**
     * Static, so every BaseRequest of any T shares this queue; it is built once and never
     * replaced.
     */
    private static RequestQueue requestQueue;

    /**
     * Synchronized so two first calls from different threads build only one queue; the application
     * context keeps the queue from holding on to the activity.
     */
    private static synchronized RequestQueue getRequestQueue() {
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(UnityPlayer.currentActivity.getApplicationContext());
        return requestQueue;
    }

    public void Execute(WebServiceClientVolley.HttpMethod method, String url, String jsonData, final Class<T> responseClass, Response.Listener<T> successListener, Response.ErrorListener errorListener) {
        // Anything other than GET or DELETE, null included, is sent as POST.
        int volleyMethod = Request.Method.POST;
        if (method == WebServiceClientVolley.HttpMethod.GET)
            volleyMethod = Request.Method.GET;
        else if (method == WebServiceClientVolley.HttpMethod.DELETE)
            volleyMethod = Request.Method.DELETE;

        JsonRequest<T> request = new JsonRequest<T>(volleyMethod, url, jsonData, successListener, errorListener) {
            @Override
            protected Response<T> parseNetworkResponse(NetworkResponse response) {
                try {
                    // The charset comes from the Content-Type header, with UTF-8 when the header
                    // names none.
                    String json = new String(response.data, Charset.forName(HttpHeaderParser.parseCharset(response.headers, "utf-8")));
                    return Response.success(new Gson().fromJson(json, responseClass), HttpHeaderParser.parseCacheHeaders(response));
                } catch (Exception ex) {
                    // An unknown charset or JSON that does not fit responseClass ends here and
                    // reaches the error listener as a ParseError.
                    return Response.error(new ParseError(ex));
                }
            }
        };
        getRequestQueue().add(request);
    }

}
