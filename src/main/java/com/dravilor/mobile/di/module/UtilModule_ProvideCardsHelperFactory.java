/*
 * Supplies a CardsHelperApi to the dependency graph by delegating to UtilModule.provideCardsHelper
 * and rejecting a null result.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.cards.helpers.CardsHelperApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class UtilModule_ProvideCardsHelperFactory implements Factory<CardsHelperApi> {
  private final UtilModule module;

  public UtilModule_ProvideCardsHelperFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public CardsHelperApi get() {
    // Nothing is cached in this factory, so each get() asks the module again; whether callers
    // share one instance depends on what the module method returns.
    return provideCardsHelper(module);
  }

  public static UtilModule_ProvideCardsHelperFactory create(UtilModule module) {
    return new UtilModule_ProvideCardsHelperFactory(module);
  }

  public static CardsHelperApi provideCardsHelper(UtilModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCardsHelper());
  }
}
