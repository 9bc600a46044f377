/*
 * Fills the injectable fields of VisaAliasRecipientInfoFragment from eleven providers.
 * injectMembers sets the eight base fragment fields through BaseFragment_MembersInjector, then the
 * view model factory through VisaDirectBaseFragment_MembersInjector, then this fragment's
 * permission checker and contacts helper through its own static helpers. The fragment must already
 * exist, and none of these fields are usable until the call returns. The two static inject methods
 * can also set a single field on their own without building an injector.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobyphone;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BaseFragment_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.base.VisaDirectBaseFragment_MembersInjector;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.util.ViewModelFactory;
import com.dravilor.mobile.util.contacts.ContactsUtil;
import com.dravilor.mobile.util.permissions.MyPermissionChecker;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.dravilor.sessionmanager.api.SessionManager;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.app.IpakLocaleManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each field is a provider, so dependencies are fetched again on every injectMembers call rather
 * than once when the injector is built.
 */
public final class VisaAliasRecipientInfoFragment_MembersInjector implements MembersInjector<VisaAliasRecipientInfoFragment> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<IpakLocaleManager> localeManagerProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<MyPermissionChecker> permissionCheckerProvider;

  private final Provider<ContactsUtil> contactsUtilProvider;

  /**
   * Only stores the providers; none is called until injectMembers runs.
   */
  public VisaAliasRecipientInfoFragment_MembersInjector(Provider<Prefs> prefsProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MyPermissionChecker> permissionCheckerProvider,
      Provider<ContactsUtil> contactsUtilProvider) {
    this.prefsProvider = prefsProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.contactsUtilProvider = contactsUtilProvider;
  }

  public static MembersInjector<VisaAliasRecipientInfoFragment> create(
      Provider<Prefs> prefsProvider, Provider<LocalDataSource> localDataSourceProvider,
      Provider<AuthUseCase> authUseCaseProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IpakLocaleManager> localeManagerProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MyPermissionChecker> permissionCheckerProvider,
      Provider<ContactsUtil> contactsUtilProvider) {
    return new VisaAliasRecipientInfoFragment_MembersInjector(prefsProvider, localDataSourceProvider, authUseCaseProvider, schedulerProvider, analyticsManagerProvider, localeManagerProvider, errorHandlerManagerProvider, sessionManagerProvider, viewModelFactoryProvider, permissionCheckerProvider, contactsUtilProvider);
  }

  /**
   * Parent class fields come first, then subclass fields, matching the class hierarchy. If a
   * provider throws partway, the fields set before it keep their values, and the fields after it
   * are left untouched.
   */
  @Override
  public void injectMembers(VisaAliasRecipientInfoFragment instance) {
    BaseFragment_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseFragment_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCaseProvider.get());
    BaseFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseFragment_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    BaseFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // The view model factory field lives on the shared Visa Direct base fragment, so it is set
    // through that class's injector helper.
    VisaDirectBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The permission checker is set before the contacts helper. Code that reads contacts after a
    // permission check can rely on both fields being set only once injectMembers has returned.
    injectPermissionChecker(instance, permissionCheckerProvider.get());
    injectContactsUtil(instance, contactsUtilProvider.get());
  }

  /**
   * Writes the field directly, so permissionChecker must be visible from this package.
   */
  public static void injectPermissionChecker(VisaAliasRecipientInfoFragment instance,
      MyPermissionChecker permissionChecker) {
    instance.permissionChecker = permissionChecker;
  }

  /**
   * Like injectPermissionChecker, this requires contactsUtil to be visible from this package and
   * overwrites any value already there.
   */
  public static void injectContactsUtil(VisaAliasRecipientInfoFragment instance,
      ContactsUtil contactsUtil) {
    instance.contactsUtil = contactsUtil;
  }
}
