package com.zalrazo.tangoappfixe.presenter;

import com.zalrazo.tangoappfixe.model.filter.DeviceInfo;
import com.zalrazo.tangoappfixe.model.filter.StatusPair;
import com.zalrazo.tangoappfixe.presenter.view.ItemView;
import com.zalrazo.tangoappfixe.service.AbstractService;
import com.zalrazo.tangoappfixe.service.data.ParentalControleDataService;
import com.zalrazo.tangoappfixe.service.data.SpeedTestDataService;

public class SpeedTestPresenter extends BasePresenter<ItemView> {

    SpeedTestDataService speedTestDataService;
    ParentalControleDataService parentalControleDataService;

    public SpeedTestPresenter(SpeedTestDataService speedTestDataService, ParentalControleDataService parentalControleDataService) {
        this.speedTestDataService = speedTestDataService;
        this.parentalControleDataService = parentalControleDataService;
    }

    /**
     * Compares against ipAddress, which DeviceInfo fills with the IPv4 address. Only the first match
     * is shown; no match means no view call.
     */
    public void selectHost(String ip) {
        for (DeviceInfo deviceInfo : parentalControleDataService.getHost()) {
            if (deviceInfo.getIpAddress().equals(ip)) {
                view.showDevice(deviceInfo);
                break;
            }
        }
    }

    /**
     * The upload test passes false and reports through showUploadResult. The download test below
     * passes true and reports through showDownloadResult.
     */
    public void startUploadTest() {
        speedTestDataService.startUploadTest(false, new AbstractService.AsyncServiceCallBack<StatusPair>() {
            @Override
            public void asyncResult(StatusPair result) {
                view.showUploadResult(result);
            }
        });
    }

    public void startDownloadTest() {
        speedTestDataService.startDownloadTest(true, new AbstractService.AsyncServiceCallBack<StatusPair>() {
            @Override
            public void asyncResult(StatusPair result) {
                view.showDownloadResult(result);
            }
        });
    }
}
