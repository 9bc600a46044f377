/*
 * Supplies EditPersonalAccountInfoUseCaseImpl objects to Dagger from a provider of
 * UtilityRemoteDataSource. get() resolves that provider and forwards the data source to
 * newInstance, which constructs a new use case each time; create offers the same construction as a
 * static call.
 */
package com.dravilor.mobile.domain.usecase.utilityaccounts.usecase;

import com.dravilor.mobile.domain.usecase.utilityaccounts.UtilityRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPersonalAccountInfoUseCaseImpl_Factory implements Factory<EditPersonalAccountInfoUseCaseImpl> {
  private final Provider<UtilityRemoteDataSource> utilityRemoteDataSourceProvider;

  public EditPersonalAccountInfoUseCaseImpl_Factory(
      Provider<UtilityRemoteDataSource> utilityRemoteDataSourceProvider) {
    this.utilityRemoteDataSourceProvider = utilityRemoteDataSourceProvider;
  }

  @Override
  public EditPersonalAccountInfoUseCaseImpl get() {
    return newInstance(utilityRemoteDataSourceProvider.get());
  }

  public static EditPersonalAccountInfoUseCaseImpl_Factory create(
      Provider<UtilityRemoteDataSource> utilityRemoteDataSourceProvider) {
    return new EditPersonalAccountInfoUseCaseImpl_Factory(utilityRemoteDataSourceProvider);
  }

  /**
   * Usable without any provider, for example when a data source is already at hand; get() shares
   * this path so construction stays in one place.
   */
  public static EditPersonalAccountInfoUseCaseImpl newInstance(
      UtilityRemoteDataSource utilityRemoteDataSource) {
    return new EditPersonalAccountInfoUseCaseImpl(utilityRemoteDataSource);
  }
}
