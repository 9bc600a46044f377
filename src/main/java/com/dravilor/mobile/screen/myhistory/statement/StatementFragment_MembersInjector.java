/*
 * Fills the injectable fields of a StatementFragment once the fragment exists. injectMembers
 * resolves ten providers in a fixed order. The first eight go to fields declared on the base
 * fragment through BaseFragment_MembersInjector. The last two, FindSourceFromDBUseCase and
 * GetLoanByIdDbUseCase, go to the fragment's own fields through the static helpers at the end. The
 * constructor and create only store the providers, which are resolved when injectMembers runs, so
 * each injection may receive fresh or shared objects depending on how each provider is bound.
 */
package com.dravilor.mobile.screen.myhistory.statement;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BaseFragment_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.domain.usecase.cards.usecase.FindSourceFromDBUseCase;
import com.dravilor.mobile.domain.usecase.loans.useCase.db.GetLoanByIdDbUseCase;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.dravilor.sessionmanager.api.SessionManager;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.app.IpakLocaleManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatementFragment_MembersInjector implements MembersInjector<StatementFragment> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The provider holds an IpakLocaleManager but is named localeManagerProvider, and it feeds
   * BaseFragment_MembersInjector.injectLocaleManager.
   */
  private final Provider<IpakLocaleManager> localeManagerProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * These last two providers serve fields declared on StatementFragment itself rather than on the
   * base fragment.
   */
  private final Provider<FindSourceFromDBUseCase> findSourceFromDBUseCaseProvider;

  private final Provider<GetLoanByIdDbUseCase> getLoanByIdDbUseCaseProvider;

  public StatementFragment_MembersInjector(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FindSourceFromDBUseCase> findSourceFromDBUseCaseProvider,
      Provider<GetLoanByIdDbUseCase> getLoanByIdDbUseCaseProvider) {
    this.prefsProvider = prefsProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.findSourceFromDBUseCaseProvider = findSourceFromDBUseCaseProvider;
    this.getLoanByIdDbUseCaseProvider = getLoanByIdDbUseCaseProvider;
  }

  /**
   * Takes its ten providers in the same order as the constructor and passes them straight through.
   * It returns the injector typed only as MembersInjector<StatementFragment>.
   */
  public static MembersInjector<StatementFragment> create(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FindSourceFromDBUseCase> findSourceFromDBUseCaseProvider,
      Provider<GetLoanByIdDbUseCase> getLoanByIdDbUseCaseProvider) {
    return new StatementFragment_MembersInjector(prefsProvider, localDataSourceProvider, authUseCaseProvider, schedulerProvider, analyticsManagerProvider, localeManagerProvider, errorHandlerManagerProvider, sessionManagerProvider, findSourceFromDBUseCaseProvider, getLoanByIdDbUseCaseProvider);
  }

  /**
   * Each call resolves all ten providers again, so injecting the same fragment twice replaces
   * every field with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(StatementFragment instance) {
    // Base-fragment fields are set first, in the order of the constructor parameters. A provider
    // that throws on get() stops injection midway and leaves the later fields unset.
    BaseFragment_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseFragment_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCaseProvider.get());
    BaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseFragment_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    BaseFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // Fragment-specific fields are filled last, after every base-fragment field.
    injectFindSourceFromDBUseCase(instance, findSourceFromDBUseCaseProvider.get());
    injectGetLoanByIdDbUseCase(instance, getLoanByIdDbUseCaseProvider.get());
  }

  public static void injectFindSourceFromDBUseCase(StatementFragment instance,
      FindSourceFromDBUseCase findSourceFromDBUseCase) {
    // Direct field writes require findSourceFromDBUseCase and getLoanByIdDbUseCase to stay
    // non-private and accessible from this package.
    instance.findSourceFromDBUseCase = findSourceFromDBUseCase;
  }

  public static void injectGetLoanByIdDbUseCase(StatementFragment instance,
      GetLoanByIdDbUseCase getLoanByIdDbUseCase) {
    instance.getLoanByIdDbUseCase = getLoanByIdDbUseCase;
  }
}
