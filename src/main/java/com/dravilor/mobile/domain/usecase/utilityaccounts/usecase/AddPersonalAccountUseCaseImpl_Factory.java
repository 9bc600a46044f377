/*
 * Supplies AddPersonalAccountUseCaseImpl objects to Dagger from a provider of
 * UtilityRemoteDataSource. get() fetches a data source from the provider on every call and builds
 * a new use case through newInstance, so nothing is cached in the factory.
 */
package com.dravilor.mobile.domain.usecase.utilityaccounts.usecase;

import com.dravilor.mobile.domain.usecase.utilityaccounts.UtilityRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPersonalAccountUseCaseImpl_Factory implements Factory<AddPersonalAccountUseCaseImpl> {
  private final Provider<UtilityRemoteDataSource> utilityRemoteDataSourceProvider;

  public AddPersonalAccountUseCaseImpl_Factory(
      Provider<UtilityRemoteDataSource> utilityRemoteDataSourceProvider) {
    this.utilityRemoteDataSourceProvider = utilityRemoteDataSourceProvider;
  }

  @Override
  public AddPersonalAccountUseCaseImpl get() {
    return newInstance(utilityRemoteDataSourceProvider.get());
  }

  public static AddPersonalAccountUseCaseImpl_Factory create(
      Provider<UtilityRemoteDataSource> utilityRemoteDataSourceProvider) {
    return new AddPersonalAccountUseCaseImpl_Factory(utilityRemoteDataSourceProvider);
  }

  /**
   * Builds the use case directly from a resolved data source, bypassing providers; get() relies on
   * it, so a change to the constructor call here affects both paths.
   */
  public static AddPersonalAccountUseCaseImpl newInstance(
      UtilityRemoteDataSource utilityRemoteDataSource) {
    return new AddPersonalAccountUseCaseImpl(utilityRemoteDataSource);
  }
}
