/*
 * Contract for reading router info; success delivers a text value, and failure carries no detail.
 */
package com.zalrazo.tangoappfixe.service.network;

public interface FritzBoxApiService {
    void loadFritzBoxInfo(OnLoadFritzBoxInfo listener);

    interface OnLoadFritzBoxInfo {
        void loadFritzBoxinfoSuccess(String data);

        void loadFritzBoxInfoFailure();
    }
}
