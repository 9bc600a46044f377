package com.dravilor.mobile.di;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BaseFragment_MembersInjector;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.di.module.AppModule;
import com.dravilor.mobile.di.module.AppModule_ProvideSchedulerProviderFactory;
import com.dravilor.mobile.di.module.UtilModule;
import com.dravilor.mobile.di.module.UtilModule_ProvideTextUtilFactory;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.domain.usecase.cards.usecase.HomeBalanceManager;
import com.dravilor.mobile.screen.globaltransfers.GlobalTransfersPresenter;
import com.dravilor.mobile.screen.globaltransfers.GlobalTransfersPresenter_MembersInjector;
import com.dravilor.mobile.screen.mvvm.cashbyqr.base.CashByQrBaseFragment_MembersInjector;
import com.dravilor.mobile.screen.mvvm.cashbyqr.calculate.CashByQrCalculateFragment;
import com.dravilor.mobile.screen.mvvm.cashbyqr.calculate.CashByQrCalculateFragment_MembersInjector;
import com.dravilor.mobile.screen.mvvm.cashbyqr.confirm.CashByQrConfirmFragment;
import com.dravilor.mobile.screen.mvvm.cashbyqr.scan.CashByQrScanFragment;
import com.dravilor.mobile.screen.mvvm.cashbyqr.scan.CashByQrScanFragment_MembersInjector;
import com.dravilor.mobile.screen.mvvm.cashbyqr.success.CashByQrSuccessFragment;
import com.dravilor.mobile.screen.mvvm.cashbyqr.success.CashByQrSuccessFragment_MembersInjector;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.base.InternationalPaymentsBaseFragment_MembersInjector;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.western.WesternFragment;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.western.WesternFragment_MembersInjector;
import com.dravilor.mobile.screen.mvvm.westernreceive.collect.WesternUnionCollectFragment;
import com.dravilor.mobile.screen.mvvm.westernreceive.collect.WesternUnionCollectFragment_MembersInjector;
import com.dravilor.mobile.screen.mvvm.westernreceive.history.WesternUnionHistoryFragment;
import com.dravilor.mobile.screen.mvvm.westernreceive.recipient.WesternUnionRecipientInfoFragment;
import com.dravilor.mobile.util.ViewModelFactory;
import com.dravilor.mobile.widget.nfc.NFCWidget;
import com.dravilor.mobile.widget.nfc.NFCWidget_MembersInjector;
import com.dravilor.mobile.widget.rates.RatesWidget;
import com.dravilor.mobile.widget.rates.RatesWidget_MembersInjector;
import com.dravilor.mobile.widget.uzcard.UzcardsWidget;
import com.dravilor.mobile.widget.uzcard.UzcardsWidgetMini;
import com.dravilor.mobile.widget.uzcard.UzcardsWidgetMini_MembersInjector;
import com.dravilor.mobile.widget.uzcard.UzcardsWidget_MembersInjector;
import com.dravilor.mobile.widget.visa.VisasWidget;
import com.dravilor.mobile.widget.visa.VisasWidget_MembersInjector;
import com.dravilor.sessionmanager.api.SessionManager;
import dagger.internal.Provider;

/**
 * Holder for the AppComponent implementation. Screens and widgets created outside the graph are
 * filled in here through member injection, not through constructors.
 */
public final class DaggerAppComponent {

    /**
     * Every injectXxx method sets fields on an instance that already exists and returns that same
     * object. In each method, members declared by a base class are set before the subclass's own
     * members. This follows the javax.inject rule that supertype members are injected before
     * subtype members. When adding a screen, keep its base injector calls first.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * These bindings are read through Provider.get() at injection time. The value is copied
         * into the target's field then, so a later change to the provider does not reach instances
         * that were already injected.
         */
        private Provider<SessionManager> bindSessionManagerProvider;
        private Provider<HomeBalanceManager> provideHomeBalanceManagerProvider;
        private Provider<ErrorHandlerManager> provideNetworkErrorHandlerProvider;
        private Provider<LocalDataSource> providesLocalDataSourceProvider;
        private Provider<ViewModelFactory> viewModelFactoryProvider;
        /**
         * Both modules are kept because the scheduler provider and the text util are not cached in
         * a Provider. Each injection calls the module's factory method again on these instances.
         */
        private final AppModule appModule;
        private final UtilModule utilModule;

        /**
         * This fragment receives a text util twice: once into the CashByQr base field and once
         * into its own field. Each comes from a separate provideTextUtil call, so whether both
         * fields hold the same object depends on UtilModule, not on this method.
         */
        private CashByQrCalculateFragment injectCashByQrCalculateFragment(
                CashByQrCalculateFragment instance) {
            BaseFragment_MembersInjector.injectPrefs(instance, prefs());
            BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
            BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
            // provideSchedulerProvider is called once per injected instance. Any sharing between
            // screens has to come from AppModule itself.
            BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
            BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
            BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
            BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
            BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
            // The view model factory is taken after all BaseFragment members are set. That matches
            // the supertype-first order used in every fragment method here.
            CashByQrBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            CashByQrBaseFragment_MembersInjector.injectMTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
            CashByQrCalculateFragment_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
            return instance;
        }

        /**
         * The confirm screen adds nothing of its own. It only gets the BaseFragment members plus
         * the two CashByQr base members.
         */
        private CashByQrConfirmFragment injectCashByQrConfirmFragment(
                CashByQrConfirmFragment instance) {
            BaseFragment_MembersInjector.injectPrefs(instance, prefs());
            BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
            BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
            BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
            BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
            BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
            BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
            BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
            CashByQrBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            CashByQrBaseFragment_MembersInjector.injectMTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
            return instance;
        }

        private CashByQrSuccessFragment injectCashByQrSuccessFragment(
                CashByQrSuccessFragment instance) {
            BaseFragment_MembersInjector.injectPrefs(instance, prefs());
            BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
            BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
            BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
            BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
            BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
            BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
            BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
            CashByQrBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            CashByQrBaseFragment_MembersInjector.injectMTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
            // The success screen gets its image util from glideImageUtil(). The collect screen
            // further down uses imageUtil(), which is a different method of this component.
            CashByQrSuccessFragment_MembersInjector.injectImageUtil(instance, glideImageUtil());
            return instance;
        }

        private CashByQrScanFragment injectCashByQrScanFragment(CashByQrScanFragment instance) {
            BaseFragment_MembersInjector.injectPrefs(instance, prefs());
            BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
            BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
            BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
            BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
            BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
            BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
            BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
            CashByQrBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            CashByQrBaseFragment_MembersInjector.injectMTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
            // The scan screen is the only CashByQr screen given a permission checker.
            CashByQrScanFragment_MembersInjector.injectPermissionChecker(instance, myPermissionChecker());
            return instance;
        }

        /**
         * The Western screen uses the international payments base injector instead of the CashByQr
         * one. Its text util and res util are set through WesternFragment's own injector.
         */
        private WesternFragment injectWesternFragment(WesternFragment instance) {
            BaseFragment_MembersInjector.injectPrefs(instance, prefs());
            BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
            BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
            BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
            BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
            BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
            BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
            BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
            InternationalPaymentsBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            WesternFragment_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
            WesternFragment_MembersInjector.injectResUtil(instance, resUtil());
            return instance;
        }

        /**
         * A presenter, not a fragment, so the BasePresenter injector is used. Auth use case,
         * analytics, locale and session manager are not set here. Prefs and the scheduler provider
         * are set through this presenter's own injector rather than a base class.
         */
        private GlobalTransfersPresenter injectGlobalTransfersPresenter(
                GlobalTransfersPresenter instance) {
            BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
            BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
            GlobalTransfersPresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
            GlobalTransfersPresenter_MembersInjector.injectMainUseCase(instance, mainUseCase());
            GlobalTransfersPresenter_MembersInjector.injectPrefs(instance, prefs());
            GlobalTransfersPresenter_MembersInjector.injectTermsUtil(instance, termsUtil());
            return instance;
        }

        /**
         * The recipient info screen gets only base members, and so does the history screen below.
         * Anything else these screens need must be reached through the view model factory.
         */
        private WesternUnionRecipientInfoFragment injectWesternUnionRecipientInfoFragment(
                WesternUnionRecipientInfoFragment instance) {
            BaseFragment_MembersInjector.injectPrefs(instance, prefs());
            BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
            BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
            BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
            BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
            BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
            BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
            BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
            InternationalPaymentsBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        private WesternUnionHistoryFragment injectWesternUnionHistoryFragment(
                WesternUnionHistoryFragment instance) {
            BaseFragment_MembersInjector.injectPrefs(instance, prefs());
            BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
            BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
            BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
            BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
            BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
            BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
            BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
            InternationalPaymentsBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            return instance;
        }

        /**
         * The collect screen is the only international payments screen shown here that also gets
         * an image util.
         */
        private WesternUnionCollectFragment injectWesternUnionCollectFragment(
                WesternUnionCollectFragment instance) {
            BaseFragment_MembersInjector.injectPrefs(instance, prefs());
            BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
            BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
            BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
            BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
            BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
            BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
            BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
            InternationalPaymentsBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            WesternUnionCollectFragment_MembersInjector.injectImageUtil(instance, imageUtil());
            return instance;
        }

        /**
         * Widgets have no shared base injector, so every member is set through the widget's own
         * injector. All four balance widgets get the home balance manager, user config, cards,
         * accounts, local data source and session manager. Only the two Uzcards widgets also get
         * the wallets use case.
         */
        private UzcardsWidget injectUzcardsWidget(UzcardsWidget instance) {
            UzcardsWidget_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
            UzcardsWidget_MembersInjector.injectResUtil(instance, resUtil());
            UzcardsWidget_MembersInjector.injectDateTimeUtil(instance, dateTimeUtil());
            // Each widget is given whatever the home balance manager provider returns at injection
            // time, the same provider that feeds the other widgets. Whether they share one object
            // depends on how that provider was built.
            UzcardsWidget_MembersInjector.injectHomeBalanceManager(instance, provideHomeBalanceManagerProvider.get());
            UzcardsWidget_MembersInjector.injectUserconfigUseCase(instance, userConfigUseCaseImpl());
            UzcardsWidget_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
            UzcardsWidget_MembersInjector.injectGetUserCardsUseCase(instance, getUserCardsUseCaseImpl());
            UzcardsWidget_MembersInjector.injectGetUserWalletsUseCase(instance, getUserWalletsUseCaseImpl());
            UzcardsWidget_MembersInjector.injectGetUserAccountsUseCase(instance, getUserAccountsUseCaseImpl());
            UzcardsWidget_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
            return instance;
        }

        /**
         * Unlike the Uzcards widgets, this one is not given the wallets use case.
         */
        private VisasWidget injectVisasWidget(VisasWidget instance) {
            VisasWidget_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
            VisasWidget_MembersInjector.injectResUtil(instance, resUtil());
            VisasWidget_MembersInjector.injectDateTimeUtil(instance, dateTimeUtil());
            VisasWidget_MembersInjector.injectHomeBalanceManager(instance, provideHomeBalanceManagerProvider.get());
            VisasWidget_MembersInjector.injectUserconfigUseCase(instance, userConfigUseCaseImpl());
            VisasWidget_MembersInjector.injectGetUserCardsUseCase(instance, getUserCardsUseCaseImpl());
            VisasWidget_MembersInjector.injectGetUserAccountsUseCase(instance, getUserAccountsUseCaseImpl());
            VisasWidget_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
            VisasWidget_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
            return instance;
        }

        private UzcardsWidgetMini injectUzcardsWidgetMini(UzcardsWidgetMini instance) {
            UzcardsWidgetMini_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
            UzcardsWidgetMini_MembersInjector.injectResUtil(instance, resUtil());
            UzcardsWidgetMini_MembersInjector.injectDateTimeUtil(instance, dateTimeUtil());
            UzcardsWidgetMini_MembersInjector.injectHomeBalanceManager(instance, provideHomeBalanceManagerProvider.get());
            UzcardsWidgetMini_MembersInjector.injectUserconfigUseCase(instance, userConfigUseCaseImpl());
            UzcardsWidgetMini_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
            UzcardsWidgetMini_MembersInjector.injectGetUserCardsUseCase(instance, getUserCardsUseCaseImpl());
            UzcardsWidgetMini_MembersInjector.injectGetUserWalletsUseCase(instance, getUserWalletsUseCaseImpl());
            UzcardsWidgetMini_MembersInjector.injectGetUserAccountsUseCase(instance, getUserAccountsUseCaseImpl());
            UzcardsWidgetMini_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
            return instance;
        }

        /**
         * The rates widget is the only widget given the info use case. Otherwise it receives the
         * same set as the Visa widget.
         */
        private RatesWidget injectRatesWidget(RatesWidget instance) {
            RatesWidget_MembersInjector.injectInfoUseCase(instance, infoUseCase());
            RatesWidget_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
            RatesWidget_MembersInjector.injectResUtil(instance, resUtil());
            RatesWidget_MembersInjector.injectDateTimeUtil(instance, dateTimeUtil());
            RatesWidget_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
            RatesWidget_MembersInjector.injectHomeBalanceManager(instance, provideHomeBalanceManagerProvider.get());
            RatesWidget_MembersInjector.injectUserconfigUseCase(instance, userConfigUseCaseImpl());
            RatesWidget_MembersInjector.injectGetUserCardsUseCase(instance, getUserCardsUseCaseImpl());
            RatesWidget_MembersInjector.injectGetUserAccountsUseCase(instance, getUserAccountsUseCaseImpl());
            RatesWidget_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
            return instance;
        }

        /**
         * The NFC widget is given only prefs and the res util. It receives no session manager,
         * local data source or use cases.
         */
        private NFCWidget injectNFCWidget(NFCWidget instance) {
            NFCWidget_MembersInjector.injectPrefs(instance, prefs());
            NFCWidget_MembersInjector.injectResUtil(instance, resUtil());
            return instance;
        }

    }
}
