/*
 * Contract for fetching an HTML page chosen by CguPageType, reported to the listener as a string
 * or an integer error code.
 */
package com.zalrazo.tangoappfixe.service.local;

import com.zalrazo.tangoappfixe.ui.fragment.CGUFragment;

public interface CGULocalService {
    void getCGUHTML(CGUFragment.CguPageType cguPageType, CGUHTMLListener listener);

    interface CGUHTMLListener {
        void localCGUHTMLSuccess(String data);

        void localCGUHTMLFailure(int errorCode);
    }
}
