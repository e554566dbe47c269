package com.zalrazo.tangoappfixe.ui.fragment;

import com.zalrazo.tangoappfixe.presenter.WifiListPresenter;

/**
 * Injector for {@link MyWifisQrCodeViewPagerFragment}
 *
 * Injector aims to inject view presenters into fragment that need them.
 * This injector aims to inject the Wifi  presenter.
 *
 */
public final class WifisQrCodeInjector {

    /**
     * Inject the Wifi presenter into the state of the {@link MyWifisQrCodeViewPagerFragment}
     *
     * @param fragment contains settings
     * @param presenter to get settings
     */
    public static void injectPresenter(final MyWifisQrCodeViewPagerFragment fragment, final WifiListPresenter presenter) {
        // The list presenter is stored in the presenter field; the reference is
        // assigned as given, with no null check.
        fragment.presenter = presenter;
    }
}
