/*
 * Supplies DepositsPreTransferUseCaseImpl instances through Dagger's Factory contract. The single
 * stored Provider is resolved inside get(), and the resulting DepositsRemoteDataSource goes to
 * newInstance. newInstance performs the actual constructor call, so get() and direct callers
 * construct the object the same way.
 */
package com.dravilor.mobile.domain.usecase.deposit.useCase;

import com.dravilor.mobile.domain.usecase.deposit.DepositsRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepositsPreTransferUseCaseImpl_Factory implements Factory<DepositsPreTransferUseCaseImpl> {
  /**
   * This is read only in get(), never at construction time, so the data source is not created
   * until a use case is requested.
   */
  private final Provider<DepositsRemoteDataSource> depositsRemoteDataSourceProvider;

  public DepositsPreTransferUseCaseImpl_Factory(
      Provider<DepositsRemoteDataSource> depositsRemoteDataSourceProvider) {
    this.depositsRemoteDataSourceProvider = depositsRemoteDataSourceProvider;
  }

  @Override
  public DepositsPreTransferUseCaseImpl get() {
    return newInstance(depositsRemoteDataSourceProvider.get());
  }

  public static DepositsPreTransferUseCaseImpl_Factory create(
      Provider<DepositsRemoteDataSource> depositsRemoteDataSourceProvider) {
    // This gives the same result as calling the public constructor; it wraps the given Provider
    // without resolving it.
    return new DepositsPreTransferUseCaseImpl_Factory(depositsRemoteDataSourceProvider);
  }

  public static DepositsPreTransferUseCaseImpl newInstance(
      DepositsRemoteDataSource depositsRemoteDataSource) {
    return new DepositsPreTransferUseCaseImpl(depositsRemoteDataSource);
  }
}
