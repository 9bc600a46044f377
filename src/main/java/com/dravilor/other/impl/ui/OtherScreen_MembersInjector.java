/*
 * Fills the two injected fields of an OtherScreen, its ViewModelFactory and its
 * OtherSideEffectManager, by plain assignment. injectMembers takes one value from each stored
 * provider and passes it to the static setters. The component skips this class's instances and
 * calls the static setters directly with values it already holds.
 */
package com.dravilor.other.impl.ui;

import com.dravilor.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherScreen_MembersInjector implements MembersInjector<OtherScreen> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<OtherSideEffectManager> otherSideEffectManagerProvider;

  public OtherScreen_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<OtherSideEffectManager> otherSideEffectManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.otherSideEffectManagerProvider = otherSideEffectManagerProvider;
  }

  public static MembersInjector<OtherScreen> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<OtherSideEffectManager> otherSideEffectManagerProvider) {
    return new OtherScreen_MembersInjector(viewModelFactoryProvider, otherSideEffectManagerProvider);
  }

  /**
   * Calls both providers on every call, so an unscoped provider gives each screen a new object;
   * the view-model factory is always set before the side-effect manager.
   */
  @Override
  public void injectMembers(OtherScreen instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectOtherSideEffectManager(instance, otherSideEffectManagerProvider.get());
  }

  /**
   * Writes the field directly, which the language allows only because the field is not private and
   * this class shares the screen's package.
   */
  public static void injectViewModelFactory(OtherScreen instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectOtherSideEffectManager(OtherScreen instance,
      OtherSideEffectManager otherSideEffectManager) {
    instance.otherSideEffectManager = otherSideEffectManager;
  }
}
