/*
 * Declares an AndroidInjector subcomponent for NamakaranFragment, whose abstract Factory extends
 * AndroidInjector.Builder to build that injector.
 */
package com.obnevan.adcanopus.di;

import com.obnevan.adcanopus.horoscope.NamakaranFragment;

import dagger.android.AndroidInjector;

public abstract class HistoryModule {
  public interface HistorySubcomponent extends AndroidInjector<NamakaranFragment> {
    abstract class Factory extends AndroidInjector.Builder<NamakaranFragment> {
    }
  }
}
