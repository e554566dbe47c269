/*
 * Immutable holder for one DeviceInfo reference, set in the constructor and returned unchanged by
 * getValue.
 */
package com.zalrazo.tangoappfixe.data.wrapper;

import com.zalrazo.tangoappfixe.model.filter.DeviceInfo;

public class ValueWrapper {

    private final DeviceInfo value;

    public ValueWrapper(final DeviceInfo value) {
        this.value = value;
    }

    public DeviceInfo getValue() {
        return this.value;
    }

}
