/*
 * Builds CertificatesDataSourceImpl for Dagger from a CertificatesApiService and a FileUtils. When
 * get() runs, it takes each one from its own provider and hands both to the constructor through
 * newInstance.
 */
package com.dravilor.inquiry.impl.data.datasource;

import com.callatia.file.api.FileUtils;
import com.dravilor.inquiry.impl.data.service.CertificatesApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CertificatesDataSourceImpl_Factory implements Factory<CertificatesDataSourceImpl> {
  private final Provider<CertificatesApiService> certificatesApiServiceProvider;

  private final Provider<FileUtils> fileUtilsProvider;

  public CertificatesDataSourceImpl_Factory(
      Provider<CertificatesApiService> certificatesApiServiceProvider,
      Provider<FileUtils> fileUtilsProvider) {
    this.certificatesApiServiceProvider = certificatesApiServiceProvider;
    this.fileUtilsProvider = fileUtilsProvider;
  }

  @Override
  public CertificatesDataSourceImpl get() {
    // Both providers are queried on every call, in this order, and a new data source is made each
    // time.
    return newInstance(certificatesApiServiceProvider.get(), fileUtilsProvider.get());
  }

  public static CertificatesDataSourceImpl_Factory create(
      Provider<CertificatesApiService> certificatesApiServiceProvider,
      Provider<FileUtils> fileUtilsProvider) {
    return new CertificatesDataSourceImpl_Factory(certificatesApiServiceProvider, fileUtilsProvider);
  }

  /**
   * Callers that already hold both dependencies can build the data source directly here, with the
   * same argument order as get().
   */
  public static CertificatesDataSourceImpl newInstance(
      CertificatesApiService certificatesApiService, FileUtils fileUtils) {
    return new CertificatesDataSourceImpl(certificatesApiService, fileUtils);
  }
}
