/*
 * Stands in for com.neopixl.spitfire.SpitfireManager of Neopixl Spitfire 2.0.0 (Volley + Jackson
 * requests), which is not served here. Only what the app calls: the request timeout that every
 * BaseRequest applies, and the one Jackson ObjectMapper that reads the responses.
 */
package com.neopixl.spitfire;

import com.android.volley.DefaultRetryPolicy;
import com.fasterxml.jackson.databind.ObjectMapper;

public class SpitfireManager {

    private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper();

    private static int requestTimeout = DefaultRetryPolicy.DEFAULT_TIMEOUT_MS;

    public static void setRequestTimeout(int timeoutMs) {
        requestTimeout = timeoutMs;
    }

    public static int getRequestTimeout() {
        return requestTimeout;
    }

    public static ObjectMapper getObjectMapper() {
        return OBJECT_MAPPER;
    }
}
