/*
 * Fills three fields of an existing CardListDialogActivity by assigning values directly to them:
 * its view-model factory, error handler manager and locale manager. injectMembers asks each stored
 * provider once and hands the value to the matching static inject method. The static methods can
 * also be called alone to set a single field. Those fields must be visible from this package for
 * the assignments to compile.
 */
package com.dravilor.mobile.feature_card_list_dialog.impl.ui;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.feature_card_list_dialog.impl.utils.ViewModelFactory;
import com.aldavik.app.IpakLocaleManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardListDialogActivity_MembersInjector implements MembersInjector<CardListDialogActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<IpakLocaleManager> localeManagerProvider;

  /**
   * Stores the providers without calling them, so nothing is fetched until injectMembers runs.
   */
  public CardListDialogActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  public static MembersInjector<CardListDialogActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider) {
    return new CardListDialogActivity_MembersInjector(viewModelFactoryProvider, errorHandlerManagerProvider, localeManagerProvider);
  }

  @Override
  public void injectMembers(CardListDialogActivity instance) {
    // Order is view-model factory, then error handler, then locale manager, with one get per
    // provider for each injected activity.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
  }

  public static void injectViewModelFactory(CardListDialogActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectErrorHandlerManager(CardListDialogActivity instance,
      ErrorHandlerManager errorHandlerManager) {
    instance.errorHandlerManager = errorHandlerManager;
  }

  public static void injectLocaleManager(CardListDialogActivity instance,
      IpakLocaleManager localeManager) {
    instance.localeManager = localeManager;
  }
}
