package com.zalrazo.tangoappfixe.ui.fragment;

import com.zalrazo.tangoappfixe.presenter.WifiSignalPresenter;

/**
 * Injector for {@link SignalTestFragment}
 *
 * Injector aims to inject view presenters into fragment that need them.
 * This injector aims to inject the WifiSignal presenter.
 *
 */
public final class SignalTestInjector {

    /**
     * Inject the WifiSignal presenter into the state of the {@link SignalTestFragment}
     *
     * @param fragment contains signal test
     * @param presenter injects signal test
     */
    public static void injectPresenter(final SignalTestFragment fragment, final WifiSignalPresenter presenter) {
        // Direct field assignment with no check; calling again replaces the presenter the fragment
        // already holds.
        fragment.presenter = presenter;
    }
}
