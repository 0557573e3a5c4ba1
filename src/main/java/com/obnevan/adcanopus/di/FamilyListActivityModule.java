/*
 * Declares an AndroidInjector subcomponent for FamilyListActivity, whose nested abstract Factory
 * extends AndroidInjector.Builder to build that injector.
 */
package com.obnevan.adcanopus.di;

import com.obnevan.adcanopus.activity.FamilyListActivity;

import dagger.android.AndroidInjector;

public abstract class FamilyListActivityModule {
  public interface FamilyListActivitySubcomponent extends AndroidInjector<FamilyListActivity> {
    abstract class Factory extends AndroidInjector.Builder<FamilyListActivity> {
    }
  }
}
