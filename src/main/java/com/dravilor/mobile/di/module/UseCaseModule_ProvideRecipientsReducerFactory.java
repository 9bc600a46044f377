/*
 * Supplies a RecipientsReducer seeded with a RecipientsState obtained from another binding. get()
 * fetches the initial state from its provider each time and passes it to
 * UseCaseModule.provideRecipientsReducer. If that provider returns a new state per call, each
 * reducer starts from its own state object.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.screen.mvi.recipient.RecipientsReducer;
import com.dravilor.mobile.screen.mvi.recipient.RecipientsState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideRecipientsReducerFactory implements Factory<RecipientsReducer> {
  private final UseCaseModule module;

  /**
   * The only input besides the module; the state is read lazily, at the moment a reducer is
   * requested.
   */
  private final Provider<RecipientsState> initialStateProvider;

  public UseCaseModule_ProvideRecipientsReducerFactory(UseCaseModule module,
      Provider<RecipientsState> initialStateProvider) {
    this.module = module;
    this.initialStateProvider = initialStateProvider;
  }

  @Override
  public RecipientsReducer get() {
    return provideRecipientsReducer(module, initialStateProvider.get());
  }

  public static UseCaseModule_ProvideRecipientsReducerFactory create(UseCaseModule module,
      Provider<RecipientsState> initialStateProvider) {
    return new UseCaseModule_ProvideRecipientsReducerFactory(module, initialStateProvider);
  }

  public static RecipientsReducer provideRecipientsReducer(UseCaseModule instance,
      RecipientsState initialState) {
    // Throws NullPointerException if the module returns null for the given state.
    return Preconditions.checkNotNull(instance.provideRecipientsReducer(initialState), "Cannot return null from a non-@Nullable @Provides method");
  }
}
