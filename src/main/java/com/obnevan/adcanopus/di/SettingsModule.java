/*
 * Declares an AndroidInjector subcomponent for MuhurthamDetailFragment, whose nested abstract
 * Factory extends AndroidInjector.Builder to build that injector.
 */
package com.obnevan.adcanopus.di;

import com.obnevan.adcanopus.horoscope.MuhurthamDetailFragment;

import dagger.android.AndroidInjector;

public abstract class SettingsModule {
  public interface SettingsSubcomponent extends AndroidInjector<MuhurthamDetailFragment> {
    abstract class Factory extends AndroidInjector.Builder<MuhurthamDetailFragment> {
    }
  }
}
