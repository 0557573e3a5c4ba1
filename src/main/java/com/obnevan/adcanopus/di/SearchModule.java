/*
 * Declares an AndroidInjector subcomponent for DashboardFragment, whose abstract Factory extends
 * AndroidInjector.Builder to build that injector.
 */
package com.obnevan.adcanopus.di;

import com.obnevan.adcanopus.horoscope.DashboardFragment;

import dagger.android.AndroidInjector;

public abstract class SearchModule {
  public interface SearchSubcomponent extends AndroidInjector<DashboardFragment> {
    abstract class Factory extends AndroidInjector.Builder<DashboardFragment> {
    }
  }
}
