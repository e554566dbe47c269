package com.zalrazo.tangoappfixe.ui.fragment;

import com.zalrazo.tangoappfixe.presenter.HostPresenter;

/**
 * Injector for {@link DeviceManagementFragment}
 *
 * injector aims to inject view presenters into fragment that need them.
 * This injector aims to inject the HostPresenter.
 *
 */
public final class DeviceManagementInjector {

    /**
    * Inject the Host presenter into the state of the {@link DeviceManagementFragment}
    *
    * @param fragment contains the Hosts
    * @param presenter host presenter
    */
   public static void injectPresenter(final DeviceManagementFragment fragment, final HostPresenter presenter) {
       // The host presenter is assigned directly; a null is accepted and a later call replaces it.
       fragment.presenter = presenter;
   }
}
