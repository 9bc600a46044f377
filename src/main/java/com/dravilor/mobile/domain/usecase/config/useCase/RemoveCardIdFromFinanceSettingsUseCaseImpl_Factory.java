/*
 * Supplies RemoveCardIdFromFinanceSettingsUseCaseImpl objects, which need the local user config
 * data source plus a SetFinanceSettingsUseCase. The second dependency is itself a use case,
 * obtained through its own provider, so this factory relies on whatever binding supplies
 * SetFinanceSettingsUseCase. Both providers are resolved in get() and passed to newInstance with
 * the config source first, then the settings use case.
 */
package com.dravilor.mobile.domain.usecase.config.useCase;

import com.dravilor.mobile.domain.usecase.config.UserConfigLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveCardIdFromFinanceSettingsUseCaseImpl_Factory implements Factory<RemoveCardIdFromFinanceSettingsUseCaseImpl> {
  private final Provider<UserConfigLocalDataSource> userConfigLocalDataSourceProvider;

  /**
   * Typed by SetFinanceSettingsUseCase rather than SetFinanceSettingsUseCaseImpl, so whatever
   * binding supplies that type fills it.
   */
  private final Provider<SetFinanceSettingsUseCase> setFinanceSettingsUseCaseProvider;

  public RemoveCardIdFromFinanceSettingsUseCaseImpl_Factory(
      Provider<UserConfigLocalDataSource> userConfigLocalDataSourceProvider,
      Provider<SetFinanceSettingsUseCase> setFinanceSettingsUseCaseProvider) {
    this.userConfigLocalDataSourceProvider = userConfigLocalDataSourceProvider;
    this.setFinanceSettingsUseCaseProvider = setFinanceSettingsUseCaseProvider;
  }

  @Override
  public RemoveCardIdFromFinanceSettingsUseCaseImpl get() {
    return newInstance(userConfigLocalDataSourceProvider.get(), setFinanceSettingsUseCaseProvider.get());
  }

  public static RemoveCardIdFromFinanceSettingsUseCaseImpl_Factory create(
      Provider<UserConfigLocalDataSource> userConfigLocalDataSourceProvider,
      Provider<SetFinanceSettingsUseCase> setFinanceSettingsUseCaseProvider) {
    return new RemoveCardIdFromFinanceSettingsUseCaseImpl_Factory(userConfigLocalDataSourceProvider, setFinanceSettingsUseCaseProvider);
  }

  public static RemoveCardIdFromFinanceSettingsUseCaseImpl newInstance(
      UserConfigLocalDataSource userConfigLocalDataSource,
      SetFinanceSettingsUseCase setFinanceSettingsUseCase) {
    return new RemoveCardIdFromFinanceSettingsUseCaseImpl(userConfigLocalDataSource, setFinanceSettingsUseCase);
  }
}
