/*
 * Holds the attached view. Subclasses must null-check it, because detachView clears it and
 * callbacks may arrive later.
 */
package com.zalrazo.tangoappfixe.presenter;

public abstract class BasePresenter<T> {

    protected T view;


    public void attachView(T view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }
}
