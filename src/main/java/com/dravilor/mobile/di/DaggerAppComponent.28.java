package com.dravilor.mobile.di;
import com.dravilor.antifraud.api.AntifraudManager;
import com.dravilor.core.viewmodel.SavedStateViewModelFactory;
import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.feature_otp.api.OtpFeatureApi;
import com.dravilor.mobile.base.BaseActivity_MembersInjector;
import com.dravilor.mobile.base.BaseFragment_MembersInjector;
import com.dravilor.mobile.di.module.AppModule;
import com.dravilor.mobile.di.module.AppModule_ProvideSchedulerProviderFactory;
import com.dravilor.mobile.di.module.UtilModule;
import com.dravilor.mobile.di.module.UtilModule_ProvideEncoderUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideTextUtilFactory;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.screen.alfaInvest.ui.main.AlfaInvestActivity;
import com.dravilor.mobile.screen.alfaInvest.ui.main.AlfaInvestActivity_MembersInjector;
import com.dravilor.mobile.screen.homewidgets.homeNew.NewHomeWidgetFragment;
import com.dravilor.mobile.screen.homewidgets.homeNew.NewHomeWidgetFragment_MembersInjector;
import com.dravilor.mobile.screen.mvi.recipient.ReceiversActivityNew;
import com.dravilor.mobile.screen.mvi.recipient.ReceiversActivityNew_MembersInjector;
import com.dravilor.mobile.screen.mvvm.cards.smsInfo.SmsInfoActivity;
import com.dravilor.mobile.screen.mvvm.cards.smsInfo.SmsInfoActivity_MembersInjector;
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.sensor.BalanceHiderSensor;
import com.dravilor.mobile.screen.myhistory.statement.StatementFragment;
import com.dravilor.mobile.screen.myhistory.statement.StatementFragment_MembersInjector;
import com.dravilor.mobile.screen.myhome.IpakComposeActivity;
import com.dravilor.mobile.screen.myhome.IpakComposeActivity_MembersInjector;
import com.dravilor.mobile.screen.nfcpayment.NFCHomeFragment;
import com.dravilor.mobile.screen.nfcpayment.NFCHomeFragment_MembersInjector;
import com.dravilor.mobile.screen.nfcpayment.base.NFCCardsBaseFragment;
import com.dravilor.mobile.screen.nfcpayment.base.NFCCardsBaseFragment_MembersInjector;
import com.dravilor.mobile.screen.nfcpayment.cards.NFCCardsFragment;
import com.dravilor.mobile.screen.nfcpayment.payment.NFCPaymentFragment;
import com.dravilor.mobile.screen.nfcpayment.payment.NFCPaymentFragment_MembersInjector;
import com.dravilor.mobile.screen.nfcread.NfcCardReaderActivity;
import com.dravilor.mobile.screen.nfcread.NfcCardReaderActivity_MembersInjector;
import com.dravilor.mobile.screen.transfers.TransferServices;
import com.dravilor.mobile.screen.transfers.TransferServices_MembersInjector;
import com.dravilor.mobile.util.ViewModelFactory;
import com.dravilor.mobile.view.dialog.cards.CardsBottomSheetDialog;
import com.dravilor.mobile.view.dialog.cards.CardsBottomSheetDialog_MembersInjector;
import com.dravilor.sessionmanager.api.SessionManager;
import dagger.internal.Provider;

/*
 * Dagger component. Its nested AppComponentImpl injects members into several
 * activities and fragments, supplying their preferences, auth, analytics,
 * error handling and feature dependencies.
 */
public final class DaggerAppComponent {

  //Nested AppComponentImpl. Injects into BaseActivity/BaseFragment members and into
  //concrete screens.
  private static final class AppComponentImpl implements AppComponent {
    /**
     * The provider fields are not final and are read through get() in every inject method below,
     * so each must be assigned before any of those methods runs; a field still null makes that
     * get() throw NullPointerException.
     */
    private Provider<SessionManager> bindSessionManagerProvider;

    private Provider<AntifraudManager> bindAntifraudManagerProvider;

    private Provider<BalanceHiderSensor> bindBalanceHiderSensorProvider;

    private Provider<ErrorHandlerManager> provideNetworkErrorHandlerProvider;

    private Provider<LocalDataSource> providesLocalDataSourceProvider;

    private Provider<OtpFeatureApi> provideOtpFeatureApiProvider;

    /**
     * The module instances are kept because several dependencies are read by calling a module
     * factory method directly with the module, not through a Provider field.
     */
    private final AppModule appModule;

    private final UtilModule utilModule;

    /**
     * One factory provider serves every screen that takes a ViewModelFactory, so screens share
     * whatever scoping that provider has.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider;

    /**
     * Fills the BaseFragment members first, then the NFCCardsBaseFragment view-model factory.
     * Fragment subclasses below repeat this same prefix before adding their own fields.
     */
    private NFCCardsBaseFragment injectNFCCardsBaseFragment(NFCCardsBaseFragment instance) {
      BaseFragment_MembersInjector.injectPrefs(instance, prefs());
      BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
      // Calls the module method on every injection, with no caching at this call site, so whether
      // fragments share one scheduler provider depends on the module.
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      NFCCardsBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * The NFCCardsBaseFragment injector is applied to this fragment, so it is a subtype of that
     * class. It gets the full base-fragment set plus the shared view-model factory before its own
     * dimen and file utilities.
     */
    private NFCHomeFragment injectNFCHomeFragment(NFCHomeFragment instance) {
      BaseFragment_MembersInjector.injectPrefs(instance, prefs());
      BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      NFCCardsBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      NFCHomeFragment_MembersInjector.injectDimenUtil(instance, dimenUtil());
      NFCHomeFragment_MembersInjector.injectFileUtil(instance, fileUtil());
      return instance;
    }

    /**
     * Needs nothing beyond the base-fragment and NFCCardsBaseFragment members. It adds no fields
     * of its own here, so a new injected field on this class would also need a line here.
     */
    private NFCCardsFragment injectNFCCardsFragment(NFCCardsFragment instance) {
      BaseFragment_MembersInjector.injectPrefs(instance, prefs());
      BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      NFCCardsBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Like the home fragment, this one first gets the base-fragment and NFCCardsBaseFragment
     * members. Its only extra dependency is the dimen utility; it gets no file utility.
     */
    private NFCPaymentFragment injectNFCPaymentFragment(NFCPaymentFragment instance) {
      BaseFragment_MembersInjector.injectPrefs(instance, prefs());
      BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      NFCCardsBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      NFCPaymentFragment_MembersInjector.injectDimenUtil(instance, dimenUtil());
      return instance;
    }

    /**
     * Goes through none of the base injectors. Only prefs and the id provider are set, so any
     * other field this class declares stays at its default after injection.
     */
    private TransferServices injectTransferServices(TransferServices instance) {
      TransferServices_MembersInjector.injectPrefs(instance, prefs());
      TransferServices_MembersInjector.injectIdProvider(instance, idProvider());
      return instance;
    }

    /**
     * The activity methods share the same fourteen BaseActivity lines in the same order, then add
     * screen-specific fields. Activities get the review manager, encoder, secure-device check,
     * balance sensor, emulator detector, soft identification and antifraud members. Fragments get
     * none of these. Activities get no LocalDataSource, which only fragments receive.
     */
    private ReceiversActivityNew injectReceiversActivityNew(ReceiversActivityNew instance) {
      BaseActivity_MembersInjector.injectPrefs(instance, prefs());
      BaseActivity_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseActivity_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseActivity_MembersInjector.injectReviewManager(instance, reviewManager());
      // The encoder utility comes straight from the UtilModule method on each injection. The same
      // applies to the text utility below.
      BaseActivity_MembersInjector.injectEncodeUtil(instance, UtilModule_ProvideEncoderUtilFactory.provideEncoderUtil(utilModule));
      BaseActivity_MembersInjector.injectCheckSecureDeviceUseCase(instance, checkSecureDeviceUseCaseImpl());
      BaseActivity_MembersInjector.injectBalanceHiderSensor(instance, bindBalanceHiderSensorProvider.get());
      BaseActivity_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseActivity_MembersInjector.injectIpakEmulatorDetector(instance, ipakEmulatorDetectorImpl());
      BaseActivity_MembersInjector.injectSoftIdentificationFeatureApi(instance, softIdentificationFeatureApi());
      BaseActivity_MembersInjector.injectAntiFraudManager(instance, bindAntifraudManagerProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      ReceiversActivityNew_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ReceiversActivityNew_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      return instance;
    }

    /**
     * This is the largest injection. After the base members it sets both view-model factories,
     * resource and text utilities, the OTP request handler and several feature APIs. The OTP
     * feature API comes from a provider field, while the PDF viewer and success page APIs come
     * from direct method calls.
     */
    private IpakComposeActivity injectIpakComposeActivity(IpakComposeActivity instance) {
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
      IpakComposeActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      IpakComposeActivity_MembersInjector.injectSavedStateViewModelFactory(instance, savedStateViewModelFactoryProvider.get());
      IpakComposeActivity_MembersInjector.injectResUtil(instance, resUtil());
      IpakComposeActivity_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      IpakComposeActivity_MembersInjector.injectMyHomeOtpRequestHandler(instance, myHomeOtpRequestHandler());
      IpakComposeActivity_MembersInjector.injectOtpFeatureApi(instance, provideOtpFeatureApiProvider.get());
      IpakComposeActivity_MembersInjector.injectPdfViewerFeatureApi(instance, pdfViewerFeatureApi());
      IpakComposeActivity_MembersInjector.injectSuccessPageFeatureApi(instance, successPageFeatureApi());
      // The antifraud manager is injected a second time into this activity's own field, from the
      // same provider already used for the BaseActivity field. Both fields hold one object only if
      // that provider returns the same instance on each get().
      IpakComposeActivity_MembersInjector.injectAntifraudManager(instance, bindAntifraudManagerProvider.get());
      return instance;
    }

    /**
     * Besides the base-activity members, this activity gets only the card reader. It receives no
     * view-model factory.
     */
    private NfcCardReaderActivity injectNfcCardReaderActivity(NfcCardReaderActivity instance) {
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
      NfcCardReaderActivity_MembersInjector.injectNfcCardReader(instance, nfcCardReader());
      return instance;
    }

    /**
     * Sets the view-model factory and also a second preferences field of its own.
     */
    private AlfaInvestActivity injectAlfaInvestActivity(AlfaInvestActivity instance) {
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
      AlfaInvestActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // prefs() is called again here rather than reusing the value passed to the base field. The
      // two fields are the same object only if prefs() returns one each time.
      AlfaInvestActivity_MembersInjector.injectPref(instance, prefs());
      return instance;
    }

    /**
     * This activity gets only the base-activity members and the shared view-model factory.
     */
    private SmsInfoActivity injectSmsInfoActivity(SmsInfoActivity instance) {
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
      SmsInfoActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * After the base-fragment members, this fragment gets the view-model factory, a history
     * statement utility (stored through injectHistoryStateUtil) and the resource utility.
     */
    private NewHomeWidgetFragment injectNewHomeWidgetFragment(NewHomeWidgetFragment instance) {
      BaseFragment_MembersInjector.injectPrefs(instance, prefs());
      BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      NewHomeWidgetFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      NewHomeWidgetFragment_MembersInjector.injectHistoryStateUtil(instance, historyStatementUtil());
      NewHomeWidgetFragment_MembersInjector.injectResUtil(instance, resUtil());
      return instance;
    }

    /**
     * This fragment gets no view-model factory. Beyond the base-fragment members it gets only two
     * database use cases, one for the source and one for loading a loan by id.
     */
    private StatementFragment injectStatementFragment(StatementFragment instance) {
      BaseFragment_MembersInjector.injectPrefs(instance, prefs());
      BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      StatementFragment_MembersInjector.injectFindSourceFromDBUseCase(instance, findSourceFromDBUseCaseImpl());
      StatementFragment_MembersInjector.injectGetLoanByIdDbUseCase(instance, getLoanByIdDbUseCaseImpl());
      return instance;
    }

    /**
     * The dialog goes through neither base injector. The shared view-model factory is its only
     * injected member.
     */
    private CardsBottomSheetDialog injectCardsBottomSheetDialog(
        CardsBottomSheetDialog instance) {
      CardsBottomSheetDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

  }
}
