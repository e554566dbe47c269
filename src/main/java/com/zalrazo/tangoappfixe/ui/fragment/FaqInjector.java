package com.zalrazo.tangoappfixe.ui.fragment;

import com.zalrazo.tangoappfixe.presenter.FaqPresenter;

/**
 * Injector of {@link FaqFragment}
 *
 * Injector aims to inject view presenters into fragment that need them.
 * This injector aims to inject the FAQ presenter.
 *
 *
 */
public final class FaqInjector {

    /**
     * Inject the FAQ presenter into the state of the {@link FaqFragment}
     *
     * @param fragment contains view to set
     * @param faqPresenter to get icons, title etc..
     */
    public static void injectFaqPresenter(final FaqFragment fragment, final FaqPresenter faqPresenter) {
        // Stored in faqPresenter as given; nothing is validated.
        fragment.faqPresenter = faqPresenter;
    }
}
