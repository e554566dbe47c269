package com.zalrazo.tangoappfixe.ui.fragment;

import com.zalrazo.tangoappfixe.presenter.ParentalPresenter;

/**
 * Injector of {@link HomeFragment}
 *
 * Injector aims to inject view presenters into fragment that need them.
 * This injector aims to inject the Parental presenter.
 *
 */
public final class HomeInjector {

    /**
     * Inject the Parental presenter into the state of the {@link HomeFragment}
     *
     * @param fragment contains URL data
     * @param presenter parent
     */
    public static void injectPresenter(final HomeFragment fragment, final ParentalPresenter presenter) {
        // The ParentalPresenter goes into the fragment's presenter field unchanged; a null is not
        // rejected.
        fragment.presenter = presenter;
    }
}
