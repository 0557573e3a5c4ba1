/*
 * Declares an AndroidInjector subcomponent for MyHoroscopeActivity, whose nested abstract Factory
 * extends AndroidInjector.Builder to build that injector.
 */
package com.obnevan.adcanopus.di;

import com.obnevan.adcanopus.activity.MyHoroscopeActivity;

import dagger.android.AndroidInjector;

public abstract class MyHoroscopeActivityModule {
  public interface MyHoroscopeActivitySubcomponent extends AndroidInjector<MyHoroscopeActivity> {
    abstract class Factory extends AndroidInjector.Builder<MyHoroscopeActivity> {
    }
  }
}
