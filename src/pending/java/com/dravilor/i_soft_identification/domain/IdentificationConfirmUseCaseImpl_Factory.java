/*
 * Builds IdentificationConfirmUseCaseImpl objects for Dagger. get() asks the held provider for a
 * SoftIdentificationDataSource at call time and passes it to newInstance, which calls the
 * constructor, so each get() yields a new use case.
 */
package com.dravilor.i_soft_identification.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdentificationConfirmUseCaseImpl_Factory implements Factory<IdentificationConfirmUseCaseImpl> {
  /**
   * Looked up once per get(). Whether the data source itself is shared across use cases depends on
   * how this provider is bound.
   */
  private final Provider<SoftIdentificationDataSource> softIdentificationDataSourceProvider;

  public IdentificationConfirmUseCaseImpl_Factory(
      Provider<SoftIdentificationDataSource> softIdentificationDataSourceProvider) {
    this.softIdentificationDataSourceProvider = softIdentificationDataSourceProvider;
  }

  @Override
  public IdentificationConfirmUseCaseImpl get() {
    return newInstance(softIdentificationDataSourceProvider.get());
  }

  public static IdentificationConfirmUseCaseImpl_Factory create(
      Provider<SoftIdentificationDataSource> softIdentificationDataSourceProvider) {
    return new IdentificationConfirmUseCaseImpl_Factory(softIdentificationDataSourceProvider);
  }

  public static IdentificationConfirmUseCaseImpl newInstance(
      SoftIdentificationDataSource softIdentificationDataSource) {
    return new IdentificationConfirmUseCaseImpl(softIdentificationDataSource);
  }
}
