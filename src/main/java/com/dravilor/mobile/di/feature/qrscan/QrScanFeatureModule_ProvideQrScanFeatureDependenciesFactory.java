/*
 * Assembles QrScanFeatureDependencies from a Retrofit client, a permission manager and an error
 * handler by delegating to QrScanFeatureModule.provideQrScanFeatureDependencies. The factory
 * stores only providers and resolves them when get runs. Its output feeds
 * QrScanFeatureModule_ProvideQrScanFeatureFactory, which needs this bundle before it can produce
 * the QR scan API.
 */
package com.dravilor.mobile.di.feature.qrscan;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.permissions.api.PermissionManager;
import com.dravilor.qrscan.impl.QrScanFeatureDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class QrScanFeatureModule_ProvideQrScanFeatureDependenciesFactory implements Factory<QrScanFeatureDependencies> {
  private final QrScanFeatureModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  public QrScanFeatureModule_ProvideQrScanFeatureDependenciesFactory(QrScanFeatureModule module,
      Provider<Retrofit> retrofitProvider, Provider<PermissionManager> permissionManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
  }

  @Override
  public QrScanFeatureDependencies get() {
    // The arguments are evaluated left to right, so Retrofit is resolved first, then the
    // permission manager, then the error handler. Each get call repeats all three lookups and the
    // module call.
    return provideQrScanFeatureDependencies(module, retrofitProvider.get(), permissionManagerProvider.get(), errorHandlerManagerProvider.get());
  }

  public static QrScanFeatureModule_ProvideQrScanFeatureDependenciesFactory create(
      QrScanFeatureModule module, Provider<Retrofit> retrofitProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider) {
    return new QrScanFeatureModule_ProvideQrScanFeatureDependenciesFactory(module, retrofitProvider, permissionManagerProvider, errorHandlerManagerProvider);
  }

  public static QrScanFeatureDependencies provideQrScanFeatureDependencies(QrScanFeatureModule module,
      Retrofit retrofit, PermissionManager permissionManager,
      ErrorHandlerManager errorHandlerManager) {
    // A null bundle from the module method makes checkNotNullFromProvides throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideQrScanFeatureDependencies(retrofit, permissionManager, errorHandlerManager));
  }
}
