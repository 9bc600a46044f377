/*
 * Supplies IdentificationStartUseCaseImpl instances to Dagger. On each get() it pulls a
 * SoftIdentificationDataSource from the stored provider and hands it to newInstance, which wraps
 * the constructor call; nothing is cached, so every get() makes a new object.
 */
package com.dravilor.i_soft_identification.domain;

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
    return newInstance(softIdentificationDataSourceProvider.get());
  }

  public static IdentificationStartUseCaseImpl_Factory create(
      Provider<SoftIdentificationDataSource> softIdentificationDataSourceProvider) {
    return new IdentificationStartUseCaseImpl_Factory(softIdentificationDataSourceProvider);
  }

  /**
   * Static, so code that already holds a data source can build the use case without a provider or
   * a factory instance.
   */
  public static IdentificationStartUseCaseImpl newInstance(
      SoftIdentificationDataSource softIdentificationDataSource) {
    return new IdentificationStartUseCaseImpl(softIdentificationDataSource);
  }
}
