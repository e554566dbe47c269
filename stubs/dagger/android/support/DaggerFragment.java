/*
 * Stands in for dagger-android-support 2.16's dagger.android.support.DaggerFragment, which is built on the old
 * support library: the same on androidx's Fragment.
 */
package dagger.android.support;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

/**
 * Injects itself in onAttach from the nearest holder of a fragment injector, and holds the injector of its child
 * fragments.
 */
public abstract class DaggerFragment extends Fragment implements HasSupportFragmentInjector {
    DispatchingAndroidInjector<Fragment> childFragmentInjector;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return childFragmentInjector;
    }
}
