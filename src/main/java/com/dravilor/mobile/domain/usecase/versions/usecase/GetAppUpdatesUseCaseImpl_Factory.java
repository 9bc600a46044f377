/*
 * Supplies GetAppUpdatesUseCaseImpl objects to Dagger from two providers, one for
 * AppUpdatesRemoteDataSource and one for LocalDataSource. Both are stored at construction, and
 * each get() resolves both and passes them to newInstance, which builds a fresh use case on every
 * call.
 */
package com.dravilor.mobile.domain.usecase.versions.usecase;

import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.domain.usecase.versions.AppUpdatesRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAppUpdatesUseCaseImpl_Factory implements Factory<GetAppUpdatesUseCaseImpl> {
  private final Provider<AppUpdatesRemoteDataSource> dataSourceProvider;

  private final Provider<LocalDataSource> localDataStoreProvider;

  public GetAppUpdatesUseCaseImpl_Factory(Provider<AppUpdatesRemoteDataSource> dataSourceProvider,
      Provider<LocalDataSource> localDataStoreProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.localDataStoreProvider = localDataStoreProvider;
  }

  @Override
  public GetAppUpdatesUseCaseImpl get() {
    // The remote source is resolved before the local one because arguments are evaluated left to
    // right; a failure in the first leaves the second unqueried.
    return newInstance(dataSourceProvider.get(), localDataStoreProvider.get());
  }

  public static GetAppUpdatesUseCaseImpl_Factory create(
      Provider<AppUpdatesRemoteDataSource> dataSourceProvider,
      Provider<LocalDataSource> localDataStoreProvider) {
    return new GetAppUpdatesUseCaseImpl_Factory(dataSourceProvider, localDataStoreProvider);
  }

  /**
   * Arguments are positional, so the remote source must come first and the local store second,
   * matching the GetAppUpdatesUseCaseImpl constructor.
   */
  public static GetAppUpdatesUseCaseImpl newInstance(AppUpdatesRemoteDataSource dataSource,
      LocalDataSource localDataStore) {
    return new GetAppUpdatesUseCaseImpl(dataSource, localDataStore);
  }
}
