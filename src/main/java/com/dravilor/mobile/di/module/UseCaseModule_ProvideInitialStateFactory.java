/*
 * Supplies a RecipientsState by calling UseCaseModule.provideInitialState, which takes no
 * dependencies, so the factory holds just the module. Each get() call asks the module again, and a
 * null result raises NullPointerException.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.screen.mvi.recipient.RecipientsState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCaseModule_ProvideInitialStateFactory implements Factory<RecipientsState> {
  private final UseCaseModule module;

  public UseCaseModule_ProvideInitialStateFactory(UseCaseModule module) {
    this.module = module;
  }

  @Override
  public RecipientsState get() {
    return provideInitialState(module);
  }

  public static UseCaseModule_ProvideInitialStateFactory create(UseCaseModule module) {
    return new UseCaseModule_ProvideInitialStateFactory(module);
  }

  public static RecipientsState provideInitialState(UseCaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideInitialState());
  }
}
