/*
 * Declares an AndroidInjector subcomponent for HoroscopeFragment, whose abstract Factory extends
 * AndroidInjector.Builder to build that injector.
 */
package com.obnevan.adcanopus.di;

import com.obnevan.adcanopus.horoscope.HoroscopeFragment;

import dagger.android.AndroidInjector;

public abstract class ReportModule {
  public interface ReportSubcomponent extends AndroidInjector<HoroscopeFragment> {
    abstract class Factory extends AndroidInjector.Builder<HoroscopeFragment> {
    }
  }
}
