package com.zalrazo.tangoappfixe.presenter.view;

/**
 * Lifecycle hooks plus step callbacks onNext and onDone.
 */
public interface LifecycleView {
    void onLoginSuccess();
    void onBoxNotSupported();
    void onResume2();
    void onPause2();
    void onNext();
    void onDone();
}
