package com.dravilor.mobile.di;

import com.callatia.file.api.FileUtils;
import com.dravilor.antifraud.api.AntifraudManager;
import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BaseActivity_MembersInjector;
import com.dravilor.mobile.base.BaseCustomView;
import com.dravilor.mobile.base.BaseCustomView_MembersInjector;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.base.BaseRecyclerAdapter;
import com.dravilor.mobile.base.BaseRecyclerAdapter_MembersInjector;
import com.dravilor.mobile.di.module.AppModule;
import com.dravilor.mobile.di.module.AppModule_ProvideSchedulerProviderFactory;
import com.dravilor.mobile.di.module.UtilModule;
import com.dravilor.mobile.di.module.UtilModule_ProvideCardsHelperFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideEmojiUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideEncoderUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideTextUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvidesFinanceUtilFactory;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.screen.communication.chats.ChatsPresenter;
import com.dravilor.mobile.screen.communication.chats.ChatsPresenter_MembersInjector;
import com.dravilor.mobile.screen.exchange.rates.ExchangeRatePresenter;
import com.dravilor.mobile.screen.exchange.rates.ExchangeRatePresenter_MembersInjector;
import com.dravilor.mobile.screen.loan.loans.LoansActivity;
import com.dravilor.mobile.screen.loan.loans.LoansActivity_MembersInjector;
import com.dravilor.mobile.screen.loan.loans.LoansPresenter;
import com.dravilor.mobile.screen.loan.loans.LoansPresenter_MembersInjector;
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.sensor.BalanceHiderSensor;
import com.dravilor.mobile.screen.other.branches.BranchesPresenter;
import com.dravilor.mobile.screen.other.branches.BranchesPresenter_MembersInjector;
import com.dravilor.mobile.screen.payment.paymentcategories.PaymentCategoriesAdapter;
import com.dravilor.mobile.screen.payment.paymentcategories.PaymentCategoriesPresenter;
import com.dravilor.mobile.screen.payment.paymentcategories.PaymentCategoriesPresenter_MembersInjector;
import com.dravilor.mobile.screen.pushnotifications.adapter.PushNotificationsAdapter;
import com.dravilor.mobile.screen.pushnotifications.adapter.PushNotificationsAdapter_MembersInjector;
import com.dravilor.mobile.view.IpakSwitch;
import com.dravilor.mobile.view.IpakSwitch_MembersInjector;
import com.dravilor.mobile.view.bottomnavigation.IpakBottomNavigation;
import com.dravilor.mobile.view.bottomnavigation.IpakBottomNavigation_MembersInjector;
import com.dravilor.mobile.view.button.IpakButton;
import com.dravilor.mobile.view.button.IpakButton_MembersInjector;
import com.dravilor.mobile.view.selector.IpakSelector;
import com.dravilor.mobile.view.selector.IpakSelector_MembersInjector;
import com.dravilor.mobile.view.statement.IpakStatement;
import com.dravilor.mobile.view.statement.IpakStatementAdapter;
import com.dravilor.mobile.view.statement.IpakStatement_MembersInjector;
import com.dravilor.sessionmanager.api.SessionManager;
import dagger.internal.Provider;

public final class DaggerAppComponent {

    // Member injection for views, adapters, activities and presenters.
    private static final class AppComponentImpl implements AppComponent {
        /**
         * The modules are kept only to be passed into the static factory calls. Each call asks the
         * module again on every injection, so nothing from UtilModule or AppModule is cached in
         * this class.
         */
        private final AppModule appModule;
        private final UtilModule utilModule;
        /**
         * These provider fields are not final and are read on every injection call, so each one
         * must be assigned before any inject method runs; a provider that is still null makes
         * get() throw a NullPointerException. Because get() is called per injection, whether two
         * targets share one instance depends only on how the provider was built, not on anything
         * in this class.
         */
        private Provider<SessionManager> bindSessionManagerProvider;
        private Provider<LocalDataSource> providesLocalDataSourceProvider;
        private Provider<ErrorHandlerManager> provideNetworkErrorHandlerProvider;
        private Provider<AntifraudManager> bindAntifraudManagerProvider;
        private Provider<FileUtils> provideFileUtilsProvider;
        private Provider<BalanceHiderSensor> bindBalanceHiderSensorProvider;

        /**
         * This fills fields on a view that already exists; nothing is constructed here. The fields
         * stay null until this runs, so view code that executes earlier sees null for prefs, the
         * auth use case, the error handler and the session manager.
         */
        private BaseCustomView injectBaseCustomView(BaseCustomView baseCustomView) {
            BaseCustomView_MembersInjector.injectPrefs(baseCustomView, prefs());
            BaseCustomView_MembersInjector.injectAuthUseCase(baseCustomView, authUseCase());
            BaseCustomView_MembersInjector.injectErrorHandlerManager(baseCustomView, provideNetworkErrorHandlerProvider.get());
            BaseCustomView_MembersInjector.injectSessionManager(baseCustomView, bindSessionManagerProvider.get());
            return baseCustomView;
        }

        /**
         * Only the fourteen BaseRecyclerAdapter fields are set for this adapter, in the same order
         * as injectBaseRecyclerAdapter. No IpakStatementAdapter-specific field is assigned here.
         */
        private IpakStatementAdapter injectIpakStatementAdapter(IpakStatementAdapter ipakStatementAdapter) {
            BaseRecyclerAdapter_MembersInjector.injectTextUtil(ipakStatementAdapter, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
            BaseRecyclerAdapter_MembersInjector.injectDateTimeUtil(ipakStatementAdapter, dateTimeUtil());
            BaseRecyclerAdapter_MembersInjector.injectResUtil(ipakStatementAdapter, resUtil());
            BaseRecyclerAdapter_MembersInjector.injectToaster(ipakStatementAdapter, toaster());
            BaseRecyclerAdapter_MembersInjector.injectDimenUtil(ipakStatementAdapter, dimenUtil());
            BaseRecyclerAdapter_MembersInjector.injectTypefaceUtil(ipakStatementAdapter, typefaceUtil());
            BaseRecyclerAdapter_MembersInjector.injectFinanceUtil(ipakStatementAdapter, UtilModule_ProvidesFinanceUtilFactory.providesFinanceUtil(utilModule));
            BaseRecyclerAdapter_MembersInjector.injectImageUtil(ipakStatementAdapter, imageUtil());
            BaseRecyclerAdapter_MembersInjector.injectClipboardUtil(ipakStatementAdapter, clipboardUtil());
            BaseRecyclerAdapter_MembersInjector.injectColorUtil(ipakStatementAdapter, colorUtil());
            BaseRecyclerAdapter_MembersInjector.injectPrefs(ipakStatementAdapter, prefs());
            BaseRecyclerAdapter_MembersInjector.injectLocalDataSource(ipakStatementAdapter, providesLocalDataSourceProvider.get());
            BaseRecyclerAdapter_MembersInjector.injectAnalyticsManager(ipakStatementAdapter, analyticsManager());
            BaseRecyclerAdapter_MembersInjector.injectCardsHelper(ipakStatementAdapter, UtilModule_ProvideCardsHelperFactory.provideCardsHelper(utilModule));
            return ipakStatementAdapter;
        }

        /**
         * The base adapter fields come first, then the one field of PushNotificationsAdapter
         * itself. That makes fifteen assignments in total, one more than the other adapters.
         */
        private PushNotificationsAdapter injectPushNotificationsAdapter(PushNotificationsAdapter pushNotificationsAdapter) {
            BaseRecyclerAdapter_MembersInjector.injectTextUtil(pushNotificationsAdapter, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
            BaseRecyclerAdapter_MembersInjector.injectDateTimeUtil(pushNotificationsAdapter, dateTimeUtil());
            BaseRecyclerAdapter_MembersInjector.injectResUtil(pushNotificationsAdapter, resUtil());
            BaseRecyclerAdapter_MembersInjector.injectToaster(pushNotificationsAdapter, toaster());
            BaseRecyclerAdapter_MembersInjector.injectDimenUtil(pushNotificationsAdapter, dimenUtil());
            BaseRecyclerAdapter_MembersInjector.injectTypefaceUtil(pushNotificationsAdapter, typefaceUtil());
            BaseRecyclerAdapter_MembersInjector.injectFinanceUtil(pushNotificationsAdapter, UtilModule_ProvidesFinanceUtilFactory.providesFinanceUtil(utilModule));
            BaseRecyclerAdapter_MembersInjector.injectImageUtil(pushNotificationsAdapter, imageUtil());
            BaseRecyclerAdapter_MembersInjector.injectClipboardUtil(pushNotificationsAdapter, clipboardUtil());
            BaseRecyclerAdapter_MembersInjector.injectColorUtil(pushNotificationsAdapter, colorUtil());
            BaseRecyclerAdapter_MembersInjector.injectPrefs(pushNotificationsAdapter, prefs());
            BaseRecyclerAdapter_MembersInjector.injectLocalDataSource(pushNotificationsAdapter, providesLocalDataSourceProvider.get());
            BaseRecyclerAdapter_MembersInjector.injectAnalyticsManager(pushNotificationsAdapter, analyticsManager());
            BaseRecyclerAdapter_MembersInjector.injectCardsHelper(pushNotificationsAdapter, UtilModule_ProvideCardsHelperFactory.provideCardsHelper(utilModule));
            // This is the only adapter method that sets an intent util, and it runs after all base
            // fields are in place.
            PushNotificationsAdapter_MembersInjector.injectMIntentUtil(pushNotificationsAdapter, intentUtil());
            return pushNotificationsAdapter;
        }

        /**
         * This is the reference list of BaseRecyclerAdapter fields. The IpakStatementAdapter,
         * PushNotificationsAdapter and PaymentCategoriesAdapter methods repeat it call for call,
         * so a field added to BaseRecyclerAdapter must be added to all four methods. Otherwise it
         * stays null in the adapters that were missed.
         */
        private BaseRecyclerAdapter injectBaseRecyclerAdapter(BaseRecyclerAdapter baseRecyclerAdapter) {
            BaseRecyclerAdapter_MembersInjector.injectTextUtil(baseRecyclerAdapter, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
            BaseRecyclerAdapter_MembersInjector.injectDateTimeUtil(baseRecyclerAdapter, dateTimeUtil());
            BaseRecyclerAdapter_MembersInjector.injectResUtil(baseRecyclerAdapter, resUtil());
            BaseRecyclerAdapter_MembersInjector.injectToaster(baseRecyclerAdapter, toaster());
            BaseRecyclerAdapter_MembersInjector.injectDimenUtil(baseRecyclerAdapter, dimenUtil());
            BaseRecyclerAdapter_MembersInjector.injectTypefaceUtil(baseRecyclerAdapter, typefaceUtil());
            BaseRecyclerAdapter_MembersInjector.injectFinanceUtil(baseRecyclerAdapter, UtilModule_ProvidesFinanceUtilFactory.providesFinanceUtil(utilModule));
            BaseRecyclerAdapter_MembersInjector.injectImageUtil(baseRecyclerAdapter, imageUtil());
            BaseRecyclerAdapter_MembersInjector.injectClipboardUtil(baseRecyclerAdapter, clipboardUtil());
            BaseRecyclerAdapter_MembersInjector.injectColorUtil(baseRecyclerAdapter, colorUtil());
            BaseRecyclerAdapter_MembersInjector.injectPrefs(baseRecyclerAdapter, prefs());
            BaseRecyclerAdapter_MembersInjector.injectLocalDataSource(baseRecyclerAdapter, providesLocalDataSourceProvider.get());
            BaseRecyclerAdapter_MembersInjector.injectAnalyticsManager(baseRecyclerAdapter, analyticsManager());
            BaseRecyclerAdapter_MembersInjector.injectCardsHelper(baseRecyclerAdapter, UtilModule_ProvideCardsHelperFactory.provideCardsHelper(utilModule));
            return baseRecyclerAdapter;
        }

        /**
         * Like the statement adapter, this one receives only the base adapter fields and nothing
         * of its own.
         */
        private PaymentCategoriesAdapter injectPaymentCategoriesAdapter(PaymentCategoriesAdapter paymentCategoriesAdapter) {
            BaseRecyclerAdapter_MembersInjector.injectTextUtil(paymentCategoriesAdapter, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
            BaseRecyclerAdapter_MembersInjector.injectDateTimeUtil(paymentCategoriesAdapter, dateTimeUtil());
            BaseRecyclerAdapter_MembersInjector.injectResUtil(paymentCategoriesAdapter, resUtil());
            BaseRecyclerAdapter_MembersInjector.injectToaster(paymentCategoriesAdapter, toaster());
            BaseRecyclerAdapter_MembersInjector.injectDimenUtil(paymentCategoriesAdapter, dimenUtil());
            BaseRecyclerAdapter_MembersInjector.injectTypefaceUtil(paymentCategoriesAdapter, typefaceUtil());
            BaseRecyclerAdapter_MembersInjector.injectFinanceUtil(paymentCategoriesAdapter, UtilModule_ProvidesFinanceUtilFactory.providesFinanceUtil(utilModule));
            BaseRecyclerAdapter_MembersInjector.injectImageUtil(paymentCategoriesAdapter, imageUtil());
            BaseRecyclerAdapter_MembersInjector.injectClipboardUtil(paymentCategoriesAdapter, clipboardUtil());
            BaseRecyclerAdapter_MembersInjector.injectColorUtil(paymentCategoriesAdapter, colorUtil());
            BaseRecyclerAdapter_MembersInjector.injectPrefs(paymentCategoriesAdapter, prefs());
            BaseRecyclerAdapter_MembersInjector.injectLocalDataSource(paymentCategoriesAdapter, providesLocalDataSourceProvider.get());
            BaseRecyclerAdapter_MembersInjector.injectAnalyticsManager(paymentCategoriesAdapter, analyticsManager());
            BaseRecyclerAdapter_MembersInjector.injectCardsHelper(paymentCategoriesAdapter, UtilModule_ProvideCardsHelperFactory.provideCardsHelper(utilModule));
            return paymentCategoriesAdapter;
        }

        /**
         * BaseActivity fields are assigned before LoansActivity's own fields, so every base field
         * is already set when the subclass fields are filled. Keep the BaseActivity block first
         * when adding fields to either class. The instance passed in is filled in place and
         * returned unchanged.
         */
        private LoansActivity injectLoansActivity(LoansActivity loansActivity) {
            BaseActivity_MembersInjector.injectPrefs(loansActivity, prefs());
            BaseActivity_MembersInjector.injectErrorHandlerManager(loansActivity, provideNetworkErrorHandlerProvider.get());
            BaseActivity_MembersInjector.injectAuthUseCase(loansActivity, authUseCase());
            // The scheduler provider is requested from AppModule on every injection, so activities
            // and presenters do not share a value held here.
            BaseActivity_MembersInjector.injectSchedulerProvider(loansActivity, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
            BaseActivity_MembersInjector.injectAnalyticsManager(loansActivity, analyticsManager());
            BaseActivity_MembersInjector.injectReviewManager(loansActivity, reviewManager());
            BaseActivity_MembersInjector.injectEncodeUtil(loansActivity, UtilModule_ProvideEncoderUtilFactory.provideEncoderUtil(utilModule));
            BaseActivity_MembersInjector.injectCheckSecureDeviceUseCase(loansActivity, checkSecureDeviceUseCaseImpl());
            // The balance hider sensor is taken from its provider per activity injection. Any
            // sharing between activities comes from that provider.
            BaseActivity_MembersInjector.injectBalanceHiderSensor(loansActivity, bindBalanceHiderSensorProvider.get());
            BaseActivity_MembersInjector.injectLocaleManager(loansActivity, localeManagerImpl());
            BaseActivity_MembersInjector.injectIpakEmulatorDetector(loansActivity, ipakEmulatorDetectorImpl());
            BaseActivity_MembersInjector.injectSoftIdentificationFeatureApi(loansActivity, softIdentificationFeatureApi());
            BaseActivity_MembersInjector.injectAntiFraudManager(loansActivity, bindAntifraudManagerProvider.get());
            BaseActivity_MembersInjector.injectSessionManager(loansActivity, bindSessionManagerProvider.get());
            // Only these four fields belong to LoansActivity itself. The fourteen calls above are
            // the full BaseActivity set, which every activity injection has to repeat.
            LoansActivity_MembersInjector.injectResUtil(loansActivity, resUtil());
            LoansActivity_MembersInjector.injectDateTimeUtil(loansActivity, dateTimeUtil());
            LoansActivity_MembersInjector.injectTextUtil(loansActivity, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
            LoansActivity_MembersInjector.injectMyPermissionChecker(loansActivity, myPermissionChecker());
            return loansActivity;
        }

        /**
         * IpakButton receives just three UI utilities and no use cases or session state.
         */
        private IpakButton injectIpakButton(IpakButton ipakButton) {
            IpakButton_MembersInjector.injectResUtil(ipakButton, resUtil());
            IpakButton_MembersInjector.injectTypefaceUtil(ipakButton, typefaceUtil());
            IpakButton_MembersInjector.injectDimenUtil(ipakButton, dimenUtil());
            return ipakButton;
        }

        /**
         * Presenters always get the two BasePresenter fields first, LocalDataSource and
         * ErrorHandlerManager, then their own fields. Both shared values are fetched from their
         * providers on each call.
         */
        private PaymentCategoriesPresenter injectPaymentCategoriesPresenter(PaymentCategoriesPresenter paymentCategoriesPresenter) {
            BasePresenter_MembersInjector.injectLocalDataSource(paymentCategoriesPresenter, providesLocalDataSourceProvider.get());
            BasePresenter_MembersInjector.injectErrorHandlerManager(paymentCategoriesPresenter, provideNetworkErrorHandlerProvider.get());
            PaymentCategoriesPresenter_MembersInjector.injectPaymentUseCase(paymentCategoriesPresenter, paymentUseCase());
            PaymentCategoriesPresenter_MembersInjector.injectPrefs(paymentCategoriesPresenter, prefs());
            PaymentCategoriesPresenter_MembersInjector.injectSchedulerProvider(paymentCategoriesPresenter, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
            // FileUtils comes from a provider field, unlike the utilities obtained through
            // UtilModule factory calls. So its instance is decided by how that provider was built.
            PaymentCategoriesPresenter_MembersInjector.injectFileUtils(paymentCategoriesPresenter, provideFileUtilsProvider.get());
            return paymentCategoriesPresenter;
        }

        private BranchesPresenter injectBranchesPresenter(BranchesPresenter branchesPresenter) {
            BasePresenter_MembersInjector.injectLocalDataSource(branchesPresenter, providesLocalDataSourceProvider.get());
            BasePresenter_MembersInjector.injectErrorHandlerManager(branchesPresenter, provideNetworkErrorHandlerProvider.get());
            BranchesPresenter_MembersInjector.injectInfoUseCase(branchesPresenter, infoUseCase());
            BranchesPresenter_MembersInjector.injectSchedulerProvider(branchesPresenter, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
            return branchesPresenter;
        }

        /**
         * The bottom navigation, like the button, gets only UI utilities, which are resources,
         * images and typefaces.
         */
        private IpakBottomNavigation injectIpakBottomNavigation(IpakBottomNavigation ipakBottomNavigation) {
            IpakBottomNavigation_MembersInjector.injectResUtil(ipakBottomNavigation, resUtil());
            IpakBottomNavigation_MembersInjector.injectImageUtil(ipakBottomNavigation, imageUtil());
            IpakBottomNavigation_MembersInjector.injectTypefaceUtil(ipakBottomNavigation, typefaceUtil());
            return ipakBottomNavigation;
        }

        /**
         * LoansPresenter gets the same two base fields as the other presenters, plus a common use
         * case and a scheduler provider.
         */
        private LoansPresenter injectLoansPresenter(LoansPresenter loansPresenter) {
            BasePresenter_MembersInjector.injectLocalDataSource(loansPresenter, providesLocalDataSourceProvider.get());
            BasePresenter_MembersInjector.injectErrorHandlerManager(loansPresenter, provideNetworkErrorHandlerProvider.get());
            LoansPresenter_MembersInjector.injectCommonUseCase(loansPresenter, commonUseCase());
            LoansPresenter_MembersInjector.injectSchedulerProvider(loansPresenter, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
            return loansPresenter;
        }

        /**
         * Only IpakStatement's own injector is called, so this method sets no BaseCustomView
         * fields even though that view base type has its own injection method.
         */
        private IpakStatement injectIpakStatement(IpakStatement ipakStatement) {
            IpakStatement_MembersInjector.injectHistoryUseCase(ipakStatement, historyUseCase());
            IpakStatement_MembersInjector.injectCardsUseCase(ipakStatement, cardsUseCase());
            IpakStatement_MembersInjector.injectLoansUseCase(ipakStatement, loansUseCase());
            IpakStatement_MembersInjector.injectAccountsUseCase(ipakStatement, accountsUseCase());
            IpakStatement_MembersInjector.injectVisaUseCase(ipakStatement, visaUseCase());
            IpakStatement_MembersInjector.injectDepositUseCase(ipakStatement, depositsUseCase());
            IpakStatement_MembersInjector.injectSchedulerProvider(ipakStatement, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
            IpakStatement_MembersInjector.injectDateTimeUtil(ipakStatement, dateTimeUtil());
            IpakStatement_MembersInjector.injectResUtil(ipakStatement, resUtil());
            IpakStatement_MembersInjector.injectTextUtil(ipakStatement, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
            IpakStatement_MembersInjector.injectEmojiUtil(ipakStatement, UtilModule_ProvideEmojiUtilFactory.provideEmojiUtil(utilModule));
            IpakStatement_MembersInjector.injectPrefs(ipakStatement, prefs());
            IpakStatement_MembersInjector.injectCommonUseCase(ipakStatement, commonUseCase());
            // The PDF history use case is the only statement dependency that comes from an Impl
            // method rather than a plain use-case method.
            IpakStatement_MembersInjector.injectGetHistoryListAsPdfUseCase(ipakStatement, getHistoryListAsPdfUseCaseImpl());
            // The error handler is set last, after all use cases and utilities, and comes from the
            // same provider the presenters use.
            IpakStatement_MembersInjector.injectErrorHandlerManager(ipakStatement, provideNetworkErrorHandlerProvider.get());
            return ipakStatement;
        }

        /**
         * IpakSelector is the only custom view here besides IpakStatement that receives a use case
         * and an error handler. That lets it load data itself.
         */
        private IpakSelector injectIpakSelector(IpakSelector ipakSelector) {
            IpakSelector_MembersInjector.injectSchedulerProvider(ipakSelector, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
            IpakSelector_MembersInjector.injectCommonUseCase(ipakSelector, commonUseCase());
            IpakSelector_MembersInjector.injectErrorHandlerManager(ipakSelector, provideNetworkErrorHandlerProvider.get());
            return ipakSelector;
        }

        /**
         * ChatsPresenter adds a ResUtil after the base presenter fields and its scheduler.
         */
        private ChatsPresenter injectChatsPresenter(ChatsPresenter chatsPresenter) {
            BasePresenter_MembersInjector.injectLocalDataSource(chatsPresenter, providesLocalDataSourceProvider.get());
            BasePresenter_MembersInjector.injectErrorHandlerManager(chatsPresenter, provideNetworkErrorHandlerProvider.get());
            ChatsPresenter_MembersInjector.injectCommunicationUseCase(chatsPresenter, communicationUseCase());
            ChatsPresenter_MembersInjector.injectSchedulerProvider(chatsPresenter, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
            ChatsPresenter_MembersInjector.injectResUtil(chatsPresenter, resUtil());
            return chatsPresenter;
        }

        /**
         * ExchangeRatePresenter gets prefs and a finance util in addition to the base presenter
         * fields. The finance util is obtained from UtilModule on each call.
         */
        private ExchangeRatePresenter injectExchangeRatePresenter(ExchangeRatePresenter exchangeRatePresenter) {
            BasePresenter_MembersInjector.injectLocalDataSource(exchangeRatePresenter, providesLocalDataSourceProvider.get());
            BasePresenter_MembersInjector.injectErrorHandlerManager(exchangeRatePresenter, provideNetworkErrorHandlerProvider.get());
            ExchangeRatePresenter_MembersInjector.injectInfoUseCase(exchangeRatePresenter, infoUseCase());
            ExchangeRatePresenter_MembersInjector.injectPrefs(exchangeRatePresenter, prefs());
            ExchangeRatePresenter_MembersInjector.injectSchedulerProvider(exchangeRatePresenter, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
            ExchangeRatePresenter_MembersInjector.injectResUtil(exchangeRatePresenter, resUtil());
            ExchangeRatePresenter_MembersInjector.injectFinanceUtil(exchangeRatePresenter, UtilModule_ProvidesFinanceUtilFactory.providesFinanceUtil(utilModule));
            return exchangeRatePresenter;
        }

        /**
         * IpakSwitch needs only ResUtil, which makes it the smallest injection target in this
         * component.
         */
        private IpakSwitch injectIpakSwitch(IpakSwitch ipakSwitch) {
            IpakSwitch_MembersInjector.injectResUtil(ipakSwitch, resUtil());
            return ipakSwitch;
        }
    }
}
