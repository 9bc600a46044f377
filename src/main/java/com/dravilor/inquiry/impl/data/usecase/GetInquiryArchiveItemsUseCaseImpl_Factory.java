/*
 * Creates GetInquiryArchiveItemsUseCaseImpl objects from a CertificatesDataSource provider. The
 * component calls create once to capture the provider, then each get pulls a data source and
 * builds the use case through newInstance.
 */
package com.dravilor.inquiry.impl.data.usecase;

import com.dravilor.inquiry.impl.domain.datasource.CertificatesDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInquiryArchiveItemsUseCaseImpl_Factory implements Factory<GetInquiryArchiveItemsUseCaseImpl> {
  private final Provider<CertificatesDataSource> certificatesDataSourceProvider;

  public GetInquiryArchiveItemsUseCaseImpl_Factory(
      Provider<CertificatesDataSource> certificatesDataSourceProvider) {
    this.certificatesDataSourceProvider = certificatesDataSourceProvider;
  }

  @Override
  public GetInquiryArchiveItemsUseCaseImpl get() {
    // A new use case is returned per call. Any reuse of the underlying data source comes from the
    // provider, not from this factory.
    return newInstance(certificatesDataSourceProvider.get());
  }

  public static GetInquiryArchiveItemsUseCaseImpl_Factory create(
      Provider<CertificatesDataSource> certificatesDataSourceProvider) {
    return new GetInquiryArchiveItemsUseCaseImpl_Factory(certificatesDataSourceProvider);
  }

  /**
   * Constructs the use case directly from a data source value, without going through a provider.
   */
  public static GetInquiryArchiveItemsUseCaseImpl newInstance(
      CertificatesDataSource certificatesDataSource) {
    return new GetInquiryArchiveItemsUseCaseImpl(certificatesDataSource);
  }
}
