/*
 * Stands in for dagger-android-support 2.16's dagger.android.support.HasSupportFragmentInjector, which is built on
 * the old support library: the same interface on androidx's Fragment.
 */
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

/**
 * Held by an activity or fragment (or the application) that can inject the support fragments it hosts.
 */
public interface HasSupportFragmentInjector {
    AndroidInjector<Fragment> supportFragmentInjector();
}
