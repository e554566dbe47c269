/*
 * Stands in for com.neopixl.spitfire.request.BaseRequest and its Builder of Neopixl Spitfire 2.0.0,
 * which is not served here. A Volley request with the method, URL and form parameters given; the
 * response body is mapped by SpitfireManager's Jackson ObjectMapper to the class given (Void: body
 * ignored); success and failure go to the RequestListener; SpitfireManager's timeout is applied.
 */
package com.neopixl.spitfire.request;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.neopixl.spitfire.SpitfireManager;
import com.neopixl.spitfire.listener.RequestListener;

import java.io.IOException;
import java.util.Map;

/**
 * parseNetworkResponse keeps the raw response in networkResponse so that deliverResponse can hand
 * it to onSuccess along with the mapped result. A body Jackson cannot read becomes a ParseError,
 * which reaches onFailure through deliverError together with the error's own networkResponse. Both
 * callbacks are skipped when no listener was set.
 */
public class BaseRequest<T> extends Request<T> {

    private final Class<T> classResponse;
    private final Map<String, String> parameters;
    private final RequestListener<T> listener;
    private NetworkResponse networkResponse;

    protected BaseRequest(int method, String url, Map<String, String> parameters, RequestListener<T> listener, Class<T> classResponse) {
        super(method, url, null);
        this.classResponse = classResponse;
        this.parameters = parameters;
        this.listener = listener;
        setRetryPolicy(new DefaultRetryPolicy(SpitfireManager.getRequestTimeout(),
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    @Override
    protected Map<String, String> getParams() {
        return parameters;
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        networkResponse = response;
        if (classResponse == null || classResponse == Void.class) {
            return Response.success(null, HttpHeaderParser.parseCacheHeaders(response));
        }
        try {
            T result = SpitfireManager.getObjectMapper().readValue(response.data, classResponse);
            return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
        } catch (IOException e) {
            return Response.error(new ParseError(response));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        if (listener != null) {
            listener.onSuccess(this, networkResponse, response);
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        if (listener != null) {
            listener.onFailure(this, error.networkResponse, error);
        }
    }

    public static class Builder<T> {

        private final int method;
        private final String url;
        private final Class<T> classResponse;
        private Map<String, String> parameters;
        private RequestListener<T> listener;

        public Builder(int method, String url, Class<T> classResponse) {
            this.method = method;
            this.url = url;
            this.classResponse = classResponse;
        }

        public Builder<T> parameters(Map<String, String> parameters) {
            this.parameters = parameters;
            return this;
        }

        public Builder<T> listener(RequestListener<T> listener) {
            this.listener = listener;
            return this;
        }

        public BaseRequest<T> build() {
            return new BaseRequest<>(method, url, parameters, listener, classResponse);
        }
    }
}
