package com.zalrazo.tangoappfixe.ui.fragment;

import com.zalrazo.tangoappfixe.presenter.SpeedTestPresenter;

/**
 * Injector of {@link SpeedTestFragment}
 *
 * Injector aims to inject view presenters into fragment that need them.
 * This injector aims to inject the SpeedTest presenter.
 *
 */
public final class SpeedTestInjector {

    /**
     * Inject the SpeedTest presenter into the state of the {@link SpeedTestFragment}
     *
     * @param fragment contains speed test
     * @param presenter injects speed test
     */
    public static void injectPresenter(final SpeedTestFragment fragment, final SpeedTestPresenter presenter) {
        // Replaces whatever presenter the fragment held; the value is stored as given, null
        // included.
        fragment.presenter = presenter;
    }
}
