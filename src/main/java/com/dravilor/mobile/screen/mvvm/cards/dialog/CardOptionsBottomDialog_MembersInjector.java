/*
 * Sets the viewModelFactory field of a CardOptionsBottomDialog. Each injectMembers call resolves
 * the stored provider once and hands the value to the static injectViewModelFactory, which can
 * also be called alone.
 */
package com.dravilor.mobile.screen.mvvm.cards.dialog;

import com.dravilor.mobile.util.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardOptionsBottomDialog_MembersInjector implements MembersInjector<CardOptionsBottomDialog> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CardOptionsBottomDialog_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CardOptionsBottomDialog> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CardOptionsBottomDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CardOptionsBottomDialog instance) {
    // The provider is called again on every injection, so injecting two dialogs gives them the
    // same factory only if the provider returns one shared instance.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CardOptionsBottomDialog instance,
      ViewModelFactory viewModelFactory) {
    // Plain field assignment that needs package-level access to the field and accepts null as it
    // is.
    instance.viewModelFactory = viewModelFactory;
  }
}
