package com.zalrazo.tangoappfixe.ui.fragment;

import com.zalrazo.tangoappfixe.presenter.CGUPresenter;

/**
 *
 * Injector of {@link CGUFragment}
 *
 * Injector aims to inject view presenters into fragment that need them.
 * This injector aims to inject CGU presenter.
 *
 */
public final class CguInjector {

    /**
     * Inject the CGU presenter into the state of the {@link CGUFragment}
     *
     * @param fragment contains CGUpresenterImpl
     * @param presenter to get data
     */
    public static void injectPresenter(final CGUFragment fragment, final CGUPresenter presenter) {
        // Stored as given, with no null check; the last call wins.
        fragment.presenter = presenter;
    }
}
