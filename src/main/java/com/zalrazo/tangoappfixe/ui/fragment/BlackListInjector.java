package com.zalrazo.tangoappfixe.ui.fragment;

import com.zalrazo.tangoappfixe.presenter.ParentalControlPresenter;

/**
 * Injector for {@link BlackListFragment}
 *
 * Injector aims to inject view presenters into fragment that need them.
 * This injector aims to inject the ParentalControl presenter.
 *
 */
public final class BlackListInjector {

    /**
     * Inject the ParentalControl presenter into the state of the {@link BlackListFragment}
     *
     * @param fragment contains URL
     * @param presenter to get URL data
     */
    public static void injectPresenter(final BlackListFragment fragment, final ParentalControlPresenter presenter) {
        // The fragment keeps this exact instance; nothing is validated, and a repeat call
        // overwrites the earlier presenter.
        fragment.presenter = presenter;
    }
}
