/*
 * Declares an AndroidInjector subcomponent for CompatibilityFragment, whose abstract Factory
 * extends AndroidInjector.Builder to build that injector.
 */
package com.obnevan.adcanopus.di;

import com.obnevan.adcanopus.horoscope.CompatibilityFragment;

import dagger.android.AndroidInjector;

public abstract class ConfigModule {
  public interface ConfigSubcomponent extends AndroidInjector<CompatibilityFragment> {
    abstract class Factory extends AndroidInjector.Builder<CompatibilityFragment> {
    }
  }
}
