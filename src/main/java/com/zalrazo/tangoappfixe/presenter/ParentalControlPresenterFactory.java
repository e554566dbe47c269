/*
 * Static factory that builds a ParentalControlPresenter from its two data services through the
 * constructor.
 */
package com.zalrazo.tangoappfixe.presenter;

import com.zalrazo.tangoappfixe.service.data.BlackListDataService;
import com.zalrazo.tangoappfixe.service.data.ParentalControleDataService;

import inject.internal.Factory;

public final class ParentalControlPresenterFactory implements Factory {

    /** Proxies {@link ParentalControlPresenter#ParentalControlPresenter(ParentalControleDataService, BlackListDataService)}. */
    public static ParentalControlPresenter newParentalControlPresenter(ParentalControleDataService parentalControlService, BlackListDataService blackListService) {
        // Returns a new presenter on every call, with no category cache until
        // loadBlackListCategories stores a list.
        return new ParentalControlPresenter(parentalControlService, blackListService);
    }
}
