package com.zalrazo.tangoappfixe.ui.fragment;

import com.zalrazo.tangoappfixe.presenter.WifiSettingsPresenter;

/**
 * Injector for {@link MyWifiSettingsSettingsFragment}
 *
 * Injector aims to inject view presenters into fragment that need them.
 * This injector aims to inject the WifiSettings presenter.
 *
 */
public final class WifiSettingsInjector {

    /**
     * Inject the Wifi settings presenter into the state of the {@link MyWifiSettingsSettingsFragment}
     *
     * @param fragment contains settings
     * @param presenter to get settings
     */
    public static void injectPresenter(final MyWifiSettingsSettingsFragment fragment, final WifiSettingsPresenter presenter) {
        // Writes the presenter straight into the fragment field; nothing is checked, so a null
        // here leaves the fragment with no presenter.
        fragment.presenter = presenter;
    }
}
