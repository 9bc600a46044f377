package com.dravilor.mobile.di;
import com.dravilor.antifraud.api.AntifraudManager;
import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BaseActivity_MembersInjector;
import com.dravilor.mobile.base.BaseFragment_MembersInjector;
import com.dravilor.mobile.di.module.AppModule;
import com.dravilor.mobile.di.module.AppModule_ProvideSchedulerProviderFactory;
import com.dravilor.mobile.di.module.UtilModule;
import com.dravilor.mobile.di.module.UtilModule_ProvideEncoderUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideMaskUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideTextUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideValidatorFactory;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.sensor.BalanceHiderSensor;
import com.dravilor.mobile.screen.mvvm.myid.MyIdActivity;
import com.dravilor.mobile.screen.mvvm.myid.MyIdActivity_MembersInjector;
import com.dravilor.mobile.screen.mvvm.visatransfers.VisaUpTransfersActivity;
import com.dravilor.mobile.screen.mvvm.visatransfers.VisaUpTransfersActivity_MembersInjector;
import com.dravilor.mobile.screen.mvvm.visatransfers.VisaUpTransfersFragment;
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.VisaAliasFragment;
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.base.VisaAliasBaseFragment;
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.base.VisaAliasBaseFragment_MembersInjector;
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.changecard.ChangeCardFragment;
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.changecard.ChangeCardFragment_MembersInjector;
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.confirm.VisaAliasConfirmFragment;
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.confirm.VisaAliasConfirmFragment_MembersInjector;
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.selectcard.SelectCardFagment;
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.selectcard.SelectCardFagment_MembersInjector;
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.success.VisaAliasSuccessFragment;
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.success.VisaAliasSuccessFragment_MembersInjector;
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.termsandconditions.VisaAliasTermsFragment;
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.termsandconditions.VisaAliasTermsFragment_MembersInjector;
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.base.VisaDirectBaseFragment;
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.base.VisaDirectBaseFragment_MembersInjector;
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobycard.VisaDirectRecipientInfoFragment;
import com.dravilor.mobile.util.ViewModelFactory;
import com.dravilor.mobile.view.VisaAliasCard;
import com.dravilor.mobile.view.VisaAliasCard_MembersInjector;
import com.dravilor.mobile.view.input.IpakAmountInput2;
import com.dravilor.mobile.view.input.IpakInput2_MembersInjector;
import com.dravilor.sessionmanager.api.SessionManager;
import dagger.internal.Provider;

public final class DaggerAppComponent {
  /**
   * Holds the modules and providers that supply every dependency for the screens, fragments and
   * views below. Each inject method fills fields on an instance that someone else created and
   * returns that same instance.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Used by the static factory calls below, which take the module on every call. No provider
     * wraps these values here, so each injection asks the module again.
     */
    private final AppModule appModule;

    private final UtilModule utilModule;

    /**
     * Provider fields are not final and are read through get() inside the inject methods. They
     * must be assigned before any inject method runs, or the get() call throws a
     * NullPointerException.
     */
    private Provider<ErrorHandlerManager> provideNetworkErrorHandlerProvider;

    private Provider<LocalDataSource> providesLocalDataSourceProvider;

    private Provider<SessionManager> bindSessionManagerProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<AntifraudManager> bindAntifraudManagerProvider;

    private Provider<BalanceHiderSensor> bindBalanceHiderSensorProvider;

    /**
     * A view receives only helpers, with no session, error handling or view-model factory. It must
     * be injected before it uses any of the seven members set here.
     */
    private IpakAmountInput2 injectIpakAmountInput2(IpakAmountInput2 instance) {
      IpakInput2_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      IpakInput2_MembersInjector.injectMaskUtil(instance, UtilModule_ProvideMaskUtilFactory.provideMaskUtil(utilModule));
      IpakInput2_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      IpakInput2_MembersInjector.injectResUtil(instance, resUtil());
      IpakInput2_MembersInjector.injectValidator(instance, UtilModule_ProvideValidatorFactory.provideValidator(utilModule));
      // Inputs get imageUtil(), while VisaAliasCard gets glideImageUtil(). The two are not
      // interchangeable here, so keep each with its own source when editing either one.
      IpakInput2_MembersInjector.injectImageUtil(instance, imageUtil());
      IpakInput2_MembersInjector.injectDimenUtil(instance, dimenUtil());
      return instance;
    }

    /**
     * An activity receives fourteen base members, then its own view-model factory. Adding a member
     * to BaseActivity means adding a matching line to every activity method here, because each
     * method repeats the base calls one by one.
     */
    private MyIdActivity injectMyIdActivity(MyIdActivity instance) {
      BaseActivity_MembersInjector.injectPrefs(instance, prefs());
      BaseActivity_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseActivity_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseActivity_MembersInjector.injectReviewManager(instance, reviewManager());
      BaseActivity_MembersInjector.injectEncodeUtil(instance, UtilModule_ProvideEncoderUtilFactory.provideEncoderUtil(utilModule));
      BaseActivity_MembersInjector.injectCheckSecureDeviceUseCase(instance, checkSecureDeviceUseCaseImpl());
      // Balance hider, anti-fraud and session managers come from providers. Every other base
      // member comes from a helper method or a module factory call.
      BaseActivity_MembersInjector.injectBalanceHiderSensor(instance, bindBalanceHiderSensorProvider.get());
      BaseActivity_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseActivity_MembersInjector.injectIpakEmulatorDetector(instance, ipakEmulatorDetectorImpl());
      BaseActivity_MembersInjector.injectSoftIdentificationFeatureApi(instance, softIdentificationFeatureApi());
      BaseActivity_MembersInjector.injectAntiFraudManager(instance, bindAntifraudManagerProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      // The activity's own member is set last, after all base members. Nothing between these calls
      // reads a field, so the order only mirrors the class hierarchy.
      MyIdActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Same fourteen base members as MyIdActivity, in the same order. Keep the two lists matched
     * when the base activity changes.
     */
    private VisaUpTransfersActivity injectVisaUpTransfersActivity(VisaUpTransfersActivity instance) {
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
      VisaUpTransfersActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * A fragment receives eight base members, fewer than an activity. It gets a local data source,
     * which activities do not, and it gets no review manager, encoder, secure-device check,
     * balance sensor, emulator detector, identification API or anti-fraud manager.
     */
    private VisaAliasBaseFragment injectVisaAliasBaseFragment(VisaAliasBaseFragment instance) {
      BaseFragment_MembersInjector.injectPrefs(instance, prefs());
      // This is the only member taken from the local data source provider, and only fragments
      // receive it.
      BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      // Every visa-alias fragment below writes its view-model factory through
      // VisaAliasBaseFragment_MembersInjector, so they all share the one field declared on that
      // base class.
      VisaAliasBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * No members beyond the base fragment and the alias base, so the body matches
     * injectVisaAliasBaseFragment line for line.
     */
    private VisaAliasFragment injectVisaAliasFragment(VisaAliasFragment instance) {
      BaseFragment_MembersInjector.injectPrefs(instance, prefs());
      BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      VisaAliasBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Same base and alias-base members as the other alias fragments, plus one text helper. The
     * class name is spelled SelectCardFagment and must be used exactly as written.
     */
    private SelectCardFagment injectSelectCardFagment(SelectCardFagment instance) {
      BaseFragment_MembersInjector.injectPrefs(instance, prefs());
      BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      VisaAliasBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // The text helper is requested from the module again rather than shared with any other
      // instance.
      SelectCardFagment_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      return instance;
    }

    /**
     * Besides the base members, this fragment takes a text helper through injectMTextUtil and a
     * resource helper. Both names must match its own member injector.
     */
    private VisaAliasTermsFragment injectVisaAliasTermsFragment(VisaAliasTermsFragment instance) {
      BaseFragment_MembersInjector.injectPrefs(instance, prefs());
      BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      VisaAliasBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      VisaAliasTermsFragment_MembersInjector.injectMTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      VisaAliasTermsFragment_MembersInjector.injectResUtil(instance, resUtil());
      return instance;
    }

    /**
     * A card view takes only a text helper and an image helper. It holds no session or view-model
     * factory, so it depends on its host screen for those.
     */
    private VisaAliasCard injectVisaAliasCard(VisaAliasCard instance) {
      VisaAliasCard_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      // This is the Glide-based image helper, not the imageUtil() that input views receive.
      VisaAliasCard_MembersInjector.injectImageUtil(instance, glideImageUtil());
      return instance;
    }

    /**
     * Alias base members plus a text helper. The pattern is the same for the confirm, change-card
     * and success fragments.
     */
    private VisaAliasConfirmFragment injectVisaAliasConfirmFragment(VisaAliasConfirmFragment instance) {
      BaseFragment_MembersInjector.injectPrefs(instance, prefs());
      BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      VisaAliasBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      VisaAliasConfirmFragment_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      return instance;
    }

    /**
     * Alias base members plus a text helper, set through ChangeCardFragment's own injector.
     */
    private ChangeCardFragment injectChangeCardFragment(ChangeCardFragment instance) {
      BaseFragment_MembersInjector.injectPrefs(instance, prefs());
      BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      VisaAliasBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ChangeCardFragment_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      return instance;
    }

    /**
     * Alias base members plus a text helper, set through VisaAliasSuccessFragment's own injector.
     */
    private VisaAliasSuccessFragment injectVisaAliasSuccessFragment(VisaAliasSuccessFragment instance) {
      BaseFragment_MembersInjector.injectPrefs(instance, prefs());
      BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      VisaAliasBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      VisaAliasSuccessFragment_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      return instance;
    }

    /**
     * The direct-send base writes its view-model factory through
     * VisaDirectBaseFragment_MembersInjector, not the alias base. Fragments on the two branches do
     * not share that field.
     */
    private VisaDirectBaseFragment injectVisaDirectBaseFragment(VisaDirectBaseFragment instance) {
      BaseFragment_MembersInjector.injectPrefs(instance, prefs());
      BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      VisaDirectBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * VisaUpTransfersFragment is filled like a direct-send fragment. Its view-model factory goes
     * through VisaDirectBaseFragment_MembersInjector, so it must stay a subclass of that base for
     * this call to compile.
     */
    private VisaUpTransfersFragment injectVisaUpTransfersFragment(VisaUpTransfersFragment instance) {
      BaseFragment_MembersInjector.injectPrefs(instance, prefs());
      BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      VisaDirectBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Direct-send base members only, with no text or resource helper. If this fragment gains its
     * own member, it needs its own injector call after the base ones.
     */
    private VisaDirectRecipientInfoFragment injectVisaDirectRecipientInfoFragment(VisaDirectRecipientInfoFragment instance) {
      BaseFragment_MembersInjector.injectPrefs(instance, prefs());
      BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      VisaDirectBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }
}
