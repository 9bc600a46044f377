/*
 * Dagger members injector for QrScanActivity. It assigns the view model factory, permission
 * manager and error handler manager straight to the activity's fields. The component calls the
 * static inject methods directly with its own values; injectMembers is the provider-based route to
 * the same assignments.
 */
package com.dravilor.qrscan.impl.ui.activity;

import androidx.lifecycle.ViewModelProvider;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.permissions.api.PermissionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The activity fields are written directly, so they must stay visible to this package and must not
 * be private or final.
 */
public final class QrScanActivity_MembersInjector implements MembersInjector<QrScanActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  public QrScanActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
  }

  public static MembersInjector<QrScanActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider) {
    return new QrScanActivity_MembersInjector(viewModelFactoryProvider, permissionManagerProvider, errorHandlerManagerProvider);
  }

  @Override
  public void injectMembers(QrScanActivity instance) {
    // Each provider is asked once per injection, in the order factory, permission manager, error
    // handler. Nothing here checks for null, so a null from a provider is stored as is.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
  }

  /**
   * The static setters let the component inject values it has already null-checked, without
   * wrapping them in providers.
   */
  public static void injectViewModelFactory(QrScanActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPermissionManager(QrScanActivity instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  public static void injectErrorHandlerManager(QrScanActivity instance,
      ErrorHandlerManager errorHandlerManager) {
    instance.errorHandlerManager = errorHandlerManager;
  }
}
