/*
 * Builds GetBankingServiceUseCaseImpl for Dagger by combining a UtilityRemoteDataSource with a
 * BankingServiceSettingsDbDataSource. Both providers are stored untouched and queried in get(),
 * remote source first and then the settings source, before newInstance calls the constructor with
 * them in that order. No instance is retained, so each get() yields a new use case.
 */
package com.dravilor.mobile.data.utility.domain;

import com.dravilor.mobile.domain.usecase.config.BankingServiceSettingsDbDataSource;
import com.dravilor.mobile.domain.usecase.utilityaccounts.UtilityRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBankingServiceUseCaseImpl_Factory implements Factory<GetBankingServiceUseCaseImpl> {
  private final Provider<UtilityRemoteDataSource> utilityRemoteDataSourceProvider;

  private final Provider<BankingServiceSettingsDbDataSource> bankingServiceSettingsDbDataSourceProvider;

  public GetBankingServiceUseCaseImpl_Factory(
      Provider<UtilityRemoteDataSource> utilityRemoteDataSourceProvider,
      Provider<BankingServiceSettingsDbDataSource> bankingServiceSettingsDbDataSourceProvider) {
    this.utilityRemoteDataSourceProvider = utilityRemoteDataSourceProvider;
    this.bankingServiceSettingsDbDataSourceProvider = bankingServiceSettingsDbDataSourceProvider;
  }

  @Override
  public GetBankingServiceUseCaseImpl get() {
    // If the settings provider throws, the remote source has already been obtained but no use case
    // is created.
    return newInstance(utilityRemoteDataSourceProvider.get(), bankingServiceSettingsDbDataSourceProvider.get());
  }

  public static GetBankingServiceUseCaseImpl_Factory create(
      Provider<UtilityRemoteDataSource> utilityRemoteDataSourceProvider,
      Provider<BankingServiceSettingsDbDataSource> bankingServiceSettingsDbDataSourceProvider) {
    return new GetBankingServiceUseCaseImpl_Factory(utilityRemoteDataSourceProvider, bankingServiceSettingsDbDataSourceProvider);
  }

  /**
   * Takes already obtained sources, in remote-then-settings order, for callers that don't go
   * through the providers.
   */
  public static GetBankingServiceUseCaseImpl newInstance(
      UtilityRemoteDataSource utilityRemoteDataSource,
      BankingServiceSettingsDbDataSource bankingServiceSettingsDbDataSource) {
    return new GetBankingServiceUseCaseImpl(utilityRemoteDataSource, bankingServiceSettingsDbDataSource);
  }
}
