/*
 * Gives data services a helper that posts the result to a Handler on the application's main
 * Looper, so the callback runs on the main thread; a null callback is skipped when the task runs.
 */
package com.zalrazo.tangoappfixe.service.data;

import android.os.Handler;

import com.zalrazo.tangoappfixe.TangoAppFixeApplication;
import com.zalrazo.tangoappfixe.service.AbstractService;

public abstract class AbstractDataServiceImpl {

	protected <T> void answerCallbackInMainThread(final AbstractService.AsyncServiceCallBack<T> callBack, final T response){
		Handler mainHandler = new Handler(TangoAppFixeApplication.getInstance().getMainLooper());
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				if(callBack != null){
					callBack.asyncResult(response);
				}
			}
		});
	}

}
