/*
 * Receives the HTML text that CGUPresenter loads for a page type.
 */
package com.zalrazo.tangoappfixe.presenter.view;

public interface CGUView {
    void showHtml(String html);
}
