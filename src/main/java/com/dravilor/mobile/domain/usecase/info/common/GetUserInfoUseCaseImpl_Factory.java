/*
 * Creates GetUserInfoUseCaseImpl objects for Dagger from three providers: an InfoRemoteDataSource,
 * Prefs and a LocalDataSource. The constructor and create only store the providers; get() resolves
 * all three and passes them to newInstance, which calls the use case constructor.
 */
package com.dravilor.mobile.domain.usecase.info.common;

import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.domain.usecase.info.InfoRemoteDataSource;
import com.aldavik.shared_pref.api.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserInfoUseCaseImpl_Factory implements Factory<GetUserInfoUseCaseImpl> {
  private final Provider<InfoRemoteDataSource> infoRemoteDataSourceProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  public GetUserInfoUseCaseImpl_Factory(Provider<InfoRemoteDataSource> infoRemoteDataSourceProvider,
      Provider<Prefs> prefsProvider, Provider<LocalDataSource> localDataSourceProvider) {
    this.infoRemoteDataSourceProvider = infoRemoteDataSourceProvider;
    this.prefsProvider = prefsProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public GetUserInfoUseCaseImpl get() {
    // The providers are resolved left to right, in the same order as the parameters of
    // newInstance, and each call builds a new use case.
    return newInstance(infoRemoteDataSourceProvider.get(), prefsProvider.get(), localDataSourceProvider.get());
  }

  public static GetUserInfoUseCaseImpl_Factory create(
      Provider<InfoRemoteDataSource> infoRemoteDataSourceProvider, Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    return new GetUserInfoUseCaseImpl_Factory(infoRemoteDataSourceProvider, prefsProvider, localDataSourceProvider);
  }

  /**
   * Takes already resolved dependencies, so tests or manual wiring can build the use case without
   * any providers.
   */
  public static GetUserInfoUseCaseImpl newInstance(InfoRemoteDataSource infoRemoteDataSource,
      Prefs prefs, LocalDataSource localDataSource) {
    return new GetUserInfoUseCaseImpl(infoRemoteDataSource, prefs, localDataSource);
  }
}
