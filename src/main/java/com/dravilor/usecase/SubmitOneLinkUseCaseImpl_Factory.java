/*
 * Creates SubmitOneLinkUseCaseImpl objects for Dagger from a OneLinkDataSource provider. create
 * only stores that provider, and get resolves it and passes the result to newInstance, which calls
 * the constructor.
 */
package com.dravilor.usecase;

import com.dravilor.auth.api.datasource.OneLinkDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitOneLinkUseCaseImpl_Factory implements Factory<SubmitOneLinkUseCaseImpl> {
  private final Provider<OneLinkDataSource> oneLinkDataSourceProvider;

  public SubmitOneLinkUseCaseImpl_Factory(
      Provider<OneLinkDataSource> oneLinkDataSourceProvider) {
    this.oneLinkDataSourceProvider = oneLinkDataSourceProvider;
  }

  @Override
  public SubmitOneLinkUseCaseImpl get() {
    return newInstance(oneLinkDataSourceProvider.get());
  }

  public static SubmitOneLinkUseCaseImpl_Factory create(
      Provider<OneLinkDataSource> oneLinkDataSourceProvider) {
    return new SubmitOneLinkUseCaseImpl_Factory(oneLinkDataSourceProvider);
  }

  /**
   * Builds the use case from a data source the caller already holds, with no provider involved.
   */
  public static SubmitOneLinkUseCaseImpl newInstance(OneLinkDataSource oneLinkDataSource) {
    return new SubmitOneLinkUseCaseImpl(oneLinkDataSource);
  }
}
