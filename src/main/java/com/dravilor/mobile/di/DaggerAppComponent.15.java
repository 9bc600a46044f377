package com.dravilor.mobile.di;

import com.dravilor.antifraud.api.AntifraudManager;
import com.dravilor.antifraud.api.AntifraudTelecomManager;
import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BaseActivity_MembersInjector;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.di.module.AppModule;
import com.dravilor.mobile.di.module.AppModule_ProvideEventBusFactory;
import com.dravilor.mobile.di.module.AppModule_ProvideSchedulerProviderFactory;
import com.dravilor.mobile.di.module.UtilModule;
import com.dravilor.mobile.di.module.UtilModule_ProvideEncoderUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideMaskUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvidePasswordUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideTextUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideValidatorFactory;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.screen.auth.changepassword.ChangePasswordPresenter;
import com.dravilor.mobile.screen.auth.changepassword.ChangePasswordPresenter_MembersInjector;
import com.dravilor.mobile.screen.auth.codeconfirmation.CodeConfirmationActivity;
import com.dravilor.mobile.screen.auth.codeconfirmation.CodeConfirmationActivity_MembersInjector;
import com.dravilor.mobile.screen.auth.codeconfirmation.CodeConfirmationPresenter;
import com.dravilor.mobile.screen.auth.codeconfirmation.CodeConfirmationPresenter_MembersInjector;
import com.dravilor.mobile.screen.auth.password.PasswordPresenter;
import com.dravilor.mobile.screen.auth.password.PasswordPresenter_MembersInjector;
import com.dravilor.mobile.screen.auth.twostepverification.TwoStepVerificationPresenter;
import com.dravilor.mobile.screen.auth.twostepverification.TwoStepVerificationPresenter_MembersInjector;
import com.dravilor.mobile.screen.card.identification.IdentificationActivity;
import com.dravilor.mobile.screen.card.identification.IdentificationActivity_MembersInjector;
import com.dravilor.mobile.screen.confirmation.ConfirmationActivity;
import com.dravilor.mobile.screen.confirmation.ConfirmationActivity_MembersInjector;
import com.dravilor.mobile.screen.confirmation.ConfirmationPresenter;
import com.dravilor.mobile.screen.confirmation.ConfirmationPresenter_MembersInjector;
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.sensor.BalanceHiderSensor;
import com.dravilor.mobile.screen.other.selectlocation.SelectLocationActivity;
import com.dravilor.mobile.screen.other.selectlocation.SelectLocationActivity_MembersInjector;
import com.dravilor.mobile.view.input.IpakCardInput;
import com.dravilor.mobile.view.input.IpakCardInput_MembersInjector;
import com.dravilor.mobile.view.input.IpakDoublePasswordInput;
import com.dravilor.mobile.view.input.IpakDoublePasswordInput_MembersInjector;
import com.dravilor.mobile.view.input.IpakInput;
import com.dravilor.mobile.view.input.IpakInput_MembersInjector;
import com.dravilor.mobile.view.input.ZKInput;
import com.dravilor.mobile.view.input.ZKInput_MembersInjector;
import com.dravilor.mobile.view.spinner.IpakBranchesSpinner;
import com.dravilor.mobile.view.spinner.IpakBranchesSpinner_MembersInjector;
import com.dravilor.mobile.view.spinner.IpakSpinner;
import com.dravilor.mobile.view.spinner.IpakSpinner_MembersInjector;
import com.dravilor.sessionmanager.api.SessionManager;
import com.dravilor.userstorage.UserStorage;
import dagger.internal.Provider;

/**
 * Builds the app-wide object graph and fills the members of screens, presenters and custom views
 * that are created outside it, such as activities and inflated views.
 */
public final class DaggerAppComponent {
  /**
   * Holds the two module instances and the providers that every member-injection method reads
   * from. Each inject method takes an already constructed instance, sets its fields and returns
   * that same instance, so the fields are not yet set while the constructor runs.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Kept for the whole life of the component, because each injection calls the UtilModule
     * provide methods on it again rather than caching the result here.
     */
    private final UtilModule utilModule;

    /**
     * Used the same way as utilModule: the scheduler provider and event bus are asked for on every
     * injection, not stored in a field.
     */
    private final AppModule appModule;

    /**
     * None of these provider fields is final, so all of them must be assigned before any inject
     * method runs. Otherwise the first get() call throws a NullPointerException.
     */
    private Provider<UserStorage> provideUserStorage$app_googlePlayReleaseProvider;

    private Provider<SessionManager> bindSessionManagerProvider;

    private Provider<BalanceHiderSensor> bindBalanceHiderSensorProvider;

    private Provider<AntifraudManager> bindAntifraudManagerProvider;

    private Provider<AntifraudTelecomManager> provideAntifraudTelecomManagerProvider;

    private Provider<ErrorHandlerManager> provideNetworkErrorHandlerProvider;

    private Provider<LocalDataSource> providesLocalDataSourceProvider;

    /**
     * Fills all nine IpakInput members. injectIpakCardInput repeats exactly these nine calls, so a
     * member added to IpakInput has to be added in both methods.
     */
    private IpakInput injectIpakInput(IpakInput instance) {
      IpakInput_MembersInjector.injectTypefaceUtil(instance, typefaceUtil());
      IpakInput_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      IpakInput_MembersInjector.injectDateTimeUtil(instance, dateTimeUtil());
      IpakInput_MembersInjector.injectMaskUtil(instance, UtilModule_ProvideMaskUtilFactory.provideMaskUtil(utilModule));
      IpakInput_MembersInjector.injectResUtil(instance, resUtil());
      IpakInput_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      IpakInput_MembersInjector.injectValidator(instance, UtilModule_ProvideValidatorFactory.provideValidator(utilModule));
      IpakInput_MembersInjector.injectPermissionChecker(instance, myPermissionChecker());
      IpakInput_MembersInjector.injectPrefs(instance, prefs());
      return instance;
    }

    /**
     * Sets only four members. No validator, prefs, typeface, date-time or permission util is given
     * here, so ZKInput must not rely on them.
     */
    private ZKInput injectZKInput(ZKInput instance) {
      ZKInput_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      ZKInput_MembersInjector.injectMaskUtil(instance, UtilModule_ProvideMaskUtilFactory.provideMaskUtil(utilModule));
      ZKInput_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      ZKInput_MembersInjector.injectResUtil(instance, resUtil());
      return instance;
    }

    /**
     * A card input needs every IpakInput member as well as its own. The nine base calls are copied
     * from injectIpakInput, and the card-specific calls come after them.
     */
    private IpakCardInput injectIpakCardInput(IpakCardInput instance) {
      IpakInput_MembersInjector.injectTypefaceUtil(instance, typefaceUtil());
      IpakInput_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      IpakInput_MembersInjector.injectDateTimeUtil(instance, dateTimeUtil());
      IpakInput_MembersInjector.injectMaskUtil(instance, UtilModule_ProvideMaskUtilFactory.provideMaskUtil(utilModule));
      IpakInput_MembersInjector.injectResUtil(instance, resUtil());
      IpakInput_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      IpakInput_MembersInjector.injectValidator(instance, UtilModule_ProvideValidatorFactory.provideValidator(utilModule));
      IpakInput_MembersInjector.injectPermissionChecker(instance, myPermissionChecker());
      IpakInput_MembersInjector.injectPrefs(instance, prefs());
      IpakCardInput_MembersInjector.injectCardUseCase(instance, cardsUseCase());
      // get() is called on every injection. Whether two card inputs share one handler depends on
      // how this provider is set up, not on this method.
      IpakCardInput_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      return instance;
    }

    /**
     * BasePresenter members go first, then the password-screen ones. The same two base calls open
     * every presenter injector in this class.
     */
    private PasswordPresenter injectPasswordPresenter(PasswordPresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      PasswordPresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      PasswordPresenter_MembersInjector.injectAuthUseCase(instance, authUseCase());
      // The member named md5Util receives whatever provideEncoderUtil returns. BaseActivity's
      // encodeUtil is filled from the same module call.
      PasswordPresenter_MembersInjector.injectMd5Util(instance, UtilModule_ProvideEncoderUtilFactory.provideEncoderUtil(utilModule));
      return instance;
    }

    /**
     * Fills the two IpakSpinner members. injectIpakBranchesSpinner repeats these two calls, so a
     * new IpakSpinner member belongs in both.
     */
    private IpakSpinner injectIpakSpinner(IpakSpinner instance) {
      IpakSpinner_MembersInjector.injectDimenUtil(instance, dimenUtil());
      IpakSpinner_MembersInjector.injectResUtil(instance, resUtil());
      return instance;
    }

    /**
     * Sets the two base spinner members first, then adds the use cases and scheduler needed to
     * load branch data.
     */
    private IpakBranchesSpinner injectIpakBranchesSpinner(IpakBranchesSpinner instance) {
      IpakSpinner_MembersInjector.injectDimenUtil(instance, dimenUtil());
      IpakSpinner_MembersInjector.injectResUtil(instance, resUtil());
      IpakBranchesSpinner_MembersInjector.injectInfoUseCase(instance, infoUseCase());
      IpakBranchesSpinner_MembersInjector.injectLoansUseCase(instance, loansUseCase());
      IpakBranchesSpinner_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      return instance;
    }

    /**
     * This is the largest presenter injection: two base members and fifteen confirmation-specific
     * ones. Each use case comes from a fresh helper call, and nothing in this method caches it.
     */
    private ConfirmationPresenter injectConfirmationPresenter(ConfirmationPresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      ConfirmationPresenter_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      ConfirmationPresenter_MembersInjector.injectPaymentUseCase(instance, paymentUseCase());
      ConfirmationPresenter_MembersInjector.injectTransferUseCase(instance, transferUseCase());
      ConfirmationPresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      ConfirmationPresenter_MembersInjector.injectCommonUseCase(instance, commonUseCase());
      ConfirmationPresenter_MembersInjector.injectDateTimeUtil(instance, dateTimeUtil());
      ConfirmationPresenter_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      ConfirmationPresenter_MembersInjector.injectPersonalAccountUseCase(instance, personalAccountsUseCase());
      ConfirmationPresenter_MembersInjector.injectPrefs(instance, prefs());
      ConfirmationPresenter_MembersInjector.injectUpdateLocalBalanceUseCase(instance, updateLocalBalanceUseCaseImpl());
      ConfirmationPresenter_MembersInjector.injectGetTransferDetailsAsPdfUseCase(instance, getTransferDetailsAsPdfUseCaseImpl());
      ConfirmationPresenter_MembersInjector.injectGetChequeAsPdfUseCase(instance, getChequeAsPdfUseCaseImpl());
      // Uses the same antifraud telecom provider as any other consumer of that type, so the
      // presenter sees whatever instance that provider returns.
      ConfirmationPresenter_MembersInjector.injectTelecomManager(instance, provideAntifraudTelecomManagerProvider.get());
      ConfirmationPresenter_MembersInjector.injectUserStorage(instance, provideUserStorage$app_googlePlayReleaseProvider.get());
      ConfirmationPresenter_MembersInjector.injectResUtil(instance, resUtil());
      return instance;
    }

    /**
     * The fourteen BaseActivity calls are copied unchanged into every activity injector here. A
     * new BaseActivity member must be added to all four activity methods, or the missing activity
     * keeps that field null.
     */
    private ConfirmationActivity injectConfirmationActivity(ConfirmationActivity instance) {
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
      // Activity-specific members are set after the base ones.
      ConfirmationActivity_MembersInjector.injectImageUtil(instance, imageUtil());
      ConfirmationActivity_MembersInjector.injectMPermissionChecker(instance, myPermissionChecker());
      return instance;
    }

    /**
     * Same fourteen BaseActivity members as the other activities, plus the receiver util.
     */
    private CodeConfirmationActivity injectCodeConfirmationActivity(
        CodeConfirmationActivity instance) {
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
      // receiverUtil() is called on each injection, so every CodeConfirmationActivity gets the
      // result of its own call.
      CodeConfirmationActivity_MembersInjector.injectReceiverUtil(instance, receiverUtil());
      return instance;
    }

    /**
     * Same fourteen BaseActivity members, plus the event bus taken straight from AppModule.
     */
    private SelectLocationActivity injectSelectLocationActivity(
        SelectLocationActivity instance) {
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
      // The event bus is requested from the module on every injection, so sharing one bus between
      // screens depends on what provideEventBus returns.
      SelectLocationActivity_MembersInjector.injectEventBus(instance, AppModule_ProvideEventBusFactory.provideEventBus(appModule));
      return instance;
    }

    /**
     * Two base presenter members, then auth, scheduler, text util and the antifraud manager.
     */
    private CodeConfirmationPresenter injectCodeConfirmationPresenter(
        CodeConfirmationPresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      CodeConfirmationPresenter_MembersInjector.injectAuthUseCase(instance, authUseCase());
      CodeConfirmationPresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      CodeConfirmationPresenter_MembersInjector.injectMTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      // Goes through the same provider as BaseActivity's antiFraudManager, so both ends receive
      // what bindAntifraudManagerProvider returns.
      CodeConfirmationPresenter_MembersInjector.injectAntifraudManager(instance, bindAntifraudManagerProvider.get());
      return instance;
    }

    /**
     * Has the fewest presenter members: the two base ones plus auth use case and scheduler.
     */
    private TwoStepVerificationPresenter injectTwoStepVerificationPresenter(
        TwoStepVerificationPresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      TwoStepVerificationPresenter_MembersInjector.injectAuthUseCase(instance, authUseCase());
      TwoStepVerificationPresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      return instance;
    }

    /**
     * Same fourteen BaseActivity members as the other activities, plus a permission checker for
     * this screen.
     */
    private IdentificationActivity injectIdentificationActivity(
        IdentificationActivity instance) {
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
      IdentificationActivity_MembersInjector.injectPermissionChecker(instance, myPermissionChecker());
      return instance;
    }

    /**
     * Two base presenter members, then auth, scheduler, prefs, validator and analytics for the
     * password change flow.
     */
    private ChangePasswordPresenter injectChangePasswordPresenter(
        ChangePasswordPresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      ChangePasswordPresenter_MembersInjector.injectAuthUseCase(instance, authUseCase());
      ChangePasswordPresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      ChangePasswordPresenter_MembersInjector.injectPrefs(instance, prefs());
      ChangePasswordPresenter_MembersInjector.injectValidator(instance, UtilModule_ProvideValidatorFactory.provideValidator(utilModule));
      ChangePasswordPresenter_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      return instance;
    }

    /**
     * Does not extend the IpakInput injection, so none of the IpakInput members are set here. Only
     * the password util and analytics manager are filled.
     */
    private IpakDoublePasswordInput injectIpakDoublePasswordInput(
        IpakDoublePasswordInput instance) {
      IpakDoublePasswordInput_MembersInjector.injectPasswordUtil(instance, UtilModule_ProvidePasswordUtilFactory.providePasswordUtil(utilModule));
      IpakDoublePasswordInput_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      return instance;
    }
  }
}
