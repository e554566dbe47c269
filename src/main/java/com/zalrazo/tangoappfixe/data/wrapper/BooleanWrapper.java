/*
 * Immutable holder for one boolean flag, read back through getEnabled.
 */
package com.zalrazo.tangoappfixe.data.wrapper;

public class BooleanWrapper {
    private final boolean enabled;

    public BooleanWrapper(final boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return this.enabled;
    }
}
