/*
 * Injector interface for RepeaterFragment; the nested abstract Builder extends
 * AndroidInjector.Builder for the same type.
 */
package com.zalrazo.tangoappfixe.di.fragment;

import com.zalrazo.tangoappfixe.ui.fragment.RepeaterFragment;

import dagger.android.AndroidInjector;

abstract public interface RepeaterFragmentSubcomponent extends AndroidInjector<RepeaterFragment> {
    abstract class Builder extends AndroidInjector.Builder<RepeaterFragment> { }
}
