/*
 * Declares an AndroidInjector subcomponent for NumerologyFragment, whose abstract Factory extends
 * AndroidInjector.Builder to build that injector.
 */
package com.obnevan.adcanopus.di;

import com.obnevan.adcanopus.horoscope.NumerologyFragment;

import dagger.android.AndroidInjector;

public abstract class FavoritesModule {
  public interface FavoritesSubcomponent extends AndroidInjector<NumerologyFragment> {
    abstract class Factory extends AndroidInjector.Builder<NumerologyFragment> {
    }
  }
}
