/*
 * Runs one download or upload speed measurement with a SpeedTestSocket inside an AsyncTask and
 * forwards progress, completion and errors to a single listener. The constructor used sets one
 * listener and the isDownloading flag. doInBackground registers a socket listener that routes each
 * event by that flag, then starts a fixed download or upload against SPEEDTEST_URL. Results travel
 * only through the listener, never through the AsyncTask result.
 */
package com.zalrazo.tangoappfixe.service.network;

import android.os.AsyncTask;

import fr.bmartel.speedtest.SpeedTestReport;
import fr.bmartel.speedtest.SpeedTestSocket;
import fr.bmartel.speedtest.inter.ISpeedTestListener;
import fr.bmartel.speedtest.model.SpeedTestError;

public class SpeedTestTask extends AsyncTask<Void, Void, String> {
    /**
     * Exactly one of the two listeners is set, by whichever constructor is used; the other stays
     * null.
     */
    private SpeedTestAPIService.DownloadTestListener downloadTestListener;
    private SpeedTestAPIService.UploadTestListener uploadTestListener;
    private static final String SPEEDTEST_URL = "http://speedtest.provider.example/app/upload.php";


    /**
     * Chooses both the direction and the listener that gets called. It must be true with the
     * download constructor and false with the upload one, since each event dereferences only the
     * listener the flag selects.
     */
    private boolean isDownloading = false;


    public SpeedTestTask(SpeedTestAPIService.DownloadTestListener listener, boolean isDownloading) {
        downloadTestListener = listener;
        this.isDownloading = isDownloading;
    }

    public SpeedTestTask(SpeedTestAPIService.UploadTestListener listener, boolean isDownloading) {
        uploadTestListener = listener;
        this.isDownloading = isDownloading;
    }


    @Override
    protected String doInBackground(Void... params) {
        // A new socket is created per run, so separate tasks do not share measurement state.
        SpeedTestSocket speedTestSocket = new SpeedTestSocket();

        // Registered before the test starts. Its methods call the service listener from whatever
        // thread the socket reports on, not from onPostExecute.
        speedTestSocket.addSpeedTestListener(new ISpeedTestListener() {


            @Override
            public void onCompletion(SpeedTestReport result) {

                if (isDownloading) {
                    downloadTestListener.onFinishDownloadTest(result);
                } else {
                    uploadTestListener.onFinishUploadTest(result);
                }
            }

            @Override
            public void onError(SpeedTestError speedTestError, String errorMessage) {
                if (isDownloading) {
                    downloadTestListener.onDownloadTestError();
                } else {
                    uploadTestListener.onUploadTestError();
                }
            }

            // Progress reports go to the Result callbacks, while completion goes to the Finish
            // callbacks.
            @Override
            public void onProgress(float percent, SpeedTestReport report) {
                if (isDownloading) {
                    downloadTestListener.onDownloadTestResult(report);

                } else {
                    uploadTestListener.onUploadTestResult(report);

                }
            }
        });


        if (isDownloading) {
            // The download is bounded only by its duration argument; the upload call takes a
            // payload size of 100000000 bytes before its duration limit.
            speedTestSocket.startFixedDownload(SPEEDTEST_URL, 4000);
        } else {
            speedTestSocket.startFixedUpload(SPEEDTEST_URL, 100000000, 5000);
        }


        // The String result is unused, because every outcome travels through the listeners.
        return null;
    }
}
