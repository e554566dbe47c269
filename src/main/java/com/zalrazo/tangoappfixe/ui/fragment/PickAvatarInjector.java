package com.zalrazo.tangoappfixe.ui.fragment;

import com.zalrazo.tangoappfixe.presenter.WifiSsidPresenter;

/**
 *
 * Injector for {@link PickAvatarFragment}
 *
 * Injector aims to inject view presenters into fragment that need them.
 * This injector aims to inject the WifiSsid presenter.
 *
 */
public final class PickAvatarInjector {

    /**
     * Inject the WifiSsid presenter into the state of the {@link PickAvatarFragment}
     *
     * @param fragment contains wifi ssid
     * @param avatarManager set wifi ssid
     */
    public static void injectAvatarManager(final PickAvatarFragment fragment, final WifiSsidPresenter avatarManager) {
        // The WifiSsid presenter is stored in the avatarManager field as given; a later call
        // replaces it.
        fragment.avatarManager = avatarManager;
    }
}
