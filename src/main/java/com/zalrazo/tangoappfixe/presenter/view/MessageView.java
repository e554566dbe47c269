package com.zalrazo.tangoappfixe.presenter.view;

/**
 * User-facing text at two levels: plain messages and warnings.
 */
public interface MessageView {
    void showMessage(String message);
    void showWarning(String message);
}
