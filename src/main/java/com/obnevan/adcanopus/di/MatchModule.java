/*
 * Declares an AndroidInjector subcomponent for DobBottomSheet, whose abstract Factory extends
 * AndroidInjector.Builder to build it.
 */
package com.obnevan.adcanopus.di;

import com.obnevan.adcanopus.horoscope.DobBottomSheet;

import dagger.android.AndroidInjector;

public abstract class MatchModule {
  public interface MatchSubcomponent extends AndroidInjector<DobBottomSheet> {
    abstract class Factory extends AndroidInjector.Builder<DobBottomSheet> {
    }
  }
}
