/*
 * Supplies the PdfViewerFeatureApi by taking a PdfViewerFeatureDependencies bundle from its
 * provider and passing it to PdfViewerFeatureModule.providePdfViewerFeature. This makes the
 * dependency factory for the same module a prerequisite of the API.
 */
package com.dravilor.mobile.di.feature.pdfviewer;

import com.dravilor.pdfviewer.api.PdfViewerFeatureApi;
import com.dravilor.pdfviewer.impl.PdfViewerFeatureDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PdfViewerFeatureModule_ProvidePdfViewerFeatureFactory implements Factory<PdfViewerFeatureApi> {
  private final PdfViewerFeatureModule module;

  private final Provider<PdfViewerFeatureDependencies> dependenciesProvider;

  public PdfViewerFeatureModule_ProvidePdfViewerFeatureFactory(PdfViewerFeatureModule module,
      Provider<PdfViewerFeatureDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public PdfViewerFeatureApi get() {
    // Each call resolves the dependency bundle again before asking the module for the API.
    return providePdfViewerFeature(module, dependenciesProvider.get());
  }

  public static PdfViewerFeatureModule_ProvidePdfViewerFeatureFactory create(
      PdfViewerFeatureModule module,
      Provider<PdfViewerFeatureDependencies> dependenciesProvider) {
    return new PdfViewerFeatureModule_ProvidePdfViewerFeatureFactory(module, dependenciesProvider);
  }

  public static PdfViewerFeatureApi providePdfViewerFeature(PdfViewerFeatureModule module,
      PdfViewerFeatureDependencies dependencies) {
    // A null API from the module causes a NullPointerException here instead of reaching consumers.
    return Preconditions.checkNotNullFromProvides(module.providePdfViewerFeature(dependencies));
  }
}
