/*
 * Sets the injectable fields of a ChangeCardFragment in three layers. First come the eight base
 * fragment values through BaseFragment_MembersInjector, then the view model factory through
 * VisaAliasBaseFragment_MembersInjector, and last the TextUtil field through this class's own
 * helper. The middle step passes a ChangeCardFragment where a VisaAliasBaseFragment is expected,
 * so ChangeCardFragment must remain a subtype of VisaAliasBaseFragment for this class to compile.
 * The ten providers are held without being queried until injectMembers runs.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.changecard;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BaseFragment_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.base.VisaAliasBaseFragment_MembersInjector;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.util.TextUtil;
import com.dravilor.mobile.util.ViewModelFactory;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.dravilor.sessionmanager.api.SessionManager;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.app.IpakLocaleManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeCardFragment_MembersInjector implements MembersInjector<ChangeCardFragment> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<IpakLocaleManager> localeManagerProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * This is the only provider with no counterpart in VisaAliasBaseFragment_MembersInjector. It
   * feeds the textUtil field.
   */
  private final Provider<TextUtil> textUtilProvider;

  /**
   * Stores the providers without checking them. A null provider causes a NullPointerException only
   * when injectMembers later calls get on it.
   */
  public ChangeCardFragment_MembersInjector(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<TextUtil> textUtilProvider) {
    this.prefsProvider = prefsProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textUtilProvider = textUtilProvider;
  }

  /**
   * The parameter order matches the constructor and is forwarded by position. Every parameter has
   * a distinct type, so swapping two of them fails to compile instead of sending a value to the
   * wrong field.
   */
  public static MembersInjector<ChangeCardFragment> create(
      Provider<Prefs> prefsProvider, Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<TextUtil> textUtilProvider) {
    return new ChangeCardFragment_MembersInjector(prefsProvider, localDataSourceProvider, authUseCaseProvider, schedulerProvider, analyticsManagerProvider, localeManagerProvider, errorHandlerManagerProvider, sessionManagerProvider, viewModelFactoryProvider, textUtilProvider);
  }

  @Override
  public void injectMembers(ChangeCardFragment instance) {
    // Each injection queries all ten providers once, in this order: the base layer, then the view
    // model factory, then the text utility. A provider that throws ends the call with earlier
    // fields already set and later ones untouched, which leaves the fragment only partly injected.
    BaseFragment_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseFragment_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCaseProvider.get());
    BaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseFragment_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    BaseFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // Reuses the base screen's helper instead of writing viewModelFactory here, so this class
    // needs no access to that field from the changecard package. If that helper's name or
    // signature changes, this line must change with it.
    VisaAliasBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTextUtil(instance, textUtilProvider.get());
  }

  /**
   * A plain field write with no null check. The textUtil field must be visible from this package,
   * and a null argument simply leaves it null.
   */
  public static void injectTextUtil(ChangeCardFragment instance, TextUtil textUtil) {
    instance.textUtil = textUtil;
  }
}
