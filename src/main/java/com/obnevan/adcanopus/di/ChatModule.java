/*
 * Declares an AndroidInjector subcomponent for CurrentYearFragment, whose abstract Factory extends
 * AndroidInjector.Builder to build that injector.
 */
package com.obnevan.adcanopus.di;

import com.obnevan.adcanopus.horoscope.CurrentYearFragment;

import dagger.android.AndroidInjector;

public abstract class ChatModule {
  public interface ChatSubcomponent extends AndroidInjector<CurrentYearFragment> {
    abstract class Factory extends AndroidInjector.Builder<CurrentYearFragment> {
    }
  }
}
