/*
 * Builds GetIconsListUseCaseImpl instances for Dagger from a provider of MyHomeRemoteDataSource.
 * The provider is kept at construction and is only asked for a data source when get runs.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase;

import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetIconsListUseCaseImpl_Factory implements Factory<GetIconsListUseCaseImpl> {
  /**
   * Held rather than resolved up front, so the data source is looked up on each get call.
   */
  private final Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider;

  public GetIconsListUseCaseImpl_Factory(
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider) {
    this.myHomeRemoteDataSourceProvider = myHomeRemoteDataSourceProvider;
  }

  @Override
  public GetIconsListUseCaseImpl get() {
    // Each call asks the provider again and constructs a fresh use case object.
    return newInstance(myHomeRemoteDataSourceProvider.get());
  }

  public static GetIconsListUseCaseImpl_Factory create(
      Provider<MyHomeRemoteDataSource> myHomeRemoteDataSourceProvider) {
    return new GetIconsListUseCaseImpl_Factory(myHomeRemoteDataSourceProvider);
  }

  public static GetIconsListUseCaseImpl newInstance(
      MyHomeRemoteDataSource myHomeRemoteDataSource) {
    return new GetIconsListUseCaseImpl(myHomeRemoteDataSource);
  }
}
