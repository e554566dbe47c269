package com.zalrazo.tangoappfixe.presenter.view;

import com.zalrazo.tangoappfixe.model.filter.DeviceInfo;
import com.zalrazo.tangoappfixe.model.filter.StatusPair;

/**
 * Removals and additions pass StatusPair entries. Updates pass the full DeviceInfo.
 */
public interface ItemView {
    void showItemRemoved(StatusPair item);
    void showItemUpdated(DeviceInfo item);
    void showItemAdded(StatusPair item);

}
