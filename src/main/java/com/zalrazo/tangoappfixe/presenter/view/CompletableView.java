/*
 * Declares one no-argument callback, onComplete, and nothing else.
 */
package com.zalrazo.tangoappfixe.presenter.view;

public interface CompletableView {
    void onComplete();
}
