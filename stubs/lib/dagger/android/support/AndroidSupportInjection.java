package dagger.android.support;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for dagger-android-support's AndroidSupportInjection, for AndroidX fragments: the served
 * dagger-android-support AARs are built on the old support-library Fragment, and no build step here
 * rewrites them to AndroidX.
 */
public final class AndroidSupportInjection {

    private AndroidSupportInjection() {
    }

    /**
     * The injector is taken from the nearest parent fragment, else the activity, else the
     * application, that implements HasSupportFragmentInjector.
     */
    public static void inject(Fragment fragment) {
        if (fragment == null) {
            throw new NullPointerException("fragment");
        }
        HasSupportFragmentInjector host = findHost(fragment);
        host.supportFragmentInjector().inject(fragment);
    }

    private static HasSupportFragmentInjector findHost(Fragment fragment) {
        Fragment parent = fragment;
        while ((parent = parent.getParentFragment()) != null) {
            if (parent instanceof HasSupportFragmentInjector) {
                return (HasSupportFragmentInjector) parent;
            }
        }
        Activity activity = fragment.getActivity();
        if (activity instanceof HasSupportFragmentInjector) {
            return (HasSupportFragmentInjector) activity;
        }
        if (activity != null && activity.getApplication() instanceof HasSupportFragmentInjector) {
            return (HasSupportFragmentInjector) activity.getApplication();
        }
        throw new IllegalArgumentException("No injector was found for " + fragment.getClass().getCanonicalName());
    }
}
