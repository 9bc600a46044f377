package com.dravilor.mobile.di;

import com.dravilor.antifraud.api.AntifraudManager;
import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BaseActivity_MembersInjector;
import com.dravilor.mobile.base.BaseFragment_MembersInjector;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.base.BaseRecyclerAdapter_MembersInjector;
import com.dravilor.mobile.di.module.AppModule;
import com.dravilor.mobile.di.module.AppModule_ProvideSchedulerProviderFactory;
import com.dravilor.mobile.di.module.UtilModule;
import com.dravilor.mobile.di.module.UtilModule_ProvideCardsHelperFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideEncoderUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideLoanCalculatorFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideTextUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideValidatorFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvidesFinanceUtilFactory;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.screen.account.order.OrderAccountActivity;
import com.dravilor.mobile.screen.account.order.OrderAccountActivityPresenter;
import com.dravilor.mobile.screen.account.order.page.OrderAccountScreen;
import com.dravilor.mobile.screen.account.order.page.OrderAccountScreenPresenter;
import com.dravilor.mobile.screen.account.order.page.OrderAccountScreenPresenter_MembersInjector;
import com.dravilor.mobile.screen.auth.changephone.ChangePhonePresenter;
import com.dravilor.mobile.screen.auth.changephone.ChangePhonePresenter_MembersInjector;
import com.dravilor.mobile.screen.card.identification.IdentificationPresenter;
import com.dravilor.mobile.screen.card.identification.IdentificationPresenter_MembersInjector;
import com.dravilor.mobile.screen.card.ordercard.carddesign.CardDesignActivity;
import com.dravilor.mobile.screen.card.ordercard.carddesign.CardDesignActivity_MembersInjector;
import com.dravilor.mobile.screen.card.ordercard.carddesign.CardDesignPresenter;
import com.dravilor.mobile.screen.card.ordercard.carddesign.CardDesignPresenter_MembersInjector;
import com.dravilor.mobile.screen.card.ordercard.carddesign.carddesignconfirm.CardDesignConfirmActivity;
import com.dravilor.mobile.screen.card.ordercard.carddesign.carddesignconfirm.CardDesignConfirmActivity_MembersInjector;
import com.dravilor.mobile.screen.card.ordercard.carddesign.carddesignconfirm.CardDesignConfirmPresenter;
import com.dravilor.mobile.screen.card.ordercard.carddesign.carddesignconfirm.CardDesignConfirmPresenter_MembersInjector;
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.sensor.BalanceHiderSensor;
import com.dravilor.mobile.screen.transfer.fundraising.details.FundraisingDetailsPresenter;
import com.dravilor.mobile.screen.transfer.fundraising.details.FundraisingDetailsPresenter_MembersInjector;
import com.dravilor.mobile.screen.vehicle.VehiclesPresenter;
import com.dravilor.mobile.screen.vehicle.VehiclesPresenter_MembersInjector;
import com.dravilor.mobile.screen.vehicle.add.AddVehiclePresenter;
import com.dravilor.mobile.screen.vehicle.add.AddVehiclePresenter_MembersInjector;
import com.dravilor.mobile.view.cardorderdetails.IpakCardOrderDetails;
import com.dravilor.mobile.view.cardorderdetails.IpakCardOrderDetails_MembersInjector;
import com.dravilor.mobile.view.cardtokens.CardTokensAdapter;
import com.dravilor.sessionmanager.api.SessionManager;
import dagger.internal.Provider;

public final class DaggerAppComponent {
  /**
   * Fills the injectable fields of screens, presenters, views and adapters that are created
   * outside this component. Each inject method writes into the instance it is given and returns
   * that same instance, so a caller can inject and use the object in one expression.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * These providers are not final, so they must be assigned before any inject method runs, or
     * get() throws a NullPointerException. get() is called again on every injection, so whether
     * two targets share one object depends on how the binding behind the provider is scoped.
     */
    private Provider<AntifraudManager> bindAntifraudManagerProvider;
    private Provider<BalanceHiderSensor> bindBalanceHiderSensorProvider;
    private Provider<SessionManager> bindSessionManagerProvider;
    private Provider<ErrorHandlerManager> provideNetworkErrorHandlerProvider;
    private Provider<LocalDataSource> providesLocalDataSourceProvider;
    /**
     * The modules are fixed for the component's lifetime. The static factory calls below invoke
     * the module method on every injection, and nothing here caches the result.
     */
    private final AppModule appModule;
    private final UtilModule utilModule;

    /**
     * This view has no base injector, so only its own six members are set.
     */
    private IpakCardOrderDetails injectIpakCardOrderDetails(IpakCardOrderDetails instance) {
      IpakCardOrderDetails_MembersInjector.injectImageUtil(instance, imageUtil());
      IpakCardOrderDetails_MembersInjector.injectResUtil(instance, resUtil());
      // The text util and loan calculator come straight from UtilModule on each call. Two views
      // share one object only if the module method hands back the same one.
      IpakCardOrderDetails_MembersInjector.injectMTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      IpakCardOrderDetails_MembersInjector.injectLoanCalculator(instance, UtilModule_ProvideLoanCalculatorFactory.provideLoanCalculator(utilModule));
      IpakCardOrderDetails_MembersInjector.injectPrefs(instance, prefs());
      IpakCardOrderDetails_MembersInjector.injectTermsUtil(instance, termsUtil());
      return instance;
    }

    /**
     * Presenters always get the two BasePresenter members first and then their own, following the
     * class hierarchy from supertype to subtype. New presenter methods should keep that order.
     */
    private CardDesignPresenter injectCardDesignPresenter(CardDesignPresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      CardDesignPresenter_MembersInjector.injectApplicationUseCase(instance, applicationUseCase());
      CardDesignPresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      return instance;
    }

    /**
     * Activities receive the full BaseActivity set of fourteen members before their own. The same
     * fourteen calls are repeated in every activity method, so a new BaseActivity member has to be
     * added to each of them.
     */
    private CardDesignActivity injectCardDesignActivity(CardDesignActivity instance) {
      BaseActivity_MembersInjector.injectPrefs(instance, prefs());
      BaseActivity_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseActivity_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseActivity_MembersInjector.injectReviewManager(instance, reviewManager());
      BaseActivity_MembersInjector.injectEncodeUtil(instance, UtilModule_ProvideEncoderUtilFactory.provideEncoderUtil(utilModule));
      BaseActivity_MembersInjector.injectCheckSecureDeviceUseCase(instance, checkSecureDeviceUseCaseImpl());
      // The balance sensor, antifraud manager and session manager come from providers, while the
      // locale manager, emulator detector and similar helpers come from component methods. Sharing
      // therefore differs per member.
      BaseActivity_MembersInjector.injectBalanceHiderSensor(instance, bindBalanceHiderSensorProvider.get());
      BaseActivity_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseActivity_MembersInjector.injectIpakEmulatorDetector(instance, ipakEmulatorDetectorImpl());
      BaseActivity_MembersInjector.injectSoftIdentificationFeatureApi(instance, softIdentificationFeatureApi());
      BaseActivity_MembersInjector.injectAntiFraudManager(instance, bindAntifraudManagerProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      // These are CardDesignActivity's own members, set only after every base member.
      CardDesignActivity_MembersInjector.injectImageUtil(instance, imageUtil());
      CardDesignActivity_MembersInjector.injectMDimenUtil(instance, dimenUtil());
      CardDesignActivity_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      CardDesignActivity_MembersInjector.injectPermissionChecker(instance, myPermissionChecker());
      CardDesignActivity_MembersInjector.injectFileUtil(instance, fileUtil());
      return instance;
    }

    /**
     * This presenter gets the same base pair and use case as CardDesignPresenter, plus the terms
     * util and prefs.
     */
    private CardDesignConfirmPresenter injectCardDesignConfirmPresenter(
        CardDesignConfirmPresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      CardDesignConfirmPresenter_MembersInjector.injectApplicationUseCase(instance, applicationUseCase());
      CardDesignConfirmPresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      CardDesignConfirmPresenter_MembersInjector.injectTermsUtil(instance, termsUtil());
      CardDesignConfirmPresenter_MembersInjector.injectPrefs(instance, prefs());
      return instance;
    }

    /**
     * This uses the same base set as CardDesignActivity, but only the image and text utils are its
     * own members.
     */
    private CardDesignConfirmActivity injectCardDesignConfirmActivity(
        CardDesignConfirmActivity instance) {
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
      CardDesignConfirmActivity_MembersInjector.injectImageUtil(instance, imageUtil());
      CardDesignConfirmActivity_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      return instance;
    }

    /**
     * The date-time util comes through a component method, while the text util elsewhere goes
     * directly through UtilModule.
     */
    private VehiclesPresenter injectVehiclesPresenter(VehiclesPresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      VehiclesPresenter_MembersInjector.injectVehicleUseCase(instance, vehicleUseCase());
      VehiclesPresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      VehiclesPresenter_MembersInjector.injectDateTimeUtil(instance, dateTimeUtil());
      return instance;
    }

    /**
     * This presenter shares the vehicle use case accessor with VehiclesPresenter, but takes text
     * and analytics helpers instead of a date-time util.
     */
    private AddVehiclePresenter injectAddVehiclePresenter(AddVehiclePresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      AddVehiclePresenter_MembersInjector.injectVehicleUseCase(instance, vehicleUseCase());
      AddVehiclePresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      AddVehiclePresenter_MembersInjector.injectTextUtils(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      AddVehiclePresenter_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      return instance;
    }

    private FundraisingDetailsPresenter injectFundraisingDetailsPresenter(
        FundraisingDetailsPresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      FundraisingDetailsPresenter_MembersInjector.injectTransferUseCase(instance, transferUseCase());
      FundraisingDetailsPresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      return instance;
    }

    /**
     * The antifraud manager here comes from the same provider that activities use. Whether they
     * share one instance follows that provider's scope.
     */
    private ChangePhonePresenter injectChangePhonePresenter(ChangePhonePresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      ChangePhonePresenter_MembersInjector.injectPrefs(instance, prefs());
      ChangePhonePresenter_MembersInjector.injectValidator(instance, UtilModule_ProvideValidatorFactory.provideValidator(utilModule));
      ChangePhonePresenter_MembersInjector.injectAuthUseCase(instance, authUseCase());
      ChangePhonePresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      ChangePhonePresenter_MembersInjector.injectAntifraudManager(instance, bindAntifraudManagerProvider.get());
      return instance;
    }

    /**
     * The adapter gets fourteen BaseRecyclerAdapter members and none of its own. Unlike screens,
     * it receives no error handler, scheduler provider or session manager.
     */
    private CardTokensAdapter injectCardTokensAdapter(CardTokensAdapter instance) {
      BaseRecyclerAdapter_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      BaseRecyclerAdapter_MembersInjector.injectDateTimeUtil(instance, dateTimeUtil());
      BaseRecyclerAdapter_MembersInjector.injectResUtil(instance, resUtil());
      BaseRecyclerAdapter_MembersInjector.injectToaster(instance, toaster());
      BaseRecyclerAdapter_MembersInjector.injectDimenUtil(instance, dimenUtil());
      BaseRecyclerAdapter_MembersInjector.injectTypefaceUtil(instance, typefaceUtil());
      BaseRecyclerAdapter_MembersInjector.injectFinanceUtil(instance, UtilModule_ProvidesFinanceUtilFactory.providesFinanceUtil(utilModule));
      BaseRecyclerAdapter_MembersInjector.injectImageUtil(instance, imageUtil());
      BaseRecyclerAdapter_MembersInjector.injectClipboardUtil(instance, clipboardUtil());
      BaseRecyclerAdapter_MembersInjector.injectColorUtil(instance, colorUtil());
      BaseRecyclerAdapter_MembersInjector.injectPrefs(instance, prefs());
      // This is the same LocalDataSource provider that presenters and fragments use.
      BaseRecyclerAdapter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseRecyclerAdapter_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseRecyclerAdapter_MembersInjector.injectCardsHelper(instance, UtilModule_ProvideCardsHelperFactory.provideCardsHelper(utilModule));
      return instance;
    }

    private IdentificationPresenter injectIdentificationPresenter(IdentificationPresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      IdentificationPresenter_MembersInjector.injectApplicationUseCase(instance, applicationUseCase());
      IdentificationPresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      return instance;
    }

    /**
     * The fragment base set has eight members, fewer than an activity's fourteen. It gets no
     * review manager, encoder, secure device check, balance sensor, emulator detector, soft
     * identification API or antifraud manager. The error handler comes after the locale manager
     * here, not second as in activities.
     */
    private OrderAccountScreen injectOrderAccountScreen(OrderAccountScreen instance) {
      BaseFragment_MembersInjector.injectPrefs(instance, prefs());
      BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      return instance;
    }

    /**
     * After the base pair, this presenter gets two use cases, the account order one and the main
     * one, then the resource, scheduler and prefs helpers.
     */
    private OrderAccountScreenPresenter injectOrderAccountScreenPresenter(
        OrderAccountScreenPresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      OrderAccountScreenPresenter_MembersInjector.injectUseCase(instance, accountOrderUseCase());
      OrderAccountScreenPresenter_MembersInjector.injectMainUseCase(instance, mainUseCase());
      OrderAccountScreenPresenter_MembersInjector.injectResUtil(instance, resUtil());
      OrderAccountScreenPresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      OrderAccountScreenPresenter_MembersInjector.injectPrefs(instance, prefs());
      return instance;
    }

    /**
     * Only the fourteen BaseActivity members are set. This activity has no members of its own
     * filled by this component.
     */
    private OrderAccountActivity injectOrderAccountActivity(OrderAccountActivity instance) {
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
     * Only the BasePresenter pair is filled, so anything else this presenter needs must come from
     * somewhere other than this component.
     */
    private OrderAccountActivityPresenter injectOrderAccountActivityPresenter(
        OrderAccountActivityPresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      return instance;
    }
  }
}
