/*
 * Replaces the data services of an existing ParentalControlPresenter by writing its
 * package-private fields directly, one service per method.
 */
package com.zalrazo.tangoappfixe.presenter;

import com.zalrazo.tangoappfixe.service.data.BlackListDataService;
import com.zalrazo.tangoappfixe.service.data.ParentalControleDataService;

public final class ParentalControlPresenterInjector {
    public static void injectBlackListService(ParentalControlPresenter instance, BlackListDataService blackListService) {
        instance.blackListService = blackListService;
    }

    public static void injectParentalControlService(ParentalControlPresenter instance,
                                                    ParentalControleDataService parentalControlService) {
        // Later loads and updates use the new service, and the other field is left as it was.
        instance.parentalControlService = parentalControlService;
    }
}
