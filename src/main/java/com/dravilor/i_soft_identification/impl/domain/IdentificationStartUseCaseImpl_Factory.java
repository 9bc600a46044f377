/*
 * Creates IdentificationStartUseCaseImpl for Dagger from a SoftIdentificationDataSource that the
 * stored provider supplies on demand.
 */
package com.dravilor.i_soft_identification.impl.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdentificationStartUseCaseImpl_Factory implements Factory<IdentificationStartUseCaseImpl> {
  private final Provider<SoftIdentificationDataSource> softIdentificationDataSourceProvider;

  public IdentificationStartUseCaseImpl_Factory(
      Provider<SoftIdentificationDataSource> softIdentificationDataSourceProvider) {
    this.softIdentificationDataSourceProvider = softIdentificationDataSourceProvider;
  }

  @Override
  public IdentificationStartUseCaseImpl get() {
    // No instance is kept, so repeated calls yield distinct use cases, each with whatever data
    // source the provider returns at that moment.
    return newInstance(softIdentificationDataSourceProvider.get());
  }

  public static IdentificationStartUseCaseImpl_Factory create(
      Provider<SoftIdentificationDataSource> softIdentificationDataSourceProvider) {
    return new IdentificationStartUseCaseImpl_Factory(softIdentificationDataSourceProvider);
  }

  /**
   * Shared build step used by get() and open to callers holding a data source already.
   */
  public static IdentificationStartUseCaseImpl newInstance(
      SoftIdentificationDataSource softIdentificationDataSource) {
    return new IdentificationStartUseCaseImpl(softIdentificationDataSource);
  }
}
