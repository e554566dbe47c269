package com.zalrazo.tangoappfixe.ui.fragment;

import com.zalrazo.tangoappfixe.presenter.FragmentPresenter;

/**
 * Injector for ResetBoxPasswordFragment, supplying its FragmentPresenter.
 */
public final class ResetBoxPasswordInjector {

    /**
     * Inject the FragmentPresenter into the state of the {@link ResetBoxPasswordFragment}
     *
     * @param fragment contains box reset data
     * @param presenter injects box fragment
     */
    public static void injectPresenter(final ResetBoxPasswordFragment fragment, final FragmentPresenter presenter) {
        // Assigned as given, null included.
        fragment.presenter = presenter;
    }
}
