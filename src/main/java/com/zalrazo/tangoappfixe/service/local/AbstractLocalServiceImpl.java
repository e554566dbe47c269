/*
 * Reads files bundled in the app's assets off the main thread and hands the result back on the
 * main thread. parseLocalJsonFile maps an asset's JSON onto a given class with the object mapper
 * from SpitfireManager, and readLocalFile returns the asset's raw text. Both start a new thread
 * per call, catch IOException, and post the result or null to the main looper. Subclasses pass a
 * file name and a callback, and turn a null result into their own failure code.
 */
package com.zalrazo.tangoappfixe.service.local;

import android.app.Application;
import android.os.Handler;

import com.neopixl.spitfire.SpitfireManager;

import com.zalrazo.tangoappfixe.TangoAppFixeApplication;

import java.io.IOException;
import java.io.InputStream;

abstract class AbstractLocalServiceImpl {

    /**
     * Nothing is cached, so calling this twice opens and parses the asset twice, on two separate
     * threads.
     */
    public <T> void parseLocalJsonFile(String filename, Class<T> clz, final AbstractLocalParseAsyncCallback<T> callback) {
        new Thread(() -> {
            Application application = TangoAppFixeApplication.getInstance();
            T obj = null;
            try {
                InputStream is = application.getAssets().open(filename);

                obj = SpitfireManager.getObjectMapper().readValue(is, clz);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {

                // obj is assigned in two places, so it is not effectively final; it is copied into
                // a final local so the Runnable can capture it.
                T finalObj = obj;
                // Posting from finally means the callback still reaches the main thread after an
                // IOException, and then carries null.
                new Handler(application.getMainLooper())
                        .post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.finish(finalObj);
                                }
                            }
                        });
            }
        }).start();
    }

    public <T> void readLocalFile(String filename, final AbstractLocalParseAsyncCallback<String> callback) {
        new Thread(() -> {
            String str = null;
            Application application = TangoAppFixeApplication.getInstance();
            try {
                InputStream is = application.getAssets().open(filename);
                int size = is.available();

                // The buffer is sized from available(), and new String(buffer) decodes it with the
                // platform's default charset.
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                // byte buffer into a string
                str = new String(buffer);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {

                String finalStr = str;
                new Handler(application.getMainLooper())
                        .post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.finish(finalStr);
                                }
                            }
                        });
            }
        }).start();
    }

    /**
     * Implemented by lambdas in the subclasses; finish is only ever invoked from the Runnables
     * posted to the main looper above.
     */
    interface AbstractLocalParseAsyncCallback<T> {

        /**
         * callback when the local file has been processed
         *
         * @param response result read from the asset file, or null on failure
         */
        void finish(T response);
    }
}
