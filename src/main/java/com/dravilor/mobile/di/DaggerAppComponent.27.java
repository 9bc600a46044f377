package com.dravilor.mobile.di;

import com.dravilor.antifraud.api.AntifraudManager;
import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BaseActivity_MembersInjector;
import com.dravilor.mobile.base.BaseFragment_MembersInjector;
import com.dravilor.mobile.di.module.AppModule;
import com.dravilor.mobile.di.module.AppModule_ProvideSchedulerProviderFactory;
import com.dravilor.mobile.di.module.UtilModule;
import com.dravilor.mobile.di.module.UtilModule_ProvideCardsHelperFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideEncoderUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideTextUtilFactory;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.navigation.ChangePhoneFeatureStarterImpl;
import com.dravilor.mobile.screen.confirmation.ConfirmationActivityNew;
import com.dravilor.mobile.screen.confirmation.ConfirmationActivityNew_MembersInjector;
import com.dravilor.mobile.screen.exchange.exchange.ExchangeFragment;
import com.dravilor.mobile.screen.exchange.exchange.ExchangeFragment_MembersInjector;
import com.dravilor.mobile.screen.exchange.notidentified.NotIdentifiedFragment;
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.sensor.BalanceHiderSensor;
import com.dravilor.mobile.screen.mvvm.myid.base.MyIdBaseFragment;
import com.dravilor.mobile.screen.mvvm.myid.base.MyIdBaseFragment_MembersInjector;
import com.dravilor.mobile.screen.mvvm.myid.passportdata.PassportDataFragment;
import com.dravilor.mobile.screen.mvvm.myid.passportdata.PassportDataFragment_MembersInjector;
import com.dravilor.mobile.screen.mvvm.myid.profile.ProfileFragment;
import com.dravilor.mobile.screen.mvvm.myid.profile.ProfileFragment_MembersInjector;
import com.dravilor.mobile.screen.mvvm.myid.steps.StepsFragment;
import com.dravilor.mobile.screen.mvvm.myid.steps.StepsFragment_MembersInjector;
import com.dravilor.mobile.screen.mvvm.myid.success.MyIdSuccessFragment;
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.base.VisaDirectBaseFragment_MembersInjector;
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.calculate.VisaDirectCalculateFragment;
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.confirm.VisaDirectConfirmTransferFragment;
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.confirm.VisaDirectConfirmTransferFragment_MembersInjector;
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobyphone.VisaAliasRecipientInfoFragment;
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobyphone.VisaAliasRecipientInfoFragment_MembersInjector;
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.transfer.VisaDirectTransferDetailsFragment;
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.transfer.VisaDirectTransferDetailsFragment_MembersInjector;
import com.dravilor.mobile.screen.transfer.transferme.TransferMeFragment;
import com.dravilor.mobile.screen.transfer.transferme.TransferMeFragment_MembersInjector;
import com.dravilor.mobile.util.ViewModelFactory;
import com.dravilor.mobile.view.card.swapping.CardBlockBig;
import com.dravilor.mobile.view.card.swapping.CardBlockBig_MembersInjector;
import com.dravilor.mobile.view.card.swapping.SwappingCardBlock;
import com.dravilor.mobile.view.card.swapping.SwappingCardBlock_MembersInjector;
import com.dravilor.mobile.view.myid.MyIdStepStatusView;
import com.dravilor.mobile.view.myid.MyIdStepStatusView_MembersInjector;
import com.dravilor.sessionmanager.api.SessionManager;
import dagger.internal.Provider;

/**
 * Only the nested component class holds state. The outer class has no fields.
 */
public final class DaggerAppComponent {
  /**
   * Fills the members of screens and views. Each inject method writes into the object it receives
   * and returns that same object, so a caller may use the result or ignore it.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * These provider fields are not final. Every inject method below calls get() on some of them,
     * so all six must be assigned before the first injection, or that call throws a
     * NullPointerException.
     */
    private Provider<AntifraudManager> bindAntifraudManagerProvider;

    private Provider<BalanceHiderSensor> bindBalanceHiderSensorProvider;

    private Provider<SessionManager> bindSessionManagerProvider;

    private Provider<ErrorHandlerManager> provideNetworkErrorHandlerProvider;

    private Provider<LocalDataSource> providesLocalDataSourceProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * These modules are final, so each is set once when the component is built. The module factory
     * calls below pass them in on every injection and keep nothing they return.
     */
    private final AppModule appModule;

    private final UtilModule utilModule;

    private VisaDirectCalculateFragment injectVisaDirectCalculateFragment(
        VisaDirectCalculateFragment instance) {
      // Members go in from the top of the hierarchy down: first BaseFragment's, then
      // VisaDirectBaseFragment's, then the screen's own. Keep this order when adding members, so
      // every base member is already set before any subclass member is written.
      BaseFragment_MembersInjector.injectPrefs(instance, prefs());
      BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
      // The scheduler provider is not held in a field. Each injection calls the AppModule method
      // again, so whether screens share one scheduler provider depends on AppModule alone.
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      // Passing this screen to VisaDirectBaseFragment's injector only compiles because the screen
      // extends that base as well as BaseFragment.
      VisaDirectBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private VisaDirectTransferDetailsFragment injectVisaDirectTransferDetailsFragment(
        VisaDirectTransferDetailsFragment instance) {
      BaseFragment_MembersInjector.injectPrefs(instance, prefs());
      BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      VisaDirectBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // This is the only Visa Direct screen that takes a date-time helper on top of the shared
      // set. PassportDataFragment takes one from the same dateTimeUtil() method.
      VisaDirectTransferDetailsFragment_MembersInjector.injectDateTimeUtil(instance, dateTimeUtil());
      return instance;
    }

    private VisaDirectConfirmTransferFragment injectVisaDirectConfirmTransferFragment(
        VisaDirectConfirmTransferFragment instance) {
      BaseFragment_MembersInjector.injectPrefs(instance, prefs());
      BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      VisaDirectBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // The text helper is requested from UtilModule again on each injection, the same way
      // TransferMeFragment, CardBlockBig and SwappingCardBlock get theirs.
      VisaDirectConfirmTransferFragment_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      return instance;
    }

    private VisaAliasRecipientInfoFragment injectVisaAliasRecipientInfoFragment(
        VisaAliasRecipientInfoFragment instance) {
      BaseFragment_MembersInjector.injectPrefs(instance, prefs());
      BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      VisaDirectBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // The contacts helper comes paired with a permission checker. ConfirmationActivityNew takes
      // its checker from the same myPermissionChecker() method.
      VisaAliasRecipientInfoFragment_MembersInjector.injectPermissionChecker(instance, myPermissionChecker());
      VisaAliasRecipientInfoFragment_MembersInjector.injectContactsUtil(instance, contactsUtil());
      return instance;
    }

    /**
     * This screen gets the BaseFragment set plus a text helper, but no ViewModelFactory, unlike
     * the Visa Direct and MyId screens.
     */
    private TransferMeFragment injectTransferMeFragment(TransferMeFragment instance) {
      BaseFragment_MembersInjector.injectPrefs(instance, prefs());
      BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      TransferMeFragment_MembersInjector.injectMTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      return instance;
    }

    /**
     * This body matches injectMyIdSuccessFragment line for line. A member added to
     * MyIdBaseFragment has to be added to every MyId inject method here: this one, the profile,
     * passport, steps and success methods.
     */
    private MyIdBaseFragment injectMyIdBaseFragment(MyIdBaseFragment instance) {
      BaseFragment_MembersInjector.injectPrefs(instance, prefs());
      BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      MyIdBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      BaseFragment_MembersInjector.injectPrefs(instance, prefs());
      BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      MyIdBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ProfileFragment_MembersInjector.injectResUtil(instance, resUtil());
      // A new ChangePhoneFeatureStarterImpl is built on every injection. No two ProfileFragment
      // instances ever share one, and nothing carries over from a previous one.
      ProfileFragment_MembersInjector.injectChangePhoneFeatureStarter(instance, new ChangePhoneFeatureStarterImpl());
      return instance;
    }

    private PassportDataFragment injectPassportDataFragment(PassportDataFragment instance) {
      BaseFragment_MembersInjector.injectPrefs(instance, prefs());
      BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      MyIdBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      PassportDataFragment_MembersInjector.injectDateTimeUtil(instance, dateTimeUtil());
      return instance;
    }

    private StepsFragment injectStepsFragment(StepsFragment instance) {
      BaseFragment_MembersInjector.injectPrefs(instance, prefs());
      BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      MyIdBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      StepsFragment_MembersInjector.injectFileUtil(instance, fileUtil());
      StepsFragment_MembersInjector.injectSuccessPageFeatureApi(instance, successPageFeatureApi());
      // The encoder helper comes from the same UtilModule method that ConfirmationActivityNew
      // uses, and it is requested anew for this screen.
      StepsFragment_MembersInjector.injectEncoderUtil(instance, UtilModule_ProvideEncoderUtilFactory.provideEncoderUtil(utilModule));
      return instance;
    }

    /**
     * This screen adds nothing beyond the BaseFragment set and MyIdBaseFragment's
     * ViewModelFactory.
     */
    private MyIdSuccessFragment injectMyIdSuccessFragment(MyIdSuccessFragment instance) {
      BaseFragment_MembersInjector.injectPrefs(instance, prefs());
      BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      MyIdBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Views get only their own members. Nothing from the BaseFragment set reaches them, so they
     * cannot rely on session, locale or error handler fields.
     */
    private MyIdStepStatusView injectMyIdStepStatusView(MyIdStepStatusView instance) {
      MyIdStepStatusView_MembersInjector.injectResUtil(instance, resUtil());
      return instance;
    }

    private ConfirmationActivityNew injectConfirmationActivityNew(
        ConfirmationActivityNew instance) {
      // Activities use BaseActivity's injector, which has a different set from BaseFragment's. It
      // takes no LocalDataSource, but it adds review, encoder, secure device check, balance hider,
      // emulator detector, soft identification and antifraud members.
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
      ConfirmationActivityNew_MembersInjector.injectImageUtil(instance, imageUtil());
      ConfirmationActivityNew_MembersInjector.injectMPermissionChecker(instance, myPermissionChecker());
      return instance;
    }

    private CardBlockBig injectCardBlockBig(CardBlockBig instance) {
      CardBlockBig_MembersInjector.injectResUtil(instance, resUtil());
      CardBlockBig_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      return instance;
    }

    private SwappingCardBlock injectSwappingCardBlock(SwappingCardBlock instance) {
      // SwappingCardBlock is the only view here that receives a data source. The others get only
      // resource and text helpers.
      SwappingCardBlock_MembersInjector.injectCardsLocalDataSource(instance, userCardsLocalDataSourceImpl());
      SwappingCardBlock_MembersInjector.injectResUtil(instance, resUtil());
      SwappingCardBlock_MembersInjector.injectCardsHelper(instance, UtilModule_ProvideCardsHelperFactory.provideCardsHelper(utilModule));
      SwappingCardBlock_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      return instance;
    }

    private ExchangeFragment injectExchangeFragment(ExchangeFragment instance) {
      BaseFragment_MembersInjector.injectPrefs(instance, prefs());
      BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      ExchangeFragment_MembersInjector.injectResUtil(instance, resUtil());
      return instance;
    }

    /**
     * This screen receives only the eight BaseFragment members and nothing of its own.
     */
    private NotIdentifiedFragment injectNotIdentifiedFragment(NotIdentifiedFragment instance) {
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

  }

}
