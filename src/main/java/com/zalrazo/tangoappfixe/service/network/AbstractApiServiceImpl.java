/*
 * Base for network services: a TIMEOUT constant of 30000 (1000 × 30), and the application's Volley
 * request queue, fetched on every call rather than held here.
 */
package com.zalrazo.tangoappfixe.service.network;

import com.android.volley.RequestQueue;

import com.zalrazo.tangoappfixe.TangoAppFixeApplication;

public abstract class AbstractApiServiceImpl {

    final static int TIMEOUT = 1000 * 30;

    RequestQueue getRequestQueue() {
        return TangoAppFixeApplication.getInstance()
                .getRequestQueue();
    }

}
