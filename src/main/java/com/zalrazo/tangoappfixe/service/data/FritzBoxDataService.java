/*
 * Declares one asynchronous request that delivers a String result through the shared callback
 * type.
 */
package com.zalrazo.tangoappfixe.service.data;

import com.zalrazo.tangoappfixe.service.AbstractService;

public interface FritzBoxDataService {

    void getFritzBoxInfo(AbstractService.AsyncServiceCallBack<String> callBack);

}
