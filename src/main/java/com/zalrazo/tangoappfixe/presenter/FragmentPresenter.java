package com.zalrazo.tangoappfixe.presenter;

/**
 * Has no dependencies and no behavior beyond BasePresenter's view handling.
 */
public class FragmentPresenter extends BasePresenter<Object> {

    public FragmentPresenter() {

    }
}
