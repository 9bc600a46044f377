/*
 * Supplies DeletePersonalAccountInfoUseCaseImpl objects to Dagger from a provider of
 * UtilityRemoteDataSource. The provider is fixed at construction; each get() resolves it and
 * passes the data source to newInstance, returning a distinct use case on every call.
 */
package com.dravilor.mobile.domain.usecase.utilityaccounts.usecase;

import com.dravilor.mobile.domain.usecase.utilityaccounts.UtilityRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeletePersonalAccountInfoUseCaseImpl_Factory implements Factory<DeletePersonalAccountInfoUseCaseImpl> {
  private final Provider<UtilityRemoteDataSource> utilityRemoteDataSourceProvider;

  public DeletePersonalAccountInfoUseCaseImpl_Factory(
      Provider<UtilityRemoteDataSource> utilityRemoteDataSourceProvider) {
    this.utilityRemoteDataSourceProvider = utilityRemoteDataSourceProvider;
  }

  @Override
  public DeletePersonalAccountInfoUseCaseImpl get() {
    // Resolving the provider per call means the data source instance follows the provider's own
    // binding, not any state held here.
    return newInstance(utilityRemoteDataSourceProvider.get());
  }

  public static DeletePersonalAccountInfoUseCaseImpl_Factory create(
      Provider<UtilityRemoteDataSource> utilityRemoteDataSourceProvider) {
    return new DeletePersonalAccountInfoUseCaseImpl_Factory(utilityRemoteDataSourceProvider);
  }

  public static DeletePersonalAccountInfoUseCaseImpl newInstance(
      UtilityRemoteDataSource utilityRemoteDataSource) {
    return new DeletePersonalAccountInfoUseCaseImpl(utilityRemoteDataSource);
  }
}
