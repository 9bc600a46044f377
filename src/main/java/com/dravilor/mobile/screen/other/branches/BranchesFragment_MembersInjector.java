/*
 * Supplies a BranchesFragment with ten dependencies through Dagger's MembersInjector contract.
 * Providers are stored at construction, either directly or through the static create factory, and
 * injectMembers later asks each one for a value. The first eight values go to inherited members
 * through the static helpers of BaseFragment_MembersInjector. The text and log utilities are
 * written into the fragment's own fields by the two helpers at the end of the class.
 */
package com.dravilor.mobile.screen.other.branches;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BaseFragment_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.util.LogUtil;
import com.dravilor.mobile.util.TextUtil;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.dravilor.sessionmanager.api.SessionManager;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.app.IpakLocaleManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BranchesFragment_MembersInjector implements MembersInjector<BranchesFragment> {
    /**
     * Only provider references are kept, and no value is fetched until injectMembers runs, so
     * building the injector costs nothing beyond these ten assignments.
     */
    private final Provider<Prefs> prefsProvider;
    private final Provider<LocalDataSource> localDataSourceProvider;
    private final Provider<AuthUseCase> authUseCaseProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final Provider<IpakLocaleManager> localeManagerProvider;
    private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<TextUtil> textUtilProvider;
    private final Provider<LogUtil> logUtilProvider;

    /**
     * Takes the providers as given, with no null checks. A null provider only surfaces as a
     * NullPointerException when injectMembers calls get on it.
     */
    public BranchesFragment_MembersInjector(Provider<Prefs> prefsProvider,
                                            Provider<LocalDataSource> localDataSourceProvider,
                                            Provider<AuthUseCase> authUseCaseProvider,
                                            Provider<SchedulerProvider> schedulerProvider,
                                            Provider<AnalyticsManager> analyticsManagerProvider,
                                            Provider<IpakLocaleManager> localeManagerProvider,
                                            Provider<ErrorHandlerManager> errorHandlerManagerProvider,
                                            Provider<SessionManager> sessionManagerProvider,
                                            Provider<TextUtil> textUtilProvider,
                                            Provider<LogUtil> logUtilProvider) {
        this.prefsProvider = prefsProvider;
        this.localDataSourceProvider = localDataSourceProvider;
        this.authUseCaseProvider = authUseCaseProvider;
        this.schedulerProvider = schedulerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.localeManagerProvider = localeManagerProvider;
        this.errorHandlerManagerProvider = errorHandlerManagerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.textUtilProvider = textUtilProvider;
        this.logUtilProvider = logUtilProvider;
    }

    /**
     * Forwards to the constructor unchanged. The distinct Provider types make any reordering of
     * the arguments a compile error.
     */
    public static MembersInjector<BranchesFragment> create(Provider<Prefs> prefsProvider,
                                                           Provider<LocalDataSource> localDataSourceProvider,
                                                           Provider<AuthUseCase> authUseCaseProvider,
                                                           Provider<SchedulerProvider> schedulerProvider,
                                                           Provider<AnalyticsManager> analyticsManagerProvider,
                                                           Provider<IpakLocaleManager> localeManagerProvider,
                                                           Provider<ErrorHandlerManager> errorHandlerManagerProvider,
                                                           Provider<SessionManager> sessionManagerProvider,
                                                           Provider<TextUtil> textUtilProvider,
                                                           Provider<LogUtil> logUtilProvider) {
        return new BranchesFragment_MembersInjector(prefsProvider,
                localDataSourceProvider,
                authUseCaseProvider,
                schedulerProvider,
                analyticsManagerProvider,
                localeManagerProvider,
                errorHandlerManagerProvider,
                sessionManagerProvider,
                textUtilProvider,
                logUtilProvider);
    }

    /**
     * Calls get once on every provider per invocation, in declaration order, with inherited
     * members first. A throwing get stops the sequence and leaves the fragment with only the
     * earlier fields set.
     */
    @Override
    public void injectMembers(BranchesFragment instance) {
        BaseFragment_MembersInjector.injectPrefs(instance, this.prefsProvider.get());
        BaseFragment_MembersInjector.injectLocalDataSource(instance, this.localDataSourceProvider.get());
        BaseFragment_MembersInjector.injectAuthUseCase(instance, this.authUseCaseProvider.get());
        BaseFragment_MembersInjector.injectSchedulerProvider(instance, this.schedulerProvider.get());
        BaseFragment_MembersInjector.injectAnalyticsManager(instance, this.analyticsManagerProvider.get());
        BaseFragment_MembersInjector.injectLocaleManager(instance, this.localeManagerProvider.get());
        BaseFragment_MembersInjector.injectErrorHandlerManager(instance, this.errorHandlerManagerProvider.get());
        BaseFragment_MembersInjector.injectSessionManager(instance, this.sessionManagerProvider.get());
        // These two fields are declared on BranchesFragment itself, so they are set by this
        // class's own helpers rather than the base helpers, and only after all eight inherited
        // members.
        injectTextUtil(instance, this.textUtilProvider.get());
        injectLogUtil(instance, this.logUtilProvider.get());
    }

    /**
     * Assigns the field directly with no null check, so the field must be accessible from this
     * package. Being static, the helper can be called without an injector instance to set just
     * this field.
     */
    public static void injectTextUtil(BranchesFragment instance, TextUtil textUtil) {
        instance.textUtil = textUtil;
    }

    /**
     * Same direct assignment as injectTextUtil, applied to the logUtil field.
     */
    public static void injectLogUtil(BranchesFragment instance, LogUtil logUtil) {
        instance.logUtil = logUtil;
    }
}
