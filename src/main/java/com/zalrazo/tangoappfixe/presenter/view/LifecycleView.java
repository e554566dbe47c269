package com.zalrazo.tangoappfixe.presenter.view;

/**
 * Login steps plus the failure callbacks onWrongPassword and onConnectionError.
 */
public interface LifecycleView {
    void onLoginSuccess();
    void onBoxNotSupported();
    void onSessionOpened();
    void showPasswordReset();
    void onWrongPassword();
    void onConnectionError();
}
