package com.dravilor.mobile.di;

import com.google.gson.Gson;
import com.dravilor.antifraud.api.AntifraudManager;
import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BaseActivity_MembersInjector;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.base.BaseRecyclerAdapter_MembersInjector;
import com.dravilor.mobile.di.module.AppModule;
import com.dravilor.mobile.di.module.AppModule_ProvideSchedulerProviderFactory;
import com.dravilor.mobile.di.module.UtilModule;
import com.dravilor.mobile.di.module.UtilModule_ProvideCardsHelperFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideEncoderUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideTextUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvidesFinanceUtilFactory;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.screen.card.cards.visas.fraud.FraudPresenter;
import com.dravilor.mobile.screen.card.cards.visas.fraud.FraudPresenter_MembersInjector;
import com.dravilor.mobile.screen.card.products.CardProductsPresenter;
import com.dravilor.mobile.screen.card.products.CardProductsPresenter_MembersInjector;
import com.dravilor.mobile.screen.history.addcategory.AddCategoryAndColorActivity;
import com.dravilor.mobile.screen.loan.calculator.LoanCalculatorPresenter;
import com.dravilor.mobile.screen.loan.calculator.LoanCalculatorPresenter_MembersInjector;
import com.dravilor.mobile.screen.loan.graph.LoanGraphAdapter;
import com.dravilor.mobile.screen.loan.graph.LoanGraphAdapter_MembersInjector;
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.sensor.BalanceHiderSensor;
import com.dravilor.mobile.screen.myhistory.choosecategory.ChooseCategoryPresenter;
import com.dravilor.mobile.screen.myhistory.choosecategory.ChooseCategoryPresenter_MembersInjector;
import com.dravilor.mobile.screen.other.cardissue.CardIssuePresenter;
import com.dravilor.mobile.screen.other.cardissue.CardIssuePresenter_MembersInjector;
import com.dravilor.mobile.screen.other.inquiry.InquiryPresenter;
import com.dravilor.mobile.screen.other.inquiry.InquiryPresenter_MembersInjector;
import com.dravilor.mobile.screen.other.securitysettings.SecuritySettingsActivity;
import com.dravilor.mobile.screen.other.securitysettings.SecuritySettingsActivity_MembersInjector;
import com.dravilor.mobile.screen.other.setemailphone.SetEmailPhoneActivity;
import com.dravilor.mobile.screen.other.setemailphone.SetEmailPhonePresenter;
import com.dravilor.mobile.screen.other.setemailphone.SetEmailPhonePresenter_MembersInjector;
import com.dravilor.mobile.screen.pushnotifications.PushActivityPresenter;
import com.dravilor.mobile.screen.pushnotifications.PushActivityPresenter_MembersInjector;
import com.dravilor.mobile.screen.transfer.fundraising.create.FundraisingCreatePresenter;
import com.dravilor.mobile.screen.transfer.fundraising.create.FundraisingCreatePresenter_MembersInjector;
import com.dravilor.mobile.screen.transfer.fundraising.list.FundraisingListPresenter;
import com.dravilor.mobile.screen.transfer.fundraising.list.FundraisingListPresenter_MembersInjector;
import com.dravilor.mobile.util.ViewModelFactory;
import com.dravilor.mobile.view.fullscreendialog.IpakSuccessDialog;
import com.dravilor.mobile.view.fullscreendialog.IpakSuccessDialog_MembersInjector;
import com.dravilor.sessionmanager.api.SessionManager;
import dagger.internal.Provider;

/**
 * Entry point whose nested implementation fills the injectable members of objects created
 * elsewhere, such as activities, presenters, adapters and dialogs, rather than constructing them.
 */
public final class DaggerAppComponent {

  // Holds the providers and the members-injection methods for activities, presenters, adapters and dialogs.
  private static final class AppComponentImpl implements AppComponent {

    /**
     * Final, so every scheduler lookup below uses the same module for the life of the component.
     */
    private final AppModule appModule;

    /**
     * Final as well; the text, encoder, finance and cards-helper lookups all go through this one
     * module.
     */
    private final UtilModule utilModule;

    /**
     * The provider fields are not final and have no initializer here. Each one must be assigned
     * before any inject method runs, or its get() call throws NullPointerException.
     */
    private Provider<SessionManager> bindSessionManagerProvider;

    private Provider<AntifraudManager> bindAntifraudManagerProvider;

    /**
     * The name is used as it stands. It feeds only the Gson member of CardProductsPresenter.
     */
    private Provider<Gson> provideGson$network_googlePlayReleaseProvider;

    private Provider<BalanceHiderSensor> bindBalanceHiderSensorProvider;

    private Provider<LocalDataSource> providesLocalDataSourceProvider;

    private Provider<ErrorHandlerManager> provideNetworkErrorHandlerProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Fills the members declared on the base activity and returns the same instance it was given,
     * so a caller can inject and use the object in one expression. This activity adds no members
     * of its own.
     */
    private AddCategoryAndColorActivity injectAddCategoryAndColorActivity(
        AddCategoryAndColorActivity instance) {
      // Base-class members are set first in every activity method. Subclass members, where
      // present, come after them, so a subclass setter always sees the base fields already filled.
      BaseActivity_MembersInjector.injectPrefs(instance, prefs());
      BaseActivity_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseActivity_MembersInjector.injectAuthUseCase(instance, authUseCase());
      // The module method runs again at each injection site. Whether repeated calls return one
      // shared scheduler provider depends on AppModule, not on this code.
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
      // Provider.get() is called on every injection. A scoped binding yields a shared instance; an
      // unscoped one yields a new object per activity.
      BaseActivity_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      return instance;
    }

    /**
     * Base presenter members come first: the local data source, then the error handler. After that
     * the presenter gets its own payment use case and scheduler provider.
     */
    private ChooseCategoryPresenter injectChooseCategoryPresenter(ChooseCategoryPresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      ChooseCategoryPresenter_MembersInjector.injectPaymentUseCase(instance, paymentUseCase());
      ChooseCategoryPresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      return instance;
    }

    /**
     * Has the same fourteen base steps as the other activities, plus one extra member.
     */
    private SecuritySettingsActivity injectSecuritySettingsActivity(
        SecuritySettingsActivity instance) {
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
      // This is the only activity here that takes the view-model factory. If the line is dropped,
      // the field is left unset while every base member is still filled.
      SecuritySettingsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Fills only the base activity members. Any presenter this activity uses is injected
     * separately through injectSetEmailPhonePresenter.
     */
    private SetEmailPhoneActivity injectSetEmailPhoneActivity(SetEmailPhoneActivity instance) {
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
     * Prefs here are set through the subclass injector, not the base one.
     * BasePresenter_MembersInjector only sets the local data source and the error handler.
     */
    private SetEmailPhonePresenter injectSetEmailPhonePresenter(SetEmailPhonePresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      SetEmailPhonePresenter_MembersInjector.injectPrefs(instance, prefs());
      SetEmailPhonePresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      SetEmailPhonePresenter_MembersInjector.injectMainUseCase(instance, mainUseCase());
      return instance;
    }

    /**
     * Injects the two base presenter members, then this presenter's own info use case, scheduler
     * provider and prefs.
     */
    private PushActivityPresenter injectPushActivityPresenter(PushActivityPresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      PushActivityPresenter_MembersInjector.injectInfoUseCase(instance, infoUseCase());
      PushActivityPresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      // The subclass setter is named injectPref, not injectPrefs. Keep that name if the member
      // changes.
      PushActivityPresenter_MembersInjector.injectPref(instance, prefs());
      return instance;
    }

    /**
     * Needs only the two base members plus an analytics handle. It takes no scheduler provider,
     * unlike most other presenters here.
     */
    private LoanCalculatorPresenter injectLoanCalculatorPresenter(LoanCalculatorPresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      LoanCalculatorPresenter_MembersInjector.injectMFirebaseAnalytics(instance, firebaseAnalytics());
      return instance;
    }

    /**
     * The adapter first receives the fourteen base recycler-adapter members, then its own
     * date-time field.
     */
    private LoanGraphAdapter injectLoanGraphAdapter(LoanGraphAdapter instance) {
      // Text util, finance util and cards helper come from UtilModule methods called on each use.
      // The remaining helpers come from component methods.
      BaseRecyclerAdapter_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      BaseRecyclerAdapter_MembersInjector.injectDateTimeUtil(instance, dateTimeUtil());
      BaseRecyclerAdapter_MembersInjector.injectResUtil(instance, resUtil());
      BaseRecyclerAdapter_MembersInjector.injectToaster(instance, toaster());
      BaseRecyclerAdapter_MembersInjector.injectDimenUtil(instance, dimenUtil());
      BaseRecyclerAdapter_MembersInjector.injectTypefaceUtil(instance, typefaceUtil());
      BaseRecyclerAdapter_MembersInjector.injectFinanceUtil(instance, UtilModule_ProvidesFinanceUtilFactory.providesFinanceUtil(utilModule));
      BaseRecyclerAdapter_MembersInjector.injectImageUtil(instance, imageUtil());
      BaseRecyclerAdapter_MembersInjector.injectClipboardUtil(instance, clipboardUtil());
      BaseRecyclerAdapter_MembersInjector.injectColorUtil(instance, colorUtil());
      BaseRecyclerAdapter_MembersInjector.injectPrefs(instance, prefs());
      BaseRecyclerAdapter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseRecyclerAdapter_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseRecyclerAdapter_MembersInjector.injectCardsHelper(instance, UtilModule_ProvideCardsHelperFactory.provideCardsHelper(utilModule));
      // dateTimeUtil() is called a second time for the subclass field. The base field and this
      // field are the same object only if that method returns a shared instance.
      LoanGraphAdapter_MembersInjector.injectMDateTimeUtil(instance, dateTimeUtil());
      return instance;
    }

    /**
     * Has the longest presenter member list here. The two base members are followed by twelve
     * subclass members, including both local-data-source use cases for finding a source and
     * updating the balance.
     */
    private CardIssuePresenter injectCardIssuePresenter(CardIssuePresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      CardIssuePresenter_MembersInjector.injectApplicationUseCase(instance, applicationUseCase());
      CardIssuePresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      CardIssuePresenter_MembersInjector.injectTermsUtil(instance, termsUtil());
      CardIssuePresenter_MembersInjector.injectPrefs(instance, prefs());
      CardIssuePresenter_MembersInjector.injectMainUseCase(instance, mainUseCase());
      CardIssuePresenter_MembersInjector.injectVisaUseCase(instance, visaUseCase());
      CardIssuePresenter_MembersInjector.injectCardsUseCase(instance, cardsUseCase());
      CardIssuePresenter_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      CardIssuePresenter_MembersInjector.injectAuthUseCase(instance, authUseCase());
      CardIssuePresenter_MembersInjector.injectResUtil(instance, resUtil());
      CardIssuePresenter_MembersInjector.injectFindSourceFromDBUseCase(instance, findSourceFromDBUseCaseImpl());
      CardIssuePresenter_MembersInjector.injectUpdateLocalBalanceUseCase(instance, updateLocalBalanceUseCaseImpl());
      return instance;
    }

    private InquiryPresenter injectInquiryPresenter(InquiryPresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      InquiryPresenter_MembersInjector.injectApplicationUseCase(instance, applicationUseCase());
      InquiryPresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      InquiryPresenter_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      InquiryPresenter_MembersInjector.injectPrefs(instance, prefs());
      InquiryPresenter_MembersInjector.injectDateTimeUtil(instance, dateTimeUtil());
      InquiryPresenter_MembersInjector.injectResUtil(instance, resUtil());
      InquiryPresenter_MembersInjector.injectCardsHelper(instance, UtilModule_ProvideCardsHelperFactory.provideCardsHelper(utilModule));
      InquiryPresenter_MembersInjector.injectCardsLocalDataSource(instance, userCardsLocalDataSourceImpl());
      return instance;
    }

    /**
     * Has no base injector. Only its two own members are set, so base-class fields declared on the
     * dialog's parent type stay as they were.
     */
    private IpakSuccessDialog injectIpakSuccessDialog(IpakSuccessDialog instance) {
      IpakSuccessDialog_MembersInjector.injectMFirebaseAnalytics(instance, firebaseAnalytics());
      IpakSuccessDialog_MembersInjector.injectMDimenUtil(instance, dimenUtil());
      return instance;
    }

    /**
     * Takes both card and wallet local data sources. myIdUseCase() fills the member named
     * userInfoUseCase.
     */
    private CardProductsPresenter injectCardProductsPresenter(CardProductsPresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      CardProductsPresenter_MembersInjector.injectApplicationUseCase(instance, applicationUseCase());
      CardProductsPresenter_MembersInjector.injectLoansUseCase(instance, loansUseCase());
      CardProductsPresenter_MembersInjector.injectMainUseCase(instance, mainUseCase());
      CardProductsPresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      CardProductsPresenter_MembersInjector.injectTermsUtil(instance, termsUtil());
      CardProductsPresenter_MembersInjector.injectPrefs(instance, prefs());
      CardProductsPresenter_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      CardProductsPresenter_MembersInjector.injectCardsLocalDataSource(instance, userCardsLocalDataSourceImpl());
      CardProductsPresenter_MembersInjector.injectWalletsLocalDataSource(instance, userWalletsLocalDataSourceImpl());
      CardProductsPresenter_MembersInjector.injectCardsHelper(instance, UtilModule_ProvideCardsHelperFactory.provideCardsHelper(utilModule));
      CardProductsPresenter_MembersInjector.injectResUtil(instance, resUtil());
      CardProductsPresenter_MembersInjector.injectUserInfoUseCase(instance, myIdUseCase());
      // Gson comes from a provider, not a direct method call. Each injection therefore depends on
      // that provider's scoping.
      CardProductsPresenter_MembersInjector.injectGson(instance, provideGson$network_googlePlayReleaseProvider.get());
      return instance;
    }

    /**
     * Base members come first, then the visa use case, the common use case and the scheduler
     * provider.
     */
    private FraudPresenter injectFraudPresenter(FraudPresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      FraudPresenter_MembersInjector.injectVisaUseCase(instance, visaUseCase());
      FraudPresenter_MembersInjector.injectCommonUseCase(instance, commonUseCase());
      FraudPresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      return instance;
    }

    /**
     * Takes three local data sources, for cards, accounts and wallets, in addition to the transfer
     * use case. The accounts source is injected nowhere else here.
     */
    private FundraisingCreatePresenter injectFundraisingCreatePresenter(
        FundraisingCreatePresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      FundraisingCreatePresenter_MembersInjector.injectTransferUseCase(instance, transferUseCase());
      FundraisingCreatePresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      FundraisingCreatePresenter_MembersInjector.injectUserCardsLocalDataSource(instance, userCardsLocalDataSourceImpl());
      FundraisingCreatePresenter_MembersInjector.injectUserAccountsLocalDataSource(instance, accountsLocalDataSourceImpl());
      FundraisingCreatePresenter_MembersInjector.injectUserWalletsLocalDataSource(instance, userWalletsLocalDataSourceImpl());
      return instance;
    }

    /**
     * Shares the transfer use case and scheduler wiring with the create presenter, but takes none
     * of the local data sources.
     */
    private FundraisingListPresenter injectFundraisingListPresenter(
        FundraisingListPresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      FundraisingListPresenter_MembersInjector.injectTransferUseCase(instance, transferUseCase());
      FundraisingListPresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      return instance;
    }
  }
}
