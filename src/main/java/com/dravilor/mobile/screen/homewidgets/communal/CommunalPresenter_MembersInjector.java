/*
 * Dagger members injector that fills CommunalPresenter's injected fields from five providers.
 * injectMembers first sets the two fields inherited from the base presenter through
 * BasePresenter_MembersInjector, then the presenter's own scheduler, personal-accounts use case
 * and prefs. Each provider's get() is called once per injectMembers call, so unscoped bindings
 * yield fresh instances on every injection. The static inject methods each assign one field and
 * can also be called on their own.
 */
package com.dravilor.mobile.screen.homewidgets.communal;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.usecase.personalaccounts.PersonalAccountsUseCase;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunalPresenter_MembersInjector implements MembersInjector<CommunalPresenter> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<PersonalAccountsUseCase> personalAccountUseCaseProvider;

  private final Provider<Prefs> prefsProvider;

  /**
   * Only the providers are stored here; no dependency is fetched until injectMembers runs.
   */
  public CommunalPresenter_MembersInjector(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<PersonalAccountsUseCase> personalAccountUseCaseProvider,
      Provider<Prefs> prefsProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.personalAccountUseCaseProvider = personalAccountUseCaseProvider;
    this.prefsProvider = prefsProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<CommunalPresenter> create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<PersonalAccountsUseCase> personalAccountUseCaseProvider,
      Provider<Prefs> prefsProvider) {
    return new CommunalPresenter_MembersInjector(localDataSourceProvider, errorHandlerManagerProvider, schedulerProvider, personalAccountUseCaseProvider, prefsProvider);
  }

  @Override
  public void injectMembers(CommunalPresenter instance) {
    // Inherited fields go first, so by the time the presenter's own fields are set, its base-class
    // state is in place.
    BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BasePresenter_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectPersonalAccountUseCase(instance, personalAccountUseCaseProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Assigns the field directly, which requires schedulerProvider to be non-private and visible
   * from this package; the same holds for the two fields below.
   */
  public static void injectSchedulerProvider(CommunalPresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectPersonalAccountUseCase(CommunalPresenter instance,
      PersonalAccountsUseCase personalAccountUseCase) {
    instance.personalAccountUseCase = personalAccountUseCase;
  }

  /**
   * Sets prefs with no null check, so whatever the provider returned is stored as is.
   */
  public static void injectPrefs(CommunalPresenter instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
