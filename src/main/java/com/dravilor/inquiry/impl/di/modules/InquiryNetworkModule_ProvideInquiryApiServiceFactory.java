/*
 * Supplies a CertificatesApiService by having InquiryNetworkModule build it from a Retrofit
 * instance. get() fetches Retrofit from the provider on each call and hands it to the static
 * provideInquiryApiService, which can also be called directly with a Retrofit already in hand.
 */
package com.dravilor.inquiry.impl.di.modules;

import com.dravilor.inquiry.impl.data.service.CertificatesApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class InquiryNetworkModule_ProvideInquiryApiServiceFactory implements Factory<CertificatesApiService> {
  private final InquiryNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public InquiryNetworkModule_ProvideInquiryApiServiceFactory(InquiryNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CertificatesApiService get() {
    return provideInquiryApiService(module, retrofitProvider.get());
  }

  public static InquiryNetworkModule_ProvideInquiryApiServiceFactory create(
      InquiryNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new InquiryNetworkModule_ProvideInquiryApiServiceFactory(module, retrofitProvider);
  }

  public static CertificatesApiService provideInquiryApiService(InquiryNetworkModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides makes a null from the module method fail here rather than at the
    // first later use of the service.
    return Preconditions.checkNotNullFromProvides(instance.provideInquiryApiService(retrofit));
  }
}
