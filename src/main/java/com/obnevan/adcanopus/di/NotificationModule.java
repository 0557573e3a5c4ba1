/*
 * Declares an AndroidInjector subcomponent for LuckyColorFragment, whose abstract Factory extends
 * AndroidInjector.Builder to build that injector.
 */
package com.obnevan.adcanopus.di;

import com.obnevan.adcanopus.horoscope.LuckyColorFragment;

import dagger.android.AndroidInjector;

public abstract class NotificationModule {
  public interface NotificationSubcomponent extends AndroidInjector<LuckyColorFragment> {
    abstract class Factory extends AndroidInjector.Builder<LuckyColorFragment> {
    }
  }
}
