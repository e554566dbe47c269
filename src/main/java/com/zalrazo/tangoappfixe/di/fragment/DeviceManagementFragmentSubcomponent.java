package com.zalrazo.tangoappfixe.di.fragment;

import com.zalrazo.tangoappfixe.ui.fragment.DeviceManagementFragment;

import d.a.b_2;

abstract public interface DeviceManagementFragmentSubcomponent extends b_2<DeviceManagementFragment> {
    /**
     * This adds no members and only fixes the type argument to DeviceManagementFragment.
     */
    abstract class Builder extends b_2.a_2<DeviceManagementFragment> { }
}
