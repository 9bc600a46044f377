/*
 * Supplies UserWalletsRemoteDataSourceImpl objects to Dagger: a stored Provider of WalletService
 * is read in get(), and the service it returns is passed to newInstance, which calls the
 * constructor.
 */
package com.dravilor.mobile.data.datasource.remote.wallets;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserWalletsRemoteDataSourceImpl_Factory implements Factory<UserWalletsRemoteDataSourceImpl> {
  private final Provider<WalletService> walletServiceProvider;

  public UserWalletsRemoteDataSourceImpl_Factory(Provider<WalletService> walletServiceProvider) {
    this.walletServiceProvider = walletServiceProvider;
  }

  @Override
  public UserWalletsRemoteDataSourceImpl get() {
    return newInstance(walletServiceProvider.get());
  }

  public static UserWalletsRemoteDataSourceImpl_Factory create(
      Provider<WalletService> walletServiceProvider) {
    return new UserWalletsRemoteDataSourceImpl_Factory(walletServiceProvider);
  }

  /**
   * Static, so callers that already hold a WalletService can build the data source without a
   * Provider or a factory object.
   */
  public static UserWalletsRemoteDataSourceImpl newInstance(WalletService walletService) {
    return new UserWalletsRemoteDataSourceImpl(walletService);
  }
}
