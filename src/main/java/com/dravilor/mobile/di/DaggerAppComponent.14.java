package com.dravilor.mobile.di;

import com.callatia.file.api.FileUtils;
import com.dravilor.antifraud.api.AntifraudManager;
import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BaseActivity_MembersInjector;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.di.module.AppModule;
import com.dravilor.mobile.di.module.AppModule_ProvideEventBusFactory;
import com.dravilor.mobile.di.module.AppModule_ProvideSchedulerProviderFactory;
import com.dravilor.mobile.di.module.UtilModule;
import com.dravilor.mobile.di.module.UtilModule_ProvideEncoderUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvidesFinanceUtilFactory;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.screen.auth.checklogin.CheckLoginPresenter;
import com.dravilor.mobile.screen.auth.checklogin.CheckLoginPresenter_MembersInjector;
import com.dravilor.mobile.screen.auth.confirmation.AuthConfirmationActivity;
import com.dravilor.mobile.screen.auth.confirmation.AuthConfirmationActivity_MembersInjector;
import com.dravilor.mobile.screen.auth.login.LoginActivity;
import com.dravilor.mobile.screen.auth.login.LoginActivity_MembersInjector;
import com.dravilor.mobile.screen.auth.login.LoginPresenter;
import com.dravilor.mobile.screen.auth.login.LoginPresenter_MembersInjector;
import com.dravilor.mobile.screen.auth.splash.SplashActivity;
import com.dravilor.mobile.screen.auth.splash.SplashActivity_MembersInjector;
import com.dravilor.mobile.screen.card.ordercard.OrderCardActivity;
import com.dravilor.mobile.screen.communication.chat.ChatActivity;
import com.dravilor.mobile.screen.communication.chat.ChatActivity_MembersInjector;
import com.dravilor.mobile.screen.loan.calculator.LoanCalculatorActivity;
import com.dravilor.mobile.screen.loan.graph.LoanGraphActivity;
import com.dravilor.mobile.screen.loan.graph.LoanGraphActivity_MembersInjector;
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.sensor.BalanceHiderSensor;
import com.dravilor.mobile.screen.other.branches.BranchesActivity;
import com.dravilor.mobile.screen.other.branches.BranchesActivity_MembersInjector;
import com.dravilor.mobile.screen.transfer.transfer.TransferActivity;
import com.dravilor.mobile.screen.transfer.transfer.TransferActivity_MembersInjector;
import com.dravilor.mobile.screen.transfer.transferme.TransferMeActivity;
import com.dravilor.mobile.util.ViewModelFactory;
import com.dravilor.network.manager.AccessTokenManager;
import com.dravilor.sessionmanager.api.SessionManager;
import dagger.internal.Provider;
import io.socket.client.Socket;

/**
 * Holder for the Dagger component; all of the wiring below lives in the nested AppComponentImpl.
 */
public final class DaggerAppComponent {

    /**
     * Implements AppComponent by setting each injectable member through the *_MembersInjector
     * helpers. Every inject method returns the instance it was given.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * Providers for objects handed out through get(). These fields are not final and nothing
         * below assigns them, so every one must be set before any inject method runs. A null field
         * makes its get() throw NullPointerException, and the instance is left partly injected.
         */
        private Provider<SessionManager> bindSessionManagerProvider;
        private Provider<BalanceHiderSensor> bindBalanceHiderSensorProvider;
        private Provider<AntifraudManager> bindAntifraudManagerProvider;
        private Provider<AccessTokenManager> provideAccessTokenManager$network_googlePlayReleaseProvider;
        private Provider<FileUtils> provideFileUtilsProvider;
        private Provider<Socket> provideSocketProvider;
        private Provider<LocalDataSource> providesLocalDataSourceProvider;

        /**
         * Shared by both injection paths: activities get it through BaseActivity and presenters
         * through BasePresenter, so rebinding it changes both.
         */
        private Provider<ErrorHandlerManager> provideNetworkErrorHandlerProvider;

        /**
         * Among the methods below, only SplashActivity draws from this provider.
         */
        private Provider<ViewModelFactory> viewModelFactoryProvider;
        /**
         * Module instances kept for the component's lifetime. The static factory calls below take
         * them as arguments, so each module method always runs on this same module object.
         */
        private final AppModule appModule;
        private final UtilModule utilModule;

        /**
         * LoanCalculatorActivity receives only the BaseActivity members; no subclass-specific
         * member is set.
         */
        private LoanCalculatorActivity injectLoanCalculatorActivity(LoanCalculatorActivity instance) {
            // BaseActivity members are set before any subclass member, matching Dagger's rule that
            // supertype fields are injected first. This same block is repeated in every activity
            // method below, so a new BaseActivity member has to be added to each of them.
            BaseActivity_MembersInjector.injectPrefs(instance, prefs());
            BaseActivity_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
            BaseActivity_MembersInjector.injectAuthUseCase(instance, authUseCase());
            // The scheduler provider comes from a direct call on appModule at every injection, not
            // from a stored Provider field. The encoder util two lines below is obtained the same
            // way through utilModule.
            BaseActivity_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
            BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
            BaseActivity_MembersInjector.injectReviewManager(instance, reviewManager());
            BaseActivity_MembersInjector.injectEncodeUtil(instance, UtilModule_ProvideEncoderUtilFactory.provideEncoderUtil(utilModule));
            BaseActivity_MembersInjector.injectCheckSecureDeviceUseCase(instance, checkSecureDeviceUseCaseImpl());
            // If any get() or helper call in this sequence throws, the instance keeps only the
            // members set before it; nothing is rolled back.
            BaseActivity_MembersInjector.injectBalanceHiderSensor(instance, bindBalanceHiderSensorProvider.get());
            BaseActivity_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
            BaseActivity_MembersInjector.injectIpakEmulatorDetector(instance, ipakEmulatorDetectorImpl());
            BaseActivity_MembersInjector.injectSoftIdentificationFeatureApi(instance, softIdentificationFeatureApi());
            BaseActivity_MembersInjector.injectAntiFraudManager(instance, bindAntifraudManagerProvider.get());
            BaseActivity_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
            return instance;
        }

        /**
         * SplashActivity takes none of the BaseActivity members. Only the view model factory and
         * the two feature APIs are set, so SplashActivity cannot rely on this method to set prefs,
         * the session manager or the other base fields.
         */
        private SplashActivity injectSplashActivity(SplashActivity instance) {
            SplashActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            SplashActivity_MembersInjector.injectAuthFeatureApi(instance, authFeatureApi());
            SplashActivity_MembersInjector.injectOnbardingFeatureApi(instance, onboardingFeatureApi());
            return instance;
        }

        /**
         * TransferMeActivity receives only the BaseActivity members, as LoanCalculatorActivity and
         * OrderCardActivity also do.
         */
        private TransferMeActivity injectTransferMeActivity(TransferMeActivity instance) {
            BaseActivity_MembersInjector.injectPrefs(instance, prefs());
            BaseActivity_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
            BaseActivity_MembersInjector.injectAuthUseCase(instance, authUseCase());
            BaseActivity_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
            BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
            BaseActivity_MembersInjector.injectReviewManager(instance, reviewManager());
            BaseActivity_MembersInjector.injectEncodeUtil(instance, UtilModule_ProvideEncoderUtilFactory.provideEncoderUtil(utilModule));
            BaseActivity_MembersInjector.injectCheckSecureDeviceUseCase(instance, checkSecureDeviceUseCaseImpl());
            BaseActivity_MembersInjector.injectBalanceHiderSensor(instance, bindBalanceHiderSensorProvider.get());
            BaseActivity_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
            BaseActivity_MembersInjector.injectIpakEmulatorDetector(instance, ipakEmulatorDetectorImpl());
            BaseActivity_MembersInjector.injectSoftIdentificationFeatureApi(instance, softIdentificationFeatureApi());
            BaseActivity_MembersInjector.injectAntiFraudManager(instance, bindAntifraudManagerProvider.get());
            BaseActivity_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
            return instance;
        }

        /**
         * LoginActivity adds a permission checker after the base members.
         */
        private LoginActivity injectLoginActivity(LoginActivity instance) {
            BaseActivity_MembersInjector.injectPrefs(instance, prefs());
            BaseActivity_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
            BaseActivity_MembersInjector.injectAuthUseCase(instance, authUseCase());
            BaseActivity_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
            BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
            BaseActivity_MembersInjector.injectReviewManager(instance, reviewManager());
            BaseActivity_MembersInjector.injectEncodeUtil(instance, UtilModule_ProvideEncoderUtilFactory.provideEncoderUtil(utilModule));
            BaseActivity_MembersInjector.injectCheckSecureDeviceUseCase(instance, checkSecureDeviceUseCaseImpl());
            BaseActivity_MembersInjector.injectBalanceHiderSensor(instance, bindBalanceHiderSensorProvider.get());
            BaseActivity_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
            BaseActivity_MembersInjector.injectIpakEmulatorDetector(instance, ipakEmulatorDetectorImpl());
            BaseActivity_MembersInjector.injectSoftIdentificationFeatureApi(instance, softIdentificationFeatureApi());
            BaseActivity_MembersInjector.injectAntiFraudManager(instance, bindAntifraudManagerProvider.get());
            BaseActivity_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
            // myPermissionChecker() is called separately for each injected activity. Login,
            // LoanGraph, AuthConfirmation, Branches and Chat each make their own call.
            LoginActivity_MembersInjector.injectPermissionChecker(instance, myPermissionChecker());
            return instance;
        }

        /**
         * LoanGraphActivity adds a permission checker after the base members.
         */
        private LoanGraphActivity injectLoanGraphActivity(LoanGraphActivity instance) {
            BaseActivity_MembersInjector.injectPrefs(instance, prefs());
            BaseActivity_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
            BaseActivity_MembersInjector.injectAuthUseCase(instance, authUseCase());
            BaseActivity_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
            BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
            BaseActivity_MembersInjector.injectReviewManager(instance, reviewManager());
            BaseActivity_MembersInjector.injectEncodeUtil(instance, UtilModule_ProvideEncoderUtilFactory.provideEncoderUtil(utilModule));
            BaseActivity_MembersInjector.injectCheckSecureDeviceUseCase(instance, checkSecureDeviceUseCaseImpl());
            BaseActivity_MembersInjector.injectBalanceHiderSensor(instance, bindBalanceHiderSensorProvider.get());
            BaseActivity_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
            BaseActivity_MembersInjector.injectIpakEmulatorDetector(instance, ipakEmulatorDetectorImpl());
            BaseActivity_MembersInjector.injectSoftIdentificationFeatureApi(instance, softIdentificationFeatureApi());
            BaseActivity_MembersInjector.injectAntiFraudManager(instance, bindAntifraudManagerProvider.get());
            BaseActivity_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
            // This injector uses injectMyPermissionChecker rather than the injectPermissionChecker
            // used for the other activities. Keep the method name that
            // LoanGraphActivity_MembersInjector declares.
            LoanGraphActivity_MembersInjector.injectMyPermissionChecker(instance, myPermissionChecker());
            return instance;
        }

        /**
         * AuthConfirmationActivity adds a permission checker after the base members.
         */
        private AuthConfirmationActivity injectAuthConfirmationActivity(AuthConfirmationActivity instance) {
            BaseActivity_MembersInjector.injectPrefs(instance, prefs());
            BaseActivity_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
            BaseActivity_MembersInjector.injectAuthUseCase(instance, authUseCase());
            BaseActivity_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
            BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
            BaseActivity_MembersInjector.injectReviewManager(instance, reviewManager());
            BaseActivity_MembersInjector.injectEncodeUtil(instance, UtilModule_ProvideEncoderUtilFactory.provideEncoderUtil(utilModule));
            BaseActivity_MembersInjector.injectCheckSecureDeviceUseCase(instance, checkSecureDeviceUseCaseImpl());
            BaseActivity_MembersInjector.injectBalanceHiderSensor(instance, bindBalanceHiderSensorProvider.get());
            BaseActivity_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
            BaseActivity_MembersInjector.injectIpakEmulatorDetector(instance, ipakEmulatorDetectorImpl());
            BaseActivity_MembersInjector.injectSoftIdentificationFeatureApi(instance, softIdentificationFeatureApi());
            BaseActivity_MembersInjector.injectAntiFraudManager(instance, bindAntifraudManagerProvider.get());
            BaseActivity_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
            AuthConfirmationActivity_MembersInjector.injectPermissionChecker(instance, myPermissionChecker());
            return instance;
        }

        private TransferActivity injectTransferActivity(TransferActivity instance) {
            BaseActivity_MembersInjector.injectPrefs(instance, prefs());
            BaseActivity_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
            BaseActivity_MembersInjector.injectAuthUseCase(instance, authUseCase());
            BaseActivity_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
            BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
            BaseActivity_MembersInjector.injectReviewManager(instance, reviewManager());
            BaseActivity_MembersInjector.injectEncodeUtil(instance, UtilModule_ProvideEncoderUtilFactory.provideEncoderUtil(utilModule));
            BaseActivity_MembersInjector.injectCheckSecureDeviceUseCase(instance, checkSecureDeviceUseCaseImpl());
            BaseActivity_MembersInjector.injectBalanceHiderSensor(instance, bindBalanceHiderSensorProvider.get());
            BaseActivity_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
            BaseActivity_MembersInjector.injectIpakEmulatorDetector(instance, ipakEmulatorDetectorImpl());
            BaseActivity_MembersInjector.injectSoftIdentificationFeatureApi(instance, softIdentificationFeatureApi());
            BaseActivity_MembersInjector.injectAntiFraudManager(instance, bindAntifraudManagerProvider.get());
            BaseActivity_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
            // TransferActivity is the only class here that receives the event bus. Like the
            // scheduler provider, it comes from a direct appModule call.
            TransferActivity_MembersInjector.injectMEventBus(instance, AppModule_ProvideEventBusFactory.provideEventBus(appModule));
            return instance;
        }

        /**
         * BranchesActivity adds a permission checker after the base members.
         */
        private BranchesActivity injectBranchesActivity(BranchesActivity instance) {
            BaseActivity_MembersInjector.injectPrefs(instance, prefs());
            BaseActivity_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
            BaseActivity_MembersInjector.injectAuthUseCase(instance, authUseCase());
            BaseActivity_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
            BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
            BaseActivity_MembersInjector.injectReviewManager(instance, reviewManager());
            BaseActivity_MembersInjector.injectEncodeUtil(instance, UtilModule_ProvideEncoderUtilFactory.provideEncoderUtil(utilModule));
            BaseActivity_MembersInjector.injectCheckSecureDeviceUseCase(instance, checkSecureDeviceUseCaseImpl());
            BaseActivity_MembersInjector.injectBalanceHiderSensor(instance, bindBalanceHiderSensorProvider.get());
            BaseActivity_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
            BaseActivity_MembersInjector.injectIpakEmulatorDetector(instance, ipakEmulatorDetectorImpl());
            BaseActivity_MembersInjector.injectSoftIdentificationFeatureApi(instance, softIdentificationFeatureApi());
            BaseActivity_MembersInjector.injectAntiFraudManager(instance, bindAntifraudManagerProvider.get());
            BaseActivity_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
            BranchesActivity_MembersInjector.injectPermissionChecker(instance, myPermissionChecker());
            return instance;
        }

        /**
         * OrderCardActivity receives only the BaseActivity members.
         */
        private OrderCardActivity injectOrderCardActivity(OrderCardActivity instance) {
            BaseActivity_MembersInjector.injectPrefs(instance, prefs());
            BaseActivity_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
            BaseActivity_MembersInjector.injectAuthUseCase(instance, authUseCase());
            BaseActivity_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
            BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
            BaseActivity_MembersInjector.injectReviewManager(instance, reviewManager());
            BaseActivity_MembersInjector.injectEncodeUtil(instance, UtilModule_ProvideEncoderUtilFactory.provideEncoderUtil(utilModule));
            BaseActivity_MembersInjector.injectCheckSecureDeviceUseCase(instance, checkSecureDeviceUseCaseImpl());
            BaseActivity_MembersInjector.injectBalanceHiderSensor(instance, bindBalanceHiderSensorProvider.get());
            BaseActivity_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
            BaseActivity_MembersInjector.injectIpakEmulatorDetector(instance, ipakEmulatorDetectorImpl());
            BaseActivity_MembersInjector.injectSoftIdentificationFeatureApi(instance, softIdentificationFeatureApi());
            BaseActivity_MembersInjector.injectAntiFraudManager(instance, bindAntifraudManagerProvider.get());
            BaseActivity_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
            return instance;
        }

        /**
         * ChatActivity receives the most members. After the base block come the socket, permission
         * checker, access token manager and file utils, in that order.
         */
        private ChatActivity injectChatActivity(ChatActivity instance) {
            BaseActivity_MembersInjector.injectPrefs(instance, prefs());
            BaseActivity_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
            BaseActivity_MembersInjector.injectAuthUseCase(instance, authUseCase());
            BaseActivity_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
            BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
            BaseActivity_MembersInjector.injectReviewManager(instance, reviewManager());
            BaseActivity_MembersInjector.injectEncodeUtil(instance, UtilModule_ProvideEncoderUtilFactory.provideEncoderUtil(utilModule));
            BaseActivity_MembersInjector.injectCheckSecureDeviceUseCase(instance, checkSecureDeviceUseCaseImpl());
            BaseActivity_MembersInjector.injectBalanceHiderSensor(instance, bindBalanceHiderSensorProvider.get());
            BaseActivity_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
            BaseActivity_MembersInjector.injectIpakEmulatorDetector(instance, ipakEmulatorDetectorImpl());
            BaseActivity_MembersInjector.injectSoftIdentificationFeatureApi(instance, softIdentificationFeatureApi());
            BaseActivity_MembersInjector.injectAntiFraudManager(instance, bindAntifraudManagerProvider.get());
            BaseActivity_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
            ChatActivity_MembersInjector.injectMSocket(instance, provideSocketProvider.get());
            ChatActivity_MembersInjector.injectPermissionChecker(instance, myPermissionChecker());
            // The access token manager is taken from
            // provideAccessTokenManager$network_googlePlayReleaseProvider. The socket and file
            // utils come from their own provider fields, while the permission checker comes from a
            // helper call.
            ChatActivity_MembersInjector.injectAccessTokenManager(instance, provideAccessTokenManager$network_googlePlayReleaseProvider.get());
            ChatActivity_MembersInjector.injectFileUtils(instance, provideFileUtilsProvider.get());
            return instance;
        }

        /**
         * Presenters go through BasePresenter_MembersInjector, not BaseActivity's. They get a
         * LocalDataSource from a provider where activities get prefs(). The BasePresenter pair is
         * set first, then LoginPresenter's own members.
         */
        private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
            BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
            BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
            LoginPresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
            LoginPresenter_MembersInjector.injectAuthUseCase(instance, authUseCase());
            // The Md5Util member receives the same UtilModule encoder method that the activities
            // receive as their encode util.
            LoginPresenter_MembersInjector.injectMd5Util(instance, UtilModule_ProvideEncoderUtilFactory.provideEncoderUtil(utilModule));
            // LoginPresenter receives prefs() here and also the LocalDataSource set through
            // BasePresenter above.
            LoginPresenter_MembersInjector.injectPrefs(instance, prefs());
            LoginPresenter_MembersInjector.injectInfoUseCase(instance, infoUseCase());
            // Only LoginPresenter gets the finance util, and it comes from a direct utilModule
            // call.
            LoginPresenter_MembersInjector.injectFinanceUtil(instance, UtilModule_ProvidesFinanceUtilFactory.providesFinanceUtil(utilModule));
            LoginPresenter_MembersInjector.injectResUtil(instance, resUtil());
            LoginPresenter_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
            return instance;
        }

        /**
         * CheckLoginPresenter takes a subset of LoginPresenter's members: the auth use case,
         * scheduler provider and analytics manager, after the BasePresenter pair. Here the auth
         * use case is set before the scheduler provider, the reverse of LoginPresenter.
         */
        private CheckLoginPresenter injectCheckLoginPresenter(CheckLoginPresenter instance) {
            BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
            BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
            CheckLoginPresenter_MembersInjector.injectAuthUseCase(instance, authUseCase());
            CheckLoginPresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
            CheckLoginPresenter_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
            return instance;
        }
    }
}
