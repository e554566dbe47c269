package com.zalrazo.tangoappfixe.presenter.view;

/**
 * Lifecycle hooks plus step callbacks onNext and onDone.
 */
public interface LifecycleView {
    void onStart();
    void onStop();
    void onResume2();
    void onPause2();
    void onNext();
    void onDone();
}
