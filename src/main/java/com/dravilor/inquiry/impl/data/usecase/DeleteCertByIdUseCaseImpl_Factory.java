/*
 * Builds DeleteCertByIdUseCaseImpl objects from a CertificatesDataSource provider. The component
 * gets an instance through create and later calls get, which goes through newInstance, so both
 * paths construct the use case the same way.
 */
package com.dravilor.inquiry.impl.data.usecase;

import com.dravilor.inquiry.impl.domain.datasource.CertificatesDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteCertByIdUseCaseImpl_Factory implements Factory<DeleteCertByIdUseCaseImpl> {
  private final Provider<CertificatesDataSource> certificatesDataSourceProvider;

  public DeleteCertByIdUseCaseImpl_Factory(
      Provider<CertificatesDataSource> certificatesDataSourceProvider) {
    this.certificatesDataSourceProvider = certificatesDataSourceProvider;
  }

  @Override
  public DeleteCertByIdUseCaseImpl get() {
    // Each call makes a new use case. Whether the data source is shared depends only on the
    // provider passed in.
    return newInstance(certificatesDataSourceProvider.get());
  }

  public static DeleteCertByIdUseCaseImpl_Factory create(
      Provider<CertificatesDataSource> certificatesDataSourceProvider) {
    return new DeleteCertByIdUseCaseImpl_Factory(certificatesDataSourceProvider);
  }

  /**
   * Constructs the use case directly, with no provider, from a data source the caller already
   * holds.
   */
  public static DeleteCertByIdUseCaseImpl newInstance(
      CertificatesDataSource certificatesDataSource) {
    return new DeleteCertByIdUseCaseImpl(certificatesDataSource);
  }
}
