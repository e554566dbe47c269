/*
 * Stands in for dagger-android-support 2.16's dagger.android.support.DaggerFragment_MembersInjector (the static
 * setter that the generated component calls), on androidx.
 */
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

public final class DaggerFragment_MembersInjector {

    private DaggerFragment_MembersInjector() {
    }

    public static void injectChildFragmentInjector(
            DaggerFragment instance, DispatchingAndroidInjector<Fragment> childFragmentInjector) {
        instance.childFragmentInjector = childFragmentInjector;
    }
}
