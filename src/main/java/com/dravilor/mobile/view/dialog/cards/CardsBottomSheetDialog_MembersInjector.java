/*
 * Sets the viewModelFactory field of a CardsBottomSheetDialog from a held provider. injectMembers
 * takes one value per call and assigns it. The static injectViewModelFactory lets a caller assign
 * a factory it already has.
 */
package com.dravilor.mobile.view.dialog.cards;

import com.dravilor.mobile.util.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardsBottomSheetDialog_MembersInjector implements MembersInjector<CardsBottomSheetDialog> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CardsBottomSheetDialog_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CardsBottomSheetDialog> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CardsBottomSheetDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CardsBottomSheetDialog instance) {
    // Replaces whatever the field held before, so a repeat call assigns a fresh value from the
    // provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CardsBottomSheetDialog instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
