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
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.sensor.BalanceHiderSensor;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.InternationalPaymentsActivity;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.InternationalPaymentsActivity_MembersInjector;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.base.InternationalPaymentsBaseFragment;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.base.InternationalPaymentsBaseFragment_MembersInjector;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.CalculateFragment;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.confirm.ConfirmFragment;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.confirm.ConfirmFragment_MembersInjector;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.CountryFragment;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.CountryFragment_MembersInjector;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.historydetails.HistoryInfoFragment;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.korona.KoronaFragment;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.KoronaHistoryListFragment;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.RecipientInformationFragment;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.RecipientInformationFragment_MembersInjector;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.success.SuccessFragment;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.success.SuccessFragment_MembersInjector;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.transfer.CreateTransferFragment;
import com.dravilor.mobile.screen.sessions.ActiveSessionPresenter;
import com.dravilor.mobile.screen.sessions.ActiveSessionPresenter_MembersInjector;
import com.dravilor.mobile.screen.transfer.transfer.vdcountries.VisaDirectCountriesActivity;
import com.dravilor.mobile.screen.transfer.transfer.vdcountries.VisaDirectCountriesPresenter;
import com.dravilor.mobile.screen.transfer.transfer.vdcountries.VisaDirectCountriesPresenter_MembersInjector;
import com.dravilor.mobile.util.ViewModelFactory;
import com.dravilor.mobile.view.IpakChatPhotoMessage;
import com.dravilor.mobile.view.IpakChatPhotoMessage_MembersInjector;
import com.dravilor.sessionmanager.api.SessionManager;
import dagger.internal.Provider;

/*
 * Member-injection helpers that push dependencies into several activities,
 * fragments, presenters and views.
 */
public final class DaggerAppComponent {
  /**
   * Holds the two module instances and the providers shared by every inject method. Each inject
   * method writes fields into the object it is given and returns that same reference, so a caller
   * can inject and use the object in one expression.
   */
  private static final class AppComponentImpl implements AppComponent {
    private final AppModule appModule;

    private final UtilModule utilModule;

    /**
     * These provider fields are not final and must be assigned before any inject method runs. If
     * one is still null when an inject method runs, the matching .get() throws
     * NullPointerException partway through, leaving the object half-injected.
     */
    private Provider<LocalDataSource> providesLocalDataSourceProvider;

    private Provider<AntifraudManager> bindAntifraudManagerProvider;

    private Provider<SessionManager> bindSessionManagerProvider;

    private Provider<ErrorHandlerManager> provideNetworkErrorHandlerProvider;

    private Provider<BalanceHiderSensor> bindBalanceHiderSensorProvider;

    /**
     * This provider is shared by the international payments activity and all of its fragments.
     * Every injection calls get() again, so whether the screens share one ViewModelFactory or each
     * get a new one depends on how this provider was built, not on these methods.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Fills the two BasePresenter fields, then this presenter's main use case and scheduler
     * provider.
     */
    private ActiveSessionPresenter injectActiveSessionPresenter(ActiveSessionPresenter instance) {
      // Base-class members are written before the subclass's own. Keep that order when adding
      // members so all base fields are set before any subclass field.
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      ActiveSessionPresenter_MembersInjector.injectMainUseCase(instance, mainUseCase());
      // The scheduler provider comes from a direct call on appModule at each injection and is not
      // cached here. Each object receives whatever the module method returns on that call.
      ActiveSessionPresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      return instance;
    }

    /**
     * This view has no base-class injector. Only its image util, prefs and file util are set.
     */
    private IpakChatPhotoMessage injectIpakChatPhotoMessage(IpakChatPhotoMessage instance) {
      // Uses glideImageUtil(), while CountryFragment uses imageUtil(). The two accessors are
      // separate, so changing one does not affect the other.
      IpakChatPhotoMessage_MembersInjector.injectImageUtil(instance, glideImageUtil());
      IpakChatPhotoMessage_MembersInjector.injectPrefs(instance, prefs());
      IpakChatPhotoMessage_MembersInjector.injectFileUtil(instance, fileUtil());
      return instance;
    }

    /**
     * Same two BasePresenter fields as the session presenter, then the transfer use case as this
     * presenter's use case, then its scheduler provider.
     */
    private VisaDirectCountriesPresenter injectVisaDirectCountriesPresenter(
        VisaDirectCountriesPresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      VisaDirectCountriesPresenter_MembersInjector.injectUseCase(instance, transferUseCase());
      VisaDirectCountriesPresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      return instance;
    }

    /**
     * Sets the fourteen BaseActivity members. InternationalPaymentsActivity gets the same fourteen
     * in the same order, so a new BaseActivity member must be added to both lists.
     */
    private VisaDirectCountriesActivity injectVisaDirectCountriesActivity(
        VisaDirectCountriesActivity instance) {
      BaseActivity_MembersInjector.injectPrefs(instance, prefs());
      BaseActivity_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseActivity_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseActivity_MembersInjector.injectReviewManager(instance, reviewManager());
      // The encoder util comes from a direct call on utilModule at each injection, not from a
      // stored provider.
      BaseActivity_MembersInjector.injectEncodeUtil(instance, UtilModule_ProvideEncoderUtilFactory.provideEncoderUtil(utilModule));
      BaseActivity_MembersInjector.injectCheckSecureDeviceUseCase(instance, checkSecureDeviceUseCaseImpl());
      // The balance hider sensor, anti-fraud manager and session manager come from stored
      // providers. Their lifetimes across activities follow those providers.
      BaseActivity_MembersInjector.injectBalanceHiderSensor(instance, bindBalanceHiderSensorProvider.get());
      BaseActivity_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseActivity_MembersInjector.injectIpakEmulatorDetector(instance, ipakEmulatorDetectorImpl());
      BaseActivity_MembersInjector.injectSoftIdentificationFeatureApi(instance, softIdentificationFeatureApi());
      BaseActivity_MembersInjector.injectAntiFraudManager(instance, bindAntifraudManagerProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      return instance;
    }

    /**
     * Sets the eight BaseFragment members, then the view model factory. Every fragment injector
     * below repeats these same nine lines. A member added to BaseFragment or
     * InternationalPaymentsBaseFragment must be added to each of them, or that fragment keeps the
     * field unset.
     */
    private InternationalPaymentsBaseFragment injectInternationalPaymentsBaseFragment(
        InternationalPaymentsBaseFragment instance) {
      BaseFragment_MembersInjector.injectPrefs(instance, prefs());
      BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      // Written after every BaseFragment member, so the factory is the last field set on this
      // fragment.
      InternationalPaymentsBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Sets only the shared nine members, with nothing of its own.
     */
    private KoronaFragment injectKoronaFragment(KoronaFragment instance) {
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
     * Sets the nine shared fragment members, then the toaster and clipboard util only this
     * fragment takes.
     */
    private SuccessFragment injectSuccessFragment(SuccessFragment instance) {
      BaseFragment_MembersInjector.injectPrefs(instance, prefs());
      BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      InternationalPaymentsBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      SuccessFragment_MembersInjector.injectToaster(instance, toaster());
      SuccessFragment_MembersInjector.injectClipboardUtil(instance, clipboardUtil());
      return instance;
    }

    private RecipientInformationFragment injectRecipientInformationFragment(
        RecipientInformationFragment instance) {
      BaseFragment_MembersInjector.injectPrefs(instance, prefs());
      BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      InternationalPaymentsBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // The text util comes from a direct call on utilModule at each injection, so this fragment
      // and ConfirmFragment each trigger their own call.
      RecipientInformationFragment_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      return instance;
    }

    /**
     * Sets the same fourteen BaseActivity members as VisaDirectCountriesActivity, then the two
     * members declared on this activity.
     */
    private InternationalPaymentsActivity injectInternationalPaymentsActivity(
        InternationalPaymentsActivity instance) {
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
      InternationalPaymentsActivity_MembersInjector.injectResUtil(instance, resUtil());
      // The activity's view model factory comes from the same provider as the fragments'
      // factories.
      InternationalPaymentsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Sets only the shared nine members, with nothing of its own.
     */
    private KoronaHistoryListFragment injectKoronaHistoryListFragment(
        KoronaHistoryListFragment instance) {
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

    private CountryFragment injectCountryFragment(CountryFragment instance) {
      BaseFragment_MembersInjector.injectPrefs(instance, prefs());
      BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      InternationalPaymentsBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // The image util is this fragment's only extra member beyond the shared nine.
      CountryFragment_MembersInjector.injectImageUtil(instance, imageUtil());
      return instance;
    }

    /**
     * Sets only the shared nine members, with nothing of its own.
     */
    private CalculateFragment injectCalculateFragment(CalculateFragment instance) {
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
     * Sets only the shared nine members, with nothing of its own.
     */
    private CreateTransferFragment injectCreateTransferFragment(CreateTransferFragment instance) {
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
     * Sets the shared nine members, then a text util and a res util. It is the only fragment here
     * that takes both.
     */
    private ConfirmFragment injectConfirmFragment(ConfirmFragment instance) {
      BaseFragment_MembersInjector.injectPrefs(instance, prefs());
      BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      InternationalPaymentsBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ConfirmFragment_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      ConfirmFragment_MembersInjector.injectResUtil(instance, resUtil());
      return instance;
    }

    /**
     * Sets only the shared nine members, with nothing of its own.
     */
    private HistoryInfoFragment injectHistoryInfoFragment(HistoryInfoFragment instance) {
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
  }
}
