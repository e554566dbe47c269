/*
 * Forwards the request to the network API service and passes its outcome to the caller on the main
 * thread through the inherited helper. The success text is passed on unchanged.
 */
package com.zalrazo.tangoappfixe.service.data;

import com.zalrazo.tangoappfixe.service.AbstractService;
import com.zalrazo.tangoappfixe.service.network.FritzBoxApiService;

public class FritzBoxDataServiceImpl extends AbstractDataServiceImpl implements FritzBoxDataService {

    private FritzBoxApiService fritzBoxApiService;

    public FritzBoxDataServiceImpl(FritzBoxApiService fritzBoxApiService) {
        this.fritzBoxApiService = fritzBoxApiService;
    }

    @Override
    public void getFritzBoxInfo(AbstractService.AsyncServiceCallBack callBack) {
        fritzBoxApiService.loadFritzBoxInfo(new FritzBoxApiService.OnLoadFritzBoxInfo() {
            @Override
            public void loadFritzBoxInfoFailure() {
                // A failure is reported as a null result, so callers must check for null before
                // using the String.
                answerCallbackInMainThread(callBack, null);
            }

            @Override
            public void loadFritzBoxinfoSuccess(String result) {
                answerCallbackInMainThread(callBack, result);
            }
        });
    }

}
