/*
 * Sets the single ViewModelFactory field of a TransferToCardFragment. The value comes from one
 * provider, read again each time injectMembers runs. The static setter can also be called directly
 * with a ready factory.
 */
package com.dravilor.mobile.screen.p2p.screens.transfer;

import com.dravilor.mobile.util.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferToCardFragment_MembersInjector implements MembersInjector<TransferToCardFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public TransferToCardFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TransferToCardFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new TransferToCardFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TransferToCardFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the fragment's field directly, so the field must not be private. A null argument is
   * stored as it is.
   */
  public static void injectViewModelFactory(TransferToCardFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
