/*
 * Populates a MainPresenter's injected fields from three Providers. injectMembers passes the
 * LocalDataSource to BasePresenter_MembersInjector's helper and sets the scheduler provider and
 * CommonUseCase through this class's own static helpers. Those static inject methods can also be
 * called one at a time with ready values.
 */
package com.dravilor.mobile.screen.home;

import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.usecase.common.CommonUseCase;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CommonUseCase> commonUseCaseProvider;

  public MainPresenter_MembersInjector(Provider<LocalDataSource> localDataSourceProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<CommonUseCase> commonUseCaseProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.schedulerProvider = schedulerProvider;
    this.commonUseCaseProvider = commonUseCaseProvider;
  }

  public static MembersInjector<MainPresenter> create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<CommonUseCase> commonUseCaseProvider) {
    return new MainPresenter_MembersInjector(localDataSourceProvider, schedulerProvider, commonUseCaseProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    // The LocalDataSource goes in first through the base injector, then the two presenter-specific
    // fields; each provider's get is called exactly once per injection.
    BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectCommonUseCase(instance, commonUseCaseProvider.get());
  }

  public static void injectSchedulerProvider(MainPresenter instance,
      SchedulerProvider schedulerProvider) {
    // The field is assigned directly from this class, so it cannot be private.
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectCommonUseCase(MainPresenter instance, CommonUseCase commonUseCase) {
    instance.commonUseCase = commonUseCase;
  }
}
