package com.zalrazo.tangoappfixe.ui.fragment;

import com.zalrazo.tangoappfixe.presenter.WifiPasswordPresenter;

/**
 *
 * Injector for {@link ModifyWifiPasswordFragment}
 *
 * Injector aims to inject view presenters into fragment that need them.
 * This injector aims to inject the WifiPassword presenter.
 *
 */
public final class ModifyWifiPasswordInjector {

    /**
     * Inject the WifiPassword presenter into the state of the {@link ModifyWifiPasswordFragment}
     *
     * @param fragment contains new password
     * @param wifiPasswordPresenterImpl to get password
     */
    public static void injectSettings(final ModifyWifiPasswordFragment fragment, final WifiPasswordPresenter wifiPasswordPresenterImpl) {
        fragment.passwordPresenter = wifiPasswordPresenterImpl;
    }
}
