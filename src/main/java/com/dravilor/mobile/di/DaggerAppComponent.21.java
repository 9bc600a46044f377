package com.dravilor.mobile.di;

import com.dravilor.antifraud.api.AntifraudManager;
import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BaseActivity_MembersInjector;
import com.dravilor.mobile.base.BaseFragment_MembersInjector;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.di.module.AppModule;
import com.dravilor.mobile.di.module.AppModule_ProvideSchedulerProviderFactory;
import com.dravilor.mobile.di.module.UtilModule;
import com.dravilor.mobile.di.module.UtilModule_ProvideEncoderUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideTextUtilFactory;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.screen.account.accounts.AccountsActivity;
import com.dravilor.mobile.screen.account.accounts.AccountsActivity_MembersInjector;
import com.dravilor.mobile.screen.card.cardtokens.CardTokensActivity;
import com.dravilor.mobile.screen.card.cardtokens.CardTokensPresenter;
import com.dravilor.mobile.screen.card.cardtokens.CardTokensPresenter_MembersInjector;
import com.dravilor.mobile.screen.card.requisites.CardRequisitesActivity;
import com.dravilor.mobile.screen.card.requisites.CardRequisitesActivity_MembersInjector;
import com.dravilor.mobile.screen.homewidgets.communal.CommunalPresenter;
import com.dravilor.mobile.screen.homewidgets.communal.CommunalPresenter_MembersInjector;
import com.dravilor.mobile.screen.mvvm.cards.setpin.SetCardPinActivity;
import com.dravilor.mobile.screen.mvvm.cards.setpin.SetCardPinActivity_MembersInjector;
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.sensor.BalanceHiderSensor;
import com.dravilor.mobile.screen.myhistory.statement.StatementActivity;
import com.dravilor.mobile.screen.onboarding.OnboardingActivity;
import com.dravilor.mobile.screen.onboarding.OnboardingActivity_MembersInjector;
import com.dravilor.mobile.screen.onboarding.fragment.OnboardingFragment;
import com.dravilor.mobile.screen.onboarding.fragment.OnboardingFragment_MembersInjector;
import com.dravilor.mobile.screen.profile.profileinfo.ProfileInfoActivity;
import com.dravilor.mobile.screen.profile.profileinfo.ProfileInfoPresenter;
import com.dravilor.mobile.screen.profile.profileinfo.ProfileInfoPresenter_MembersInjector;
import com.dravilor.mobile.screen.sessions.ActiveSessionsActivity;
import com.dravilor.mobile.screen.transfers.TransfersCategoryFragment;
import com.dravilor.mobile.screen.transfers.TransfersCategoryFragment_MembersInjector;
import com.dravilor.mobile.util.AppColor;
import com.dravilor.mobile.util.AppColor_MembersInjector;
import com.dravilor.mobile.util.ViewModelFactory;
import com.dravilor.sessionmanager.api.SessionManager;
import dagger.internal.Provider;

/*
 * Member-injection methods for several activities, fragments, presenters and helper objects,
 * which copy their dependencies from the component's providers and accessor methods.
 */
public final class DaggerAppComponent {
  /**
   * Holds the modules and providers that every inject method below reads. Each inject method fills
   * the fields of an object that already exists and returns that same object, so a caller can
   * inject and use it in one expression.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Passed to AppModule_ProvideSchedulerProviderFactory on every injection. This class keeps no
     * copy of the scheduler provider, so any sharing of it across screens depends on the module
     * method alone.
     */
    private final AppModule appModule;

    /**
     * Passed to UtilModule_ProvideEncoderUtilFactory and UtilModule_ProvideTextUtilFactory on each
     * call. As with appModule, nothing here caches what they return.
     */
    private final UtilModule utilModule;

    /**
     * Not final, so it is assigned after construction. Every provider field must be set before any
     * inject method runs, or the get() call throws a NullPointerException partway through
     * injection and leaves the target partly filled.
     */
    private Provider<BalanceHiderSensor> bindBalanceHiderSensorProvider;

    private Provider<AntifraudManager> bindAntifraudManagerProvider;

    private Provider<ErrorHandlerManager> provideNetworkErrorHandlerProvider;

    private Provider<SessionManager> bindSessionManagerProvider;

    private Provider<LocalDataSource> providesLocalDataSourceProvider;

    /**
     * Only SetCardPinActivity, OnboardingActivity, TransfersCategoryFragment and
     * OnboardingFragment read this provider, right after their base-class members are set.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Sets the fourteen BaseActivity members first, then the one member of its own: the clipboard
     * helper. Every activity method below repeats the same fourteen BaseActivity calls in the same
     * order. A member added to BaseActivity has to be added to each of them, or that activity
     * keeps the field unset.
     */
    private CardRequisitesActivity injectCardRequisitesActivity(
        CardRequisitesActivity instance) {
      BaseActivity_MembersInjector.injectPrefs(instance, prefs());
      BaseActivity_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseActivity_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseActivity_MembersInjector.injectReviewManager(instance, reviewManager());
      // The encoder comes straight from the module method on every call. Two activities get the
      // same encoder only if that method returns a shared one.
      BaseActivity_MembersInjector.injectEncodeUtil(instance, UtilModule_ProvideEncoderUtilFactory.provideEncoderUtil(utilModule));
      BaseActivity_MembersInjector.injectCheckSecureDeviceUseCase(instance, checkSecureDeviceUseCaseImpl());
      BaseActivity_MembersInjector.injectBalanceHiderSensor(instance, bindBalanceHiderSensorProvider.get());
      BaseActivity_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseActivity_MembersInjector.injectIpakEmulatorDetector(instance, ipakEmulatorDetectorImpl());
      BaseActivity_MembersInjector.injectSoftIdentificationFeatureApi(instance, softIdentificationFeatureApi());
      BaseActivity_MembersInjector.injectAntiFraudManager(instance, bindAntifraudManagerProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      // This is the only member set here beyond BaseActivity. Removing it leaves the screen's
      // clipboard field unset while every base member is still filled.
      CardRequisitesActivity_MembersInjector.injectClipboardUtil(instance, clipboardUtil());
      return instance;
    }

    /**
     * Sets only BaseActivity members. CardTokensActivity has no injected members of its own in
     * this component, so a new one needs a new call added here.
     */
    private CardTokensActivity injectCardTokensActivity(CardTokensActivity instance) {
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
     * Sets only BaseActivity members, as for CardTokensActivity.
     */
    private StatementActivity injectStatementActivity(StatementActivity instance) {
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
     * Sets the BaseActivity members, then the accounts local data source. That source comes from
     * accountsLocalDataSourceImpl(), not from providesLocalDataSourceProvider, which the
     * presenters and fragments use.
     */
    private AccountsActivity injectAccountsActivity(AccountsActivity instance) {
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
      AccountsActivity_MembersInjector.injectUserAccountsLocalDataSource(instance, accountsLocalDataSourceImpl());
      return instance;
    }

    /**
     * Sets only BaseActivity members. ProfileInfoPresenter is filled by its own method below, not
     * through this activity.
     */
    private ProfileInfoActivity injectProfileInfoActivity(ProfileInfoActivity instance) {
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
     * Sets the BaseActivity members, then the view-model factory from viewModelFactoryProvider.
     */
    private SetCardPinActivity injectSetCardPinActivity(SetCardPinActivity instance) {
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
      SetCardPinActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Sets only BaseActivity members, as for CardTokensActivity.
     */
    private ActiveSessionsActivity injectActiveSessionsActivity(ActiveSessionsActivity instance) {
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
     * Sets the BaseActivity members, then two of its own: the resource helper and the view-model
     * factory. OnboardingFragment repeats both through its own injector, so a change to one
     * usually applies to the other.
     */
    private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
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
      OnboardingActivity_MembersInjector.injectResUtil(instance, resUtil());
      OnboardingActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * AppColor depends on prefs alone. It takes no scheduler, error handler or locale members.
     */
    private AppColor injectAppColor(AppColor instance) {
      AppColor_MembersInjector.injectPrefs(instance, prefs());
      return instance;
    }

    /**
     * Presenters get BasePresenter's two members first: the local data source and the error
     * handler. Then each presenter adds its own use case and scheduler provider. Unlike the
     * activities, presenters receive no prefs through the base injector.
     */
    private CardTokensPresenter injectCardTokensPresenter(CardTokensPresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      CardTokensPresenter_MembersInjector.injectCardsUseCase(instance, cardsUseCase());
      CardTokensPresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      return instance;
    }

    /**
     * Same shape as injectCardTokensPresenter, with mainUseCase() in place of the cards use case.
     */
    private ProfileInfoPresenter injectProfileInfoPresenter(ProfileInfoPresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      ProfileInfoPresenter_MembersInjector.injectMainUseCase(instance, mainUseCase());
      ProfileInfoPresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      return instance;
    }

    /**
     * Besides the two BasePresenter members, this presenter alone among the presenters also
     * receives prefs, through its own injector. The order differs from the other presenters: the
     * scheduler provider is set before the use case.
     */
    private CommunalPresenter injectCommunalPresenter(CommunalPresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      CommunalPresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      // The setter is injectPersonalAccountUseCase, but the value comes from
      // personalAccountsUseCase(). The names differ by the plural and must be kept as they are.
      CommunalPresenter_MembersInjector.injectPersonalAccountUseCase(instance, personalAccountsUseCase());
      CommunalPresenter_MembersInjector.injectPrefs(instance, prefs());
      return instance;
    }

    /**
     * Fragments use BaseFragment's eight members, a different set from BaseActivity's. The
     * fragment set adds the local data source. It leaves out the review manager, encoder,
     * secure-device check, balance hider sensor, emulator detector, soft identification feature
     * API and antifraud manager. A member added to BaseFragment has to be added here and in
     * injectOnboardingFragment.
     */
    private TransfersCategoryFragment injectTransfersCategoryFragment(
        TransfersCategoryFragment instance) {
      BaseFragment_MembersInjector.injectPrefs(instance, prefs());
      BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      // In the fragment methods the error handler is set after the locale manager. In the activity
      // methods it is set second. Both orders only assign fields, one setter per member.
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      TransfersCategoryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Sets the BaseFragment members, then three of its own: the resource helper, the text helper
     * and the view-model factory.
     */
    private OnboardingFragment injectOnboardingFragment(OnboardingFragment instance) {
      BaseFragment_MembersInjector.injectPrefs(instance, prefs());
      BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      OnboardingFragment_MembersInjector.injectResUtil(instance, resUtil());
      // The text helper is made by the module method on each call. Like the encoder, it is not
      // kept in a provider field.
      OnboardingFragment_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      OnboardingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }
}
