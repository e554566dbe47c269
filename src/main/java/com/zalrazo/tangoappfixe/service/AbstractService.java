/*
 * Groups the callback type that asynchronous services use to deliver one result.
 */
package com.zalrazo.tangoappfixe.service;

public interface AbstractService {

    interface AsyncServiceCallBack<T> {
        void asyncResult(T response);
    }

}
