/*
 * Supplies the QrScanFeatureApi by obtaining a QrScanFeatureDependencies bundle from its provider
 * and passing it to QrScanFeatureModule.provideQrScanFeature. The static provideQrScanFeature can
 * also be called directly with an existing bundle.
 */
package com.dravilor.mobile.di.feature.qrscan;

import com.dravilor.qrscan.api.QrScanFeatureApi;
import com.dravilor.qrscan.impl.QrScanFeatureDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QrScanFeatureModule_ProvideQrScanFeatureFactory implements Factory<QrScanFeatureApi> {
  private final QrScanFeatureModule module;

  private final Provider<QrScanFeatureDependencies> dependenciesProvider;

  public QrScanFeatureModule_ProvideQrScanFeatureFactory(QrScanFeatureModule module,
      Provider<QrScanFeatureDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public QrScanFeatureApi get() {
    // The dependency bundle is requested anew on every get call before the module is asked for the
    // API.
    return provideQrScanFeature(module, dependenciesProvider.get());
  }

  public static QrScanFeatureModule_ProvideQrScanFeatureFactory create(QrScanFeatureModule module,
      Provider<QrScanFeatureDependencies> dependenciesProvider) {
    return new QrScanFeatureModule_ProvideQrScanFeatureFactory(module, dependenciesProvider);
  }

  public static QrScanFeatureApi provideQrScanFeature(QrScanFeatureModule module,
      QrScanFeatureDependencies dependencies) {
    // A null API returned by the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideQrScanFeature(dependencies));
  }
}
