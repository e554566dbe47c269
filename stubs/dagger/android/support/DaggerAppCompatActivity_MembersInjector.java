/*
 * Stands in for dagger-android-support 2.16's dagger.android.support.DaggerAppCompatActivity_MembersInjector (the
 * static setters that the generated component calls), on androidx.
 */
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

/**
 * Only the static setters here; Dagger's generated class also has create() and injectMembers().
 */
public final class DaggerAppCompatActivity_MembersInjector {

    private DaggerAppCompatActivity_MembersInjector() {
    }

    public static void injectSupportFragmentInjector(
            DaggerAppCompatActivity instance, DispatchingAndroidInjector<Fragment> supportFragmentInjector) {
        instance.supportFragmentInjector = supportFragmentInjector;
    }

    public static void injectFrameworkFragmentInjector(
            DaggerAppCompatActivity instance, DispatchingAndroidInjector<android.app.Fragment> frameworkFragmentInjector) {
        instance.frameworkFragmentInjector = frameworkFragmentInjector;
    }
}
