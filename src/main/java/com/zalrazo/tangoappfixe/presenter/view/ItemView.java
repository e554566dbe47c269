package com.zalrazo.tangoappfixe.presenter.view;

import com.zalrazo.tangoappfixe.model.filter.DeviceInfo;
import com.zalrazo.tangoappfixe.model.filter.StatusPair;

/**
 * Download and upload reports pass StatusPair entries. The device passes the full DeviceInfo.
 */
public interface ItemView {
    void showDownloadResult(StatusPair result);
    void showDevice(DeviceInfo device);
    void showUploadResult(StatusPair result);

}
