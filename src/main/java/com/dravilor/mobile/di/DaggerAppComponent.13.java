package com.dravilor.mobile.di;

import com.dravilor.antifraud.api.AntifraudManager;
import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BaseActivity;
import com.dravilor.mobile.base.BaseActivity_MembersInjector;
import com.dravilor.mobile.data.remote.config.domain.HomeDefaultListGenerator;
import com.dravilor.mobile.di.feature.auth.AuthFeatureComponent;
import com.dravilor.mobile.di.feature.onboarding.OnboardingFeatureComponent;
import com.dravilor.mobile.di.feature.pin.PinCodeComponent;
import com.dravilor.mobile.di.module.AppModule;
import com.dravilor.mobile.di.module.AppModule_ProvideEventBusFactory;
import com.dravilor.mobile.di.module.AppModule_ProvideSchedulerProviderFactory;
import com.dravilor.mobile.di.module.UtilModule;
import com.dravilor.mobile.di.module.UtilModule_ProvideEncoderUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideTextUtilFactory;
import com.dravilor.mobile.screen.alfaInvest.ui.main.AlfaInvestActivity;
import com.dravilor.mobile.screen.card.products.CardProductsActivity;
import com.dravilor.mobile.screen.card.products.CardProductsActivity_MembersInjector;
import com.dravilor.mobile.screen.confirmation.ConfirmationActivityNew;
import com.dravilor.mobile.screen.exchange.exchange.ExchangeFragment;
import com.dravilor.mobile.screen.exchange.notidentified.NotIdentifiedFragment;
import com.dravilor.mobile.screen.home.MainActivity;
import com.dravilor.mobile.screen.home.MainActivity_MembersInjector;
import com.dravilor.mobile.screen.homewidgets.communal.CommunalActivity;
import com.dravilor.mobile.screen.homewidgets.homeNew.NewHomeWidgetFragment;
import com.dravilor.mobile.screen.mvi.recipient.ReceiversActivityNew;
import com.dravilor.mobile.screen.mvvm.cards.smsInfo.SmsInfoActivity;
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.sensor.BalanceHiderSensor;
import com.dravilor.mobile.screen.mvvm.jetpackcompose.wallpaper.SelectWallpaperActivity;
import com.dravilor.mobile.screen.mvvm.myid.base.MyIdBaseFragment;
import com.dravilor.mobile.screen.mvvm.myid.passportdata.PassportDataFragment;
import com.dravilor.mobile.screen.mvvm.myid.profile.ProfileFragment;
import com.dravilor.mobile.screen.mvvm.myid.steps.StepsFragment;
import com.dravilor.mobile.screen.mvvm.myid.success.MyIdSuccessFragment;
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.bottomdialog.contacts.VisaDirectContactsDialog;
import com.dravilor.mobile.screen.myhistory.statement.StatementFragment;
import com.dravilor.mobile.screen.myhome.IpakComposeActivity;
import com.dravilor.mobile.screen.nfcpayment.NFCHomeFragment;
import com.dravilor.mobile.screen.nfcpayment.NFCPaymentActivity;
import com.dravilor.mobile.screen.nfcpayment.base.NFCCardsBaseFragment;
import com.dravilor.mobile.screen.nfcpayment.cards.NFCCardsFragment;
import com.dravilor.mobile.screen.nfcpayment.payment.NFCPaymentFragment;
import com.dravilor.mobile.screen.nfcread.NfcCardReaderActivity;
import com.dravilor.mobile.screen.offline.OfflineServicesActivity;
import com.dravilor.mobile.screen.offline.SecureBlockActivity;
import com.dravilor.mobile.screen.other.inquiry.InquiryActivity;
import com.dravilor.mobile.screen.other.inquiry.InquiryActivity_MembersInjector;
import com.dravilor.mobile.screen.other.settingBankingService.SettingBankingServiceActivity;
import com.dravilor.mobile.screen.other.settingBankingService.SettingBankingServiceActivity_MembersInjector;
import com.dravilor.mobile.screen.other.settingMainWidget.MainWidgetSettingActivity;
import com.dravilor.mobile.screen.p2p.screens.transfer.TransferToCardFragment;
import com.dravilor.mobile.screen.p2p.screens.transfer.adapter.PaymentsAdapter;
import com.dravilor.mobile.screen.p2p.screens.transfer.international.InternationalCardTransferFragment;
import com.dravilor.mobile.screen.p2p.screens.transfer.local.LocalCardTransferFragment;
import com.dravilor.mobile.screen.payment.favorites.FavoritesActivity;
import com.dravilor.mobile.screen.transfer.transferme.TransferMeFragment;
import com.dravilor.mobile.screen.transfers.TransferServices;
import com.dravilor.mobile.util.ViewModelFactory;
import com.dravilor.mobile.view.card.swapping.CardBlockBig;
import com.dravilor.mobile.view.card.swapping.SwappingCardBlock;
import com.dravilor.mobile.view.dialog.BalanceHiderInstructionDialog;
import com.dravilor.mobile.view.dialog.cards.CardsBottomSheetDialog;
import com.dravilor.mobile.view.dialog.scan.CardScanOptionsDialog;
import com.dravilor.mobile.view.myid.MyIdStepStatusView;
import com.dravilor.permissions.api.PermissionManager;
import com.dravilor.sessionmanager.api.SessionManager;
import dagger.internal.Provider;

public final class DaggerAppComponent {

  /**
   * Holds every binding the app graph exposes: activities, fragments, views and dialogs come in
   * already built and only get their fields filled here. Nothing in this class creates those
   * screens.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * These provider fields are not final and are read with get() during injection. They must all
     * be assigned before the first inject call, or that call fails with a NullPointerException.
     */
    private Provider<AntifraudManager> bindAntifraudManagerProvider;

    private Provider<BalanceHiderSensor> bindBalanceHiderSensorProvider;

    private Provider<SessionManager> bindSessionManagerProvider;

    private Provider<ErrorHandlerManager> provideNetworkErrorHandlerProvider;

    private Provider<PermissionManager> providePermissionsManagerProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * The two modules are fixed for the component's lifetime. Their provide methods are called
     * afresh on every injection, not cached in this class.
     */
    private final AppModule appModule;

    private final UtilModule utilModule;

    /**
     * Passed to the subcomponents as their parent, so they can reach this graph's providers and
     * accessor methods.
     */
    private final AppComponentImpl appComponentImpl = this;

    @Override
    public void inject(TransferMeFragment transferMeFragment) {
      injectTransferMeFragment(transferMeFragment);
    }

    /**
     * Java picks the inject overload from the argument's static type. A ProfileFragment held in a
     * MyIdBaseFragment reference therefore lands here, not in the ProfileFragment overload.
     */
    @Override
    public void inject(MyIdBaseFragment fragment) {
      injectMyIdBaseFragment(fragment);
    }

    @Override
    public void inject(ProfileFragment profileFragment) {
      injectProfileFragment(profileFragment);
    }

    @Override
    public void inject(PassportDataFragment passportDataFragment) {
      injectPassportDataFragment(passportDataFragment);
    }

    @Override
    public void inject(StepsFragment stepsFragment) {
      injectStepsFragment(stepsFragment);
    }

    @Override
    public void inject(MyIdSuccessFragment myIdSuccessFragment) {
      injectMyIdSuccessFragment(myIdSuccessFragment);
    }

    @Override
    public void inject(MyIdStepStatusView myIdStepStatusView) {
      injectMyIdStepStatusView(myIdStepStatusView);
    }

    @Override
    public void inject(ConfirmationActivityNew confirmationActivityNew) {
      injectConfirmationActivityNew(confirmationActivityNew);
    }

    @Override
    public void inject(CardBlockBig cardBlockBig) {
      injectCardBlockBig(cardBlockBig);
    }

    @Override
    public void inject(SwappingCardBlock swappingCardBlock) {
      injectSwappingCardBlock(swappingCardBlock);
    }

    @Override
    public void inject(ExchangeFragment exchangeFragment) {
      injectExchangeFragment(exchangeFragment);
    }

    @Override
    public void inject(NotIdentifiedFragment notIdentifiedFragment) {
      injectNotIdentifiedFragment(notIdentifiedFragment);
    }

    @Override
    public void inject(CardsBottomSheetDialog cardsBottomSheetDialog) {
      injectCardsBottomSheetDialog(cardsBottomSheetDialog);
    }

    @Override
    public void inject(NfcCardReaderActivity nfcCardReaderActivity) {
      injectNfcCardReaderActivity(nfcCardReaderActivity);
    }

    @Override
    public void inject(NFCCardsBaseFragment nfcCardsBaseFragment) {
      injectNFCCardsBaseFragment(nfcCardsBaseFragment);
    }

    @Override
    public void inject(NFCHomeFragment nfcHomeFragment) {
      injectNFCHomeFragment(nfcHomeFragment);
    }

    @Override
    public void inject(NFCCardsFragment nfcCardsFragment) {
      injectNFCCardsFragment(nfcCardsFragment);
    }

    @Override
    public void inject(NFCPaymentFragment nfcPaymentFragment) {
      injectNFCPaymentFragment(nfcPaymentFragment);
    }

    @Override
    public void inject(TransferServices transferServices) {
      injectTransferServices(transferServices);
    }

    @Override
    public void inject(ReceiversActivityNew receiversActivityNew) {
      injectReceiversActivityNew(receiversActivityNew);
    }

    @Override
    public void inject(IpakComposeActivity ipakComposeActivity) {
      injectIpakComposeActivity(ipakComposeActivity);
    }

    @Override
    public void inject(AlfaInvestActivity alfaInvestActivity) {
      injectAlfaInvestActivity(alfaInvestActivity);
    }

    @Override
    public void inject(SmsInfoActivity smsInfoActivity) {
      injectSmsInfoActivity(smsInfoActivity);
    }

    @Override
    public void inject(NewHomeWidgetFragment newHomeWidgetFragment) {
      injectNewHomeWidgetFragment(newHomeWidgetFragment);
    }

    @Override
    public void inject(StatementFragment statementFragment) {
      injectStatementFragment(statementFragment);
    }

    @Override
    public void inject(HomeDefaultListGenerator homeDefaultListGenerator) {
      injectHomeDefaultListGenerator(homeDefaultListGenerator);
    }

    @Override
    public void inject(MainWidgetSettingActivity mainWidgetSettingActivity) {
      injectMainWidgetSettingActivity(mainWidgetSettingActivity);
    }

    @Override
    public void inject(NFCPaymentActivity nfcPaymentActivity) {
      injectNFCPaymentActivity(nfcPaymentActivity);
    }

    @Override
    public void inject(FavoritesActivity favoritesActivity) {
      injectFavoritesActivity(favoritesActivity);
    }

    @Override
    public void inject(LocalCardTransferFragment view) {
      injectLocalCardTransferFragment(view);
    }

    @Override
    public void inject(InternationalCardTransferFragment view) {
      injectInternationalCardTransferFragment(view);
    }

    @Override
    public void inject(TransferToCardFragment view) {
      injectTransferToCardFragment(view);
    }

    @Override
    public void inject(PaymentsAdapter paymentsAdapter) {
      injectPaymentsAdapter(paymentsAdapter);
    }

    @Override
    public void inject(CardScanOptionsDialog dialog) {
      injectCardScanOptionsDialog(dialog);
    }

    @Override
    public void inject(BalanceHiderInstructionDialog dialog) {
      injectBalanceHiderInstructionDialog(dialog);
    }

    @Override
    public void inject(SecureBlockActivity activity) {
      injectSecureBlockActivity(activity);
    }

    @Override
    public void inject(SelectWallpaperActivity activity) {
      injectSelectWallpaperActivity(activity);
    }

    @Override
    public void inject(VisaDirectContactsDialog dialog) {
      injectVisaDirectContactsDialog(dialog);
    }

    @Override
    public void inject(OfflineServicesActivity offlineServicesActivity) {
      injectOfflineServicesActivity(offlineServicesActivity);
    }

    /**
     * Returns a factory rather than the component, so the caller supplies the pin-code arguments.
     * A new factory is made on each call.
     */
    @Override
    public PinCodeComponent.Factory pinCodeComponent() {
      return new PinCodeComponentFactory(appComponentImpl);
    }

    /**
     * A new subcomponent is created on every call, so anything it holds is not shared between two
     * calls.
     */
    @Override
    public AuthFeatureComponent authFeatureComponent() {
      return new AuthFeatureComponentImpl(appComponentImpl);
    }

    /**
     * Same as above: each call yields a separate onboarding subcomponent bound to this same
     * parent.
     */
    @Override
    public OnboardingFeatureComponent onboardingFeatureComponent() {
      return new OnboardingFeatureComponentImpl(appComponentImpl);
    }

    /**
     * Sets the fourteen fields every BaseActivity needs. The same fourteen calls are repeated
     * verbatim in each activity injector below. Adding, removing or reordering a BaseActivity
     * dependency means changing every one of those copies.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      // Dependencies come from two sources: accessor methods on this component, which are called
      // once per injection, and stored providers, which are read through get().
      BaseActivity_MembersInjector.injectPrefs(instance, appComponentImpl.prefs());
      BaseActivity_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseActivity_MembersInjector.injectAuthUseCase(instance, appComponentImpl.authUseCase());
      // The scheduler provider is requested from the module on each injection. Whether two
      // activities share one instance depends only on what the module method returns.
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseActivity_MembersInjector.injectAnalyticsManager(instance, appComponentImpl.analyticsManager());
      BaseActivity_MembersInjector.injectReviewManager(instance, appComponentImpl.reviewManager());
      // The encoder util is obtained from the module per call, the same way as the scheduler
      // provider above.
      BaseActivity_MembersInjector.injectEncodeUtil(instance, UtilModule_ProvideEncoderUtilFactory.provideEncoderUtil(utilModule));
      BaseActivity_MembersInjector.injectCheckSecureDeviceUseCase(instance, appComponentImpl.checkSecureDeviceUseCaseImpl());
      // The balance-hider sensor, antifraud manager and session manager all come from providers.
      // Each activity gets whatever those providers hand out at this moment.
      BaseActivity_MembersInjector.injectBalanceHiderSensor(instance, bindBalanceHiderSensorProvider.get());
      BaseActivity_MembersInjector.injectLocaleManager(instance, appComponentImpl.localeManagerImpl());
      BaseActivity_MembersInjector.injectIpakEmulatorDetector(instance, appComponentImpl.ipakEmulatorDetectorImpl());
      BaseActivity_MembersInjector.injectSoftIdentificationFeatureApi(instance, appComponentImpl.softIdentificationFeatureApi());
      BaseActivity_MembersInjector.injectAntiFraudManager(instance, bindAntifraudManagerProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      // The same instance is returned so a caller can inject and use the object in one expression.
      return instance;
    }

    /**
     * Only the inherited BaseActivity fields are set, with no activity-specific extras. It must
     * still list all fourteen calls, because nothing here delegates to injectBaseActivity.
     */
    private CommunalActivity injectCommunalActivity(CommunalActivity instance) {
      BaseActivity_MembersInjector.injectPrefs(instance, appComponentImpl.prefs());
      BaseActivity_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseActivity_MembersInjector.injectAuthUseCase(instance, appComponentImpl.authUseCase());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseActivity_MembersInjector.injectAnalyticsManager(instance, appComponentImpl.analyticsManager());
      BaseActivity_MembersInjector.injectReviewManager(instance, appComponentImpl.reviewManager());
      BaseActivity_MembersInjector.injectEncodeUtil(instance, UtilModule_ProvideEncoderUtilFactory.provideEncoderUtil(utilModule));
      BaseActivity_MembersInjector.injectCheckSecureDeviceUseCase(instance, appComponentImpl.checkSecureDeviceUseCaseImpl());
      BaseActivity_MembersInjector.injectBalanceHiderSensor(instance, bindBalanceHiderSensorProvider.get());
      BaseActivity_MembersInjector.injectLocaleManager(instance, appComponentImpl.localeManagerImpl());
      BaseActivity_MembersInjector.injectIpakEmulatorDetector(instance, appComponentImpl.ipakEmulatorDetectorImpl());
      BaseActivity_MembersInjector.injectSoftIdentificationFeatureApi(instance, appComponentImpl.softIdentificationFeatureApi());
      BaseActivity_MembersInjector.injectAntiFraudManager(instance, bindAntifraudManagerProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      return instance;
    }

    /**
     * Base fields are set first and MainActivity's own fields after them. All of them are in place
     * before the method returns, so the activity may use any of them as soon as injection
     * completes.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectPrefs(instance, appComponentImpl.prefs());
      BaseActivity_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseActivity_MembersInjector.injectAuthUseCase(instance, appComponentImpl.authUseCase());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseActivity_MembersInjector.injectAnalyticsManager(instance, appComponentImpl.analyticsManager());
      BaseActivity_MembersInjector.injectReviewManager(instance, appComponentImpl.reviewManager());
      BaseActivity_MembersInjector.injectEncodeUtil(instance, UtilModule_ProvideEncoderUtilFactory.provideEncoderUtil(utilModule));
      BaseActivity_MembersInjector.injectCheckSecureDeviceUseCase(instance, appComponentImpl.checkSecureDeviceUseCaseImpl());
      BaseActivity_MembersInjector.injectBalanceHiderSensor(instance, bindBalanceHiderSensorProvider.get());
      BaseActivity_MembersInjector.injectLocaleManager(instance, appComponentImpl.localeManagerImpl());
      BaseActivity_MembersInjector.injectIpakEmulatorDetector(instance, appComponentImpl.ipakEmulatorDetectorImpl());
      BaseActivity_MembersInjector.injectSoftIdentificationFeatureApi(instance, appComponentImpl.softIdentificationFeatureApi());
      BaseActivity_MembersInjector.injectAntiFraudManager(instance, bindAntifraudManagerProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      // The permission manager and view-model factory are the only MainActivity-specific
      // dependencies, and both come from stored providers.
      MainActivity_MembersInjector.injectPermissionManager(instance, providePermissionsManagerProvider.get());
      MainActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Adds a single view-model factory on top of the base set. It is read from the same provider
     * that MainActivity uses.
     */
    private SettingBankingServiceActivity injectSettingBankingServiceActivity(
        SettingBankingServiceActivity instance) {
      BaseActivity_MembersInjector.injectPrefs(instance, appComponentImpl.prefs());
      BaseActivity_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseActivity_MembersInjector.injectAuthUseCase(instance, appComponentImpl.authUseCase());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseActivity_MembersInjector.injectAnalyticsManager(instance, appComponentImpl.analyticsManager());
      BaseActivity_MembersInjector.injectReviewManager(instance, appComponentImpl.reviewManager());
      BaseActivity_MembersInjector.injectEncodeUtil(instance, UtilModule_ProvideEncoderUtilFactory.provideEncoderUtil(utilModule));
      BaseActivity_MembersInjector.injectCheckSecureDeviceUseCase(instance, appComponentImpl.checkSecureDeviceUseCaseImpl());
      BaseActivity_MembersInjector.injectBalanceHiderSensor(instance, bindBalanceHiderSensorProvider.get());
      BaseActivity_MembersInjector.injectLocaleManager(instance, appComponentImpl.localeManagerImpl());
      BaseActivity_MembersInjector.injectIpakEmulatorDetector(instance, appComponentImpl.ipakEmulatorDetectorImpl());
      BaseActivity_MembersInjector.injectSoftIdentificationFeatureApi(instance, appComponentImpl.softIdentificationFeatureApi());
      BaseActivity_MembersInjector.injectAntiFraudManager(instance, bindAntifraudManagerProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      SettingBankingServiceActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Adds date-time and text utilities on top of the base set.
     */
    private InquiryActivity injectInquiryActivity(InquiryActivity instance) {
      BaseActivity_MembersInjector.injectPrefs(instance, appComponentImpl.prefs());
      BaseActivity_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseActivity_MembersInjector.injectAuthUseCase(instance, appComponentImpl.authUseCase());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseActivity_MembersInjector.injectAnalyticsManager(instance, appComponentImpl.analyticsManager());
      BaseActivity_MembersInjector.injectReviewManager(instance, appComponentImpl.reviewManager());
      BaseActivity_MembersInjector.injectEncodeUtil(instance, UtilModule_ProvideEncoderUtilFactory.provideEncoderUtil(utilModule));
      BaseActivity_MembersInjector.injectCheckSecureDeviceUseCase(instance, appComponentImpl.checkSecureDeviceUseCaseImpl());
      BaseActivity_MembersInjector.injectBalanceHiderSensor(instance, bindBalanceHiderSensorProvider.get());
      BaseActivity_MembersInjector.injectLocaleManager(instance, appComponentImpl.localeManagerImpl());
      BaseActivity_MembersInjector.injectIpakEmulatorDetector(instance, appComponentImpl.ipakEmulatorDetectorImpl());
      BaseActivity_MembersInjector.injectSoftIdentificationFeatureApi(instance, appComponentImpl.softIdentificationFeatureApi());
      BaseActivity_MembersInjector.injectAntiFraudManager(instance, bindAntifraudManagerProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      // The date-time util comes from a component accessor, while the text util on the next line
      // is built by the util module on each call.
      InquiryActivity_MembersInjector.injectDateTimeUtil(instance, appComponentImpl.dateTimeUtil());
      InquiryActivity_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      return instance;
    }

    /**
     * Adds four screen-specific helpers after the base set. The event bus and text util are
     * requested from the modules on each call; dimen and image utils come from component
     * accessors.
     */
    private CardProductsActivity injectCardProductsActivity(CardProductsActivity instance) {
      BaseActivity_MembersInjector.injectPrefs(instance, appComponentImpl.prefs());
      BaseActivity_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseActivity_MembersInjector.injectAuthUseCase(instance, appComponentImpl.authUseCase());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseActivity_MembersInjector.injectAnalyticsManager(instance, appComponentImpl.analyticsManager());
      BaseActivity_MembersInjector.injectReviewManager(instance, appComponentImpl.reviewManager());
      BaseActivity_MembersInjector.injectEncodeUtil(instance, UtilModule_ProvideEncoderUtilFactory.provideEncoderUtil(utilModule));
      BaseActivity_MembersInjector.injectCheckSecureDeviceUseCase(instance, appComponentImpl.checkSecureDeviceUseCaseImpl());
      BaseActivity_MembersInjector.injectBalanceHiderSensor(instance, bindBalanceHiderSensorProvider.get());
      BaseActivity_MembersInjector.injectLocaleManager(instance, appComponentImpl.localeManagerImpl());
      BaseActivity_MembersInjector.injectIpakEmulatorDetector(instance, appComponentImpl.ipakEmulatorDetectorImpl());
      BaseActivity_MembersInjector.injectSoftIdentificationFeatureApi(instance, appComponentImpl.softIdentificationFeatureApi());
      BaseActivity_MembersInjector.injectAntiFraudManager(instance, bindAntifraudManagerProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      CardProductsActivity_MembersInjector.injectMDimenUtil(instance, appComponentImpl.dimenUtil());
      CardProductsActivity_MembersInjector.injectImageUtil(instance, appComponentImpl.imageUtil());
      // The event bus is obtained from the app module per injection, exactly like the scheduler
      // provider in the base set.
      CardProductsActivity_MembersInjector.injectMEventBus(instance, AppModule_ProvideEventBusFactory.provideEventBus(appModule));
      CardProductsActivity_MembersInjector.injectMTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      return instance;
    }

  }
}
