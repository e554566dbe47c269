/*
 * Declares the two speed-test entry points; each one streams its reports back as StatusPair values
 * through the supplied callback.
 */
package com.zalrazo.tangoappfixe.service.data;

import com.zalrazo.tangoappfixe.model.filter.StatusPair;
import com.zalrazo.tangoappfixe.service.AbstractService;

/**
 * Speed test data service
 */
public interface SpeedTestDataService {


    void startDownloadTest(boolean isLeaseDownLink, AbstractService.AsyncServiceCallBack<StatusPair> callBack);

    void startUploadTest(boolean isLeaseDownLink, AbstractService.AsyncServiceCallBack<StatusPair> callBack);
}
