/*
 * Fills the four injectable fields of PdfViewerActivity from providers. injectMembers reads each
 * provider once and assigns the results in a fixed order: view-model factory, locale manager,
 * error handler manager, then permission manager. Each static inject method sets one field on its
 * own. They write the activity's fields directly, so those fields must stay visible to this
 * package.
 */
package com.dravilor.pdfviewer.impl.ui.activity;

import androidx.lifecycle.ViewModelProvider;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.permissions.api.PermissionManager;
import com.aldavik.app.IpakLocaleManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PdfViewerActivity_MembersInjector implements MembersInjector<PdfViewerActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<IpakLocaleManager> localeManagerProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  public PdfViewerActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  /**
   * Only wraps the providers. Nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<PdfViewerActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    return new PdfViewerActivity_MembersInjector(viewModelFactoryProvider, localeManagerProvider, errorHandlerManagerProvider, permissionManagerProvider);
  }

  @Override
  public void injectMembers(PdfViewerActivity instance) {
    // Each provider is queried once per injection. Injecting the same activity twice can therefore
    // replace the fields with whatever instances the providers return the second time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
    injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
  }

  /**
   * Assigns with no null check. A null argument leaves the field null, and any earlier value is
   * overwritten.
   */
  public static void injectViewModelFactory(PdfViewerActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLocaleManager(PdfViewerActivity instance,
      IpakLocaleManager localeManager) {
    instance.localeManager = localeManager;
  }

  /**
   * Like the other setters, this overwrites whatever value the field already held.
   */
  public static void injectErrorHandlerManager(PdfViewerActivity instance,
      ErrorHandlerManager errorHandlerManager) {
    instance.errorHandlerManager = errorHandlerManager;
  }

  public static void injectPermissionManager(PdfViewerActivity instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }
}
