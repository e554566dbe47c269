/*
 * Injector interface for DeviceManagementFragment; the nested abstract Builder extends
 * AndroidInjector.Builder for that fragment.
 */
package com.zalrazo.tangoappfixe.di.fragment;

import com.zalrazo.tangoappfixe.ui.fragment.DeviceManagementFragment;

import dagger.android.AndroidInjector;

abstract public interface DeviceManagementFragmentSubcomponent extends AndroidInjector<DeviceManagementFragment> {
    abstract class Builder extends AndroidInjector.Builder<DeviceManagementFragment> { }
}
