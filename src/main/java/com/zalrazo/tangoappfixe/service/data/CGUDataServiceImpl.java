/*
 * Fetches page HTML for the requested page type from the local CGULocalService and passes it to
 * the caller on the main thread through the inherited helper.
 */
package com.zalrazo.tangoappfixe.service.data;

import com.zalrazo.tangoappfixe.service.local.CGULocalService;
import com.zalrazo.tangoappfixe.ui.fragment.CGUFragment;

public class CGUDataServiceImpl extends AbstractDataServiceImpl implements CGUDataService {

    private CGULocalService localService;

    public CGUDataServiceImpl(CGULocalService localService) {
        this.localService = localService;
    }

    @Override
    public void getHTML(CGUFragment.CguPageType cguPageType, AsyncServiceCallBack<String> callBack) {
        localService.getCGUHTML(cguPageType, new CGULocalService.CGUHTMLListener() {
            @Override
            public void localCGUHTMLFailure(int id) {
                // A failure, whatever its id, is reported as an empty string rather than an error,
                // so callers cannot tell it apart from empty content.
                answerCallbackInMainThread(callBack, "");
            }

            @Override
            public void localCGUHTMLSuccess(String html) {
                answerCallbackInMainThread(callBack, html);
            }
        });
    }


}
