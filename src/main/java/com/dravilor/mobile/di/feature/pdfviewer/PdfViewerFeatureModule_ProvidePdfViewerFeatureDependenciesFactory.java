/*
 * Assembles the PdfViewerFeatureDependencies bundle from five upstream services: locale manager,
 * error handler, Retrofit client, permission manager and file utilities. It passes them to
 * PdfViewerFeatureModule.providePdfViewerFeatureDependencies. The factory keeps only providers,
 * and get resolves all five on each call and delegates to the static provider method. Its output
 * is the input that PdfViewerFeatureModule_ProvidePdfViewerFeatureFactory requests, so this bundle
 * must be resolvable before the PDF viewer API can be built.
 */
package com.dravilor.mobile.di.feature.pdfviewer;

import com.callatia.file.api.FileUtils;
import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.pdfviewer.impl.PdfViewerFeatureDependencies;
import com.dravilor.permissions.api.PermissionManager;
import com.aldavik.app.IpakLocaleManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PdfViewerFeatureModule_ProvidePdfViewerFeatureDependenciesFactory implements Factory<PdfViewerFeatureDependencies> {
  private final PdfViewerFeatureModule module;

  private final Provider<IpakLocaleManager> localeManagerProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<FileUtils> fileUtilsProvider;

  /**
   * Holds the providers unresolved, so none of the five services is obtained until get runs.
   */
  public PdfViewerFeatureModule_ProvidePdfViewerFeatureDependenciesFactory(
      PdfViewerFeatureModule module, Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider, Provider<Retrofit> retrofitProvider,
      Provider<PermissionManager> permissionManagerProvider, Provider<FileUtils> fileUtilsProvider) {
    this.module = module;
    this.localeManagerProvider = localeManagerProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.retrofitProvider = retrofitProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.fileUtilsProvider = fileUtilsProvider;
  }

  @Override
  public PdfViewerFeatureDependencies get() {
    // Java evaluates the arguments left to right, so the providers are asked in the order locale
    // manager, error handler, Retrofit, permission manager, file utilities. Each get call asks all
    // five again and calls the module again; any reuse of instances is up to the providers
    // themselves.
    return providePdfViewerFeatureDependencies(module, localeManagerProvider.get(), errorHandlerManagerProvider.get(), retrofitProvider.get(), permissionManagerProvider.get(), fileUtilsProvider.get());
  }

  public static PdfViewerFeatureModule_ProvidePdfViewerFeatureDependenciesFactory create(
      PdfViewerFeatureModule module, Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider, Provider<Retrofit> retrofitProvider,
      Provider<PermissionManager> permissionManagerProvider, Provider<FileUtils> fileUtilsProvider) {
    return new PdfViewerFeatureModule_ProvidePdfViewerFeatureDependenciesFactory(module, localeManagerProvider, errorHandlerManagerProvider, retrofitProvider, permissionManagerProvider, fileUtilsProvider);
  }

  public static PdfViewerFeatureDependencies providePdfViewerFeatureDependencies(
      PdfViewerFeatureModule module, IpakLocaleManager localeManager,
      ErrorHandlerManager errorHandlerManager, Retrofit retrofit,
      PermissionManager permissionManager, FileUtils fileUtils) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so the
    // PDF viewer factory never receives a null dependency bundle.
    return Preconditions.checkNotNullFromProvides(module.providePdfViewerFeatureDependencies(localeManager, errorHandlerManager, retrofit, permissionManager, fileUtils));
  }
}
