/*
 * Produces GetCertificateUseCaseImpl objects from a CertificatesDataSource provider. The static
 * create keeps the provider, and get resolves it and passes it to newInstance, which is the sole
 * constructor call site.
 */
package com.dravilor.inquiry.impl.data.usecase;

import com.dravilor.inquiry.impl.domain.datasource.CertificatesDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCertificateUseCaseImpl_Factory implements Factory<GetCertificateUseCaseImpl> {
  private final Provider<CertificatesDataSource> certificatesDataSourceProvider;

  public GetCertificateUseCaseImpl_Factory(
      Provider<CertificatesDataSource> certificatesDataSourceProvider) {
    this.certificatesDataSourceProvider = certificatesDataSourceProvider;
  }

  @Override
  public GetCertificateUseCaseImpl get() {
    // No caching happens here. Two get calls give two use case objects, sharing a data source only
    // if the provider returns the same one.
    return newInstance(certificatesDataSourceProvider.get());
  }

  public static GetCertificateUseCaseImpl_Factory create(
      Provider<CertificatesDataSource> certificatesDataSourceProvider) {
    return new GetCertificateUseCaseImpl_Factory(certificatesDataSourceProvider);
  }

  /**
   * Builds the use case from an already resolved data source, bypassing the provider.
   */
  public static GetCertificateUseCaseImpl newInstance(
      CertificatesDataSource certificatesDataSource) {
    return new GetCertificateUseCaseImpl(certificatesDataSource);
  }
}
