/*
 * Callback contract for a PwmRespUserLogin result, plus a shared Volley listener constant whose
 * onResponse does nothing.
 */
package com.example.unity;

import com.android.volley.Response;

public interface ResponseListener {
    public void onResponse(PwmRespUserLogin response);

    Response.Listener<PwmRespUserLogin> successListener = new Response.Listener<PwmRespUserLogin>() {

        @Override
        public void onResponse(PwmRespUserLogin response) {
        }
    };
}
