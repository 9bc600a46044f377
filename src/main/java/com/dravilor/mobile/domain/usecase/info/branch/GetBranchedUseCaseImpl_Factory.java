/*
 * Creates GetBranchedUseCaseImpl objects for Dagger: create wraps an InfoRemoteDataSource provider
 * in a factory, and each get() resolves that provider and builds the use case through newInstance.
 */
package com.dravilor.mobile.domain.usecase.info.branch;

import com.dravilor.mobile.domain.usecase.info.InfoRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBranchedUseCaseImpl_Factory implements Factory<GetBranchedUseCaseImpl> {
  private final Provider<InfoRemoteDataSource> infoRemoteDataSourceProvider;

  public GetBranchedUseCaseImpl_Factory(
      Provider<InfoRemoteDataSource> infoRemoteDataSourceProvider) {
    this.infoRemoteDataSourceProvider = infoRemoteDataSourceProvider;
  }

  @Override
  public GetBranchedUseCaseImpl get() {
    return newInstance(infoRemoteDataSourceProvider.get());
  }

  /**
   * Static entry point that only wraps the given provider; nothing is resolved or built until
   * get() is called.
   */
  public static GetBranchedUseCaseImpl_Factory create(
      Provider<InfoRemoteDataSource> infoRemoteDataSourceProvider) {
    return new GetBranchedUseCaseImpl_Factory(infoRemoteDataSourceProvider);
  }

  public static GetBranchedUseCaseImpl newInstance(InfoRemoteDataSource infoRemoteDataSource) {
    return new GetBranchedUseCaseImpl(infoRemoteDataSource);
  }
}
