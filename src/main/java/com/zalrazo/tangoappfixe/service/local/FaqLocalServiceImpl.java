/*
 * Loads the FAQ from the faq.json asset through parseLocalJsonFile. A parsed object goes to
 * localFaqListSuccess and null goes to localFaqListFailure(-1), both on the main thread.
 */
package com.zalrazo.tangoappfixe.service.local;

import com.zalrazo.tangoappfixe.model.network.response.FaqWrapperResponse;

public class FaqLocalServiceImpl extends AbstractLocalServiceImpl implements FaqLocalService {

    @Override
    public void getFaqList(FaqListListener listener) {
        parseLocalJsonFile("faq.json", FaqWrapperResponse.class, faqWrapperResponse -> {
            if (listener != null && faqWrapperResponse != null) {
                listener.localFaqListSuccess(faqWrapperResponse);
                return;
            }
            if (listener != null) {
                listener.localFaqListFailure(-1);
            }
        });
    }
}
