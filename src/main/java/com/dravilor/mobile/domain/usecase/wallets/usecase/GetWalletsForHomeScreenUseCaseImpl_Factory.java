/*
 * Supplies GetWalletsForHomeScreenUseCaseImpl objects to Dagger from a provider of the
 * GetUserWalletsUseCase abstraction and a provider of UserConfigLocalDataSource. Each get()
 * resolves both and passes them to newInstance, so every call yields a new use case that works
 * through another use case rather than a wallet data source directly.
 */
package com.dravilor.mobile.domain.usecase.wallets.usecase;

import com.dravilor.mobile.domain.usecase.config.UserConfigLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWalletsForHomeScreenUseCaseImpl_Factory implements Factory<GetWalletsForHomeScreenUseCaseImpl> {
  private final Provider<GetUserWalletsUseCase> getWalletUseCaseProvider;

  private final Provider<UserConfigLocalDataSource> userConfigLocalDataSourceProvider;

  public GetWalletsForHomeScreenUseCaseImpl_Factory(
      Provider<GetUserWalletsUseCase> getWalletUseCaseProvider,
      Provider<UserConfigLocalDataSource> userConfigLocalDataSourceProvider) {
    this.getWalletUseCaseProvider = getWalletUseCaseProvider;
    this.userConfigLocalDataSourceProvider = userConfigLocalDataSourceProvider;
  }

  @Override
  public GetWalletsForHomeScreenUseCaseImpl get() {
    // Resolving getWalletUseCaseProvider may itself construct a whole GetUserWalletsUseCase with
    // its own dependencies, depending on how that type is bound; it is resolved before the user
    // config source.
    return newInstance(getWalletUseCaseProvider.get(), userConfigLocalDataSourceProvider.get());
  }

  public static GetWalletsForHomeScreenUseCaseImpl_Factory create(
      Provider<GetUserWalletsUseCase> getWalletUseCaseProvider,
      Provider<UserConfigLocalDataSource> userConfigLocalDataSourceProvider) {
    return new GetWalletsForHomeScreenUseCaseImpl_Factory(getWalletUseCaseProvider, userConfigLocalDataSourceProvider);
  }

  /**
   * Accepts an already built GetUserWalletsUseCase, so callers can pass any implementation of that
   * interface without going through Dagger.
   */
  public static GetWalletsForHomeScreenUseCaseImpl newInstance(
      GetUserWalletsUseCase getWalletUseCase, UserConfigLocalDataSource userConfigLocalDataSource) {
    return new GetWalletsForHomeScreenUseCaseImpl(getWalletUseCase, userConfigLocalDataSource);
  }
}
