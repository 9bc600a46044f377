package com.dravilor.mobile.di;
import com.google.gson.Gson;
import com.callatia.file.api.FileUtils;
import com.dravilor.antifraud.api.AntifraudManager;
import com.dravilor.antifraud.api.AntifraudTelecomManager;
import com.dravilor.appsflyerlinkmanager.impl.AppsflyerLinkManagerImpl;
import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.app.App;
import com.dravilor.mobile.app.App_MembersInjector;
import com.dravilor.mobile.base.BaseActivity_MembersInjector;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.di.feature.FeatureInitializer;
import com.dravilor.mobile.di.module.AppModule;
import com.dravilor.mobile.di.module.AppModule_ProvideEventBusFactory;
import com.dravilor.mobile.di.module.AppModule_ProvideSchedulerProviderFactory;
import com.dravilor.mobile.di.module.UtilModule;
import com.dravilor.mobile.di.module.UtilModule_ProvideCardsHelperFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideEncoderUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideLoanCalculatorFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideQrParserFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideTextUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideValidatorFactory;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.screen.auth.confirmation.AuthConfirmationPresenter;
import com.dravilor.mobile.screen.auth.confirmation.AuthConfirmationPresenter_MembersInjector;
import com.dravilor.mobile.screen.communication.chat.ChatPresenter;
import com.dravilor.mobile.screen.communication.chat.ChatPresenter_MembersInjector;
import com.dravilor.mobile.screen.communication.type.ChatTypePresenter;
import com.dravilor.mobile.screen.communication.type.ChatTypePresenter_MembersInjector;
import com.dravilor.mobile.screen.home.HomeExpandableListGenerator;
import com.dravilor.mobile.screen.home.HomeExpandableListGenerator_MembersInjector;
import com.dravilor.mobile.screen.loan.graph.LoanGraphPresenter;
import com.dravilor.mobile.screen.loan.graph.LoanGraphPresenter_MembersInjector;
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.sensor.BalanceHiderSensor;
import com.dravilor.mobile.screen.other.branches.map.BranchesMapPresenter;
import com.dravilor.mobile.screen.other.branches.map.BranchesMapPresenter_MembersInjector;
import com.dravilor.mobile.screen.other.call.CallActivity;
import com.dravilor.mobile.screen.other.call.CallPresenter;
import com.dravilor.mobile.screen.other.call.CallPresenter_MembersInjector;
import com.dravilor.mobile.screen.payment.payment.PaymentActivity;
import com.dravilor.mobile.screen.payment.payment.PaymentActivity_MembersInjector;
import com.dravilor.mobile.screen.payment.payment.PaymentPresenter;
import com.dravilor.mobile.screen.payment.payment.PaymentPresenter_MembersInjector;
import com.dravilor.mobile.screen.payment.suppliers.SuppliersPresenter;
import com.dravilor.mobile.screen.payment.suppliers.SuppliersPresenter_MembersInjector;
import com.dravilor.mobile.screen.transfer.transfer.TransferPresenter;
import com.dravilor.mobile.screen.transfer.transfer.TransferPresenter_MembersInjector;
import com.dravilor.mobile.service.firebase.MyFirebaseMessagingService;
import com.dravilor.mobile.service.firebase.MyFirebaseMessagingService_MembersInjector;
import com.dravilor.mobile.util.socket.SocketUtil;
import com.dravilor.mobile.view.fullscreendialog.IpakSuccessDialog;
import com.dravilor.mobile.view.fullscreendialog.IpakSuccessDialog_Builder_MembersInjector;
import com.dravilor.sessionmanager.api.SessionManager;
import com.aldavik.installation_source.impl.InstallationSourceReporterImpl;
import dagger.internal.Provider;

/**
 * Outer holder of the component implementation; the type itself has no members of its own here.
 */
public final class DaggerAppComponent {

    /**
     * Holds the app-wide object graph. Bindings kept in a Provider field are fetched through get()
     * at each injection. Any other dependency comes from a helper method or a module call made
     * right there.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * These Provider fields are not final and are never assigned in these methods. They must
         * be set before any inject method runs, or get() throws a NullPointerException.
         */
        private Provider<AppsflyerLinkManagerImpl> appsflyerLinkManagerImplProvider;
        private Provider<AntifraudManager> bindAntifraudManagerProvider;
        private Provider<BalanceHiderSensor> bindBalanceHiderSensorProvider;
        private Provider<SessionManager> bindSessionManagerProvider;
        private Provider<FeatureInitializer> featureInitializerProvider;
        private Provider<AntifraudTelecomManager> provideAntifraudTelecomManagerProvider;
        private Provider<FileUtils> provideFileUtilsProvider;
        private Provider<Gson> provideGson$network_googlePlayReleaseProvider;
        private Provider<InstallationSourceReporterImpl> provideInstallationSourceReporterProvider;
        private Provider<ErrorHandlerManager> provideNetworkErrorHandlerProvider;
        private Provider<SocketUtil> provideSocketUtilProvider;
        private Provider<LocalDataSource> providesLocalDataSourceProvider;
        /**
         * Both module references are final and are passed to each static factory call. A component
         * built without them cannot satisfy the scheduler, event bus, text, validator, QR, cards,
         * encoder or loan calculator dependencies.
         */
        private final AppModule appModule;
        private final UtilModule utilModule;

        /**
         * Fills a loan-graph presenter that has already been built and returns that same instance.
         * It sets the base presenter members, then eight loan-specific ones covering the loans use
         * case, the calculator, date handling, loading from the database and PDF export.
         */
        private LoanGraphPresenter injectLoanGraphPresenter(LoanGraphPresenter presenter) {
            // Supertype members are injected before the presenter's own members in every presenter
            // method here, so a subclass setter may rely on the local data source and error
            // handler already being set. Keep this order when adding a member.
            BasePresenter_MembersInjector.injectLocalDataSource(presenter, providesLocalDataSourceProvider.get());
            BasePresenter_MembersInjector.injectErrorHandlerManager(presenter, provideNetworkErrorHandlerProvider.get());
            LoanGraphPresenter_MembersInjector.injectLoansUseCase(presenter, loansUseCase());
            // The scheduler provider is asked of AppModule again at every injection, and nothing
            // in this component caches it. Whether callers share one instance depends only on
            // AppModule.
            LoanGraphPresenter_MembersInjector.injectSchedulerProvider(presenter, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(this.appModule));
            LoanGraphPresenter_MembersInjector.injectLoanCalculator(presenter, UtilModule_ProvideLoanCalculatorFactory.provideLoanCalculator(this.utilModule));
            LoanGraphPresenter_MembersInjector.injectDateTimeUtil(presenter, dateTimeUtil());
            LoanGraphPresenter_MembersInjector.injectGetLoanByIdDbUseCase(presenter, getLoanByIdDbUseCaseImpl());
            LoanGraphPresenter_MembersInjector.injectGetLoanGraphAsPdfUseCase(presenter, getLoanGraphAsPdfUseCaseImpl());
            return presenter;
        }

        /**
         * Returns the presenter it was given after setting the base members and the supplier-list
         * dependencies: payments, scheduler, prefs, resources and analytics.
         */
        private SuppliersPresenter injectSuppliersPresenter(SuppliersPresenter presenter) {
            BasePresenter_MembersInjector.injectLocalDataSource(presenter, providesLocalDataSourceProvider.get());
            BasePresenter_MembersInjector.injectErrorHandlerManager(presenter, provideNetworkErrorHandlerProvider.get());
            SuppliersPresenter_MembersInjector.injectPaymentUseCase(presenter, paymentUseCase());
            SuppliersPresenter_MembersInjector.injectSchedulerProvider(presenter, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(this.appModule));
            SuppliersPresenter_MembersInjector.injectPrefs(presenter, prefs());
            SuppliersPresenter_MembersInjector.injectResUtil(presenter, resUtil());
            SuppliersPresenter_MembersInjector.injectAnalyticsManager(presenter, analyticsManager());
            return presenter;
        }

        /**
         * Like injectChatTypePresenter, plus the FileUtils provider. It is the only presenter here
         * that receives file utilities.
         */
        private ChatPresenter injectChatPresenter(ChatPresenter presenter) {
            BasePresenter_MembersInjector.injectLocalDataSource(presenter, providesLocalDataSourceProvider.get());
            BasePresenter_MembersInjector.injectErrorHandlerManager(presenter, provideNetworkErrorHandlerProvider.get());
            ChatPresenter_MembersInjector.injectCommunicationUseCase(presenter, communicationUseCase());
            ChatPresenter_MembersInjector.injectSchedulerProvider(presenter, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(this.appModule));
            // FileUtils comes through a Provider, so each chat presenter gets whatever the
            // binding's get() yields.
            ChatPresenter_MembersInjector.injectFileUtils(presenter, this.provideFileUtilsProvider.get());
            return presenter;
        }

        /**
         * Sets only the base members, the communication use case and the scheduler. No prefs or
         * resources are set on this presenter.
         */
        private ChatTypePresenter injectChatTypePresenter(ChatTypePresenter presenter) {
            BasePresenter_MembersInjector.injectLocalDataSource(presenter, providesLocalDataSourceProvider.get());
            BasePresenter_MembersInjector.injectErrorHandlerManager(presenter, provideNetworkErrorHandlerProvider.get());
            ChatTypePresenter_MembersInjector.injectCommunicationUseCase(presenter, communicationUseCase());
            ChatTypePresenter_MembersInjector.injectSchedulerProvider(presenter, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(this.appModule));
            return presenter;
        }

        /**
         * The application object gets no base-class injections, only its own setters. The session,
         * antifraud, feature and installation-source objects come from Provider fields, while
         * prefs, locale, analytics and network tracking come from helper methods.
         */
        private App injectApp(App app) {
            App_MembersInjector.injectPrefs(app, prefs());
            App_MembersInjector.injectPinMigrationService(app, fastAuthMigrationService());
            // The same bindSessionManagerProvider feeds the app and both activities. Changing its
            // binding affects all three.
            App_MembersInjector.injectSessionManager(app, this.bindSessionManagerProvider.get());
            App_MembersInjector.injectLocaleManager(app, localeManagerImpl());
            App_MembersInjector.injectAntiFraudManager(app, this.bindAntifraudManagerProvider.get());
            App_MembersInjector.injectTelecomAntifraud(app, this.provideAntifraudTelecomManagerProvider.get());
            App_MembersInjector.injectFeatureInitializer(app, this.featureInitializerProvider.get());
            App_MembersInjector.injectAnalyticsManager(app, analyticsManager());
            App_MembersInjector.injectInstallationSourceReporter(app, this.provideInstallationSourceReporterProvider.get());
            App_MembersInjector.injectNetworkTrackerWrapper(app, networkTrackerWrapper());
            App_MembersInjector.injectAppsflyerLinkManager(app, this.appsflyerLinkManagerImplProvider.get());
            return app;
        }

        private PaymentActivity injectPaymentActivity(PaymentActivity paymentActivity) {
            // PaymentActivity and CallActivity repeat the same fourteen BaseActivity injections in
            // the same order. A member added to the base activity needs a line in both methods.
            BaseActivity_MembersInjector.injectPrefs(paymentActivity, prefs());
            BaseActivity_MembersInjector.injectErrorHandlerManager(paymentActivity, this.provideNetworkErrorHandlerProvider.get());
            BaseActivity_MembersInjector.injectAuthUseCase(paymentActivity, authUseCase());
            BaseActivity_MembersInjector.injectSchedulerProvider(paymentActivity, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(this.appModule));
            BaseActivity_MembersInjector.injectAnalyticsManager(paymentActivity, analyticsManager());
            BaseActivity_MembersInjector.injectReviewManager(paymentActivity, reviewManager());
            BaseActivity_MembersInjector.injectEncodeUtil(paymentActivity, UtilModule_ProvideEncoderUtilFactory.provideEncoderUtil(this.utilModule));
            BaseActivity_MembersInjector.injectCheckSecureDeviceUseCase(paymentActivity, checkSecureDeviceUseCaseImpl());
            BaseActivity_MembersInjector.injectBalanceHiderSensor(paymentActivity, this.bindBalanceHiderSensorProvider.get());
            BaseActivity_MembersInjector.injectLocaleManager(paymentActivity, localeManagerImpl());
            BaseActivity_MembersInjector.injectIpakEmulatorDetector(paymentActivity, ipakEmulatorDetectorImpl());
            BaseActivity_MembersInjector.injectSoftIdentificationFeatureApi(paymentActivity, softIdentificationFeatureApi());
            BaseActivity_MembersInjector.injectAntiFraudManager(paymentActivity, this.bindAntifraudManagerProvider.get());
            BaseActivity_MembersInjector.injectSessionManager(paymentActivity, this.bindSessionManagerProvider.get());
            // PaymentActivity's own members follow the base activity members, so they are set only
            // after the whole base list is in place.
            PaymentActivity_MembersInjector.injectResUtil(paymentActivity, resUtil());
            PaymentActivity_MembersInjector.injectDimenUtil(paymentActivity, dimenUtil());
            PaymentActivity_MembersInjector.injectPermissionChecker(paymentActivity, myPermissionChecker());
            PaymentActivity_MembersInjector.injectGson(paymentActivity, this.provideGson$network_googlePlayReleaseProvider.get());
            PaymentActivity_MembersInjector.injectImageUtil(paymentActivity, imageUtil());
            return paymentActivity;
        }

        /**
         * Not a presenter, so no base members are set. Only resources, prefs utility and prefs are
         * injected.
         */
        private HomeExpandableListGenerator injectHomeExpandableListGenerator(HomeExpandableListGenerator instance) {
            HomeExpandableListGenerator_MembersInjector.injectResUtil(instance, resUtil());
            HomeExpandableListGenerator_MembersInjector.injectPrefUtil(instance, prefsUtil());
            HomeExpandableListGenerator_MembersInjector.injectPrefs(instance, prefs());
            return instance;
        }

        /**
         * The payment presenter takes text, QR and cards helpers from UtilModule at each
         * injection, next to the payment and personal-account use cases.
         */
        private PaymentPresenter injectPaymentPresenter(PaymentPresenter presenter) {
            BasePresenter_MembersInjector.injectLocalDataSource(presenter, providesLocalDataSourceProvider.get());
            BasePresenter_MembersInjector.injectErrorHandlerManager(presenter, provideNetworkErrorHandlerProvider.get());
            PaymentPresenter_MembersInjector.injectPaymentUseCase(presenter, paymentUseCase());
            PaymentPresenter_MembersInjector.injectSchedulerProvider(presenter, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(this.appModule));
            PaymentPresenter_MembersInjector.injectTextUtil(presenter, UtilModule_ProvideTextUtilFactory.provideTextUtil(this.utilModule));
            PaymentPresenter_MembersInjector.injectPrefs(presenter, prefs());
            PaymentPresenter_MembersInjector.injectTermsUtil(presenter, termsUtil());
            PaymentPresenter_MembersInjector.injectQrParser(presenter, UtilModule_ProvideQrParserFactory.provideQrParser(this.utilModule));
            PaymentPresenter_MembersInjector.injectPersonalAccountUseCase(presenter, personalAccountsUseCase());
            PaymentPresenter_MembersInjector.injectResUtil(presenter, resUtil());
            PaymentPresenter_MembersInjector.injectCardsHelper(presenter, UtilModule_ProvideCardsHelperFactory.provideCardsHelper(this.utilModule));
            return presenter;
        }

        /**
         * Only the resource utility is injected into the dialog builder. The builder instance
         * given is returned unchanged apart from that.
         */
        private IpakSuccessDialog.Builder injectBuilder2(IpakSuccessDialog.Builder instance) {
            IpakSuccessDialog_Builder_MembersInjector.injectResUtil(instance, resUtil());
            return instance;
        }

        /**
         * Sets the same members as the chat-type presenter: base, communication use case and
         * scheduler.
         */
        private BranchesMapPresenter injectBranchesMapPresenter(BranchesMapPresenter presenter) {
            BasePresenter_MembersInjector.injectLocalDataSource(presenter, providesLocalDataSourceProvider.get());
            BasePresenter_MembersInjector.injectErrorHandlerManager(presenter, provideNetworkErrorHandlerProvider.get());
            BranchesMapPresenter_MembersInjector.injectCommunicationUseCase(presenter, communicationUseCase());
            BranchesMapPresenter_MembersInjector.injectSchedulerProvider(presenter, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(this.appModule));
            return presenter;
        }

        /**
         * The transfer presenter receives both loansUseCase() and observeAllLoansUseCaseImpl(),
         * each resolved separately at injection time.
         */
        private TransferPresenter injectTransferPresenter(TransferPresenter presenter) {
            BasePresenter_MembersInjector.injectLocalDataSource(presenter, providesLocalDataSourceProvider.get());
            BasePresenter_MembersInjector.injectErrorHandlerManager(presenter, provideNetworkErrorHandlerProvider.get());
            TransferPresenter_MembersInjector.injectTransferUseCase(presenter, transferUseCase());
            TransferPresenter_MembersInjector.injectLoansUseCase(presenter, loansUseCase());
            TransferPresenter_MembersInjector.injectSchedulerProvider(presenter, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(this.appModule));
            TransferPresenter_MembersInjector.injectTextUtil(presenter, UtilModule_ProvideTextUtilFactory.provideTextUtil(this.utilModule));
            TransferPresenter_MembersInjector.injectTermsUtil(presenter, termsUtil());
            TransferPresenter_MembersInjector.injectResUtil(presenter, resUtil());
            TransferPresenter_MembersInjector.injectAnalyticsManager(presenter, analyticsManager());
            TransferPresenter_MembersInjector.injectCardsHelper(presenter, UtilModule_ProvideCardsHelperFactory.provideCardsHelper(this.utilModule));
            TransferPresenter_MembersInjector.injectObserveAllLoansUseCase(presenter, observeAllLoansUseCaseImpl());
            return presenter;
        }

        /**
         * Injects the validator from UtilModule before the auth use case. These setters are
         * independent, so their order between them carries no dependency.
         */
        private AuthConfirmationPresenter injectAuthConfirmationPresenter(AuthConfirmationPresenter presenter) {
            BasePresenter_MembersInjector.injectLocalDataSource(presenter, providesLocalDataSourceProvider.get());
            BasePresenter_MembersInjector.injectErrorHandlerManager(presenter, provideNetworkErrorHandlerProvider.get());
            AuthConfirmationPresenter_MembersInjector.injectValidator(presenter, UtilModule_ProvideValidatorFactory.provideValidator(this.utilModule));
            AuthConfirmationPresenter_MembersInjector.injectAuthUseCase(presenter, authUseCase());
            AuthConfirmationPresenter_MembersInjector.injectSchedulerProvider(presenter, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(this.appModule));
            return presenter;
        }

        /**
         * The messaging service gets neither the BaseActivity nor the BasePresenter injections, so
         * it has no error handler or local data source from this component.
         */
        private MyFirebaseMessagingService injectMyFirebaseMessagingService(MyFirebaseMessagingService instance) {
            MyFirebaseMessagingService_MembersInjector.injectMPrefs(instance, prefs());
            MyFirebaseMessagingService_MembersInjector.injectMAuthUseCase(instance, authUseCase());
            MyFirebaseMessagingService_MembersInjector.injectMSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(this.appModule));
            MyFirebaseMessagingService_MembersInjector.injectCommunicationUseCase(instance, communicationUseCase());
            MyFirebaseMessagingService_MembersInjector.injectMIntentUtil(instance, intentUtil());
            // The event bus is fetched from AppModule at injection time, like the scheduler
            // provider. Any sharing of the bus with other code depends on that module.
            MyFirebaseMessagingService_MembersInjector.injectMEventBus(instance, AppModule_ProvideEventBusFactory.provideEventBus(this.appModule));
            MyFirebaseMessagingService_MembersInjector.injectHceUseCase(instance, hCEUseCase());
            MyFirebaseMessagingService_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
            return instance;
        }

        /**
         * Sets base activity members only. CallActivity has no setters of its own here.
         */
        private CallActivity injectCallActivity(CallActivity callActivity) {
            BaseActivity_MembersInjector.injectPrefs(callActivity, prefs());
            BaseActivity_MembersInjector.injectErrorHandlerManager(callActivity, this.provideNetworkErrorHandlerProvider.get());
            BaseActivity_MembersInjector.injectAuthUseCase(callActivity, authUseCase());
            BaseActivity_MembersInjector.injectSchedulerProvider(callActivity, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(this.appModule));
            BaseActivity_MembersInjector.injectAnalyticsManager(callActivity, analyticsManager());
            BaseActivity_MembersInjector.injectReviewManager(callActivity, reviewManager());
            BaseActivity_MembersInjector.injectEncodeUtil(callActivity, UtilModule_ProvideEncoderUtilFactory.provideEncoderUtil(this.utilModule));
            BaseActivity_MembersInjector.injectCheckSecureDeviceUseCase(callActivity, checkSecureDeviceUseCaseImpl());
            BaseActivity_MembersInjector.injectBalanceHiderSensor(callActivity, this.bindBalanceHiderSensorProvider.get());
            BaseActivity_MembersInjector.injectLocaleManager(callActivity, localeManagerImpl());
            BaseActivity_MembersInjector.injectIpakEmulatorDetector(callActivity, ipakEmulatorDetectorImpl());
            BaseActivity_MembersInjector.injectSoftIdentificationFeatureApi(callActivity, softIdentificationFeatureApi());
            BaseActivity_MembersInjector.injectAntiFraudManager(callActivity, this.bindAntifraudManagerProvider.get());
            BaseActivity_MembersInjector.injectSessionManager(callActivity, this.bindSessionManagerProvider.get());
            return callActivity;
        }

        /**
         * The call presenter is the only one given the SocketUtil provider. Its own members,
         * scheduler first, follow the base members.
         */
        private CallPresenter injectCallPresenter(CallPresenter presenter) {
            BasePresenter_MembersInjector.injectLocalDataSource(presenter, providesLocalDataSourceProvider.get());
            BasePresenter_MembersInjector.injectErrorHandlerManager(presenter, provideNetworkErrorHandlerProvider.get());
            CallPresenter_MembersInjector.injectSchedulerProvider(presenter, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(this.appModule));
            CallPresenter_MembersInjector.injectCommunicationUseCase(presenter, communicationUseCase());
            CallPresenter_MembersInjector.injectAuthUseCase(presenter, authUseCase());
            // SocketUtil is read from its Provider at injection time. A null provider field fails
            // here, not later when the socket is used.
            CallPresenter_MembersInjector.injectSocketUtil(presenter, this.provideSocketUtilProvider.get());
            CallPresenter_MembersInjector.injectPrefs(presenter, prefs());
            CallPresenter_MembersInjector.injectValidator(presenter, UtilModule_ProvideValidatorFactory.provideValidator(this.utilModule));
            return presenter;
        }
    }
}
