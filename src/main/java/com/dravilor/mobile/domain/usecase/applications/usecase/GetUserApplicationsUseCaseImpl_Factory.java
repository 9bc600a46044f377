/*
 * Builds GetUserApplicationsUseCaseImpl objects from one provider of ApplicationsRemoteDataSource.
 * The provider is only stored when the factory is made and is first asked for a value in get().
 */
package com.dravilor.mobile.domain.usecase.applications.usecase;

import com.dravilor.mobile.domain.usecase.applications.ApplicationsRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserApplicationsUseCaseImpl_Factory implements Factory<GetUserApplicationsUseCaseImpl> {
  private final Provider<ApplicationsRemoteDataSource> applicationsRemoteDataSourceProvider;

  public GetUserApplicationsUseCaseImpl_Factory(
      Provider<ApplicationsRemoteDataSource> applicationsRemoteDataSourceProvider) {
    this.applicationsRemoteDataSourceProvider = applicationsRemoteDataSourceProvider;
  }

  @Override
  public GetUserApplicationsUseCaseImpl get() {
    // Every call asks the provider again and constructs a new use case, so this factory holds no
    // instance of its own.
    return newInstance(applicationsRemoteDataSourceProvider.get());
  }

  public static GetUserApplicationsUseCaseImpl_Factory create(
      Provider<ApplicationsRemoteDataSource> applicationsRemoteDataSourceProvider) {
    return new GetUserApplicationsUseCaseImpl_Factory(applicationsRemoteDataSourceProvider);
  }

  public static GetUserApplicationsUseCaseImpl newInstance(
      ApplicationsRemoteDataSource applicationsRemoteDataSource) {
    // Lets a caller that already holds the data source build the use case without going through a
    // provider.
    return new GetUserApplicationsUseCaseImpl(applicationsRemoteDataSource);
  }
}
