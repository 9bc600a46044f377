package com.dravilor.mobile.di;

import com.dravilor.antifraud.api.AntifraudManager;
import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BaseActivity_MembersInjector;
import com.dravilor.mobile.data.remote.config.domain.HomeDefaultListGenerator;
import com.dravilor.mobile.data.remote.config.domain.HomeDefaultListGenerator_MembersInjector;
import com.dravilor.mobile.di.module.AppModule;
import com.dravilor.mobile.di.module.AppModule_ProvideSchedulerProviderFactory;
import com.dravilor.mobile.di.module.UtilModule;
import com.dravilor.mobile.di.module.UtilModule_ProvideEncoderUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideTextUtilFactory;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.impl.NetworkStatusTrackerImpl;
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.sensor.BalanceHiderSensor;
import com.dravilor.mobile.screen.mvvm.jetpackcompose.wallpaper.SelectWallpaperActivity;
import com.dravilor.mobile.screen.mvvm.jetpackcompose.wallpaper.SelectWallpaperActivity_MembersInjector;
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.bottomdialog.contacts.VisaDirectContactsDialog;
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.bottomdialog.contacts.VisaDirectContactsDialog_MembersInjector;
import com.dravilor.mobile.screen.nfcpayment.NFCPaymentActivity;
import com.dravilor.mobile.screen.nfcpayment.NFCPaymentActivity_MembersInjector;
import com.dravilor.mobile.screen.offline.OfflineServicesActivity;
import com.dravilor.mobile.screen.offline.OfflineServicesActivity_MembersInjector;
import com.dravilor.mobile.screen.offline.SecureBlockActivity;
import com.dravilor.mobile.screen.offline.SecureBlockActivity_MembersInjector;
import com.dravilor.mobile.screen.other.settingMainWidget.MainWidgetSettingActivity;
import com.dravilor.mobile.screen.other.settingMainWidget.MainWidgetSettingActivity_MembersInjector;
import com.dravilor.mobile.screen.p2p.screens.transfer.TransferToCardFragment;
import com.dravilor.mobile.screen.p2p.screens.transfer.TransferToCardFragment_MembersInjector;
import com.dravilor.mobile.screen.p2p.screens.transfer.adapter.PaymentsAdapter;
import com.dravilor.mobile.screen.p2p.screens.transfer.adapter.PaymentsAdapter_MembersInjector;
import com.dravilor.mobile.screen.p2p.screens.transfer.international.InternationalCardTransferFragment;
import com.dravilor.mobile.screen.p2p.screens.transfer.international.InternationalCardTransferFragment_MembersInjector;
import com.dravilor.mobile.screen.p2p.screens.transfer.local.LocalCardTransferFragment;
import com.dravilor.mobile.screen.p2p.screens.transfer.local.LocalCardTransferFragment_MembersInjector;
import com.dravilor.mobile.screen.payment.favorites.FavoritesActivity;
import com.dravilor.mobile.screen.payment.favorites.FavoritesActivity_MembersInjector;
import com.dravilor.mobile.util.ViewModelFactory;
import com.dravilor.mobile.util.pageradapter.MyPagerAdapter;
import com.dravilor.mobile.view.IpakChatMessage;
import com.dravilor.mobile.view.IpakChatMessageInput;
import com.dravilor.mobile.view.actionbutton.IpakActionButton;
import com.dravilor.mobile.view.dialog.BalanceHiderInstructionDialog;
import com.dravilor.mobile.view.dialog.BalanceHiderInstructionDialog_MembersInjector;
import com.dravilor.mobile.view.dialog.scan.CardScanOptionsDialog;
import com.dravilor.mobile.view.dialog.scan.CardScanOptionsDialog_MembersInjector;
import com.dravilor.sessionmanager.api.SessionManager;
import dagger.internal.Provider;

public final class DaggerAppComponent {
  /**
   * Holds the application bindings and fills the fields of each injected type. Every injectX
   * method writes into the instance it receives and returns that same object, so the result can be
   * used or ignored.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * The Provider fields are read with get() inside the inject methods, so each must be assigned
     * before the first injection. If one is still null, the failure shows up when a screen is
     * injected, not when this object is built.
     */
    private Provider<BalanceHiderSensor> bindBalanceHiderSensorProvider;

    private Provider<SessionManager> bindSessionManagerProvider;

    private Provider<AntifraudManager> bindAntifraudManagerProvider;

    private Provider<ErrorHandlerManager> provideNetworkErrorHandlerProvider;

    private Provider<LocalDataSource> providesLocalDataSourceProvider;

    private Provider<NetworkStatusTrackerImpl> networkStatusTrackerImplProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * This module is passed to the static provider calls on every injection. The scheduler
     * provider is fetched through such a call each time rather than through a stored Provider
     * field.
     */
    private final AppModule appModule;

    /**
     * Every injection that needs the encoder util or the text util calls into this module afresh.
     */
    private final UtilModule utilModule;

    private HomeDefaultListGenerator injectHomeDefaultListGenerator(
        HomeDefaultListGenerator instance) {
      // Only the prefs util is set on the generator; it receives nothing else from this graph.
      HomeDefaultListGenerator_MembersInjector.injectPrefUtil(instance, prefsUtil());
      return instance;
    }

    private MainWidgetSettingActivity injectMainWidgetSettingActivity(
        MainWidgetSettingActivity instance) {
      // The BaseActivity members go in first and the subclass's own members last. Keep that order
      // when adding fields so the base part is complete before anything specific to this screen is
      // set.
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
      MainWidgetSettingActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * These fourteen BaseActivity calls repeat the block above in the same order. Adding or
     * removing a BaseActivity field means editing every such block in this class.
     */
    private NFCPaymentActivity injectNFCPaymentActivity(NFCPaymentActivity instance) {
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
      NFCPaymentActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private FavoritesActivity injectFavoritesActivity(FavoritesActivity instance) {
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
      FavoritesActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // FavoritesActivity also gets the resource util, set after the view-model factory. It is the
      // only activity here with two members of its own.
      FavoritesActivity_MembersInjector.injectResUtil(instance, resUtil());
      return instance;
    }

    /**
     * Fragments, dialogs and the adapter get only their own members. No BaseActivity fields are
     * written for them.
     */
    private LocalCardTransferFragment injectLocalCardTransferFragment(
        LocalCardTransferFragment instance) {
      LocalCardTransferFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      LocalCardTransferFragment_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      // Of the transfer fragments, only the local one is given a permission checker. The
      // international fragment gets just the factory and the text util.
      LocalCardTransferFragment_MembersInjector.injectPermissionChecker(instance, myPermissionChecker());
      return instance;
    }

    private InternationalCardTransferFragment injectInternationalCardTransferFragment(
        InternationalCardTransferFragment instance) {
      InternationalCardTransferFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      InternationalCardTransferFragment_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      return instance;
    }

    private TransferToCardFragment injectTransferToCardFragment(TransferToCardFragment instance) {
      TransferToCardFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private PaymentsAdapter injectPaymentsAdapter(PaymentsAdapter instance) {
      // The adapter gets no view-model factory, only the image and text utils.
      PaymentsAdapter_MembersInjector.injectImageUtil(instance, imageUtil());
      PaymentsAdapter_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      return instance;
    }

    private CardScanOptionsDialog injectCardScanOptionsDialog(CardScanOptionsDialog instance) {
      CardScanOptionsDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // The NFC reader and the analytics manager come from per-call factory methods, not from
      // Provider fields.
      CardScanOptionsDialog_MembersInjector.injectNfcReader(instance, nfcCardReader());
      CardScanOptionsDialog_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      return instance;
    }

    private BalanceHiderInstructionDialog injectBalanceHiderInstructionDialog(
        BalanceHiderInstructionDialog instance) {
      // The dialog takes its sensor from the same provider as the activities. Whether dialog and
      // activities share one sensor object therefore depends on that provider's scope.
      BalanceHiderInstructionDialog_MembersInjector.injectBalanceHiderSensor(instance, bindBalanceHiderSensorProvider.get());
      return instance;
    }

    /**
     * Only the analytics manager is set here, and none of the BaseActivity members. Code in this
     * type cannot count on prefs, session or anti-fraud fields being filled by this component.
     */
    private SecureBlockActivity injectSecureBlockActivity(SecureBlockActivity instance) {
      SecureBlockActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      return instance;
    }

    private SelectWallpaperActivity injectSelectWallpaperActivity(SelectWallpaperActivity instance) {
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
      // The wallpaper screen receives the local data source instead of a view-model factory. It is
      // the only type in this class that gets one.
      SelectWallpaperActivity_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      return instance;
    }

    private VisaDirectContactsDialog injectVisaDirectContactsDialog(
        VisaDirectContactsDialog instance) {
      VisaDirectContactsDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private OfflineServicesActivity injectOfflineServicesActivity(OfflineServicesActivity instance) {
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
      // The offline screen is the only type here given the network status tracker. It is set after
      // all BaseActivity members.
      OfflineServicesActivity_MembersInjector.injectNetworkStatusTracker(instance, networkStatusTrackerImplProvider.get());
      return instance;
    }

    /**
     * No members are injected, so this call leaves the adapter unchanged. It implements the
     * AppComponent method with an empty body.
     */
    @Override
    public void inject(MyPagerAdapter adapter) {
    }

    /**
     * Empty body. The chat message view gets nothing from this component.
     */
    @Override
    public void inject(IpakChatMessage ipakChatMessage) {
    }

    /**
     * Empty body. The input view gets nothing from this component.
     */
    @Override
    public void inject(IpakChatMessageInput ipakChatMessageInput) {
    }

    /**
     * Empty body. The action button gets nothing from this component.
     */
    @Override
    public void inject(IpakActionButton ipakActionButton) {
    }

  }
}
