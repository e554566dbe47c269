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
     * @param passwordPresenter to get password
     */
    public static void injectPasswordPresenter(final ModifyWifiPasswordFragment fragment, final WifiPasswordPresenter passwordPresenter) {
        fragment.passwordPresenter = passwordPresenter;
    }
}
