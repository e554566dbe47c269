/*
 * Runs download and upload speed tests through SpeedTestAPIService and turns each listener event
 * into a StatusPair, which is delivered with answerCallbackInMainThread. Progress reports carry
 * the flag false. The finishing report or the error report carries true, so a caller can keep
 * reading results until it sees true. isLeaseDownLink is passed through unchanged.
 */
package com.zalrazo.tangoappfixe.service.data;

import com.zalrazo.tangoappfixe.model.filter.StatusPair;
import com.zalrazo.tangoappfixe.service.AbstractService;
import com.zalrazo.tangoappfixe.service.network.SpeedTestAPIService;

import fr.bmartel.speedtest.SpeedTestReport;
import fr.bmartel.speedtest.model.SpeedTestMode;

import java.math.BigDecimal;

/**
 * Speed test data service implementation
 */
public class SpeedTestDataServiceImpl extends AbstractDataServiceImpl implements SpeedTestDataService {

    /**
     * Does the actual measuring and is set only by the constructor.
     */
    private SpeedTestAPIService speedTestAPIService;


    public SpeedTestDataServiceImpl(SpeedTestAPIService speedTestAPIService) {
        this.speedTestAPIService = speedTestAPIService;

    }

    @Override
    public void startDownloadTest(boolean isLeaseDownLink, final AbstractService.AsyncServiceCallBack<StatusPair> callBack) {
        speedTestAPIService.startDownloadTest(isLeaseDownLink, new SpeedTestAPIService.DownloadTestListener() {
            @Override
            public void onDownloadTestResult(SpeedTestReport model) {
                // An intermediate report; false marks that more results may still follow.
                answerCallbackInMainThread(callBack, new StatusPair(model, false));
            }

            // An error ends the test with an empty report (0 bit/s) as its final result.
            @Override
            public void onDownloadTestError() {
                answerCallbackInMainThread(callBack, new StatusPair(new SpeedTestReport(SpeedTestMode.DOWNLOAD, 0, 0, 0, 0, 0, BigDecimal.ZERO, BigDecimal.ZERO, 0), true));
            }

            @Override
            public void onFinishDownloadTest(SpeedTestReport modelTest) {
                // The final report of a completed test; true tells the caller the test is over.
                answerCallbackInMainThread(callBack, new StatusPair(modelTest, true));
            }
        });
    }

    @Override
    public void startUploadTest(boolean isLeaseDownLink, final AbstractService.AsyncServiceCallBack<StatusPair> callBack) {
        // Mirrors startDownloadTest with the upload listener, and the three hooks map to
        // StatusPair in the same way.
        speedTestAPIService.startUploadTest(isLeaseDownLink, new SpeedTestAPIService.UploadTestListener() {
            @Override
            public void onFinishUploadTest(SpeedTestReport modelTest) {
                answerCallbackInMainThread(callBack, new StatusPair(modelTest, true));
            }

            @Override
            public void onUploadTestResult(SpeedTestReport model) {
                // A progress report during the upload, so the flag stays false.
                answerCallbackInMainThread(callBack, new StatusPair(model, false));
            }

            // The upload listener's error hook is named onUploadTestError. Like the download, an
            // error ends the test with an empty report.
            @Override
            public void onUploadTestError() {
                answerCallbackInMainThread(callBack, new StatusPair(new SpeedTestReport(SpeedTestMode.UPLOAD, 0, 0, 0, 0, 0, BigDecimal.ZERO, BigDecimal.ZERO, 0), true));
            }
        });
    }
}
