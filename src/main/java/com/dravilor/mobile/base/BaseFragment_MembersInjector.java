/*
 * Fills the eight dependency fields of a BaseFragment from Dagger Providers. The constructor or
 * the static create factory captures one Provider per dependency. Each injectMembers call then
 * reads every Provider once and passes the value to a matching static inject method, which writes
 * it straight into the fragment's field. Those static methods can also be called alone to set a
 * single field without any Provider.
 */
package com.dravilor.mobile.base;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.dravilor.sessionmanager.api.SessionManager;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.app.IpakLocaleManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {

    private final Provider<Prefs> prefsProvider;

    private final Provider<LocalDataSource> localDataSourceProvider;

    private final Provider<AuthUseCase> authUseCaseProvider;

    /**
     * Despite its name, this field is the Provider that yields the SchedulerProvider dependency;
     * calling get() on it is what produces the value injectSchedulerProvider stores.
     */
    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<AnalyticsManager> analyticsManagerProvider;

    /**
     * The value from this Provider lands in the fragment field named localeManager, not in a field
     * matching the Provider's name.
     */
    private final Provider<IpakLocaleManager> localeManagerProvider;

    private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    /**
     * Only stores the Providers, with no null checks, so a null Provider goes unnoticed until
     * injectMembers calls get() on it and throws NullPointerException.
     */
    public BaseFragment_MembersInjector(Provider<Prefs> prefsProvider, Provider<LocalDataSource> localDataSourceProvider, Provider<AuthUseCase> authUseCaseProvider, Provider<SchedulerProvider> schedulerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<IpakLocaleManager> localeManagerProvider, Provider<ErrorHandlerManager> errorHandlerManagerProvider, Provider<SessionManager> sessionManagerProvider) {
        this.prefsProvider = prefsProvider;
        this.localDataSourceProvider = localDataSourceProvider;
        this.authUseCaseProvider = authUseCaseProvider;
        this.schedulerProvider = schedulerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.localeManagerProvider = localeManagerProvider;
        this.errorHandlerManagerProvider = errorHandlerManagerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    /**
     * Builds the same injector as the constructor, but returns it typed as the MembersInjector
     * interface.
     */
    public static MembersInjector<BaseFragment> create(Provider<Prefs> prefsProvider, Provider<LocalDataSource> localDataSourceProvider, Provider<AuthUseCase> authUseCaseProvider, Provider<SchedulerProvider> schedulerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<IpakLocaleManager> localeManagerProvider, Provider<ErrorHandlerManager> errorHandlerManagerProvider, Provider<SessionManager> sessionManagerProvider) {
        return new BaseFragment_MembersInjector(prefsProvider, localDataSourceProvider, authUseCaseProvider, schedulerProvider, analyticsManagerProvider, localeManagerProvider, errorHandlerManagerProvider, sessionManagerProvider);
    }

    @Override
    public void injectMembers(BaseFragment instance) {
        // Fields are set in this fixed order, one get() per Provider per call. If a get() throws,
        // the fields before it are already assigned and the rest keep their old values, so a
        // failure can leave the fragment partly injected.
        injectPrefs(instance, prefsProvider.get());
        injectLocalDataSource(instance, localDataSourceProvider.get());
        injectAuthUseCase(instance, authUseCaseProvider.get());
        injectSchedulerProvider(instance, schedulerProvider.get());
        injectAnalyticsManager(instance, analyticsManagerProvider.get());
        injectLocaleManager(instance, localeManagerProvider.get());
        injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
        injectSessionManager(instance, sessionManagerProvider.get());
    }

    /**
     * Each static inject method assigns directly to the fragment field, so the field must not be
     * private. It overwrites any value already there, and a null argument is stored as null.
     */
    public static void injectPrefs(BaseFragment instance, Prefs prefs) {
        instance.prefs = prefs;
    }

    public static void injectLocalDataSource(BaseFragment instance, LocalDataSource localDataSource) {
        instance.localDataSource = localDataSource;
    }

    public static void injectAuthUseCase(BaseFragment instance, AuthUseCase authUseCase) {
        instance.authUseCase = authUseCase;
    }

    public static void injectSchedulerProvider(BaseFragment instance, SchedulerProvider schedulerProvider) {
        instance.schedulerProvider = schedulerProvider;
    }

    public static void injectAnalyticsManager(BaseFragment instance, AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    public static void injectLocaleManager(BaseFragment instance, IpakLocaleManager localeManager) {
        instance.localeManager = localeManager;
    }

    public static void injectErrorHandlerManager(BaseFragment instance,
            ErrorHandlerManager errorHandlerManager) {
        instance.errorHandlerManager = errorHandlerManager;
    }

    public static void injectSessionManager(BaseFragment instance, SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }
}
