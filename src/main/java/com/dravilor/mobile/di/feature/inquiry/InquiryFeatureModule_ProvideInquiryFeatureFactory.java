/*
 * Produces an InquiryFeatureApi by taking an InquiryFeatureDependencies from its provider on each
 * get call and passing it to the module's provideInquiryFeature. A null result becomes a
 * NullPointerException through checkNotNullFromProvides. Because the dependencies are fetched
 * before the module call, a failure while resolving them means provideInquiryFeature never runs.
 */
package com.dravilor.mobile.di.feature.inquiry;

import com.dravilor.inquiry.api.InquiryFeatureApi;
import com.dravilor.inquiry.impl.InquiryFeatureDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InquiryFeatureModule_ProvideInquiryFeatureFactory implements Factory<InquiryFeatureApi> {
  private final InquiryFeatureModule module;

  private final Provider<InquiryFeatureDependencies> dependenciesProvider;

  public InquiryFeatureModule_ProvideInquiryFeatureFactory(InquiryFeatureModule module,
      Provider<InquiryFeatureDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public InquiryFeatureApi get() {
    return provideInquiryFeature(module, dependenciesProvider.get());
  }

  public static InquiryFeatureModule_ProvideInquiryFeatureFactory create(InquiryFeatureModule module,
      Provider<InquiryFeatureDependencies> dependenciesProvider) {
    return new InquiryFeatureModule_ProvideInquiryFeatureFactory(module, dependenciesProvider);
  }

  /**
   * Static route for callers that already hold an InquiryFeatureDependencies and want to skip the
   * provider; the null check on the result still applies.
   */
  public static InquiryFeatureApi provideInquiryFeature(InquiryFeatureModule instance,
      InquiryFeatureDependencies dependencies) {
    return Preconditions.checkNotNullFromProvides(instance.provideInquiryFeature(dependencies));
  }
}
