package com.dravilor.mobile.di;

import com.dravilor.antifraud.api.AntifraudManager;
import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BaseActivity_MembersInjector;
import com.dravilor.mobile.base.BaseFragment_MembersInjector;
import com.dravilor.mobile.di.module.AppModule;
import com.dravilor.mobile.di.module.AppModule_ProvideSchedulerProviderFactory;
import com.dravilor.mobile.di.module.UtilModule;
import com.dravilor.mobile.di.module.UtilModule_ProvideEncoderUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideTextUtilFactory;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.screen.mvvm.cards.CardsFragment;
import com.dravilor.mobile.screen.mvvm.cards.CardsFragment_MembersInjector;
import com.dravilor.mobile.screen.mvvm.cards.CardsNewActivity;
import com.dravilor.mobile.screen.mvvm.cards.CardsNewActivity_MembersInjector;
import com.dravilor.mobile.screen.mvvm.cards.allCards.AllCardsFragment;
import com.dravilor.mobile.screen.mvvm.cards.allCards.AllCardsFragment_MembersInjector;
import com.dravilor.mobile.screen.mvvm.cards.base.CardsBaseFragment;
import com.dravilor.mobile.screen.mvvm.cards.base.CardsBaseFragment_MembersInjector;
import com.dravilor.mobile.screen.mvvm.cards.dialog.CardOptionsBottomDialog;
import com.dravilor.mobile.screen.mvvm.cards.dialog.CardOptionsBottomDialog_MembersInjector;
import com.dravilor.mobile.screen.mvvm.cards.securitysettings.CardSecuritySettingsFragment;
import com.dravilor.mobile.screen.mvvm.cards.securitysettings.Secure3DFragment;
import com.dravilor.mobile.screen.mvvm.cards.securitysettings.Secure3DFragment_MembersInjector;
import com.dravilor.mobile.screen.mvvm.cards.uzcardvisawallet.AllFragment;
import com.dravilor.mobile.screen.mvvm.cards.uzcardvisawallet.UzcardFragment;
import com.dravilor.mobile.screen.mvvm.cards.uzcardvisawallet.VisaFragment;
import com.dravilor.mobile.screen.mvvm.cards.uzcardvisawallet.WalletFragment;
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.sensor.BalanceHiderSensor;
import com.dravilor.mobile.screen.mvvm.jetpackcompose.limits.LimitsFragment;
import com.dravilor.mobile.screen.mvvm.jetpackcompose.limits.LimitsFragment_MembersInjector;
import com.dravilor.mobile.util.ViewModelFactory;
import com.dravilor.mobile.view.card.ipakcard.IpakCardNew;
import com.dravilor.mobile.view.card.ipakcard.IpakCardNew_MembersInjector;
import com.dravilor.sessionmanager.api.SessionManager;
import dagger.internal.Provider;

public final class DaggerAppComponent {

  // Injection helpers for the cards screens, card dialogs, 3DS and limits fragments.
  private static final class AppComponentImpl implements AppComponent {
    private Provider<AntifraudManager> bindAntifraudManagerProvider;

    private Provider<BalanceHiderSensor> bindBalanceHiderSensorProvider;

    private Provider<SessionManager> bindSessionManagerProvider;

    private Provider<ErrorHandlerManager> provideNetworkErrorHandlerProvider;

    private Provider<LocalDataSource> providesLocalDataSourceProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private final AppModule appModule;

    private final UtilModule utilModule;

    /**
     * Activity path: fills BaseActivity's members first, then CardsNewActivity's own view-model
     * factory and text util. Unlike the fragment paths it takes no LocalDataSource, but adds
     * review, device-check, emulator, soft-identification, antifraud and balance-hider members.
     */
    private CardsNewActivity injectCardsNewActivity(CardsNewActivity instance) {
      BaseActivity_MembersInjector.injectPrefs(instance, prefs());
      // Every Provider field must be assigned before any inject method runs; each one is
      // dereferenced here without a null check, so a missing assignment fails with a
      // NullPointerException on the first screen injected.
      BaseActivity_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseActivity_MembersInjector.injectAuthUseCase(instance, authUseCase());
      // The scheduler provider, encoder util and text util come from a fresh module method call on
      // each injection rather than a cached Provider. Whether two screens share one object is up
      // to AppModule or UtilModule.
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseActivity_MembersInjector.injectReviewManager(instance, reviewManager());
      BaseActivity_MembersInjector.injectEncodeUtil(instance, UtilModule_ProvideEncoderUtilFactory.provideEncoderUtil(utilModule));
      BaseActivity_MembersInjector.injectCheckSecureDeviceUseCase(instance, checkSecureDeviceUseCaseImpl());
      // get() is called once per injection. Whether all screens see the same BalanceHiderSensor
      // depends on how that binding is scoped.
      BaseActivity_MembersInjector.injectBalanceHiderSensor(instance, bindBalanceHiderSensorProvider.get());
      BaseActivity_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseActivity_MembersInjector.injectIpakEmulatorDetector(instance, ipakEmulatorDetectorImpl());
      BaseActivity_MembersInjector.injectSoftIdentificationFeatureApi(instance, softIdentificationFeatureApi());
      BaseActivity_MembersInjector.injectAntiFraudManager(instance, bindAntifraudManagerProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      CardsNewActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      CardsNewActivity_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      return instance;
    }

    /**
     * Members are set in class-hierarchy order: BaseFragment, then CardsBaseFragment, then the
     * concrete fragment. A field added to a base class needs a matching line in every method that
     * covers a subclass, not just in the base method.
     */
    private CardsFragment injectCardsFragment(CardsFragment instance) {
      BaseFragment_MembersInjector.injectPrefs(instance, prefs());
      BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      CardsBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      CardsBaseFragment_MembersInjector.injectFilesUtil(instance, fileUtil());
      CardsBaseFragment_MembersInjector.injectImageUtil(instance, glideImageUtil());
      // CardsFragment adds only a res util on top of the CardsBaseFragment set. It takes no text
      // or date-time util, unlike the tab fragments below.
      CardsFragment_MembersInjector.injectResUtil(instance, resUtil());
      return instance;
    }

    /**
     * Uzcard, Visa, All and Wallet fragments reuse AllCardsFragment's injector for their last
     * three members, so they receive exactly the AllCardsFragment set. A new field on one of these
     * tabs needs its own injector line here.
     */
    private UzcardFragment injectUzcardFragment(UzcardFragment instance) {
      BaseFragment_MembersInjector.injectPrefs(instance, prefs());
      BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      CardsBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      CardsBaseFragment_MembersInjector.injectFilesUtil(instance, fileUtil());
      CardsBaseFragment_MembersInjector.injectImageUtil(instance, glideImageUtil());
      // Text util, res util and date-time util are the members that separate the card-list tabs
      // from plain CardsBaseFragment screens.
      AllCardsFragment_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      AllCardsFragment_MembersInjector.injectResUtil(instance, resUtil());
      AllCardsFragment_MembersInjector.injectDateTimeUtil(instance, dateTimeUtil());
      return instance;
    }

    private VisaFragment injectVisaFragment(VisaFragment instance) {
      BaseFragment_MembersInjector.injectPrefs(instance, prefs());
      BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      CardsBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      CardsBaseFragment_MembersInjector.injectFilesUtil(instance, fileUtil());
      CardsBaseFragment_MembersInjector.injectImageUtil(instance, glideImageUtil());
      AllCardsFragment_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      AllCardsFragment_MembersInjector.injectResUtil(instance, resUtil());
      AllCardsFragment_MembersInjector.injectDateTimeUtil(instance, dateTimeUtil());
      return instance;
    }

    private AllFragment injectAllFragment(AllFragment instance) {
      BaseFragment_MembersInjector.injectPrefs(instance, prefs());
      BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      CardsBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      CardsBaseFragment_MembersInjector.injectFilesUtil(instance, fileUtil());
      CardsBaseFragment_MembersInjector.injectImageUtil(instance, glideImageUtil());
      AllCardsFragment_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      AllCardsFragment_MembersInjector.injectResUtil(instance, resUtil());
      AllCardsFragment_MembersInjector.injectDateTimeUtil(instance, dateTimeUtil());
      return instance;
    }

    /**
     * Same member list as the four tab fragments above. Keep these five methods in step when the
     * AllCardsFragment field set changes.
     */
    private AllCardsFragment injectAllCardsFragment(AllCardsFragment instance) {
      BaseFragment_MembersInjector.injectPrefs(instance, prefs());
      BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      CardsBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      CardsBaseFragment_MembersInjector.injectFilesUtil(instance, fileUtil());
      CardsBaseFragment_MembersInjector.injectImageUtil(instance, glideImageUtil());
      AllCardsFragment_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      AllCardsFragment_MembersInjector.injectResUtil(instance, resUtil());
      AllCardsFragment_MembersInjector.injectDateTimeUtil(instance, dateTimeUtil());
      return instance;
    }

    private WalletFragment injectWalletFragment(WalletFragment instance) {
      BaseFragment_MembersInjector.injectPrefs(instance, prefs());
      BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      CardsBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      CardsBaseFragment_MembersInjector.injectFilesUtil(instance, fileUtil());
      CardsBaseFragment_MembersInjector.injectImageUtil(instance, glideImageUtil());
      AllCardsFragment_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      AllCardsFragment_MembersInjector.injectResUtil(instance, resUtil());
      AllCardsFragment_MembersInjector.injectDateTimeUtil(instance, dateTimeUtil());
      return instance;
    }

    /**
     * IpakCardNew is injected with utilities only: no prefs, session, scheduler or view-model
     * factory. Anything it needs from those must reach it some other way.
     */
    private IpakCardNew injectIpakCardNew(IpakCardNew instance) {
      IpakCardNew_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      IpakCardNew_MembersInjector.injectResUtil(instance, resUtil());
      IpakCardNew_MembersInjector.injectDateTimeUtil(instance, dateTimeUtil());
      IpakCardNew_MembersInjector.injectImageUtil(instance, glideImageUtil());
      IpakCardNew_MembersInjector.injectFileUtil(instance, fileUtil());
      return instance;
    }

    /**
     * The bottom dialog receives only the view-model factory, none of the BaseFragment members.
     */
    private CardOptionsBottomDialog injectCardOptionsBottomDialog(CardOptionsBottomDialog instance) {
      CardOptionsBottomDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * The plain CardsBaseFragment set: the eight BaseFragment members plus the view-model factory,
     * file util and image util. The methods below extend this list, so it is the baseline to
     * compare them against.
     */
    private CardsBaseFragment injectCardsBaseFragment(CardsBaseFragment instance) {
      BaseFragment_MembersInjector.injectPrefs(instance, prefs());
      BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      CardsBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      CardsBaseFragment_MembersInjector.injectFilesUtil(instance, fileUtil());
      CardsBaseFragment_MembersInjector.injectImageUtil(instance, glideImageUtil());
      return instance;
    }

    /**
     * Identical to the CardsBaseFragment set; CardSecuritySettingsFragment has no injected members
     * of its own.
     */
    private CardSecuritySettingsFragment injectCardSecuritySettingsFragment(
        CardSecuritySettingsFragment instance) {
      BaseFragment_MembersInjector.injectPrefs(instance, prefs());
      BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      CardsBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      CardsBaseFragment_MembersInjector.injectFilesUtil(instance, fileUtil());
      CardsBaseFragment_MembersInjector.injectImageUtil(instance, glideImageUtil());
      return instance;
    }

    private Secure3DFragment injectSecure3DFragment(Secure3DFragment instance) {
      BaseFragment_MembersInjector.injectPrefs(instance, prefs());
      BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      CardsBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      CardsBaseFragment_MembersInjector.injectFilesUtil(instance, fileUtil());
      CardsBaseFragment_MembersInjector.injectImageUtil(instance, glideImageUtil());
      // Secure3DFragment adds just a res util beyond the CardsBaseFragment set.
      Secure3DFragment_MembersInjector.injectResUtil(instance, resUtil());
      return instance;
    }

    /**
     * LimitsFragment receives the CardsBaseFragment members even though it lives in a separate
     * package. Its own res util and text util are set last.
     */
    private LimitsFragment injectLimitsFragment(LimitsFragment instance) {
      BaseFragment_MembersInjector.injectPrefs(instance, prefs());
      BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      CardsBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      CardsBaseFragment_MembersInjector.injectFilesUtil(instance, fileUtil());
      CardsBaseFragment_MembersInjector.injectImageUtil(instance, glideImageUtil());
      LimitsFragment_MembersInjector.injectResUtil(instance, resUtil());
      // Text util comes from the module call here too, so it follows the same per-injection rule
      // as the other UtilModule values.
      LimitsFragment_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      return instance;
    }
  }
}
