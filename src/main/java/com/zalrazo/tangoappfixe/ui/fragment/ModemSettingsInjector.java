package com.zalrazo.tangoappfixe.ui.fragment;

import com.zalrazo.tangoappfixe.presenter.GuestWifiPresenter;

/**
 * Injector for {@link MyModemSettingsFragment}
 */
public final class ModemSettingsInjector {

    /**
     * Inject modem presenter to {@link MyModemSettingsFragment}
     *
     * @param fragment modem settings fragment
     * @param modemPresenter track modem presenter
     */
    public static void injectModemPresenter(final MyModemSettingsFragment fragment, final GuestWifiPresenter modemPresenter) {
        // Stores the GuestWifiPresenter as the fragment's modemPresenter; the reference is kept as
        // given and a null is not rejected.
        fragment.modemPresenter = modemPresenter;
    }
}
