/*
 * Fills the injectable fields of an OrderAccountScreenPresenter that already exists, under the
 * Dagger MembersInjector contract. The seven providers are captured once, through the constructor
 * or create, and each injectMembers call pulls one value from every provider and hands it to a
 * setter. The two fields declared by the base presenter go through BasePresenter_MembersInjector.
 * The five declared on this presenter go through the static inject methods below, which write the
 * fields directly, so those fields must be visible from this package.
 */
package com.dravilor.mobile.screen.account.order.page;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.usecase.accounts.order.AccountOrderUseCase;
import com.dravilor.mobile.usecase.main.MainUseCase;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderAccountScreenPresenter_MembersInjector implements MembersInjector<OrderAccountScreenPresenter> {
  /**
   * Providers are held here rather than values, so each injection asks for a value at that moment;
   * whether repeated requests return the same object depends on how the binding is scoped
   * elsewhere.
   */
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<AccountOrderUseCase> useCaseProvider;

  private final Provider<MainUseCase> mainUseCaseProvider;

  private final Provider<ResUtil> resUtilProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Prefs> prefsProvider;

  /**
   * The constructor only stores the providers and calls none of them, so no dependency is
   * requested until injectMembers runs.
   */
  public OrderAccountScreenPresenter_MembersInjector(Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<AccountOrderUseCase> useCaseProvider, Provider<MainUseCase> mainUseCaseProvider,
      Provider<ResUtil> resUtilProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<Prefs> prefsProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.useCaseProvider = useCaseProvider;
    this.mainUseCaseProvider = mainUseCaseProvider;
    this.resUtilProvider = resUtilProvider;
    this.schedulerProvider = schedulerProvider;
    this.prefsProvider = prefsProvider;
  }

  /**
   * Static entry point that forwards its seven arguments, in the same order, to the constructor
   * and returns the injector as the MembersInjector interface type.
   */
  public static MembersInjector<OrderAccountScreenPresenter> create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<AccountOrderUseCase> useCaseProvider, Provider<MainUseCase> mainUseCaseProvider,
      Provider<ResUtil> resUtilProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<Prefs> prefsProvider) {
    return new OrderAccountScreenPresenter_MembersInjector(localDataSourceProvider, errorHandlerManagerProvider, useCaseProvider, mainUseCaseProvider, resUtilProvider, schedulerProvider, prefsProvider);
  }

  @Override
  public void injectMembers(OrderAccountScreenPresenter instance) {
    // Base-class fields are filled first, then this presenter's own fields. Each provider's get()
    // is called exactly once per injectMembers call, so a provider that builds new objects gives
    // every injected presenter its own instance.
    BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BasePresenter_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    injectUseCase(instance, useCaseProvider.get());
    injectMainUseCase(instance, mainUseCaseProvider.get());
    injectResUtil(instance, resUtilProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * The static setters assign whatever they are given, null included, with no checks. They can
   * also be called one at a time, for example to set a single field in a test.
   */
  public static void injectUseCase(OrderAccountScreenPresenter instance,
      AccountOrderUseCase useCase) {
    instance.useCase = useCase;
  }

  public static void injectMainUseCase(OrderAccountScreenPresenter instance,
      MainUseCase mainUseCase) {
    instance.mainUseCase = mainUseCase;
  }

  public static void injectResUtil(OrderAccountScreenPresenter instance, ResUtil resUtil) {
    instance.resUtil = resUtil;
  }

  public static void injectSchedulerProvider(OrderAccountScreenPresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectPrefs(OrderAccountScreenPresenter instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
