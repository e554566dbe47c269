/*
 * Contract for loading the local FAQ; the listener gets either the parsed wrapper or an integer
 * error code.
 */
package com.zalrazo.tangoappfixe.service.local;

import com.zalrazo.tangoappfixe.model.network.response.FaqWrapperResponse;

public interface FaqLocalService {
    void getFaqList(FaqListListener listener);

    interface FaqListListener {
        void localFaqListSuccess(FaqWrapperResponse faqWrapperResponse);

        void localFaqListFailure(int errorCode);
    }
}
