/*
 * Static factory that builds a FaqPresenter from its data service through the constructor.
 */
package com.zalrazo.tangoappfixe.presenter;

import com.zalrazo.tangoappfixe.service.data.FaqDataService;

import inject.internal.Factory;

public final class FaqPresenterFactory implements Factory {

    /**
     * Proxies {@link FaqPresenter#FaqPresenter(FaqDataService)}.
     */
    public static FaqPresenter newFaqPresenter(FaqDataService faqService) {
        // Each call returns a new presenter, and none is kept.
        return new FaqPresenter(faqService);
    }
}
