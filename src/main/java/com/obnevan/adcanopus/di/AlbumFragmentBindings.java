/*
 * Declares the injector contract for SignListFragment, with an abstract builder that
 * DaggerAppComponent extends.
 */
package com.obnevan.adcanopus.di;

import com.obnevan.adcanopus.horoscope.SignListFragment;

import dagger.android.AndroidInjector;

public abstract class AlbumFragmentBindings {
  public interface Subcomponent extends AndroidInjector<SignListFragment> {
    abstract class SubcomponentBuilder extends AndroidInjector.Builder<SignListFragment> {}
  }
}
