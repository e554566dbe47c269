package com.zalrazo.tangoappfixe.ui.fragment;

import com.zalrazo.tangoappfixe.presenter.FragmentInjector;

/**
 * Injector for ResetBoxPasswordFragment, supplying its FragmentInjector.
 */
public final class ResetBoxPasswordInjector {

    /**
     * Inject the FragmentInjector presenter into the state of the {@link ResetBoxPasswordFragment}
     *
     * @param fragment contains box reset data
     * @param presenter injects box fragment
     */
    public static void injectPresenter(final ResetBoxPasswordFragment fragment, final FragmentInjector presenter) {
        // Assigned as given, null included.
        fragment.presenter = presenter;
    }
}
