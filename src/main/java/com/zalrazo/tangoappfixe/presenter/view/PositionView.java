package com.zalrazo.tangoappfixe.presenter.view;

public interface PositionView {
    /**
     * Receives a position index to display.
     */
    void showPosition(int pos);
}
