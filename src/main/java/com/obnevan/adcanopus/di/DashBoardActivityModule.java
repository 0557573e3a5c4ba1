/*
 * Declares an AndroidInjector subcomponent for DashBoardActivity, whose nested abstract Factory
 * extends AndroidInjector.Builder to build that injector.
 */
package com.obnevan.adcanopus.di;

import com.obnevan.adcanopus.activity.DashBoardActivity;

import dagger.android.AndroidInjector;

public abstract class DashBoardActivityModule {
  public interface DashBoardActivitySubcomponent extends AndroidInjector<DashBoardActivity> {
    abstract class Factory extends AndroidInjector.Builder<DashBoardActivity> {
    }
  }
}
