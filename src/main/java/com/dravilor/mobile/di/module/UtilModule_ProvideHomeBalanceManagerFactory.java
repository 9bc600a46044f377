/*
 * Supplies HomeBalanceManager from UtilModule.provideHomeBalanceManager; the module method takes
 * no arguments, so the factory stores only the module.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.domain.usecase.cards.usecase.HomeBalanceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class UtilModule_ProvideHomeBalanceManagerFactory implements Factory<HomeBalanceManager> {
  private final UtilModule module;

  public UtilModule_ProvideHomeBalanceManagerFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public HomeBalanceManager get() {
    // No instance is kept between calls; each get() runs the module method again and checks that
    // its result is non-null.
    return provideHomeBalanceManager(module);
  }

  public static UtilModule_ProvideHomeBalanceManagerFactory create(UtilModule module) {
    return new UtilModule_ProvideHomeBalanceManagerFactory(module);
  }

  public static HomeBalanceManager provideHomeBalanceManager(UtilModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomeBalanceManager());
  }
}
