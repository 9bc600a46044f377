package com.dravilor.mobile.di;

import com.dravilor.antifraud.api.AntifraudManager;
import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BaseActivity_MembersInjector;
import com.dravilor.mobile.base.BaseFragment_MembersInjector;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.di.module.AppModule;
import com.dravilor.mobile.di.module.AppModule_ProvideSchedulerProviderFactory;
import com.dravilor.mobile.di.module.UtilModule;
import com.dravilor.mobile.di.module.UtilModule_ProvideCardsHelperFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideEncoderUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideMaskUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideTextUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideValidatorFactory;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.domain.usecase.cards.usecase.HomeBalanceManager;
import com.dravilor.mobile.screen.card.add.AddCardsActivity;
import com.dravilor.mobile.screen.card.add.AddCardsActivity_MembersInjector;
import com.dravilor.mobile.screen.card.addCard2.AddCardsPresenter;
import com.dravilor.mobile.screen.card.addCard2.AddCardsPresenter_MembersInjector;
import com.dravilor.mobile.screen.mvvm.cashbyqr.CashByQrActivity;
import com.dravilor.mobile.screen.mvvm.cashbyqr.CashByQrActivity_MembersInjector;
import com.dravilor.mobile.screen.mvvm.cashbyqr.base.CashByQrBaseFragment;
import com.dravilor.mobile.screen.mvvm.cashbyqr.base.CashByQrBaseFragment_MembersInjector;
import com.dravilor.mobile.screen.mvvm.cashbyqr.cashbyqr.CashByQrFragment;
import com.dravilor.mobile.screen.mvvm.cashbyqr.cashbyqr.CashByQrFragment_MembersInjector;
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.sensor.BalanceHiderSensor;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.base.InternationalPaymentsBaseFragment_MembersInjector;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.filter.FilterFragment;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.filter.FilterFragment_MembersInjector;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.refund.RefundFragment;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.refund.RefundFragment_MembersInjector;
import com.dravilor.mobile.screen.pushnotifications.PushActivity;
import com.dravilor.mobile.screen.pushnotifications.PushActivity_MembersInjector;
import com.dravilor.mobile.screen.pushnotifications.fragment.PushFragment;
import com.dravilor.mobile.screen.pushnotifications.fragment.PushFragment_MembersInjector;
import com.dravilor.mobile.screen.pushnotifications.fragment.PushPresenter;
import com.dravilor.mobile.screen.pushnotifications.fragment.PushPresenter_MembersInjector;
import com.dravilor.mobile.util.ViewModelFactory;
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCard;
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardBlock;
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardBlock_MembersInjector;
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCard_MembersInjector;
import com.dravilor.mobile.view.input.IpakInput2;
import com.dravilor.mobile.view.input.IpakInput2_MembersInjector;
import com.dravilor.mobile.view.input.IpakPhoneFormatter;
import com.dravilor.mobile.view.input.IpakPhoneFormatter_MembersInjector;
import com.dravilor.permissions.api.PermissionManager;
import com.dravilor.sessionmanager.api.SessionManager;
import dagger.internal.Provider;

public final class DaggerAppComponent {

  /**
   * Holds the single implementation of AppComponent. Every inject method below writes dependencies
   * into an object that was already created by someone else, then returns that same object so a
   * caller can use the result directly.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Modules are final and used on every injection. Module-backed values such as the scheduler
     * provider and the util helpers are obtained by calling the module method each time, so they
     * are shared only if the module itself returns the same object.
     */
    private final AppModule appModule;

    private final UtilModule utilModule;

    /**
     * These Provider fields are not final and have no value at declaration. They must all be
     * assigned before any inject method runs, because each one is dereferenced with get() and
     * would throw NullPointerException while still null.
     */
    private Provider<SessionManager> bindSessionManagerProvider;

    private Provider<LocalDataSource> providesLocalDataSourceProvider;

    private Provider<ErrorHandlerManager> provideNetworkErrorHandlerProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<HomeBalanceManager> provideHomeBalanceManagerProvider;

    private Provider<AntifraudManager> bindAntifraudManagerProvider;

    private Provider<BalanceHiderSensor> bindBalanceHiderSensorProvider;

    private Provider<PermissionManager> providePermissionsManagerProvider;

    /**
     * Fills the eight BaseFragment fields, then the view-model factory from the
     * international-payments base, then RefundFragment's own text util. Until this runs, those
     * reference fields are still null, so the fragment must not read them before injection.
     */
    private RefundFragment injectRefundFragment(RefundFragment instance) {
      BaseFragment_MembersInjector.injectPrefs(instance, prefs());
      BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      // viewModelFactoryProvider is read once per injection. Fragments share one factory only if
      // that provider returns the same instance on every call.
      InternationalPaymentsBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      RefundFragment_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      return instance;
    }

    /**
     * IpakMiniCard gets just a resource util and a dimension util, with no session, locale or
     * error-handling objects. Code in the view that needs those cannot expect them from here.
     */
    private IpakMiniCard injectIpakMiniCard(IpakMiniCard instance) {
      IpakMiniCard_MembersInjector.injectResUtil(instance, resUtil());
      IpakMiniCard_MembersInjector.injectDimenUtil(instance, dimenUtil());
      return instance;
    }

    /**
     * The card data source comes from userCardsLocalDataSourceImpl(), not from
     * providesLocalDataSourceProvider. These are two different bindings.
     */
    private IpakMiniCardBlock injectIpakMiniCardBlock(IpakMiniCardBlock instance) {
      IpakMiniCardBlock_MembersInjector.injectCardsLocalDataSource(instance, userCardsLocalDataSourceImpl());
      IpakMiniCardBlock_MembersInjector.injectCardsHelper(instance, UtilModule_ProvideCardsHelperFactory.provideCardsHelper(utilModule));
      IpakMiniCardBlock_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      return instance;
    }

    /**
     * Covers only the two fields declared on IpakPhoneFormatter.
     */
    private IpakPhoneFormatter injectIpakPhoneFormatter(IpakPhoneFormatter instance) {
      IpakPhoneFormatter_MembersInjector.injectImageUtil(instance, imageUtil());
      IpakPhoneFormatter_MembersInjector.injectValidatorUtil(instance, UtilModule_ProvideValidatorFactory.provideValidator(utilModule));
      return instance;
    }

    /**
     * Follows the same base-fragment sequence as injectRefundFragment, followed by the
     * FilterFragment date/time and resource utilities. Any change to the BaseFragment field set
     * must be mirrored in every fragment method in this class.
     */
    private FilterFragment injectFilterFragment(FilterFragment instance) {
      BaseFragment_MembersInjector.injectPrefs(instance, prefs());
      BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      InternationalPaymentsBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      FilterFragment_MembersInjector.injectDateTimeUtil(instance, dateTimeUtil());
      FilterFragment_MembersInjector.injectResUtil(instance, resUtil());
      return instance;
    }

    /**
     * Base-activity fields come first, then the fields declared for AddCardsActivity. The same
     * fourteen BaseActivity calls are repeated in every activity inject method here. A field added
     * to BaseActivity has to be added to each of them, or that activity keeps it null.
     */
    private AddCardsActivity injectAddCardsActivity(AddCardsActivity instance) {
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
      AddCardsActivity_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      // Both this field and the base-class anti-fraud field receive a value from
      // bindAntifraudManagerProvider, through two separate get() calls. They hold the same object
      // only if that provider returns the same instance on every call.
      AddCardsActivity_MembersInjector.injectAntifraudManager(instance, bindAntifraudManagerProvider.get());
      return instance;
    }

    /**
     * Presenters receive only the two BasePresenter fields, not the larger BaseFragment or
     * BaseActivity set. Everything else the presenter uses must be listed explicitly after them.
     */
    private AddCardsPresenter injectAddCardsPresenter(AddCardsPresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      AddCardsPresenter_MembersInjector.injectMCardsUseCase(instance, cardsUseCase());
      AddCardsPresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      AddCardsPresenter_MembersInjector.injectDateTimeUtil(instance, dateTimeUtil());
      AddCardsPresenter_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      AddCardsPresenter_MembersInjector.injectPrefs(instance, prefs());
      // This is the only injection in this class that supplies HomeBalanceManager.
      AddCardsPresenter_MembersInjector.injectHomeBalanceManager(instance, provideHomeBalanceManagerProvider.get());
      AddCardsPresenter_MembersInjector.injectResUtil(instance, resUtil());
      AddCardsPresenter_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      AddCardsPresenter_MembersInjector.injectUserConfigUseCase(instance, userConfigUseCaseImpl());
      // The field named repository is filled from userConfigLocalDataSourceImpl(). A replacement
      // must match that type.
      AddCardsPresenter_MembersInjector.injectRepository(instance, userConfigLocalDataSourceImpl());
      return instance;
    }

    /**
     * Of the seven fields, the scheduler provider comes from AppModule, and the text, mask and
     * validator utils come from UtilModule. Resource, image and dimension utils come from helper
     * methods.
     */
    private IpakInput2 injectIpakInput2(IpakInput2 instance) {
      IpakInput2_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      IpakInput2_MembersInjector.injectMaskUtil(instance, UtilModule_ProvideMaskUtilFactory.provideMaskUtil(utilModule));
      IpakInput2_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      IpakInput2_MembersInjector.injectResUtil(instance, resUtil());
      IpakInput2_MembersInjector.injectValidator(instance, UtilModule_ProvideValidatorFactory.provideValidator(utilModule));
      IpakInput2_MembersInjector.injectImageUtil(instance, imageUtil());
      IpakInput2_MembersInjector.injectDimenUtil(instance, dimenUtil());
      return instance;
    }

    /**
     * Uses the full BaseActivity set plus the permission manager, which comes from
     * providePermissionsManagerProvider.
     */
    private PushActivity injectPushActivity(PushActivity instance) {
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
      // This provider is read only here, so no other object in this class shares its result.
      PushActivity_MembersInjector.injectPermissionManager(instance, providePermissionsManagerProvider.get());
      return instance;
    }

    /**
     * Covers the base-fragment set plus three push-screen helpers. There is no view-model factory,
     * unlike the payment and QR fragments.
     */
    private PushFragment injectPushFragment(PushFragment instance) {
      BaseFragment_MembersInjector.injectPrefs(instance, prefs());
      BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      PushFragment_MembersInjector.injectMIntentUtil(instance, intentUtil());
      PushFragment_MembersInjector.injectHistoryStatementUtil(instance, historyStatementUtil());
      PushFragment_MembersInjector.injectDateTimeUtil(instance, dateTimeUtil());
      return instance;
    }

    /**
     * Covers the two BasePresenter fields, the info use case and the scheduler.
     */
    private PushPresenter injectPushPresenter(PushPresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      PushPresenter_MembersInjector.injectInfoUseCase(instance, infoUseCase());
      PushPresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      return instance;
    }

    /**
     * Covers the shared QR fields: the eight BaseFragment values, the view-model factory and the
     * text util.
     */
    private CashByQrBaseFragment injectCashByQrBaseFragment(CashByQrBaseFragment instance) {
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

    /**
     * Covers the full BaseActivity set followed by the view-model factory. The same
     * viewModelFactoryProvider also feeds the QR and payment fragments.
     */
    private CashByQrActivity injectCashByQrActivity(CashByQrActivity instance) {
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
      CashByQrActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Repeats every assignment made in injectCashByQrBaseFragment, then adds the permission
     * checker and image util. This method does not call that one, so the two must be kept in step
     * by hand.
     */
    private CashByQrFragment injectCashByQrFragment(CashByQrFragment instance) {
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
      // The permission checker and the image util come from myPermissionChecker() and
      // glideImageUtil(). They are not drawn from the permission-manager provider or from the
      // imageUtil() used by the input views.
      CashByQrFragment_MembersInjector.injectPermissionChecker(instance, myPermissionChecker());
      CashByQrFragment_MembersInjector.injectImageUtil(instance, glideImageUtil());
      return instance;
    }
  }
}
