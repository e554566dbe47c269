/*
 * Sets the package-private faqService field of an existing FaqPresenter, replacing the service the
 * constructor stored.
 */
package com.zalrazo.tangoappfixe.presenter;

import com.zalrazo.tangoappfixe.service.data.FaqDataService;

public final class FaqPresenterInjector {
    public static void injectFaqService(FaqPresenter instance, FaqDataService faqService) {
        instance.faqService = faqService;
    }
}
