/*
 * Builds IdentificationConfirmUseCaseImpl instances for Dagger by taking a
 * SoftIdentificationDataSource from the stored provider and passing it to the constructor.
 */
package com.dravilor.i_soft_identification.impl.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdentificationConfirmUseCaseImpl_Factory implements Factory<IdentificationConfirmUseCaseImpl> {
  private final Provider<SoftIdentificationDataSource> softIdentificationDataSourceProvider;

  public IdentificationConfirmUseCaseImpl_Factory(
      Provider<SoftIdentificationDataSource> softIdentificationDataSourceProvider) {
    this.softIdentificationDataSourceProvider = softIdentificationDataSourceProvider;
  }

  @Override
  public IdentificationConfirmUseCaseImpl get() {
    // Each call fetches the data source again and creates a new use case, because this factory
    // caches nothing.
    return newInstance(softIdentificationDataSourceProvider.get());
  }

  public static IdentificationConfirmUseCaseImpl_Factory create(
      Provider<SoftIdentificationDataSource> softIdentificationDataSourceProvider) {
    return new IdentificationConfirmUseCaseImpl_Factory(softIdentificationDataSourceProvider);
  }

  /**
   * get() delegates here, so callers that already hold a data source build the use case exactly as
   * get() would.
   */
  public static IdentificationConfirmUseCaseImpl newInstance(
      SoftIdentificationDataSource softIdentificationDataSource) {
    return new IdentificationConfirmUseCaseImpl(softIdentificationDataSource);
  }
}
