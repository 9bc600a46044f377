/*
 * Turns a provider of BankingServiceSettingsDao into BankingServiceSettingsDbDataSourceImpl
 * objects for Dagger. get() asks the stored provider for a DAO and hands it to newInstance, so
 * injection and direct construction both go through one constructor call.
 */
package com.dravilor.mobile.data.datasource.local.room.datasource.userconfig;

import com.dravilor.mobile.data.datasource.local.room.daos.BankingServiceSettingsDao;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BankingServiceSettingsDbDataSourceImpl_Factory implements Factory<BankingServiceSettingsDbDataSourceImpl> {
  private final Provider<BankingServiceSettingsDao> bankingServiceSettingsDaoProvider;

  public BankingServiceSettingsDbDataSourceImpl_Factory(Provider<BankingServiceSettingsDao> bankingServiceSettingsDaoProvider) {
    this.bankingServiceSettingsDaoProvider = bankingServiceSettingsDaoProvider;
  }

  @Override
  public BankingServiceSettingsDbDataSourceImpl get() {
    // Each call builds a new data source; whether its DAO is shared with earlier ones depends on
    // the provider's scope.
    return newInstance(bankingServiceSettingsDaoProvider.get());
  }

  public static BankingServiceSettingsDbDataSourceImpl_Factory create(Provider<BankingServiceSettingsDao> bankingServiceSettingsDaoProvider) {
    return new BankingServiceSettingsDbDataSourceImpl_Factory(bankingServiceSettingsDaoProvider);
  }

  public static BankingServiceSettingsDbDataSourceImpl newInstance(BankingServiceSettingsDao bankingServiceSettingsDao) {
    return new BankingServiceSettingsDbDataSourceImpl(bankingServiceSettingsDao);
  }
}
