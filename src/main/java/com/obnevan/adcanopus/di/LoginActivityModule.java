/*
 * Declares an AndroidInjector subcomponent for LoginActivity, whose abstract Factory extends
 * AndroidInjector.Builder to build that injector.
 */
package com.obnevan.adcanopus.di;

import com.obnevan.adcanopus.activity.LoginActivity;

import dagger.android.AndroidInjector;

public abstract class LoginActivityModule {
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    abstract class Factory extends AndroidInjector.Builder<LoginActivity> {
    }
  }
}
