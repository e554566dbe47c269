/*
 * Declares an asynchronous fetch of the HTML text for a given CGUFragment page type.
 */
package com.zalrazo.tangoappfixe.service.data;

import com.zalrazo.tangoappfixe.service.AbstractService;
import com.zalrazo.tangoappfixe.ui.fragment.CGUFragment;

public interface CGUDataService extends AbstractService {
    void getHTML(CGUFragment.CguPageType cguPageType, AsyncServiceCallBack<String> callback);
}
