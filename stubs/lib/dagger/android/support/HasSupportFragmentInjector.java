package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

/**
 * Stand-in for dagger-android-support's HasSupportFragmentInjector, for AndroidX fragments (see
 * AndroidSupportInjection): implemented by the hosts (activities, or parent fragments) that hand
 * out the injector for their AndroidX fragments.
 */
public interface HasSupportFragmentInjector {
    AndroidInjector<Fragment> supportFragmentInjector();
}
