package com.zalrazo.tangoappfixe.service.data;

import com.zalrazo.tangoappfixe.model.filter.StatusPair;
import com.zalrazo.tangoappfixe.service.AbstractService;
import com.zalrazo.tangoappfixe.service.network.SpeedTestAPIService;

import fr.bmartel.speedtest.SpeedTestReport;

/**
 * Speed test data service implementation
 */
public class SpeedTestDataServiceImpl extends AbstractDataServiceImpl implements SpeedTestDataService {

    /**
     * Set once in the constructor; every test call goes through it.
     */
    private SpeedTestAPIService speedTestAPIService;


    public SpeedTestDataServiceImpl(SpeedTestAPIService speedTestAPIService) {
        this.speedTestAPIService = speedTestAPIService;

    }

    /**
     * The callback can fire several times: once for each intermediate result with false, then once
     * more with true when the test finishes.
     */
    @Override
    public void startDownloadTest(boolean isLeaseDownLink, final AbstractService.AsyncServiceCallBack<StatusPair> callBack) {
        speedTestAPIService.startDownloadTest(isLeaseDownLink, new SpeedTestAPIService.DownloadTestListener() {
            @Override
            public void onDownloadTestResult(SpeedTestReport model) {
                answerCallbackInMainThread(callBack, new StatusPair(model, false));
            }

            // Errors are ignored, so on error the callback gets no further answer and no final
            // result.
            @Override
            public void onDownloadTestError() {
            }

            @Override
            public void onFinishDownloadTest(SpeedTestReport modelTest) {
                answerCallbackInMainThread(callBack, new StatusPair(modelTest, true));
            }
        });
    }

    /**
     * Same reporting as startDownloadTest: intermediate results carry false and the final one
     * carries true.
     */
    @Override
    public void startUploadTest(boolean isLeaseDownLink, final AbstractService.AsyncServiceCallBack<StatusPair> callBack) {
        speedTestAPIService.startUploadTest(isLeaseDownLink, new SpeedTestAPIService.UploadTestListener() {
            @Override
            public void onFinishUploadTest(SpeedTestReport modelTest) {
                answerCallbackInMainThread(callBack, new StatusPair(modelTest, true));
            }

            @Override
            public void onUploadTestResult(SpeedTestReport model) {
                answerCallbackInMainThread(callBack, new StatusPair(model, false));
            }

            // The upload listener's error hook is named onDownloadTestError. It is left empty, so
            // upload errors produce no answer.
            @Override
            public void onDownloadTestError() {

            }
        });
    }
}
