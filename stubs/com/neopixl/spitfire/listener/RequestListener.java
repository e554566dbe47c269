/*
 * Stands in for com.neopixl.spitfire.listener.RequestListener of Neopixl Spitfire 2.0.0, which is
 * not served here: the result of a BaseRequest, delivered on Volley's response thread.
 */
package com.neopixl.spitfire.listener;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;

public interface RequestListener<T> {

    void onSuccess(Request<T> request, NetworkResponse response, T result);

    /**
     * response is the server's answer when there was one (e.g. status 403), else null.
     */
    void onFailure(Request<T> request, NetworkResponse response, VolleyError error);
}
