/*
 * Declares an AndroidInjector subcomponent for MyProfileActivity, whose nested abstract Factory
 * extends AndroidInjector.Builder to build that injector.
 */
package com.obnevan.adcanopus.di;

import com.obnevan.adcanopus.activity.MyProfileActivity;

import dagger.android.AndroidInjector;

public abstract class MyProfileActivityModule {
  public interface MyProfileActivitySubcomponent extends AndroidInjector<MyProfileActivity> {
    abstract class Factory extends AndroidInjector.Builder<MyProfileActivity> {
    }
  }
}
