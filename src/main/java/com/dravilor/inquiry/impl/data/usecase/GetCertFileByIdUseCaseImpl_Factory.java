/*
 * Supplies GetCertFileByIdUseCaseImpl objects built on a CertificatesDataSource provider. create
 * wraps the provider, and get resolves it and hands the result to newInstance, the one place the
 * constructor is called.
 */
package com.dravilor.inquiry.impl.data.usecase;

import com.dravilor.inquiry.impl.domain.datasource.CertificatesDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCertFileByIdUseCaseImpl_Factory implements Factory<GetCertFileByIdUseCaseImpl> {
  private final Provider<CertificatesDataSource> certificatesDataSourceProvider;

  public GetCertFileByIdUseCaseImpl_Factory(
      Provider<CertificatesDataSource> certificatesDataSourceProvider) {
    this.certificatesDataSourceProvider = certificatesDataSourceProvider;
  }

  @Override
  public GetCertFileByIdUseCaseImpl get() {
    // The provider is asked again on every call, so each get returns a separate use case instance.
    return newInstance(certificatesDataSourceProvider.get());
  }

  public static GetCertFileByIdUseCaseImpl_Factory create(
      Provider<CertificatesDataSource> certificatesDataSourceProvider) {
    return new GetCertFileByIdUseCaseImpl_Factory(certificatesDataSourceProvider);
  }

  /**
   * Direct construction path for callers that already hold a data source instead of a provider.
   */
  public static GetCertFileByIdUseCaseImpl newInstance(
      CertificatesDataSource certificatesDataSource) {
    return new GetCertFileByIdUseCaseImpl(certificatesDataSource);
  }
}
