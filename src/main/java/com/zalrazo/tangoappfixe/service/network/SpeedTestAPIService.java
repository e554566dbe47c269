package com.zalrazo.tangoappfixe.service.network;

import com.zalrazo.tangoappfixe.service.AbstractService;

import fr.bmartel.speedtest.SpeedTestReport;

public interface SpeedTestAPIService extends AbstractService {
    /**
     * Each method measures its own direction in SpeedTestTask, whatever the boolean:
     * startDownloadTest the download, startUploadTest the upload.
     */
    void startDownloadTest(boolean uploadRepeat, DownloadTestListener listener);

    void startUploadTest(boolean downloadRepeat, UploadTestListener listener);

    interface DownloadTestListener {
        void onDownloadTestResult(SpeedTestReport downloadSpeedTestResult);

        void onFinishDownloadTest(SpeedTestReport downloadSpeedTestResult);

        void onDownloadTestError();
    }

    interface UploadTestListener {
        void onFinishUploadTest(SpeedTestReport uploadSpeedTestResult);

        void onUploadTestResult(SpeedTestReport uploadSpeedTestResult);

        /**
         * The upload listener also reports errors through onUploadTestError.
         */
        void onUploadTestError();
    }
}
