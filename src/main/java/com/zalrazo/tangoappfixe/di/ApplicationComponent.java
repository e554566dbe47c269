/*
 * Injection entry point that fills the fields of the application object.
 */
package com.zalrazo.tangoappfixe.di;

import com.zalrazo.tangoappfixe.TangoAppFixeApplication;

public interface ApplicationComponent {
    void inject(TangoAppFixeApplication app);
}
