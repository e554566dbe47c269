/*
 * Runs a supplied conversion on AsyncTask's background thread and hands its result to an
 * AsyncServiceCallBack on the main thread when done.
 */
package com.zalrazo.tangoappfixe.service.factory;

import android.os.AsyncTask;

import com.zalrazo.tangoappfixe.service.AbstractService;

public class FactoryAsyncTask<PARAM, RESULT> extends AsyncTask<PARAM, Void, RESULT>{

    FactoryAsyncTaskRun<PARAM, RESULT> runCallback;

    interface FactoryAsyncTaskRun<PARAM, RESULT>{
        RESULT doInBackground(PARAM input);
    }

    AbstractService.AsyncServiceCallBack<RESULT> resultAsyncServiceCallBack;

    public FactoryAsyncTask(AbstractService.AsyncServiceCallBack<RESULT> resultAsyncServiceCallBack, FactoryAsyncTaskRun<PARAM, RESULT> runCallback) {
        this.resultAsyncServiceCallBack = resultAsyncServiceCallBack;
        this.runCallback = runCallback;
    }

    /**
     * With no parameters or no conversion set, the task yields null, and that null is still passed
     * to the callback.
     */
    @Override protected RESULT doInBackground(PARAM... param) {
        // Only the first param is converted
        if(runCallback != null && param.length > 0) {
            return runCallback.doInBackground(param[0]);
        } else {
            return null;
        }
    }

    @Override
    protected void onPostExecute(RESULT result) {
        super.onPostExecute(result);
        // With a null callback the task still runs but its result is dropped.
        if(resultAsyncServiceCallBack != null) {
            resultAsyncServiceCallBack.asyncResult(result);
        }
    }
}
