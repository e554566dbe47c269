/*
 * A presenter with an untyped view that adds nothing to BasePresenter.
 */
package com.zalrazo.tangoappfixe.presenter;

public class FragmentInjector extends BasePresenter<Object> {

    public FragmentInjector() {

    }
}
