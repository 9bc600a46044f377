package com.dravilor.mobile.di;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.biometric.BiometricManager;
import androidx.lifecycle.ViewModel;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.api.SuccessPageFeatureApi;
import com.aldavik.bd_ui.api.factory.RenderableFactory;
import com.aldavik.bd_ui.impl.mapper.LayoutMapper;
import com.aldavik.bd_ui.impl.mapper.OverlayMapper;
import com.aldavik.bd_ui.impl.mapper.mapperimpl.ComponentMapper;
import com.aldavik.bd_ui.impl.mapper.mapperimpl.SectionMapper;
import com.aldavik.bd_ui.impl.mapper.mapperimpl.WidgetMapper;
import com.aldavik.impl.di.component.module.SuccessPageFeatureDependencies;
import com.aldavik.installation_source.impl.InstallationSourceDetectorImpl;
import com.aldavik.installation_source.impl.InstallationSourceDetectorImpl_Factory;
import com.aldavik.installation_source.impl.InstallationSourceReporterImpl;
import com.aldavik.shared_pref.api.Prefs;
import com.aldavik.shared_pref.impl.PrefsUtil;
import com.callatia.file.api.FileUtils;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.dravilor.AuthFeatureDependencies;
import com.dravilor.antifraud.api.AntifraudManager;
import com.dravilor.antifraud.api.AntifraudTelecomManager;
import com.dravilor.antifraud.impl.AntifraudTelecomSdkWrapper;
import com.dravilor.antifraud.impl.BuildConfigAntiFraudConfigProvider_Factory;
import com.dravilor.antifraud.impl.di.AntifraudModule_Companion_BindAntifraudManagerFactory;
import com.dravilor.appsflyerlinkmanager.impl.AppsflyerLinkManagerImpl;
import com.dravilor.appsflyerlinkmanager.impl.AppsflyerLinkManagerImpl_Factory;
import com.dravilor.auth.api.AuthFeatureApi;
import com.dravilor.baseurlprovider.api.BaseUrlProvider;
import com.dravilor.core.viewmodel.SavedStateViewModelFactory;
import com.dravilor.core.viewmodel.SavedStateViewModelFactory_Factory;
import com.dravilor.device.impl.DeviceIdManagerImpl;
import com.dravilor.device.impl.DeviceIdManagerImpl_Factory;
import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.feature_otp.api.OtpFeatureApi;
import com.dravilor.feature_otp.api.OtpFeatureStarter;
import com.dravilor.featurepin.api.CheckBiometricsEnabledUseCase;
import com.dravilor.featurepin.api.CheckBiometricsRejectedUseCase;
import com.dravilor.featurepin.api.CheckPinUseCase;
import com.dravilor.featurepin.api.CleanPinUseCase;
import com.dravilor.featurepin.api.HasPinUseCase;
import com.dravilor.featurepin.api.SavePinUseCase;
import com.dravilor.featurepin.api.SetBiometricsEnabledUseCase;
import com.dravilor.featurepin.api.SetBiometricsRejectedUseCase;
import com.dravilor.i_soft_identification.SoftIdentificationFeatureApi;
import com.dravilor.i_soft_identification.impl.SoftIdentificationFeatureDependencies;
import com.dravilor.inquiry.impl.InquiryFeatureDependencies;
import com.dravilor.legacytokenprovider.api.LegacyTokenProvider;
import com.dravilor.mobile.app.App;
import com.dravilor.mobile.app.App_MembersInjector;
import com.dravilor.mobile.app.NetworkTrackerWrapper;
import com.dravilor.mobile.base.BaseActivity;
import com.dravilor.mobile.base.BaseActivity_MembersInjector;
import com.dravilor.mobile.base.BaseCustomView;
import com.dravilor.mobile.base.BaseCustomView_MembersInjector;
import com.dravilor.mobile.base.BaseFragment;
import com.dravilor.mobile.base.BaseFragment_MembersInjector;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.base.BaseRecyclerAdapter;
import com.dravilor.mobile.base.BaseRecyclerAdapter_MembersInjector;
import com.dravilor.mobile.cards.helpers.CardsHelperApi;
import com.dravilor.mobile.data.accounts.domain.GetAccountInfoUseCaseImpl;
import com.dravilor.mobile.data.accounts.domain.GetAccountInfoUseCaseImpl_Factory;
import com.dravilor.mobile.data.api.Api;
import com.dravilor.mobile.data.api.coroutine.service.CardsService;
import com.dravilor.mobile.data.api.coroutine.service.CashByQrService;
import com.dravilor.mobile.data.api.coroutine.service.KoronaService;
import com.dravilor.mobile.data.api.coroutine.service.MyIdService;
import com.dravilor.mobile.data.api.coroutine.service.UserConfigService;
import com.dravilor.mobile.data.api.coroutine.service.VisaTransfersService;
import com.dravilor.mobile.data.datasource.local.room.RoomDataBase;
import com.dravilor.mobile.data.datasource.local.room.daos.AccountDataDao;
import com.dravilor.mobile.data.datasource.local.room.daos.BankingServiceSettingsDao;
import com.dravilor.mobile.data.datasource.local.room.daos.LoansDao;
import com.dravilor.mobile.data.datasource.local.room.daos.MainScreenWidgetDao;
import com.dravilor.mobile.data.datasource.local.room.daos.UserCardsDao;
import com.dravilor.mobile.data.datasource.local.room.daos.UserConfigDao;
import com.dravilor.mobile.data.datasource.local.room.daos.UserWalletsDao;
import com.dravilor.mobile.data.datasource.local.room.datasource.account.AccountsLocalDataSourceImpl;
import com.dravilor.mobile.data.datasource.local.room.datasource.account.AccountsLocalDataSourceImpl_Factory;
import com.dravilor.mobile.data.datasource.local.room.datasource.card.UserCardsLocalDataSourceImpl;
import com.dravilor.mobile.data.datasource.local.room.datasource.card.UserCardsLocalDataSourceImpl_Factory;
import com.dravilor.mobile.data.datasource.local.room.datasource.userconfig.BankingServiceSettingsDbDataSourceImpl;
import com.dravilor.mobile.data.datasource.local.room.datasource.userconfig.BankingServiceSettingsDbDataSourceImpl_Factory;
import com.dravilor.mobile.data.datasource.local.room.datasource.userconfig.UserConfigLocalDataSourceImpl;
import com.dravilor.mobile.data.datasource.local.room.datasource.userconfig.UserConfigLocalDataSourceImpl_Factory;
import com.dravilor.mobile.data.datasource.local.room.datasource.wallet.UserWalletsLocalDataSourceImpl;
import com.dravilor.mobile.data.datasource.local.room.datasource.wallet.UserWalletsLocalDataSourceImpl_Factory;
import com.dravilor.mobile.data.datasource.remote.accounts.AccountsApi;
import com.dravilor.mobile.data.datasource.remote.accounts.AccountsRemoteDataSourceImpl;
import com.dravilor.mobile.data.datasource.remote.accounts.AccountsRemoteDataSourceImpl_Factory;
import com.dravilor.mobile.data.datasource.remote.applications.ApplicationsApi;
import com.dravilor.mobile.data.datasource.remote.applications.ApplicationsRemoteDataSourceImpl;
import com.dravilor.mobile.data.datasource.remote.appsflyer.SendAppsflyerIdApi;
import com.dravilor.mobile.data.datasource.remote.appsflyer.SendAppsflyerIdDataSourceImpl;
import com.dravilor.mobile.data.datasource.remote.appsflyer.SendAppsflyerIdDataSourceImpl_Factory;
import com.dravilor.mobile.data.datasource.remote.cards.CardsNewApi;
import com.dravilor.mobile.data.datasource.remote.cards.UserCardsRemoteDataSourceImpl;
import com.dravilor.mobile.data.datasource.remote.cards.UserCardsRemoteDataSourceImpl_Factory;
import com.dravilor.mobile.data.datasource.remote.deposit.DepositsApi;
import com.dravilor.mobile.data.datasource.remote.deposit.DepositsRemoteDataSourceImpl;
import com.dravilor.mobile.data.datasource.remote.deposit.DepositsRemoteDataSourceImpl_Factory;
import com.dravilor.mobile.data.datasource.remote.favorites.FavoriteApi;
import com.dravilor.mobile.data.datasource.remote.favorites.FavoriteRemoteDataSourceImpl;
import com.dravilor.mobile.data.datasource.remote.favorites.FavoriteRemoteDataSourceImpl_Factory;
import com.dravilor.mobile.data.datasource.remote.history.HistoryApi;
import com.dravilor.mobile.data.datasource.remote.history.HistoryDataSourceImpl;
import com.dravilor.mobile.data.datasource.remote.history.HistoryDataSourceImpl_Factory;
import com.dravilor.mobile.data.datasource.remote.history.HistoryRemoteDataSourceImpl;
import com.dravilor.mobile.data.datasource.remote.history.HistoryRemoteDataSourceImpl_Factory;
import com.dravilor.mobile.data.datasource.remote.info.InfoApi;
import com.dravilor.mobile.data.datasource.remote.info.InfoRemoteDataSourceImpl;
import com.dravilor.mobile.data.datasource.remote.info.InfoRemoteDataSourceImpl_Factory;
import com.dravilor.mobile.data.datasource.remote.loans.LoansApi;
import com.dravilor.mobile.data.datasource.remote.loans.LoansDbDataSourceImpl;
import com.dravilor.mobile.data.datasource.remote.loans.LoansDbDataSourceImpl_Factory;
import com.dravilor.mobile.data.datasource.remote.loans.LoansRemoteDataSourceImpl;
import com.dravilor.mobile.data.datasource.remote.loans.LoansRemoteDataSourceImpl_Factory;
import com.dravilor.mobile.data.datasource.remote.myhome.MyHomeApi;
import com.dravilor.mobile.data.datasource.remote.myhome.MyHomeRemoteDataSourceImpl;
import com.dravilor.mobile.data.datasource.remote.myhome.MyHomeRemoteDataSourceImpl_Factory;
import com.dravilor.mobile.data.datasource.remote.receivers.ReceiversRemoteDataSourceImpl;
import com.dravilor.mobile.data.datasource.remote.receivers.ReceiversRemoteDataSourceImpl_Factory;
import com.dravilor.mobile.data.datasource.remote.receivers.ReceiversServiceApi;
import com.dravilor.mobile.data.datasource.remote.session.SessionApi;
import com.dravilor.mobile.data.datasource.remote.session.SessionRemoteDataSourceImpl;
import com.dravilor.mobile.data.datasource.remote.session.SessionRemoteDataSourceImpl_Factory;
import com.dravilor.mobile.data.datasource.remote.smsinfo.SmsInfoApi;
import com.dravilor.mobile.data.datasource.remote.smsinfo.SmsInfoRemoteDataSourceImpl;
import com.dravilor.mobile.data.datasource.remote.smsinfo.SmsInfoRemoteDataSourceImpl_Factory;
import com.dravilor.mobile.data.datasource.remote.utilityaccounts.UtilityApi;
import com.dravilor.mobile.data.datasource.remote.utilityaccounts.UtilityRemoteDataSourceImpl;
import com.dravilor.mobile.data.datasource.remote.utilityaccounts.UtilityRemoteDataSourceImpl_Factory;
import com.dravilor.mobile.data.datasource.remote.versions.AppUpdatesApi;
import com.dravilor.mobile.data.datasource.remote.versions.AppUpdatesRemoteDataSourceImpl;
import com.dravilor.mobile.data.datasource.remote.versions.AppUpdatesRemoteDataSourceImpl_Factory;
import com.dravilor.mobile.data.datasource.remote.wallets.UserWalletsRemoteDataSourceImpl;
import com.dravilor.mobile.data.datasource.remote.wallets.UserWalletsRemoteDataSourceImpl_Factory;
import com.dravilor.mobile.data.datasource.remote.wallets.WalletService;
import com.dravilor.mobile.data.remote.banner.data.BannerApi;
import com.dravilor.mobile.data.remote.banner.data.BannersRemoteDataSourceImpl;
import com.dravilor.mobile.data.remote.banner.data.BannersRemoteDataSourceImpl_Factory;
import com.dravilor.mobile.data.remote.banner.domain.useCase.GetBannersUseCaseImpl;
import com.dravilor.mobile.data.remote.banner.domain.useCase.GetBannersUseCaseImpl_Factory;
import com.dravilor.mobile.data.remote.config.data.ConfigsRemoteDataSourceImpl;
import com.dravilor.mobile.data.remote.config.data.ConfigsRemoteDataSourceImpl_Factory;
import com.dravilor.mobile.data.remote.config.data.MainScreenWidgetSettingsDbDataSourceImpl;
import com.dravilor.mobile.data.remote.config.data.MainScreenWidgetSettingsDbDataSourceImpl_Factory;
import com.dravilor.mobile.data.remote.config.domain.GetConfigsRemoteUseCaseImpl;
import com.dravilor.mobile.data.remote.config.domain.GetConfigsRemoteUseCaseImpl_Factory;
import com.dravilor.mobile.data.remote.config.domain.GetMainScreenConfigsUseCaseImpl;
import com.dravilor.mobile.data.remote.config.domain.GetMainScreenConfigsUseCaseImpl_Factory;
import com.dravilor.mobile.data.remote.config.domain.GetMainScreenWidgetsUseCaseImpl;
import com.dravilor.mobile.data.remote.config.domain.GetMainScreenWidgetsUseCaseImpl_Factory;
import com.dravilor.mobile.data.remote.config.domain.HomeDefaultListGenerator;
import com.dravilor.mobile.data.remote.config.domain.HomeDefaultListGenerator_MembersInjector;
import com.dravilor.mobile.data.survey.data.SurveyApi;
import com.dravilor.mobile.data.survey.data.SurveyRemoteDataSourceImpl;
import com.dravilor.mobile.data.survey.data.SurveyRemoteDataSourceImpl_Factory;
import com.dravilor.mobile.data.survey.domain.useCase.GetSurveyUseCaseImpl;
import com.dravilor.mobile.data.survey.domain.useCase.GetSurveyUseCaseImpl_Factory;
import com.dravilor.mobile.data.survey.domain.useCase.SaveSurveyResultUseCaseImpl;
import com.dravilor.mobile.data.survey.domain.useCase.SaveSurveyResultUseCaseImpl_Factory;
import com.dravilor.mobile.data.trasfers.data.TransfersApi;
import com.dravilor.mobile.data.trasfers.data.TransfersRemoteDataSourceImpl;
import com.dravilor.mobile.data.trasfers.data.TransfersRemoteDataSourceImpl_Factory;
import com.dravilor.mobile.data.trasfers.domain.usecase.GetCommissionUseCaseImpl;
import com.dravilor.mobile.data.trasfers.domain.usecase.GetCommissionUseCaseImpl_Factory;
import com.dravilor.mobile.data.trasfers.domain.usecase.GetPaymentsUseCaseImpl;
import com.dravilor.mobile.data.trasfers.domain.usecase.GetPaymentsUseCaseImpl_Factory;
import com.dravilor.mobile.data.trasfers.domain.usecase.GetPrepaymentUseCaseImpl;
import com.dravilor.mobile.data.trasfers.domain.usecase.GetPrepaymentUseCaseImpl_Factory;
import com.dravilor.mobile.data.trasfers.domain.usecase.GetReceiverUseCaseImpl;
import com.dravilor.mobile.data.trasfers.domain.usecase.GetReceiverUseCaseImpl_Factory;
import com.dravilor.mobile.data.utility.domain.GetBankingServiceUseCaseImpl;
import com.dravilor.mobile.data.utility.domain.GetBankingServiceUseCaseImpl_Factory;
import com.dravilor.mobile.di.feature.CardListDialogFeatureModule;
import com.dravilor.mobile.di.feature.CardListDialogFeatureModule_ProvideCardListDialogFeatureDependenciesFactory;
import com.dravilor.mobile.di.feature.CardListDialogFeatureModule_ProvideCardListDialogFeatureFactory;
import com.dravilor.mobile.di.feature.FeatureInitializer;
import com.dravilor.mobile.di.feature.FeatureInitializer_Factory;
import com.dravilor.mobile.di.feature.antifraud.telecom.AntifraudTelecomModule;
import com.dravilor.mobile.di.feature.antifraud.telecom.AntifraudTelecomModule_ProvideAntiFraudLibraryFactory;
import com.dravilor.mobile.di.feature.antifraud.telecom.AntifraudTelecomModule_ProvideAntifraudTelecomManagerFactory;
import com.dravilor.mobile.di.feature.antifraud.telecom.AntifraudTelecomModule_ProvideAntifraudTelecomSdkWrapperFactory;
import com.dravilor.mobile.di.feature.auth.AuthFeatureComponent;
import com.dravilor.mobile.di.feature.auth.AuthFeatureModule;
import com.dravilor.mobile.di.feature.auth.AuthFeatureModule_ProvideAuthFeatureDependenciesFactory;
import com.dravilor.mobile.di.feature.auth.AuthFeatureModule_ProvideFeatureAuthFactory;
import com.dravilor.mobile.di.feature.inquiry.InquiryFeatureModule;
import com.dravilor.mobile.di.feature.inquiry.InquiryFeatureModule_ProvideInquiryFeatureDependenciesFactory;
import com.dravilor.mobile.di.feature.onboarding.OnboardingFeatureComponent;
import com.dravilor.mobile.di.feature.onboarding.OnboardingFeatureModule;
import com.dravilor.mobile.di.feature.onboarding.OnboardingFeatureModule_ProvideAuthFeatureDependenciesFactory;
import com.dravilor.mobile.di.feature.onboarding.OnboardingFeatureModule_ProvideOnboardingFeatureFactory;
import com.dravilor.mobile.di.feature.other.OtherFeatureModule;
import com.dravilor.mobile.di.feature.other.OtherFeatureModule_ProvideOtherFeatureApiFactory;
import com.dravilor.mobile.di.feature.other.OtherFeatureModule_ProvideOtherFeatureDependenciesFactory;
import com.dravilor.mobile.di.feature.otp.OtpFeatureModule;
import com.dravilor.mobile.di.feature.otp.OtpFeatureModule_ProvideOtpFeatureApiFactory;
import com.dravilor.mobile.di.feature.otp.OtpFeatureModule_ProvideOtpFeatureStarterFactory;
import com.dravilor.mobile.di.feature.pdfviewer.PdfViewerFeatureModule;
import com.dravilor.mobile.di.feature.pdfviewer.PdfViewerFeatureModule_ProvidePdfViewerFeatureDependenciesFactory;
import com.dravilor.mobile.di.feature.pdfviewer.PdfViewerFeatureModule_ProvidePdfViewerFeatureFactory;
import com.dravilor.mobile.di.feature.pin.PinCodeComponent;
import com.dravilor.mobile.di.feature.pin.PinCodeViewModelFactory;
import com.dravilor.mobile.di.feature.pin.PinCodeViewModelFactory_Factory;
import com.dravilor.mobile.di.feature.qrscan.QrScanFeatureModule;
import com.dravilor.mobile.di.feature.qrscan.QrScanFeatureModule_ProvideQrScanFeatureDependenciesFactory;
import com.dravilor.mobile.di.feature.qrscan.QrScanFeatureModule_ProvideQrScanFeatureFactory;
import com.dravilor.mobile.di.feature.softIdentification.SoftIdentificationFeatureModule;
import com.dravilor.mobile.di.feature.softIdentification.SoftIdentificationFeatureModule_ProvideSoftIdentificationFeatureDependenciesFactory;
import com.dravilor.mobile.di.feature.softIdentification.SoftIdentificationFeatureModule_ProvideSoftIdentificationFeatureFactory;
import com.dravilor.mobile.di.module.AlfaInvestModule_ProvideBaseUrlFactory;
import com.dravilor.mobile.di.module.AlfaInvestModule_ProvideCalculatedInfoFactory;
import com.dravilor.mobile.di.module.AlfaInvestModule_ProvideCalculationDetailsClientFactory;
import com.dravilor.mobile.di.module.AlfaInvestModule_ProvideCalculationDetailsFactory;
import com.dravilor.mobile.di.module.AlfaInvestModule_ProvideCalculationInfoClientFactory;
import com.dravilor.mobile.di.module.AlfaInvestModule_ProvideConfigClientFactory;
import com.dravilor.mobile.di.module.AlfaInvestModule_ProvideConfigInfoFactory;
import com.dravilor.mobile.di.module.AlfaInvestModule_ProvideConfirmationInfoClientFactory;
import com.dravilor.mobile.di.module.AlfaInvestModule_ProvideConfirmationInfoFactory;
import com.dravilor.mobile.di.module.AlfaInvestModule_ProvideCreateInsuranceClientFactory;
import com.dravilor.mobile.di.module.AlfaInvestModule_ProvideCreateInsuranceFactory;
import com.dravilor.mobile.di.module.AlfaInvestModule_ProvideDriverInfoClientFactory;
import com.dravilor.mobile.di.module.AlfaInvestModule_ProvideDriverInfoFactory;
import com.dravilor.mobile.di.module.AlfaInvestModule_ProvideHeaderFactory;
import com.dravilor.mobile.di.module.AlfaInvestModule_ProvideHttpClientFactory;
import com.dravilor.mobile.di.module.AlfaInvestModule_ProvideOkHttpFactory;
import com.dravilor.mobile.di.module.AlfaInvestModule_ProvideOwnerVehiclesInfoClientFactory;
import com.dravilor.mobile.di.module.AlfaInvestModule_ProvideOwnerVehiclesInfoFactory;
import com.dravilor.mobile.di.module.AlfaInvestModule_ProvidePaymentHistoryClientFactory;
import com.dravilor.mobile.di.module.AlfaInvestModule_ProvidePaymentHistoryFactory;
import com.dravilor.mobile.di.module.AlfaInvestModule_ProvidePersonInfoClientFactory;
import com.dravilor.mobile.di.module.AlfaInvestModule_ProvidePersonInfoFactory;
import com.dravilor.mobile.di.module.AlfaInvestModule_ProvidePreConfirmationInfoClientFactory;
import com.dravilor.mobile.di.module.AlfaInvestModule_ProvidePreConfirmationInfoFactory;
import com.dravilor.mobile.di.module.AlfaInvestModule_ProvideUserInfoClientFactory;
import com.dravilor.mobile.di.module.AlfaInvestModule_ProvideUserInfoFactory;
import com.dravilor.mobile.di.module.AlfaInvestModule_ProvideVehicleInfoClientFactory;
import com.dravilor.mobile.di.module.AlfaInvestModule_ProvideVehicleInfoFactory;
import com.dravilor.mobile.di.module.AlfaInvestModule_UrlChangeFactory;
import com.dravilor.mobile.di.module.AppModule;
import com.dravilor.mobile.di.module.AppModule_ProvideAppTrackersWrapperFactory;
import com.dravilor.mobile.di.module.AppModule_ProvideEventBusFactory;
import com.dravilor.mobile.di.module.AppModule_ProvidePrefsFactory;
import com.dravilor.mobile.di.module.AppModule_ProvideReviewManagerFactory;
import com.dravilor.mobile.di.module.AppModule_ProvideSchedulerProviderFactory;
import com.dravilor.mobile.di.module.BackendDrivenUiModule;
import com.dravilor.mobile.di.module.BackendDrivenUiModule_ProvideComponentMapperFactory;
import com.dravilor.mobile.di.module.BackendDrivenUiModule_ProvideLayoutMapperFactory;
import com.dravilor.mobile.di.module.BackendDrivenUiModule_ProvideOverlayMapperFactory;
import com.dravilor.mobile.di.module.BackendDrivenUiModule_ProvideRenderableFactoryFactory;
import com.dravilor.mobile.di.module.BackendDrivenUiModule_ProvideSectionMapperFactory;
import com.dravilor.mobile.di.module.BackendDrivenUiModule_ProvideWidgetMapperFactory;
import com.dravilor.mobile.di.module.ContextModule;
import com.dravilor.mobile.di.module.ContextModule_ContextFactory;
import com.dravilor.mobile.di.module.DataBaseModule;
import com.dravilor.mobile.di.module.DataBaseModule_ProvideAccountDataDaoFactory;
import com.dravilor.mobile.di.module.DataBaseModule_ProvideBankingServiceSettingsDaoFactory;
import com.dravilor.mobile.di.module.DataBaseModule_ProvideLoansDaoFactory;
import com.dravilor.mobile.di.module.DataBaseModule_ProvideMainScreenWidgetDaoFactory;
import com.dravilor.mobile.di.module.DataBaseModule_ProvideRoomDBFactory;
import com.dravilor.mobile.di.module.DataBaseModule_ProvideUserCardsDaoFactory;
import com.dravilor.mobile.di.module.DataBaseModule_ProvideUserConfigDaoFactory;
import com.dravilor.mobile.di.module.DataBaseModule_ProvideUserWalletsDaoFactory;
import com.dravilor.mobile.di.module.FingerprintModule;
import com.dravilor.mobile.di.module.FingerprintModule_ProvideBiometricManagerCompatFactory;
import com.dravilor.mobile.di.module.FingerprintModule_ProvideFingerprintUtilFactory;
import com.dravilor.mobile.di.module.LocalModule_ProvidesLocalDataSourceFactory;
import com.dravilor.mobile.di.module.ManagerModule_Companion_ProvideNetworkErrorHandlerFactory;
import com.dravilor.mobile.di.module.ProviderModule;
import com.dravilor.mobile.di.module.ProviderModule_ProvideBaseUrlApiProviderFactory;
import com.dravilor.mobile.di.module.ProviderModule_ProvideLegacyTokenProviderFactory;
import com.dravilor.mobile.di.module.ServiceModule;
import com.dravilor.mobile.di.module.ServiceModule_ProvideAccountsApi$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.ServiceModule_ProvideApiService$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.ServiceModule_ProvideApplicationsApi$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.ServiceModule_ProvideAppsflyerApi$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.ServiceModule_ProvideBannerApi$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.ServiceModule_ProvideCardOperationsHistoryApi$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.ServiceModule_ProvideCardsApi$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.ServiceModule_ProvideCardsService$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.ServiceModule_ProvideCashByQrService$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.ServiceModule_ProvideCreditCardApi$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.ServiceModule_ProvideDepositsApi$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.ServiceModule_ProvideFavoriteApi$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.ServiceModule_ProvideHistoryApi$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.ServiceModule_ProvideInfoApi$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.ServiceModule_ProvideKoronaService$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.ServiceModule_ProvideLoansApi$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.ServiceModule_ProvideMyHomeApi$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.ServiceModule_ProvideMyIdService$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.ServiceModule_ProvidePUBGCardApi$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.ServiceModule_ProvideReceiversService$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.ServiceModule_ProvideSecureApi$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.ServiceModule_ProvideSessionApi$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.ServiceModule_ProvideSmsInfoApi$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.ServiceModule_ProvideSurveyService$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.ServiceModule_ProvideTransfersApi$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.ServiceModule_ProvideUserConfigService$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.ServiceModule_ProvideUtilityApi$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.ServiceModule_ProvideVersionsApi$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.ServiceModule_ProvideVisaAliasService$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.ServiceModule_ProvideWalletService$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.SocketModule;
import com.dravilor.mobile.di.module.SocketModule_ProvideSocketFactory;
import com.dravilor.mobile.di.module.SocketModule_ProvideSocketUtilFactory;
import com.dravilor.mobile.di.module.StorageModule;
import com.dravilor.mobile.di.module.StorageModule_ProvidePinStorage$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.StorageModule_ProvideSharedPreferences$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.StorageModule_ProvideTokenStorage$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.StorageModule_ProvideUserStorage$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.StubModule;
import com.dravilor.mobile.di.module.UseCaseModule;
import com.dravilor.mobile.di.module.UseCaseModule_ProvideAccountsOrderUseCaseFactory;
import com.dravilor.mobile.di.module.UseCaseModule_ProvideAccountsUseCaseFactory;
import com.dravilor.mobile.di.module.UseCaseModule_ProvideApplicationUseCaseFactory;
import com.dravilor.mobile.di.module.UseCaseModule_ProvideAuthUseCaseFactory;
import com.dravilor.mobile.di.module.UseCaseModule_ProvideCardUseCaseFactory;
import com.dravilor.mobile.di.module.UseCaseModule_ProvideCardsUseCaseFactory;
import com.dravilor.mobile.di.module.UseCaseModule_ProvideCashByQrUseCaseFactory;
import com.dravilor.mobile.di.module.UseCaseModule_ProvideCommonUseCaseFactory;
import com.dravilor.mobile.di.module.UseCaseModule_ProvideCommunicationUseCaseFactory;
import com.dravilor.mobile.di.module.UseCaseModule_ProvideDepositsUseCaseFactory;
import com.dravilor.mobile.di.module.UseCaseModule_ProvideHceUseCaseFactory;
import com.dravilor.mobile.di.module.UseCaseModule_ProvideHistoryUseCaseFactory;
import com.dravilor.mobile.di.module.UseCaseModule_ProvideInfoUseCaseFactory;
import com.dravilor.mobile.di.module.UseCaseModule_ProvideInitialStateFactory;
import com.dravilor.mobile.di.module.UseCaseModule_ProvideKoronaPayUseCaseFactory;
import com.dravilor.mobile.di.module.UseCaseModule_ProvideLoansUseCaseFactory;
import com.dravilor.mobile.di.module.UseCaseModule_ProvideMainUseCaseFactory;
import com.dravilor.mobile.di.module.UseCaseModule_ProvideMyIdUseCaseFactory;
import com.dravilor.mobile.di.module.UseCaseModule_ProvidePaymentUseCaseFactory;
import com.dravilor.mobile.di.module.UseCaseModule_ProvidePersonalAccountsFactory;
import com.dravilor.mobile.di.module.UseCaseModule_ProvideRecipientsReducerFactory;
import com.dravilor.mobile.di.module.UseCaseModule_ProvideTransferUseCaseFactory;
import com.dravilor.mobile.di.module.UseCaseModule_ProvideVehiclesUseCaseFactory;
import com.dravilor.mobile.di.module.UseCaseModule_ProvideVisaAliasUseCaseFactory;
import com.dravilor.mobile.di.module.UseCaseModule_ProvideVisaDirectUseCaseFactory;
import com.dravilor.mobile.di.module.UseCaseModule_ProvideVisaUseCaseFactory;
import com.dravilor.mobile.di.module.UtilModule;
import com.dravilor.mobile.di.module.UtilModule_BindBalanceHiderSensorFactory;
import com.dravilor.mobile.di.module.UtilModule_BindPdfCanvasDrawerFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideAnalyticsManagerFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideCardsHelperFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideColorUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideCommonTextUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideContactsUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideDateTimeFormattingUtilsFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideDateTimeUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideDateUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideDimenUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideEmojiUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideEncoderUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideFileUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideFileUtilsFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideFirebaseAnalyticsFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideGlideUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideHistoryStatementUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideHomeBalanceManagerFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideIdProviderFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideInstallationSourceReporterFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideIntentUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideLinkUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideLoanCalculatorFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideLoggerFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideMaskUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideNfcCardReaderFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvidePasswordUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvidePermissionCheckerFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvidePermissionsManagerFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvidePrefsUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideQrParserFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideReceiverUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideResUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideRootUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideSharedPreferencesFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideTextUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideToasterFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideTypefaceUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideValidatorFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvidesClipboardUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvidesFinanceUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvidesHomeDefaultListGeneratorFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvidesImageUtilFactory;
import com.dravilor.mobile.di.module.features.SuccessPageFeatureModule;
import com.dravilor.mobile.di.module.features.SuccessPageFeatureModule_ProvideSuccessPageFeatureDependenciesFactory;
import com.dravilor.mobile.di.module.features.SuccessPageFeatureModule_ProvideSuccessPageFeatureFactory;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.domain.usecase.accounts.usecase.GetAccountsForHomeScreenUseCaseImpl;
import com.dravilor.mobile.domain.usecase.accounts.usecase.GetAccountsForHomeScreenUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.accounts.usecase.GetUserAccountsUseCaseImpl;
import com.dravilor.mobile.domain.usecase.accounts.usecase.GetUserAccountsUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.applications.usecase.GetUserApplicationsUseCaseImpl;
import com.dravilor.mobile.domain.usecase.appsflyer.SendAppsflyerIdUseCaseImpl;
import com.dravilor.mobile.domain.usecase.appsflyer.SendAppsflyerIdUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.cards.usecase.BlockUserCardUseCaseImpl;
import com.dravilor.mobile.domain.usecase.cards.usecase.BlockUserCardUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.cards.usecase.DeleteUserCardUseCaseImpl;
import com.dravilor.mobile.domain.usecase.cards.usecase.DeleteUserCardUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.cards.usecase.EditUserCardUseCaseImpl;
import com.dravilor.mobile.domain.usecase.cards.usecase.EditUserCardUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.cards.usecase.FetchAllUserCardsUseCaseImpl;
import com.dravilor.mobile.domain.usecase.cards.usecase.FetchAllUserCardsUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.cards.usecase.FindSourceFromDBUseCaseImpl;
import com.dravilor.mobile.domain.usecase.cards.usecase.FindSourceFromDBUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.cards.usecase.GetCardDetailsUseCaseImpl;
import com.dravilor.mobile.domain.usecase.cards.usecase.GetCardDetailsUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.cards.usecase.GetCardReissueInfoUseCaseImpl;
import com.dravilor.mobile.domain.usecase.cards.usecase.GetCardReissueInfoUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.cards.usecase.GetHomeBalanceAndCurrencyUseCaseImpl;
import com.dravilor.mobile.domain.usecase.cards.usecase.GetHomeBalanceAndCurrencyUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.cards.usecase.GetNfcCardsUseCaseImpl;
import com.dravilor.mobile.domain.usecase.cards.usecase.GetNfcCardsUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardPinConfigUseCaseImpl;
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardPinConfigUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardsUseCaseImpl;
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardsUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.cards.usecase.HomeBalanceManager;
import com.dravilor.mobile.domain.usecase.cards.usecase.SetNewPinConfirmUseCaseImpl;
import com.dravilor.mobile.domain.usecase.cards.usecase.SetNewPinConfirmUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.cards.usecase.SetNewPinUseCaseImpl;
import com.dravilor.mobile.domain.usecase.cards.usecase.SetNewPinUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.cards.usecase.UnblockUserCardUseCaseImpl;
import com.dravilor.mobile.domain.usecase.cards.usecase.UnblockUserCardUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.cards.usecase.UpdateLocalBalanceUseCaseImpl;
import com.dravilor.mobile.domain.usecase.cards.usecase.UpdateLocalBalanceUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.cards.usecase.UpdateVisaAliasStateUseCaseImpl;
import com.dravilor.mobile.domain.usecase.cards.usecase.UpdateVisaAliasStateUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.cards.usecase.UzCardsPinResetUseCaseImpl;
import com.dravilor.mobile.domain.usecase.cards.usecase.UzCardsPinResetUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.cards.usecase.VisaCardsPinResetUseCaseImpl;
import com.dravilor.mobile.domain.usecase.cards.usecase.VisaCardsPinResetUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.config.useCase.RemoveCardIdFromFinanceSettingsUseCaseImpl;
import com.dravilor.mobile.domain.usecase.config.useCase.RemoveCardIdFromFinanceSettingsUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.config.useCase.SetFinanceSettingsUseCaseImpl;
import com.dravilor.mobile.domain.usecase.config.useCase.SetFinanceSettingsUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.deposit.useCase.CloseDepositUseCaseImpl;
import com.dravilor.mobile.domain.usecase.deposit.useCase.CloseDepositUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.deposit.useCase.DepositsPreTransferUseCaseImpl;
import com.dravilor.mobile.domain.usecase.deposit.useCase.DepositsPreTransferUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.deposit.useCase.DepositsTransferUseCaseImpl;
import com.dravilor.mobile.domain.usecase.deposit.useCase.DepositsTransferUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.deposit.useCase.GetDepositsProductsUseCaseImpl;
import com.dravilor.mobile.domain.usecase.deposit.useCase.GetDepositsProductsUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.deposit.useCase.GetDepositsUseCaseImpl;
import com.dravilor.mobile.domain.usecase.deposit.useCase.GetDepositsUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.deposit.useCase.PreCloseDepositUseCaseImpl;
import com.dravilor.mobile.domain.usecase.deposit.useCase.PreCloseDepositUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.favorite.usecase.DeleteFavoriteUseCaseImpl;
import com.dravilor.mobile.domain.usecase.favorite.usecase.DeleteFavoriteUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.favorite.usecase.GetFavoriteByIdUseCaseImpl;
import com.dravilor.mobile.domain.usecase.favorite.usecase.GetFavoriteByIdUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.favorite.usecase.GetFavoriteByPageUseCaseImpl;
import com.dravilor.mobile.domain.usecase.favorite.usecase.GetFavoriteByPageUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.favorite.usecase.GetPagedFavoritesUseCaseImpl;
import com.dravilor.mobile.domain.usecase.favorite.usecase.GetPagedFavoritesUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.history.usecase.GetHistoryHomeUseCaseImpl;
import com.dravilor.mobile.domain.usecase.history.usecase.GetHistoryHomeUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.history.usecase.GetMyHistoryUseCaseImpl;
import com.dravilor.mobile.domain.usecase.history.usecase.GetMyHistoryUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.history.usecase.GetPagedHistoryUseCaseImpl;
import com.dravilor.mobile.domain.usecase.history.usecase.GetPagedHistoryUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.info.common.GetUserInfoUseCaseImpl;
import com.dravilor.mobile.domain.usecase.info.common.GetUserInfoUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.info.offer.GetOfferByCodeUseCaseImpl;
import com.dravilor.mobile.domain.usecase.info.offer.GetOfferByCodeUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.info.push.GetNotificationsCountUseCaseImpl;
import com.dravilor.mobile.domain.usecase.info.push.GetNotificationsCountUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.loans.useCase.ApplyToLoanUseCaseImpl;
import com.dravilor.mobile.domain.usecase.loans.useCase.ApplyToLoanUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.loans.useCase.GetLoanProductsUseCaseImpl;
import com.dravilor.mobile.domain.usecase.loans.useCase.GetLoansUseCaseImpl;
import com.dravilor.mobile.domain.usecase.loans.useCase.GetLoansUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.loans.useCase.db.GetLoanByIdDbUseCaseImpl;
import com.dravilor.mobile.domain.usecase.loans.useCase.db.ObserveAllLoansUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.GetIconsListUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.GetIconsListUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AccountGenerateLoanUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AccountGenerateLoanUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AccountGeneratePMOUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AccountGeneratePMOUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AccountGenerateUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AccountGenerateUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountFromFavoriteUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountFromFavoriteUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountFromUtilityAccountUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountFromUtilityAccountUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountLoanUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountLoanUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountTuitUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountTuitUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.DeleteAccountFromMyHomeUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.DeleteAccountFromMyHomeUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.GetPersonalAccountInfoUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.GetPersonalAccountInfoUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.GetPersonalAccountsUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.GetPersonalAccountsUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.SetAccountBatchUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.SetAccountBatchUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.UpdateAccountUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.UpdateAccountUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.UpdateLoanAccountUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.UpdateLoanAccountUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.UpdateTuitAccountUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.UpdateTuitAccountUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.branches.GetBranchesUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.branches.GetBranchesUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.branches.GetCardHolderUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.branches.GetCardHolderUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.branches.GetCardsByPhoneUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.branches.GetCardsByPhoneUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.history.AddFavoritesUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.history.AddFavoritesUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.loans.GetLoanGraphUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.loans.GetLoanGraphUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.loans.GetLoanInfoUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.loans.GetLoanInfoUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.loans.GetPdfInfoUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.loans.GetPdfInfoUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.CreateMyHomeUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.CreateMyHomeUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.DeleteMyHomeUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.DeleteMyHomeUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.GetMyHomeByIdUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.GetMyHomeByIdUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.GetMyHomeListUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.GetMyHomeListUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.UpdateMyHomeUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.UpdateMyHomeUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.GetPrepaymentDetailsAccountUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.GetPrepaymentDetailsAccountUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.TransferAccountPaymentUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.TransferAccountPaymentUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.smsInfo.BindSmsInfoUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.smsInfo.BindSmsInfoUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.smsInfo.GetSmsInfoStateUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.smsInfo.GetSmsInfoStateUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.smsInfo.UnBindSmsInfoUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.smsInfo.UnBindSmsInfoUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetCategoriesUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetCategoriesUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetFavoritesResponseUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetFavoritesResponseUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetSupplierByPhoneNumberUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetSupplierByPhoneNumberUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetSupplierByUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetSupplierByUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetSuppliersUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetSuppliersUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.SearchSuppliersUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.SearchSuppliersUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.receivers.usecase.DeleteReceiverUseCaseImpl;
import com.dravilor.mobile.domain.usecase.receivers.usecase.DeleteReceiverUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.receivers.usecase.GetReceiversListUseCaseImpl;
import com.dravilor.mobile.domain.usecase.receivers.usecase.GetReceiversListUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.receivers.usecase.UpdateReceiverUseCaseImpl;
import com.dravilor.mobile.domain.usecase.receivers.usecase.UpdateReceiverUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.session.usecase.LogoutUseCaseImpl;
import com.dravilor.mobile.domain.usecase.session.usecase.LogoutUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.versions.usecase.GetAppUpdatesUseCaseImpl;
import com.dravilor.mobile.domain.usecase.versions.usecase.GetAppUpdatesUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.wallets.usecase.GetUserWalletsUseCaseImpl;
import com.dravilor.mobile.domain.usecase.wallets.usecase.GetUserWalletsUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.wallets.usecase.GetWalletsForHomeScreenUseCaseImpl;
import com.dravilor.mobile.domain.usecase.wallets.usecase.GetWalletsForHomeScreenUseCaseImpl_Factory;
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.CardDetailsViewModel;
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.CardDetailsViewModel_Factory;
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashback.withdrav.CashbackWithdrawViewModel;
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashback.withdrav.CashbackWithdrawViewModel_Factory;
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.cashbackRules.PUBGCashbackRulesViewModel;
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.cashbackRules.PUBGCashbackRulesViewModel_Factory;
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.history.PUBGHistoryViewModel;
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.history.PUBGHistoryViewModel_Factory;
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.history.PUBGHistoryViewModel_Factory_Impl;
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.uid.PUBGUidDialogViewModel;
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.uid.PUBGUidDialogViewModel_Factory;
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.uid.PUBGUidDialogViewModel_Factory_Impl;
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.transfer.PUBGCashbackTransferViewModel;
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.transfer.PUBGCashbackTransferViewModel_Factory;
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.transfer.PUBGCashbackTransferViewModel_Factory_Impl;
import com.dravilor.mobile.feature_card_list_dialog.api.CardListDialogFeatureApi;
import com.dravilor.mobile.feature_card_list_dialog.impl.CardListDialogFeatureDependencies;
import com.dravilor.mobile.helpers.locale.LocaleUpdaterImpl_Factory;
import com.dravilor.mobile.helpers.sensor.BalanceSensorControllerImpl;
import com.dravilor.mobile.helpers.sensor.BalanceSensorControllerImpl_Factory;
import com.dravilor.mobile.i_card_operations_history.data.CardOperationsHistoryApi;
import com.dravilor.mobile.i_card_operations_history.data.CardOperationsHistoryDataSourceImpl;
import com.dravilor.mobile.i_card_operations_history.data.CardOperationsHistoryDataSourceImpl_Factory;
import com.dravilor.mobile.i_card_operations_history.util.CommonTextUtil;
import com.dravilor.mobile.i_card_operations_history.util.DateUtil;
import com.dravilor.mobile.i_credit_card.data.CreditCardApi;
import com.dravilor.mobile.i_credit_card.data.CreditCardRemoteDataSourceImpl;
import com.dravilor.mobile.i_credit_card.data.CreditCardRemoteDataSourceImpl_Factory;
import com.dravilor.mobile.i_credit_card.data.PUBGCardApi;
import com.dravilor.mobile.i_credit_card.data.PUBGCardRemoteDataSourceImpl;
import com.dravilor.mobile.i_credit_card.data.PUBGCardRemoteDataSourceImpl_Factory;
import com.dravilor.mobile.i_credit_card.domain.ActivateCashbackUseCaseImpl;
import com.dravilor.mobile.i_credit_card.domain.ActivateCashbackUseCaseImpl_Factory;
import com.dravilor.mobile.i_credit_card.domain.GetCardCredentialUseCaseImpl;
import com.dravilor.mobile.i_credit_card.domain.GetCardCredentialUseCaseImpl_Factory;
import com.dravilor.mobile.i_credit_card.domain.GetCashbackInfoUseCaseImpl;
import com.dravilor.mobile.i_credit_card.domain.GetCashbackInfoUseCaseImpl_Factory;
import com.dravilor.mobile.i_credit_card.domain.GetCreditCardInfoUseCaseImpl;
import com.dravilor.mobile.i_credit_card.domain.GetCreditCardInfoUseCaseImpl_Factory;
import com.dravilor.mobile.i_credit_card.domain.GetCreditCardStateUseCaseImpl;
import com.dravilor.mobile.i_credit_card.domain.GetCreditCardStateUseCaseImpl_Factory;
import com.dravilor.mobile.i_credit_card.domain.GetPUBGCashbackInfoUseCaseImpl;
import com.dravilor.mobile.i_credit_card.domain.GetPUBGCashbackInfoUseCaseImpl_Factory;
import com.dravilor.mobile.i_credit_card.domain.GetPUBGOfferUseCaseImpl;
import com.dravilor.mobile.i_credit_card.domain.GetPUBGOfferUseCaseImpl_Factory;
import com.dravilor.mobile.i_credit_card.domain.GetPUBGPackagesUseCaseImpl;
import com.dravilor.mobile.i_credit_card.domain.GetPUBGPackagesUseCaseImpl_Factory;
import com.dravilor.mobile.i_credit_card.domain.PUBGSetUidUseCaseImpl;
import com.dravilor.mobile.i_credit_card.domain.PUBGSetUidUseCaseImpl_Factory;
import com.dravilor.mobile.i_credit_card.domain.PUBGTopUpUseCaseImpl;
import com.dravilor.mobile.i_credit_card.domain.PUBGTopUpUseCaseImpl_Factory;
import com.dravilor.mobile.i_credit_card.domain.RequestCreditCardStateUseCaseImpl;
import com.dravilor.mobile.i_credit_card.domain.RequestCreditCardStateUseCaseImpl_Factory;
import com.dravilor.mobile.i_credit_card.domain.WithdrawCashbackUseCaseImpl;
import com.dravilor.mobile.i_credit_card.domain.WithdrawCashbackUseCaseImpl_Factory;
import com.dravilor.mobile.i_credit_card.domain.history.GetPagedPUBGHistoryUseCaseImpl;
import com.dravilor.mobile.i_credit_card.domain.history.GetPagedPUBGHistoryUseCaseImpl_Factory;
import com.dravilor.mobile.impl.NetworkStatusTrackerImpl;
import com.dravilor.mobile.impl.NetworkStatusTrackerImpl_Factory;
import com.dravilor.mobile.navigation.AboutAppFeatureStarterImpl_Factory;
import com.dravilor.mobile.navigation.ActiveSessionsFeatureStarterImpl_Factory;
import com.dravilor.mobile.navigation.BranchesOnMapFeatureStarterImpl_Factory;
import com.dravilor.mobile.navigation.CallFeatureStarterImpl_Factory;
import com.dravilor.mobile.navigation.ChangePhoneFeatureStarterImpl;
import com.dravilor.mobile.navigation.ChangePhoneFeatureStarterImpl_Factory;
import com.dravilor.mobile.navigation.ChangeWallpaperFeatureStarterImpl_Factory;
import com.dravilor.mobile.navigation.ChatsFeatureStarterImpl_Factory;
import com.dravilor.mobile.navigation.DeeplinkNavigatorImpl_Factory;
import com.dravilor.mobile.navigation.MyIdFeatureStarterImpl_Factory;
import com.dravilor.mobile.navigation.MyRequestsFeatureStarterImpl_Factory;
import com.dravilor.mobile.navigation.OpenMainActivityFeatureStarterImpl_Factory;
import com.dravilor.mobile.navigation.OtherOnboardingFeatureStarterImpl_Factory;
import com.dravilor.mobile.navigation.SecuritySettingsFeatureStarterImpl_Factory;
import com.dravilor.mobile.screen.account.accounts.AccountsActivity;
import com.dravilor.mobile.screen.account.accounts.AccountsActivity_MembersInjector;
import com.dravilor.mobile.screen.account.accounts.AccountsFragment;
import com.dravilor.mobile.screen.account.accounts.AccountsFragment_MembersInjector;
import com.dravilor.mobile.screen.account.accounts.AccountsViewModel;
import com.dravilor.mobile.screen.account.accounts.AccountsViewModel_Factory;
import com.dravilor.mobile.screen.account.order.OrderAccountActivity;
import com.dravilor.mobile.screen.account.order.OrderAccountActivityPresenter;
import com.dravilor.mobile.screen.account.order.page.OrderAccountScreen;
import com.dravilor.mobile.screen.account.order.page.OrderAccountScreenPresenter;
import com.dravilor.mobile.screen.account.order.page.OrderAccountScreenPresenter_MembersInjector;
import com.dravilor.mobile.screen.alfaInvest.ui.main.AlfaInvestActivity;
import com.dravilor.mobile.screen.alfaInvest.ui.main.AlfaInvestActivity_MembersInjector;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.addRelationship.viewModel.RelationshipToOwnerViewModel;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.addRelationship.viewModel.RelationshipToOwnerViewModel_Factory;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.addingDriver.vm.AddingDriverScreenVM;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.addingDriver.vm.AddingDriverScreenVM_Factory;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.addingOwner.vm.AddingOwnerScreenVM;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.addingOwner.vm.AddingOwnerScreenVM_Factory;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.addingVehicle.vm.AddingVehicleScreenVM;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.addingVehicle.vm.AddingVehicleScreenVM_Factory;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.calculation.vm.CalculationScreenViewModel;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.calculation.vm.CalculationScreenViewModel_Factory;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.checkIfDriver.vm.CheckIfDriverScreenVM;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.checkIfDriver.vm.CheckIfDriverScreenVM_Factory;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.checkIfOwner.vm.CheckIfOwnerScreenVM;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.checkIfOwner.vm.CheckIfOwnerScreenVM_Factory;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.drivers.vm.DriversScreenVM;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.drivers.vm.DriversScreenVM_Factory;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.initial.vm.InitialScreenVM;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.initial.vm.InitialScreenVM_Factory;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.insurance.vm.InsuranceScreenVM;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.insurance.vm.InsuranceScreenVM_Factory;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.ownerVehicleInfo.vm.OwnerVehicleInfoScreenVM;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.ownerVehicleInfo.vm.OwnerVehicleInfoScreenVM_Factory;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.payment.vm.PaymentScreenVM;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.payment.vm.PaymentScreenVM_Factory;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.preConfirm.vm.InsurancePreConfirmationScreenVM;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.preConfirm.vm.InsurancePreConfirmationScreenVM_Factory;
import com.dravilor.mobile.screen.auth.changepassword.ChangePasswordPresenter;
import com.dravilor.mobile.screen.auth.changepassword.ChangePasswordPresenter_MembersInjector;
import com.dravilor.mobile.screen.auth.changephone.ChangePhonePresenter;
import com.dravilor.mobile.screen.auth.changephone.ChangePhonePresenter_MembersInjector;
import com.dravilor.mobile.screen.auth.checklogin.CheckLoginPresenter;
import com.dravilor.mobile.screen.auth.checklogin.CheckLoginPresenter_MembersInjector;
import com.dravilor.mobile.screen.auth.codeconfirmation.CodeConfirmationActivity;
import com.dravilor.mobile.screen.auth.codeconfirmation.CodeConfirmationActivity_MembersInjector;
import com.dravilor.mobile.screen.auth.codeconfirmation.CodeConfirmationPresenter;
import com.dravilor.mobile.screen.auth.codeconfirmation.CodeConfirmationPresenter_MembersInjector;
import com.dravilor.mobile.screen.auth.confirmation.AuthConfirmationActivity;
import com.dravilor.mobile.screen.auth.confirmation.AuthConfirmationActivity_MembersInjector;
import com.dravilor.mobile.screen.auth.confirmation.AuthConfirmationPresenter;
import com.dravilor.mobile.screen.auth.confirmation.AuthConfirmationPresenter_MembersInjector;
import com.dravilor.mobile.screen.auth.fastloginsettings.FastLoginSettingsActivity;
import com.dravilor.mobile.screen.auth.fastloginsettings.FastLoginSettingsActivity_MembersInjector;
import com.dravilor.mobile.screen.auth.fastloginsettings.FastLoginSettingsPresenter;
import com.dravilor.mobile.screen.auth.fastloginsettings.FastLoginSettingsPresenter_MembersInjector;
import com.dravilor.mobile.screen.auth.fingerprint.FingerprintPresenter;
import com.dravilor.mobile.screen.auth.fingerprint.FingerprintPresenter_MembersInjector;
import com.dravilor.mobile.screen.auth.graphickey.GraphicKeyPresenter;
import com.dravilor.mobile.screen.auth.graphickey.GraphicKeyPresenter_MembersInjector;
import com.dravilor.mobile.screen.auth.login.LoginActivity;
import com.dravilor.mobile.screen.auth.login.LoginActivity_MembersInjector;
import com.dravilor.mobile.screen.auth.login.LoginPresenter;
import com.dravilor.mobile.screen.auth.login.LoginPresenter_MembersInjector;
import com.dravilor.mobile.screen.auth.logout.LogoutPresenter;
import com.dravilor.mobile.screen.auth.logout.LogoutPresenter_MembersInjector;
import com.dravilor.mobile.screen.auth.password.PasswordPresenter;
import com.dravilor.mobile.screen.auth.password.PasswordPresenter_MembersInjector;
import com.dravilor.mobile.screen.auth.pin.PinCodeActivity;
import com.dravilor.mobile.screen.auth.pin.PinCodeActivityViewModel;
import com.dravilor.mobile.screen.auth.pin.PinCodeActivityViewModel_Factory;
import com.dravilor.mobile.screen.auth.pin.PinCodeActivity_MembersInjector;
import com.dravilor.mobile.screen.auth.pin.PinCodePresenter;
import com.dravilor.mobile.screen.auth.pin.PinCodePresenter_MembersInjector;
import com.dravilor.mobile.screen.auth.splash.SplashActivity;
import com.dravilor.mobile.screen.auth.splash.SplashActivity_MembersInjector;
import com.dravilor.mobile.screen.auth.splash.SplashPresenter;
import com.dravilor.mobile.screen.auth.splash.SplashPresenter_MembersInjector;
import com.dravilor.mobile.screen.auth.splash.SplashViewModel;
import com.dravilor.mobile.screen.auth.splash.SplashViewModel_Factory;
import com.dravilor.mobile.screen.auth.twostepverification.TwoStepVerificationPresenter;
import com.dravilor.mobile.screen.auth.twostepverification.TwoStepVerificationPresenter_MembersInjector;
import com.dravilor.mobile.screen.card.add.AddCardsActivity;
import com.dravilor.mobile.screen.card.add.AddCardsActivity_MembersInjector;
import com.dravilor.mobile.screen.card.addCard2.AddCardsPresenter;
import com.dravilor.mobile.screen.card.addCard2.AddCardsPresenter_MembersInjector;
import com.dravilor.mobile.screen.card.cards.visas.countries.CountriesPresenter;
import com.dravilor.mobile.screen.card.cards.visas.countries.CountriesPresenter_MembersInjector;
import com.dravilor.mobile.screen.card.cards.visas.fraud.FraudPresenter;
import com.dravilor.mobile.screen.card.cards.visas.fraud.FraudPresenter_MembersInjector;
import com.dravilor.mobile.screen.card.cardtokens.CardTokensActivity;
import com.dravilor.mobile.screen.card.cardtokens.CardTokensPresenter;
import com.dravilor.mobile.screen.card.cardtokens.CardTokensPresenter_MembersInjector;
import com.dravilor.mobile.screen.card.identification.IdentificationActivity;
import com.dravilor.mobile.screen.card.identification.IdentificationActivity_MembersInjector;
import com.dravilor.mobile.screen.card.identification.IdentificationPresenter;
import com.dravilor.mobile.screen.card.identification.IdentificationPresenter_MembersInjector;
import com.dravilor.mobile.screen.card.ordercard.OrderCardActivity;
import com.dravilor.mobile.screen.card.ordercard.OrderUzCardFragment;
import com.dravilor.mobile.screen.card.ordercard.OrderUzCardFragment_MembersInjector;
import com.dravilor.mobile.screen.card.ordercard.carddesign.CardDesignActivity;
import com.dravilor.mobile.screen.card.ordercard.carddesign.CardDesignActivity_MembersInjector;
import com.dravilor.mobile.screen.card.ordercard.carddesign.CardDesignPresenter;
import com.dravilor.mobile.screen.card.ordercard.carddesign.CardDesignPresenter_MembersInjector;
import com.dravilor.mobile.screen.card.ordercard.carddesign.carddesignconfirm.CardDesignConfirmActivity;
import com.dravilor.mobile.screen.card.ordercard.carddesign.carddesignconfirm.CardDesignConfirmActivity_MembersInjector;
import com.dravilor.mobile.screen.card.ordercard.carddesign.carddesignconfirm.CardDesignConfirmPresenter;
import com.dravilor.mobile.screen.card.ordercard.carddesign.carddesignconfirm.CardDesignConfirmPresenter_MembersInjector;
import com.dravilor.mobile.screen.card.products.CardProductsActivity;
import com.dravilor.mobile.screen.card.products.CardProductsActivity_MembersInjector;
import com.dravilor.mobile.screen.card.products.CardProductsPresenter;
import com.dravilor.mobile.screen.card.products.CardProductsPresenter_MembersInjector;
import com.dravilor.mobile.screen.card.requisites.CardRequisitesActivity;
import com.dravilor.mobile.screen.card.requisites.CardRequisitesActivity_MembersInjector;
import com.dravilor.mobile.screen.communication.chat.ChatActivity;
import com.dravilor.mobile.screen.communication.chat.ChatActivity_MembersInjector;
import com.dravilor.mobile.screen.communication.chat.ChatPresenter;
import com.dravilor.mobile.screen.communication.chat.ChatPresenter_MembersInjector;
import com.dravilor.mobile.screen.communication.chats.ChatsPresenter;
import com.dravilor.mobile.screen.communication.chats.ChatsPresenter_MembersInjector;
import com.dravilor.mobile.screen.communication.type.ChatTypePresenter;
import com.dravilor.mobile.screen.communication.type.ChatTypePresenter_MembersInjector;
import com.dravilor.mobile.screen.confirmation.ConfirmationActivity;
import com.dravilor.mobile.screen.confirmation.ConfirmationActivityNew;
import com.dravilor.mobile.screen.confirmation.ConfirmationActivityNew_MembersInjector;
import com.dravilor.mobile.screen.confirmation.ConfirmationActivity_MembersInjector;
import com.dravilor.mobile.screen.confirmation.ConfirmationPresenter;
import com.dravilor.mobile.screen.confirmation.ConfirmationPresenter_MembersInjector;
import com.dravilor.mobile.screen.deposit.confirmation.viewModel.DepositConfirmationScreenViewModel;
import com.dravilor.mobile.screen.deposit.confirmation.viewModel.DepositConfirmationScreenViewModel_Factory;
import com.dravilor.mobile.screen.deposit.depositProducts.DepositProductsViewModel;
import com.dravilor.mobile.screen.deposit.depositProducts.DepositProductsViewModel_Factory;
import com.dravilor.mobile.screen.deposit.deposits.UserDepositsViewModel;
import com.dravilor.mobile.screen.deposit.deposits.UserDepositsViewModel_Factory;
import com.dravilor.mobile.screen.deposit.open.OpenDepositViewModel;
import com.dravilor.mobile.screen.deposit.open.OpenDepositViewModel_Factory;
import com.dravilor.mobile.screen.deposit.otp.viewModel.DepositsOTPScreenViewModel;
import com.dravilor.mobile.screen.deposit.otp.viewModel.DepositsOTPScreenViewModel_Factory;
import com.dravilor.mobile.screen.deposit.success.viewModel.DepositSuccessScreenViewModel;
import com.dravilor.mobile.screen.deposit.success.viewModel.DepositSuccessScreenViewModel_Factory;
import com.dravilor.mobile.screen.deposit.withdraw.DepositWithdrawScreenViewModel;
import com.dravilor.mobile.screen.deposit.withdraw.DepositWithdrawScreenViewModel_Factory;
import com.dravilor.mobile.screen.exchange.exchange.ExchangeFragment;
import com.dravilor.mobile.screen.exchange.exchange.ExchangeFragment_MembersInjector;
import com.dravilor.mobile.screen.exchange.exchange.ExchangePresenter;
import com.dravilor.mobile.screen.exchange.exchange.ExchangePresenter_MembersInjector;
import com.dravilor.mobile.screen.exchange.notidentified.NotIdentifiedFragment;
import com.dravilor.mobile.screen.exchange.rates.ExchangeRatePresenter;
import com.dravilor.mobile.screen.exchange.rates.ExchangeRatePresenter_MembersInjector;
import com.dravilor.mobile.screen.globaltransfers.GlobalTransfersPresenter;
import com.dravilor.mobile.screen.globaltransfers.GlobalTransfersPresenter_MembersInjector;
import com.dravilor.mobile.screen.history.HistoryFragment;
import com.dravilor.mobile.screen.history.HistoryFragment_MembersInjector;
import com.dravilor.mobile.screen.history.HistoryViewModel;
import com.dravilor.mobile.screen.history.HistoryViewModel_Factory;
import com.dravilor.mobile.screen.history.adapter.HistoryAdapter;
import com.dravilor.mobile.screen.history.addcategory.AddCategoryAndAddColorPresenter;
import com.dravilor.mobile.screen.history.addcategory.AddCategoryAndAddColorPresenter_MembersInjector;
import com.dravilor.mobile.screen.history.addcategory.AddCategoryAndColorActivity;
import com.dravilor.mobile.screen.history.pie_chart.ChartActivity;
import com.dravilor.mobile.screen.history.pie_chart.ChartActivity_MembersInjector;
import com.dravilor.mobile.screen.history.pie_chart.ChartPresenter;
import com.dravilor.mobile.screen.history.pie_chart.ChartPresenter_MembersInjector;
import com.dravilor.mobile.screen.home.HomeExpandableListGenerator;
import com.dravilor.mobile.screen.home.HomeExpandableListGenerator_MembersInjector;
import com.dravilor.mobile.screen.home.MainActivity;
import com.dravilor.mobile.screen.home.MainActivity_MembersInjector;
import com.dravilor.mobile.screen.home.MainViewModel;
import com.dravilor.mobile.screen.home.MainViewModel_Factory;
import com.dravilor.mobile.screen.homewidgets.communal.CommunalActivity;
import com.dravilor.mobile.screen.homewidgets.communal.CommunalPresenter;
import com.dravilor.mobile.screen.homewidgets.communal.CommunalPresenter_MembersInjector;
import com.dravilor.mobile.screen.homewidgets.homeNew.HomeWidgetViewModel;
import com.dravilor.mobile.screen.homewidgets.homeNew.HomeWidgetViewModel_Factory;
import com.dravilor.mobile.screen.homewidgets.homeNew.NewHomeWidgetFragment;
import com.dravilor.mobile.screen.homewidgets.homeNew.NewHomeWidgetFragment_MembersInjector;
import com.dravilor.mobile.screen.loan.calculator.LoanCalculatorActivity;
import com.dravilor.mobile.screen.loan.calculator.LoanCalculatorPresenter;
import com.dravilor.mobile.screen.loan.calculator.LoanCalculatorPresenter_MembersInjector;
import com.dravilor.mobile.screen.loan.graph.LoanGraphActivity;
import com.dravilor.mobile.screen.loan.graph.LoanGraphActivity_MembersInjector;
import com.dravilor.mobile.screen.loan.graph.LoanGraphAdapter;
import com.dravilor.mobile.screen.loan.graph.LoanGraphAdapter_MembersInjector;
import com.dravilor.mobile.screen.loan.graph.LoanGraphPresenter;
import com.dravilor.mobile.screen.loan.graph.LoanGraphPresenter_MembersInjector;
import com.dravilor.mobile.screen.loan.loans.LoansActivity;
import com.dravilor.mobile.screen.loan.loans.LoansActivity_MembersInjector;
import com.dravilor.mobile.screen.loan.loans.LoansPresenter;
import com.dravilor.mobile.screen.loan.loans.LoansPresenter_MembersInjector;
import com.dravilor.mobile.screen.mvi.recipient.ReceiversActivityNew;
import com.dravilor.mobile.screen.mvi.recipient.ReceiversActivityNew_MembersInjector;
import com.dravilor.mobile.screen.mvi.recipient.RecipientsReducer;
import com.dravilor.mobile.screen.mvi.recipient.RecipientsState;
import com.dravilor.mobile.screen.mvi.recipient.RecipientsViewModel;
import com.dravilor.mobile.screen.mvi.recipient.RecipientsViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.cards.CardsFragment;
import com.dravilor.mobile.screen.mvvm.cards.CardsFragment_MembersInjector;
import com.dravilor.mobile.screen.mvvm.cards.CardsNewActivity;
import com.dravilor.mobile.screen.mvvm.cards.CardsNewActivity_MembersInjector;
import com.dravilor.mobile.screen.mvvm.cards.allCards.AllCardsFragment;
import com.dravilor.mobile.screen.mvvm.cards.allCards.AllCardsFragment_MembersInjector;
import com.dravilor.mobile.screen.mvvm.cards.allCards.AllCardsViewModel;
import com.dravilor.mobile.screen.mvvm.cards.allCards.AllCardsViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.cards.base.CardsBaseFragment;
import com.dravilor.mobile.screen.mvvm.cards.base.CardsBaseFragment_MembersInjector;
import com.dravilor.mobile.screen.mvvm.cards.base.CardsMainViewModel;
import com.dravilor.mobile.screen.mvvm.cards.base.CardsMainViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.cards.dialog.CardOptionsBottomDialog;
import com.dravilor.mobile.screen.mvvm.cards.dialog.CardOptionsBottomDialogViewModel;
import com.dravilor.mobile.screen.mvvm.cards.dialog.CardOptionsBottomDialogViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.cards.dialog.CardOptionsBottomDialog_MembersInjector;
import com.dravilor.mobile.screen.mvvm.cards.helper.CardsHelper_Factory;
import com.dravilor.mobile.screen.mvvm.cards.securitysettings.CardSecuritySettingsFragment;
import com.dravilor.mobile.screen.mvvm.cards.securitysettings.Secure3DFragment;
import com.dravilor.mobile.screen.mvvm.cards.securitysettings.Secure3DFragment_MembersInjector;
import com.dravilor.mobile.screen.mvvm.cards.securitysettings.Secure3DViewModel;
import com.dravilor.mobile.screen.mvvm.cards.securitysettings.Secure3DViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.cards.setpin.SetCardPinActivity;
import com.dravilor.mobile.screen.mvvm.cards.setpin.SetCardPinActivity_MembersInjector;
import com.dravilor.mobile.screen.mvvm.cards.setpin.SetCardPinViewModel;
import com.dravilor.mobile.screen.mvvm.cards.setpin.SetCardPinViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.cards.settings.CardSettingsViewModel;
import com.dravilor.mobile.screen.mvvm.cards.settings.CardSettingsViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.cards.smsInfo.SmsInfoActivity;
import com.dravilor.mobile.screen.mvvm.cards.smsInfo.SmsInfoActivity_MembersInjector;
import com.dravilor.mobile.screen.mvvm.cards.smsInfo.smsInfoScreen.SmsInfoViewModel;
import com.dravilor.mobile.screen.mvvm.cards.smsInfo.smsInfoScreen.SmsInfoViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.cards.uzcardvisawallet.AllFragment;
import com.dravilor.mobile.screen.mvvm.cards.uzcardvisawallet.UzcardFragment;
import com.dravilor.mobile.screen.mvvm.cards.uzcardvisawallet.VisaFragment;
import com.dravilor.mobile.screen.mvvm.cards.uzcardvisawallet.WalletFragment;
import com.dravilor.mobile.screen.mvvm.cashbyqr.CashByQrActivity;
import com.dravilor.mobile.screen.mvvm.cashbyqr.CashByQrActivity_MembersInjector;
import com.dravilor.mobile.screen.mvvm.cashbyqr.base.CashByQrBaseFragment;
import com.dravilor.mobile.screen.mvvm.cashbyqr.base.CashByQrBaseFragment_MembersInjector;
import com.dravilor.mobile.screen.mvvm.cashbyqr.base.CashByQrMainViewModel;
import com.dravilor.mobile.screen.mvvm.cashbyqr.base.CashByQrMainViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.cashbyqr.calculate.CashByQrCalculateFragment;
import com.dravilor.mobile.screen.mvvm.cashbyqr.calculate.CashByQrCalculateFragment_MembersInjector;
import com.dravilor.mobile.screen.mvvm.cashbyqr.calculate.CashByQrCalculateViewModel;
import com.dravilor.mobile.screen.mvvm.cashbyqr.calculate.CashByQrCalculateViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.cashbyqr.cashbyqr.CashByQrFragment;
import com.dravilor.mobile.screen.mvvm.cashbyqr.cashbyqr.CashByQrFragment_MembersInjector;
import com.dravilor.mobile.screen.mvvm.cashbyqr.cashbyqr.CashByQrViewModel;
import com.dravilor.mobile.screen.mvvm.cashbyqr.cashbyqr.CashByQrViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.cashbyqr.confirm.CashByQrConfirmFragment;
import com.dravilor.mobile.screen.mvvm.cashbyqr.confirm.CashByQrConfirmViewModel;
import com.dravilor.mobile.screen.mvvm.cashbyqr.confirm.CashByQrConfirmViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.cashbyqr.scan.CashByQrScanFragment;
import com.dravilor.mobile.screen.mvvm.cashbyqr.scan.CashByQrScanFragment_MembersInjector;
import com.dravilor.mobile.screen.mvvm.cashbyqr.success.CashByQrSuccessFragment;
import com.dravilor.mobile.screen.mvvm.cashbyqr.success.CashByQrSuccessFragment_MembersInjector;
import com.dravilor.mobile.screen.mvvm.cashbyqr.success.CashByQrSuccessViewModel;
import com.dravilor.mobile.screen.mvvm.cashbyqr.success.CashByQrSuccessViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.BalanceSettingsViewModel;
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.BalanceSettingsViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.sensor.BalanceHiderSensor;
import com.dravilor.mobile.screen.mvvm.jetpackcompose.bottomsheet.apptheme.ChangeUIThemeDialog;
import com.dravilor.mobile.screen.mvvm.jetpackcompose.bottomsheet.apptheme.ChangeUIThemeDialog_MembersInjector;
import com.dravilor.mobile.screen.mvvm.jetpackcompose.limits.LimitsFragment;
import com.dravilor.mobile.screen.mvvm.jetpackcompose.limits.LimitsFragment_MembersInjector;
import com.dravilor.mobile.screen.mvvm.jetpackcompose.limits.LimitsViewModel;
import com.dravilor.mobile.screen.mvvm.jetpackcompose.limits.LimitsViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.jetpackcompose.wallpaper.SelectWallpaperActivity;
import com.dravilor.mobile.screen.mvvm.jetpackcompose.wallpaper.SelectWallpaperActivity_MembersInjector;
import com.dravilor.mobile.screen.mvvm.jetpackcompose.wings.WingsScreenViewModel;
import com.dravilor.mobile.screen.mvvm.jetpackcompose.wings.WingsScreenViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.InternationalPaymentsActivity;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.InternationalPaymentsActivity_MembersInjector;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.base.InternationalPaymentsBaseFragment;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.base.InternationalPaymentsBaseFragment_MembersInjector;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.base.KoronaPayMainViewModel;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.base.KoronaPayMainViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.CalculateFragment;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.CalculateViewModel;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.CalculateViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.confirm.ConfirmFragment;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.confirm.ConfirmFragment_MembersInjector;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.confirm.ConfirmViewModel;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.confirm.ConfirmViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.CountryFragment;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.CountryFragment_MembersInjector;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.CountryViewModel;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.CountryViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.citylist.CountriesCitiesListViewModel;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.citylist.CountriesCitiesListViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.filter.FilterFragment;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.filter.FilterFragment_MembersInjector;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.filter.FilterViewModel;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.filter.FilterViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.historydetails.HistoryInfoFragment;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.historydetails.HistoryInfoViewModel;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.historydetails.HistoryInfoViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.korona.KoronaFragment;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.korona.KoronaViewModel;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.korona.KoronaViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.KoronaHistoryListFragment;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.KoronaHistoryListViewModel;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.KoronaHistoryListViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.RecipientInformationFragment;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.RecipientInformationFragment_MembersInjector;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.RecipientInformationViewModel;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.RecipientInformationViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.refund.RefundFragment;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.refund.RefundFragment_MembersInjector;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.refund.RefundViewModel;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.refund.RefundViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.success.SuccessFragment;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.success.SuccessFragment_MembersInjector;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.transfer.CreateTransferFragment;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.transfer.CreateTransferViewModel;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.transfer.CreateTransferViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.western.WesternFragment;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.western.WesternFragment_MembersInjector;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.western.WesternViewModel;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.western.WesternViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.myid.MyIdActivity;
import com.dravilor.mobile.screen.mvvm.myid.MyIdActivity_MembersInjector;
import com.dravilor.mobile.screen.mvvm.myid.base.MyIdBaseFragment;
import com.dravilor.mobile.screen.mvvm.myid.base.MyIdBaseFragment_MembersInjector;
import com.dravilor.mobile.screen.mvvm.myid.base.MyIdMainViewModel;
import com.dravilor.mobile.screen.mvvm.myid.base.MyIdMainViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.myid.passportdata.PassportDataFragment;
import com.dravilor.mobile.screen.mvvm.myid.passportdata.PassportDataFragment_MembersInjector;
import com.dravilor.mobile.screen.mvvm.myid.profile.ProfileFragment;
import com.dravilor.mobile.screen.mvvm.myid.profile.ProfileFragment_MembersInjector;
import com.dravilor.mobile.screen.mvvm.myid.profile.ProfileViewModel;
import com.dravilor.mobile.screen.mvvm.myid.profile.ProfileViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.myid.steps.StepsFragment;
import com.dravilor.mobile.screen.mvvm.myid.steps.StepsFragment_MembersInjector;
import com.dravilor.mobile.screen.mvvm.myid.steps.StepsViewModel;
import com.dravilor.mobile.screen.mvvm.myid.steps.StepsViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.myid.success.MyIdSuccessFragment;
import com.dravilor.mobile.screen.mvvm.visatransfers.VisaUpTransfersActivity;
import com.dravilor.mobile.screen.mvvm.visatransfers.VisaUpTransfersActivity_MembersInjector;
import com.dravilor.mobile.screen.mvvm.visatransfers.VisaUpTransfersFragment;
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.VisaAliasFragment;
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.VisaAliasViewModel;
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.VisaAliasViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.base.VisaAliasBaseFragment;
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.base.VisaAliasBaseFragment_MembersInjector;
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.base.VisaAliasMainViewModel;
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.base.VisaAliasMainViewModel_Factory;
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
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.base.VisaDirectMainViewModel;
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.base.VisaDirectMainViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.bottomdialog.contacts.VisaDirectContactsDialog;
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.bottomdialog.contacts.VisaDirectContactsDialogViewModel;
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.bottomdialog.contacts.VisaDirectContactsDialogViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.bottomdialog.contacts.VisaDirectContactsDialog_MembersInjector;
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.calculate.VisaDirectCalculateFragment;
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.calculate.VisaDirectCalculateViewModel;
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.calculate.VisaDirectCalculateViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.confirm.VisaDirectConfirmTransferFragment;
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.confirm.VisaDirectConfirmTransferFragment_MembersInjector;
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.confirm.VisaDirectConfirmTransferViewModel;
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.confirm.VisaDirectConfirmTransferViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobycard.VisaDirectRecipientInfoFragment;
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobycard.VisaDirectRecipientViewModel;
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobycard.VisaDirectRecipientViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobyphone.VisaAliasRecipientInfoFragment;
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobyphone.VisaAliasRecipientInfoFragment_MembersInjector;
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobyphone.VisaAliasRecipientInfoViewModel;
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobyphone.VisaAliasRecipientInfoViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.transfer.VisaDirectTransferDetailsFragment;
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.transfer.VisaDirectTransferDetailsFragment_MembersInjector;
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.transfer.VisaDirectTransferDetailsViewModel;
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.transfer.VisaDirectTransferDetailsViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.westernreceive.collect.WesternUnionCollectFragment;
import com.dravilor.mobile.screen.mvvm.westernreceive.collect.WesternUnionCollectFragment_MembersInjector;
import com.dravilor.mobile.screen.mvvm.westernreceive.collect.WesternUnionCollectViewModel;
import com.dravilor.mobile.screen.mvvm.westernreceive.collect.WesternUnionCollectViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.westernreceive.history.WesternUnionHistoryFragment;
import com.dravilor.mobile.screen.mvvm.westernreceive.history.WesternUnionHistoryViewModel;
import com.dravilor.mobile.screen.mvvm.westernreceive.history.WesternUnionHistoryViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.westernreceive.receive.WesternUnionReceiveViewModel;
import com.dravilor.mobile.screen.mvvm.westernreceive.receive.WesternUnionReceiveViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.westernreceive.recipient.WesternUnionRecipientInfoFragment;
import com.dravilor.mobile.screen.mvvm.westernreceive.recipient.WesternUnionRecipientViewModel;
import com.dravilor.mobile.screen.mvvm.westernreceive.recipient.WesternUnionRecipientViewModel_Factory;
import com.dravilor.mobile.screen.myhistory.choosecategory.ChooseCategoryPresenter;
import com.dravilor.mobile.screen.myhistory.choosecategory.ChooseCategoryPresenter_MembersInjector;
import com.dravilor.mobile.screen.myhistory.statement.StatementActivity;
import com.dravilor.mobile.screen.myhistory.statement.StatementFragment;
import com.dravilor.mobile.screen.myhistory.statement.StatementFragment_MembersInjector;
import com.dravilor.mobile.screen.myhome.IpakComposeActivity;
import com.dravilor.mobile.screen.myhome.IpakComposeActivity_MembersInjector;
import com.dravilor.mobile.screen.myhome.MyHomeViewModel;
import com.dravilor.mobile.screen.myhome.MyHomeViewModel_Factory;
import com.dravilor.mobile.screen.myhome.addMyHome.AddMyHomeViewModel;
import com.dravilor.mobile.screen.myhome.addMyHome.AddMyHomeViewModel_Factory;
import com.dravilor.mobile.screen.myhome.addService.AddServiceViewModel;
import com.dravilor.mobile.screen.myhome.addService.AddServiceViewModel_Factory;
import com.dravilor.mobile.screen.myhome.favorite.FavoriteViewModel;
import com.dravilor.mobile.screen.myhome.favorite.FavoriteViewModel_Factory;
import com.dravilor.mobile.screen.myhome.favorite.utility.UtilityViewModel;
import com.dravilor.mobile.screen.myhome.favorite.utility.UtilityViewModel_Factory;
import com.dravilor.mobile.screen.myhome.front.p2l.P2lViewModel;
import com.dravilor.mobile.screen.myhome.front.p2l.P2lViewModel_Factory;
import com.dravilor.mobile.screen.myhome.front.p2p.P2PViewModel;
import com.dravilor.mobile.screen.myhome.front.p2p.P2PViewModel_Factory;
import com.dravilor.mobile.screen.myhome.front.pmo.PMOTuitViewModel;
import com.dravilor.mobile.screen.myhome.front.pmo.PMOTuitViewModel_Factory;
import com.dravilor.mobile.screen.myhome.mnp.MnpPaymentViewModel;
import com.dravilor.mobile.screen.myhome.mnp.MnpPaymentViewModel_Factory;
import com.dravilor.mobile.screen.myhome.myHome.MyHomeScreenViewModel;
import com.dravilor.mobile.screen.myhome.myHome.MyHomeScreenViewModel_Factory;
import com.dravilor.mobile.screen.myhome.myHomeCategories.MyHomeCategoryViewModel;
import com.dravilor.mobile.screen.myhome.myHomeCategories.MyHomeCategoryViewModel_Factory;
import com.dravilor.mobile.screen.myhome.myHomeList.MyHomeListViewModel;
import com.dravilor.mobile.screen.myhome.myHomeList.MyHomeListViewModel_Factory;
import com.dravilor.mobile.screen.myhome.payAll.PayAllScreenViewModel;
import com.dravilor.mobile.screen.myhome.payAll.PayAllScreenViewModel_Factory;
import com.dravilor.mobile.screen.myhome.payAll.confirmation.PayAllConfirmationScreenViewModel;
import com.dravilor.mobile.screen.myhome.payAll.confirmation.PayAllConfirmationScreenViewModel_Factory;
import com.dravilor.mobile.screen.myhome.payAll.payment.PerformPaymentScreenViewModel;
import com.dravilor.mobile.screen.myhome.payAll.payment.PerformPaymentScreenViewModel_Factory;
import com.dravilor.mobile.screen.myhome.payment.PaymentScreenViewModel;
import com.dravilor.mobile.screen.myhome.payment.PaymentScreenViewModel_Factory;
import com.dravilor.mobile.screen.myhome.payment.confirmation.ConfirmationScreenViewModel;
import com.dravilor.mobile.screen.myhome.payment.confirmation.ConfirmationScreenViewModel_Factory;
import com.dravilor.mobile.screen.myhome.payment.loanGraph.LoanGraphViewModel;
import com.dravilor.mobile.screen.myhome.payment.loanGraph.LoanGraphViewModel_Factory;
import com.dravilor.mobile.screen.myhome.payment.otp.MyHomeOtpRequestHandler;
import com.dravilor.mobile.screen.myhome.payment.thankYouPage.ThankYouPageViewModel;
import com.dravilor.mobile.screen.myhome.payment.thankYouPage.ThankYouPageViewModel_Factory;
import com.dravilor.mobile.screen.myhome.search.SearchSuppliersViewModel;
import com.dravilor.mobile.screen.myhome.search.SearchSuppliersViewModel_Factory;
import com.dravilor.mobile.screen.myhome.suppliers.SuppliersViewModel;
import com.dravilor.mobile.screen.myhome.suppliers.SuppliersViewModel_Factory;
import com.dravilor.mobile.screen.myhome.updateAccount.UpdateAccountViewModel;
import com.dravilor.mobile.screen.myhome.updateAccount.UpdateAccountViewModel_Factory;
import com.dravilor.mobile.screen.nfcpayment.NFCHomeFragment;
import com.dravilor.mobile.screen.nfcpayment.NFCHomeFragment_MembersInjector;
import com.dravilor.mobile.screen.nfcpayment.NFCPaymentActivity;
import com.dravilor.mobile.screen.nfcpayment.NFCPaymentActivity_MembersInjector;
import com.dravilor.mobile.screen.nfcpayment.NFCPaymentViewModel;
import com.dravilor.mobile.screen.nfcpayment.NFCPaymentViewModel_Factory;
import com.dravilor.mobile.screen.nfcpayment.base.NFCCardsBaseFragment;
import com.dravilor.mobile.screen.nfcpayment.base.NFCCardsBaseFragment_MembersInjector;
import com.dravilor.mobile.screen.nfcpayment.cards.NFCCardsFragment;
import com.dravilor.mobile.screen.nfcpayment.payment.NFCPaymentFragment;
import com.dravilor.mobile.screen.nfcpayment.payment.NFCPaymentFragment_MembersInjector;
import com.dravilor.mobile.screen.nfcpayment.pin.NfcPinViewModel;
import com.dravilor.mobile.screen.nfcpayment.pin.NfcPinViewModel_Factory;
import com.dravilor.mobile.screen.nfcread.NfcCardReaderActivity;
import com.dravilor.mobile.screen.nfcread.NfcCardReaderActivity_MembersInjector;
import com.dravilor.mobile.screen.offline.OfflineServicesActivity;
import com.dravilor.mobile.screen.offline.OfflineServicesActivity_MembersInjector;
import com.dravilor.mobile.screen.offline.SecureBlockActivity;
import com.dravilor.mobile.screen.offline.SecureBlockActivity_MembersInjector;
import com.dravilor.mobile.screen.onboarding.OnboardingActivity;
import com.dravilor.mobile.screen.onboarding.OnboardingActivity_MembersInjector;
import com.dravilor.mobile.screen.onboarding.OnboardingSharedViewModel;
import com.dravilor.mobile.screen.onboarding.OnboardingSharedViewModel_Factory;
import com.dravilor.mobile.screen.onboarding.fragment.OnboardingFragment;
import com.dravilor.mobile.screen.onboarding.fragment.OnboardingFragment_MembersInjector;
import com.dravilor.mobile.screen.other.about_app.AboutAppPresenter;
import com.dravilor.mobile.screen.other.about_app.AboutAppPresenter_MembersInjector;
import com.dravilor.mobile.screen.other.application.ApplicationActivity;
import com.dravilor.mobile.screen.other.application.ApplicationActivity_MembersInjector;
import com.dravilor.mobile.screen.other.application.ApplicationPresenter;
import com.dravilor.mobile.screen.other.application.ApplicationPresenter_MembersInjector;
import com.dravilor.mobile.screen.other.branches.BranchesActivity;
import com.dravilor.mobile.screen.other.branches.BranchesActivity_MembersInjector;
import com.dravilor.mobile.screen.other.branches.BranchesFragment;
import com.dravilor.mobile.screen.other.branches.BranchesFragment_MembersInjector;
import com.dravilor.mobile.screen.other.branches.BranchesPresenter;
import com.dravilor.mobile.screen.other.branches.BranchesPresenter_MembersInjector;
import com.dravilor.mobile.screen.other.branches.map.BranchesMapFragment;
import com.dravilor.mobile.screen.other.branches.map.BranchesMapFragment_MembersInjector;
import com.dravilor.mobile.screen.other.branches.map.BranchesMapPresenter;
import com.dravilor.mobile.screen.other.branches.map.BranchesMapPresenter_MembersInjector;
import com.dravilor.mobile.screen.other.branches.model.BranchRenderer;
import com.dravilor.mobile.screen.other.branches.model.BranchRenderer_MembersInjector;
import com.dravilor.mobile.screen.other.call.CallActivity;
import com.dravilor.mobile.screen.other.call.CallPresenter;
import com.dravilor.mobile.screen.other.call.CallPresenter_MembersInjector;
import com.dravilor.mobile.screen.other.cardissue.CardIssueFragment;
import com.dravilor.mobile.screen.other.cardissue.CardIssueFragment_MembersInjector;
import com.dravilor.mobile.screen.other.cardissue.CardIssuePresenter;
import com.dravilor.mobile.screen.other.cardissue.CardIssuePresenter_MembersInjector;
import com.dravilor.mobile.screen.other.inquiry.InquiryActivity;
import com.dravilor.mobile.screen.other.inquiry.InquiryActivity_MembersInjector;
import com.dravilor.mobile.screen.other.inquiry.InquiryPresenter;
import com.dravilor.mobile.screen.other.inquiry.InquiryPresenter_MembersInjector;
import com.dravilor.mobile.screen.other.other.OtherFragment;
import com.dravilor.mobile.screen.other.other.OtherFragment_MembersInjector;
import com.dravilor.mobile.screen.other.other.OtherPresenter;
import com.dravilor.mobile.screen.other.other.OtherPresenter_MembersInjector;
import com.dravilor.mobile.screen.other.securitysettings.SecuritySettingsActivity;
import com.dravilor.mobile.screen.other.securitysettings.SecuritySettingsActivity_MembersInjector;
import com.dravilor.mobile.screen.other.securitysettings.SecuritySettingsPresenter;
import com.dravilor.mobile.screen.other.securitysettings.SecuritySettingsViewModel;
import com.dravilor.mobile.screen.other.securitysettings.SecuritySettingsViewModel_Factory;
import com.dravilor.mobile.screen.other.selectlocation.SelectLocationActivity;
import com.dravilor.mobile.screen.other.selectlocation.SelectLocationActivity_MembersInjector;
import com.dravilor.mobile.screen.other.setemailphone.SetEmailPhoneActivity;
import com.dravilor.mobile.screen.other.setemailphone.SetEmailPhonePresenter;
import com.dravilor.mobile.screen.other.setemailphone.SetEmailPhonePresenter_MembersInjector;
import com.dravilor.mobile.screen.other.settingBankingService.SettingBankingServiceActivity;
import com.dravilor.mobile.screen.other.settingBankingService.SettingBankingServiceActivity_MembersInjector;
import com.dravilor.mobile.screen.other.settingBankingService.SettingBankingServiceViewModel;
import com.dravilor.mobile.screen.other.settingBankingService.SettingBankingServiceViewModel_Factory;
import com.dravilor.mobile.screen.other.settingMainWidget.MainWidgetSettingActivity;
import com.dravilor.mobile.screen.other.settingMainWidget.MainWidgetSettingActivity_MembersInjector;
import com.dravilor.mobile.screen.other.settingMainWidget.MainWidgetSettingViewModel;
import com.dravilor.mobile.screen.other.settingMainWidget.MainWidgetSettingViewModel_Factory;
import com.dravilor.mobile.screen.p2p.screens.transfer.TransferToCardFragment;
import com.dravilor.mobile.screen.p2p.screens.transfer.TransferToCardFragment_MembersInjector;
import com.dravilor.mobile.screen.p2p.screens.transfer.TransferToCardViewModel;
import com.dravilor.mobile.screen.p2p.screens.transfer.TransferToCardViewModel_Factory;
import com.dravilor.mobile.screen.p2p.screens.transfer.adapter.PaymentsAdapter;
import com.dravilor.mobile.screen.p2p.screens.transfer.adapter.PaymentsAdapter_MembersInjector;
import com.dravilor.mobile.screen.p2p.screens.transfer.international.InternationalCardTransferFragment;
import com.dravilor.mobile.screen.p2p.screens.transfer.international.InternationalCardTransferFragment_MembersInjector;
import com.dravilor.mobile.screen.p2p.screens.transfer.international.InternationalCardTransferViewModel;
import com.dravilor.mobile.screen.p2p.screens.transfer.international.InternationalCardTransferViewModel_Factory;
import com.dravilor.mobile.screen.p2p.screens.transfer.local.LocalCardTransferFragment;
import com.dravilor.mobile.screen.p2p.screens.transfer.local.LocalCardTransferFragment_MembersInjector;
import com.dravilor.mobile.screen.p2p.screens.transfer.local.LocalCardTransferViewModel;
import com.dravilor.mobile.screen.p2p.screens.transfer.local.LocalCardTransferViewModel_Factory;
import com.dravilor.mobile.screen.p2p.screens.transfer.utils.ScanOptionsDialogHelper;
import com.dravilor.mobile.screen.p2p.screens.transfer.utils.ScanOptionsDialogHelper_MembersInjector;
import com.dravilor.mobile.screen.payment.addfavorite.AddFavoriteActivity;
import com.dravilor.mobile.screen.payment.addfavorite.AddFavoriteActivity_MembersInjector;
import com.dravilor.mobile.screen.payment.addfavorite.AddFavoritePresenter;
import com.dravilor.mobile.screen.payment.addfavorite.AddFavoritePresenter_MembersInjector;
import com.dravilor.mobile.screen.payment.favorites.FavoritesActivity;
import com.dravilor.mobile.screen.payment.favorites.FavoritesActivity_MembersInjector;
import com.dravilor.mobile.screen.payment.favorites.FavoritesPresenter;
import com.dravilor.mobile.screen.payment.favorites.FavoritesPresenter_MembersInjector;
import com.dravilor.mobile.screen.payment.favorites.FavoritesViewModel;
import com.dravilor.mobile.screen.payment.favorites.FavoritesViewModel_Factory;
import com.dravilor.mobile.screen.payment.payment.PaymentActivity;
import com.dravilor.mobile.screen.payment.payment.PaymentActivity_MembersInjector;
import com.dravilor.mobile.screen.payment.payment.PaymentPresenter;
import com.dravilor.mobile.screen.payment.payment.PaymentPresenter_MembersInjector;
import com.dravilor.mobile.screen.payment.paymentcategories.PaymentCategoriesAdapter;
import com.dravilor.mobile.screen.payment.paymentcategories.PaymentCategoriesFragment;
import com.dravilor.mobile.screen.payment.paymentcategories.PaymentCategoriesFragment_MembersInjector;
import com.dravilor.mobile.screen.payment.paymentcategories.PaymentCategoriesPresenter;
import com.dravilor.mobile.screen.payment.paymentcategories.PaymentCategoriesPresenter_MembersInjector;
import com.dravilor.mobile.screen.payment.suppliers.SuppliersPresenter;
import com.dravilor.mobile.screen.payment.suppliers.SuppliersPresenter_MembersInjector;
import com.dravilor.mobile.screen.profile.profileinfo.ProfileInfoActivity;
import com.dravilor.mobile.screen.profile.profileinfo.ProfileInfoPresenter;
import com.dravilor.mobile.screen.profile.profileinfo.ProfileInfoPresenter_MembersInjector;
import com.dravilor.mobile.screen.pushnotifications.PushActivity;
import com.dravilor.mobile.screen.pushnotifications.PushActivityPresenter;
import com.dravilor.mobile.screen.pushnotifications.PushActivityPresenter_MembersInjector;
import com.dravilor.mobile.screen.pushnotifications.PushActivity_MembersInjector;
import com.dravilor.mobile.screen.pushnotifications.adapter.PushNotificationsAdapter;
import com.dravilor.mobile.screen.pushnotifications.adapter.PushNotificationsAdapter_MembersInjector;
import com.dravilor.mobile.screen.pushnotifications.fragment.PushFragment;
import com.dravilor.mobile.screen.pushnotifications.fragment.PushFragment_MembersInjector;
import com.dravilor.mobile.screen.pushnotifications.fragment.PushPresenter;
import com.dravilor.mobile.screen.pushnotifications.fragment.PushPresenter_MembersInjector;
import com.dravilor.mobile.screen.sessions.ActiveSessionPresenter;
import com.dravilor.mobile.screen.sessions.ActiveSessionPresenter_MembersInjector;
import com.dravilor.mobile.screen.sessions.ActiveSessionsActivity;
import com.dravilor.mobile.screen.survey.voting.SurveyVotingViewModel;
import com.dravilor.mobile.screen.survey.voting.SurveyVotingViewModel_Factory;
import com.dravilor.mobile.screen.transfer.express.receive.ExpressReceivePresenter;
import com.dravilor.mobile.screen.transfer.express.receive.ExpressReceivePresenter_MembersInjector;
import com.dravilor.mobile.screen.transfer.express.send.ExpressSendPresenter;
import com.dravilor.mobile.screen.transfer.express.send.ExpressSendPresenter_MembersInjector;
import com.dravilor.mobile.screen.transfer.fundraising.create.FundraisingCreatePresenter;
import com.dravilor.mobile.screen.transfer.fundraising.create.FundraisingCreatePresenter_MembersInjector;
import com.dravilor.mobile.screen.transfer.fundraising.details.FundraisingDetailsPresenter;
import com.dravilor.mobile.screen.transfer.fundraising.details.FundraisingDetailsPresenter_MembersInjector;
import com.dravilor.mobile.screen.transfer.fundraising.list.FundraisingListPresenter;
import com.dravilor.mobile.screen.transfer.fundraising.list.FundraisingListPresenter_MembersInjector;
import com.dravilor.mobile.screen.transfer.transfer.TransferActivity;
import com.dravilor.mobile.screen.transfer.transfer.TransferActivity_MembersInjector;
import com.dravilor.mobile.screen.transfer.transfer.TransferFragment;
import com.dravilor.mobile.screen.transfer.transfer.TransferFragment_MembersInjector;
import com.dravilor.mobile.screen.transfer.transfer.TransferPresenter;
import com.dravilor.mobile.screen.transfer.transfer.TransferPresenter_MembersInjector;
import com.dravilor.mobile.screen.transfer.transfer.vdcountries.VisaDirectCountriesActivity;
import com.dravilor.mobile.screen.transfer.transfer.vdcountries.VisaDirectCountriesPresenter;
import com.dravilor.mobile.screen.transfer.transfer.vdcountries.VisaDirectCountriesPresenter_MembersInjector;
import com.dravilor.mobile.screen.transfer.transferme.TransferMeActivity;
import com.dravilor.mobile.screen.transfer.transferme.TransferMeFragment;
import com.dravilor.mobile.screen.transfer.transferme.TransferMeFragment_MembersInjector;
import com.dravilor.mobile.screen.transfer.transferme.TransferMePresenter;
import com.dravilor.mobile.screen.transfer.transferme.TransferMePresenter_MembersInjector;
import com.dravilor.mobile.screen.transfers.TransferCategoryViewModel;
import com.dravilor.mobile.screen.transfers.TransferCategoryViewModel_Factory;
import com.dravilor.mobile.screen.transfers.TransferServices;
import com.dravilor.mobile.screen.transfers.TransferServices_MembersInjector;
import com.dravilor.mobile.screen.transfers.TransfersCategoryFragment;
import com.dravilor.mobile.screen.transfers.TransfersCategoryFragment_MembersInjector;
import com.dravilor.mobile.screen.vehicle.VehiclesPresenter;
import com.dravilor.mobile.screen.vehicle.VehiclesPresenter_MembersInjector;
import com.dravilor.mobile.screen.vehicle.add.AddVehiclePresenter;
import com.dravilor.mobile.screen.vehicle.add.AddVehiclePresenter_MembersInjector;
import com.dravilor.mobile.service.firebase.MyFirebaseMessagingService;
import com.dravilor.mobile.service.firebase.MyFirebaseMessagingService_MembersInjector;
import com.dravilor.mobile.service.updates.UpdatesJobService;
import com.dravilor.mobile.service.updates.UpdatesJobService_MembersInjector;
import com.dravilor.mobile.service.updates.UpdatesService;
import com.dravilor.mobile.service.updates.UpdatesService_MembersInjector;
import com.dravilor.mobile.session.SessionManagerImpl;
import com.dravilor.mobile.session.SessionManagerImpl_Factory;
import com.dravilor.mobile.session.cleaner.LogoutCleaner;
import com.dravilor.mobile.session.cleaner.SessionDataCleanerImpl;
import com.dravilor.mobile.session.cleaner.SessionDataCleanerImpl_Factory;
import com.dravilor.mobile.session.cleaner.impl.AnalyticsCleaner;
import com.dravilor.mobile.session.cleaner.impl.AnalyticsCleaner_Factory;
import com.dravilor.mobile.session.cleaner.impl.AntifraudCleaner;
import com.dravilor.mobile.session.cleaner.impl.AntifraudCleaner_Factory;
import com.dravilor.mobile.session.cleaner.impl.CookiesCleaner_Factory;
import com.dravilor.mobile.session.cleaner.impl.PrefsCleaner;
import com.dravilor.mobile.session.cleaner.impl.PrefsCleaner_Factory;
import com.dravilor.mobile.session.cleaner.impl.StorageCleaner;
import com.dravilor.mobile.session.cleaner.impl.StorageCleaner_Factory;
import com.dravilor.mobile.session.cleaner.impl.UseCaseCleaner;
import com.dravilor.mobile.session.cleaner.impl.UseCaseCleaner_Factory;
import com.dravilor.mobile.usecase.accounts.AccountsUseCase;
import com.dravilor.mobile.usecase.accounts.order.AccountOrderUseCase;
import com.dravilor.mobile.usecase.application.ApplicationUseCase;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.usecase.card.CardUseCase;
import com.dravilor.mobile.usecase.cards.CardsUseCase;
import com.dravilor.mobile.usecase.cashbyqr.CashByQrUseCase;
import com.dravilor.mobile.usecase.common.CommonUseCase;
import com.dravilor.mobile.usecase.communication.CommunicationUseCase;
import com.dravilor.mobile.usecase.deposits.DepositsUseCase;
import com.dravilor.mobile.usecase.hce.HCEUseCase;
import com.dravilor.mobile.usecase.history.HistoryUseCase;
import com.dravilor.mobile.usecase.info.InfoUseCase;
import com.dravilor.mobile.usecase.loans.LoansUseCase;
import com.dravilor.mobile.usecase.main.MainUseCase;
import com.dravilor.mobile.usecase.myid.MyIdUseCase;
import com.dravilor.mobile.usecase.payment.PaymentUseCase;
import com.dravilor.mobile.usecase.personalaccounts.PersonalAccountsUseCase;
import com.dravilor.mobile.usecase.transfer.TransferUseCase;
import com.dravilor.mobile.usecase.userconfig.UserConfigUseCaseImpl;
import com.dravilor.mobile.usecase.userconfig.UserConfigUseCaseImpl_Factory;
import com.dravilor.mobile.usecase.vehicle.VehicleUseCase;
import com.dravilor.mobile.usecase.visa.VisaUseCase;
import com.dravilor.mobile.usecase.visaalias.VisaAliasUseCase;
import com.dravilor.mobile.usecase.visadirect.VisaDirectUseCase;
import com.dravilor.mobile.usecase.zk.KoronaPayUseCase;
import com.dravilor.mobile.util.AppColor;
import com.dravilor.mobile.util.AppColor_MembersInjector;
import com.dravilor.mobile.util.ClipboardUtil;
import com.dravilor.mobile.util.ColorUtil;
import com.dravilor.mobile.util.DateTimeUtil;
import com.dravilor.mobile.util.DimenUtil;
import com.dravilor.mobile.util.FileUtil;
import com.dravilor.mobile.util.IdProvider;
import com.dravilor.mobile.util.IntentUtil;
import com.dravilor.mobile.util.LogUtil;
import com.dravilor.mobile.util.ReceiverUtil;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.RootUtil;
import com.dravilor.mobile.util.TermsUtil;
import com.dravilor.mobile.util.TextUtil;
import com.dravilor.mobile.util.Toaster;
import com.dravilor.mobile.util.TypefaceUtil;
import com.dravilor.mobile.util.Validator;
import com.dravilor.mobile.util.ViewModelFactory;
import com.dravilor.mobile.util.ViewModelFactory_Factory;
import com.dravilor.mobile.util.contacts.ContactsUtil;
import com.dravilor.mobile.util.fingerPrint.FingerprintUtil;
import com.dravilor.mobile.util.image.GlideImageUtil;
import com.dravilor.mobile.util.image.ImageUtil;
import com.dravilor.mobile.util.migration.FastAuthMigrationService;
import com.dravilor.mobile.util.nfcreader.NfcCardReader;
import com.dravilor.mobile.util.pageradapter.MyPagerAdapter;
import com.dravilor.mobile.util.pdf.pdfcanvas.PdfCanvasDrawer;
import com.dravilor.mobile.util.pdf.usecase.GetChequeAsPdfUseCaseImpl;
import com.dravilor.mobile.util.pdf.usecase.GetChequeAsPdfUseCaseImpl_Factory;
import com.dravilor.mobile.util.pdf.usecase.GetHistoryListAsPdfUseCaseImpl;
import com.dravilor.mobile.util.pdf.usecase.GetHistoryListAsPdfUseCaseImpl_Factory;
import com.dravilor.mobile.util.pdf.usecase.GetLoanGraphAsPdfUseCaseImpl;
import com.dravilor.mobile.util.pdf.usecase.GetLoanGraphAsPdfUseCaseImpl_Factory;
import com.dravilor.mobile.util.pdf.usecase.GetTransferDetailsAsPdfUseCaseImpl;
import com.dravilor.mobile.util.pdf.usecase.GetTransferDetailsAsPdfUseCaseImpl_Factory;
import com.dravilor.mobile.util.permissions.MyPermissionChecker;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.dravilor.mobile.util.socket.SocketUtil;
import com.dravilor.mobile.util.statement.HistoryStatementUtil;
import com.dravilor.mobile.view.IpakBackground;
import com.dravilor.mobile.view.IpakBackground_MembersInjector;
import com.dravilor.mobile.view.IpakChatMessage;
import com.dravilor.mobile.view.IpakChatMessageInput;
import com.dravilor.mobile.view.IpakChatPhotoMessage;
import com.dravilor.mobile.view.IpakChatPhotoMessage_MembersInjector;
import com.dravilor.mobile.view.IpakColorPicker;
import com.dravilor.mobile.view.IpakColorPicker_MembersInjector;
import com.dravilor.mobile.view.IpakHistoryToolbar;
import com.dravilor.mobile.view.IpakHistoryToolbar_MembersInjector;
import com.dravilor.mobile.view.IpakSwitch;
import com.dravilor.mobile.view.IpakSwitch_MembersInjector;
import com.dravilor.mobile.view.IpakToolbar;
import com.dravilor.mobile.view.IpakToolbar_MembersInjector;
import com.dravilor.mobile.view.VisaAliasCard;
import com.dravilor.mobile.view.VisaAliasCard_MembersInjector;
import com.dravilor.mobile.view.actionbutton.IpakActionButton;
import com.dravilor.mobile.view.bottomnavigation.IpakBottomNavigation;
import com.dravilor.mobile.view.bottomnavigation.IpakBottomNavigation_MembersInjector;
import com.dravilor.mobile.view.button.IpakButton;
import com.dravilor.mobile.view.button.IpakButton_MembersInjector;
import com.dravilor.mobile.view.card.ipakcard.IpakCardNew;
import com.dravilor.mobile.view.card.ipakcard.IpakCardNew_MembersInjector;
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCard;
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardBlock;
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardBlock_MembersInjector;
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCard_MembersInjector;
import com.dravilor.mobile.view.card.swapping.CardBlockBig;
import com.dravilor.mobile.view.card.swapping.CardBlockBig_MembersInjector;
import com.dravilor.mobile.view.card.swapping.SwappingCardBlock;
import com.dravilor.mobile.view.card.swapping.SwappingCardBlock_MembersInjector;
import com.dravilor.mobile.view.cardorderdetails.IpakCardOrderDetails;
import com.dravilor.mobile.view.cardorderdetails.IpakCardOrderDetails_MembersInjector;
import com.dravilor.mobile.view.cardtokens.CardTokensAdapter;
import com.dravilor.mobile.view.dialog.BalanceHiderInstructionDialog;
import com.dravilor.mobile.view.dialog.BalanceHiderInstructionDialog_MembersInjector;
import com.dravilor.mobile.view.dialog.DialogButton;
import com.dravilor.mobile.view.dialog.DialogButton_MembersInjector;
import com.dravilor.mobile.view.dialog.DialogInput;
import com.dravilor.mobile.view.dialog.DialogInput_MembersInjector;
import com.dravilor.mobile.view.dialog.IpakDialog;
import com.dravilor.mobile.view.dialog.IpakDialog2;
import com.dravilor.mobile.view.dialog.IpakDialog2_MembersInjector;
import com.dravilor.mobile.view.dialog.IpakDialog_Builder_MembersInjector;
import com.dravilor.mobile.view.dialog.IpakDialog_MembersInjector;
import com.dravilor.mobile.view.dialog.cards.CardsBottomDialogViewModel;
import com.dravilor.mobile.view.dialog.cards.CardsBottomDialogViewModel_Factory;
import com.dravilor.mobile.view.dialog.cards.CardsBottomSheetDialog;
import com.dravilor.mobile.view.dialog.cards.CardsBottomSheetDialog_MembersInjector;
import com.dravilor.mobile.view.dialog.scan.CardScanOptionsDialog;
import com.dravilor.mobile.view.dialog.scan.CardScanOptionsDialog_MembersInjector;
import com.dravilor.mobile.view.dialog.scan.CardScanOptionsViewModel;
import com.dravilor.mobile.view.dialog.scan.CardScanOptionsViewModel_Factory;
import com.dravilor.mobile.view.dialog.western.IpakWesternSpecialDialog;
import com.dravilor.mobile.view.dialog.western.IpakWesternSpecialDialog_MembersInjector;
import com.dravilor.mobile.view.fullscreendialog.IpakSuccessDialog;
import com.dravilor.mobile.view.fullscreendialog.IpakSuccessDialog_Builder_MembersInjector;
import com.dravilor.mobile.view.fullscreendialog.IpakSuccessDialog_MembersInjector;
import com.dravilor.mobile.view.input.IpakAmountInput2;
import com.dravilor.mobile.view.input.IpakCardInput;
import com.dravilor.mobile.view.input.IpakCardInput_MembersInjector;
import com.dravilor.mobile.view.input.IpakDoublePasswordInput;
import com.dravilor.mobile.view.input.IpakDoublePasswordInput_MembersInjector;
import com.dravilor.mobile.view.input.IpakInput2;
import com.dravilor.mobile.view.input.IpakInput2_MembersInjector;
import com.dravilor.mobile.view.input.IpakInput;
import com.dravilor.mobile.view.input.IpakInput_MembersInjector;
import com.dravilor.mobile.view.input.IpakPhoneFormatter;
import com.dravilor.mobile.view.input.IpakPhoneFormatter_MembersInjector;
import com.dravilor.mobile.view.input.ZKInput;
import com.dravilor.mobile.view.input.ZKInput_MembersInjector;
import com.dravilor.mobile.view.myid.MyIdStepStatusView;
import com.dravilor.mobile.view.myid.MyIdStepStatusView_MembersInjector;
import com.dravilor.mobile.view.picker.IpakItemPicker;
import com.dravilor.mobile.view.picker.IpakItemPicker_MembersInjector;
import com.dravilor.mobile.view.seekbar.IpakSeekbar;
import com.dravilor.mobile.view.seekbar.IpakSeekbar_MembersInjector;
import com.dravilor.mobile.view.selector.IpakSelector;
import com.dravilor.mobile.view.selector.IpakSelector_MembersInjector;
import com.dravilor.mobile.view.spinner.IpakBranchesSpinner;
import com.dravilor.mobile.view.spinner.IpakBranchesSpinner_MembersInjector;
import com.dravilor.mobile.view.spinner.IpakSpinner;
import com.dravilor.mobile.view.spinner.IpakSpinnerAdapter;
import com.dravilor.mobile.view.spinner.IpakSpinnerAdapter_MembersInjector;
import com.dravilor.mobile.view.spinner.IpakSpinner_MembersInjector;
import com.dravilor.mobile.view.statement.IpakStatement;
import com.dravilor.mobile.view.statement.IpakStatementAdapter;
import com.dravilor.mobile.view.statement.IpakStatementDialog;
import com.dravilor.mobile.view.statement.IpakStatementDialog_MembersInjector;
import com.dravilor.mobile.view.statement.IpakStatement_MembersInjector;
import com.dravilor.mobile.widget.nfc.NFCWidget;
import com.dravilor.mobile.widget.nfc.NFCWidget_MembersInjector;
import com.dravilor.mobile.widget.rates.RatesWidget;
import com.dravilor.mobile.widget.rates.RatesWidget_MembersInjector;
import com.dravilor.mobile.widget.uzcard.UzcardsWidget;
import com.dravilor.mobile.widget.uzcard.UzcardsWidgetMini;
import com.dravilor.mobile.widget.uzcard.UzcardsWidgetMini_MembersInjector;
import com.dravilor.mobile.widget.uzcard.UzcardsWidget_MembersInjector;
import com.dravilor.mobile.widget.visa.VisasWidget;
import com.dravilor.mobile.widget.visa.VisasWidget_MembersInjector;
import com.dravilor.network.di.InterceptorModule;
import com.dravilor.network.di.InterceptorModule_ProvideAuthInterceptor$network_googlePlayReleaseFactory;
import com.dravilor.network.di.InterceptorModule_ProvideChuckerInterceptorFactory;
import com.dravilor.network.di.InterceptorModule_ProvideDeviceIdInterceptor$network_googlePlayReleaseFactory;
import com.dravilor.network.di.InterceptorModule_ProvideLegacyTokenUpdateInterceptor$network_googlePlayReleaseFactory;
import com.dravilor.network.di.InterceptorModule_ProvideLoggingInterceptor$network_googlePlayReleaseFactory;
import com.dravilor.network.di.InterceptorModule_ProvideStatusCodeInterceptorFactory;
import com.dravilor.network.di.OkHttpModule;
import com.dravilor.network.di.OkHttpModule_ProvideOkHttpAuthorized$network_googlePlayReleaseFactory;
import com.dravilor.network.di.OkHttpModule_ProvideOkHttpUnauthorized$network_googlePlayReleaseFactory;
import com.dravilor.network.di.RetrofitModule;
import com.dravilor.network.di.RetrofitModule_ProvideGson$network_googlePlayReleaseFactory;
import com.dravilor.network.di.RetrofitModule_ProvideRetrofitAuthorized$network_googlePlayReleaseFactory;
import com.dravilor.network.di.RetrofitModule_ProvideRetrofitUnauthorized$network_googlePlayReleaseFactory;
import com.dravilor.network.di.RetrofitModule_ProvideRetrofitWithoutConverter$network_googlePlayReleaseFactory;
import com.dravilor.network.di.ServicesModule;
import com.dravilor.network.di.ServicesModule_ProvideJwtApiService$network_googlePlayReleaseFactory;
import com.dravilor.network.di.ServicesModule_ProvideLegacyTokenSwapService$network_googlePlayReleaseFactory;
import com.dravilor.network.di.TokenManagerModule;
import com.dravilor.network.di.TokenManagerModule_ProvideAccessTokenManager$network_googlePlayReleaseFactory;
import com.dravilor.network.di.TokenManagerModule_ProvideLegacyTokenManager$network_googlePlayReleaseFactory;
import com.dravilor.network.interceptor.IpakAuthInterceptor;
import com.dravilor.network.interceptor.IpakDeviceIdInterceptor;
import com.dravilor.network.interceptor.IpakLegacyTokenUpdateInterceptor;
import com.dravilor.network.interceptor.StatusCodeInterceptor;
import com.dravilor.network.manager.AccessTokenManager;
import com.dravilor.network.manager.IpakLegacyTokenManager;
import com.dravilor.network.service.JwtApiService;
import com.dravilor.network.service.LegacyTokenSwapService;
import com.dravilor.onboarding.api.OnboardingFeatureApi;
import com.dravilor.onboarding.impl.OnboardingFeatureDependencies;
import com.dravilor.other.api.OtherFeatureApi;
import com.dravilor.other.impl.OtherFeatureDependencies;
import com.dravilor.pdfviewer.api.PdfViewerFeatureApi;
import com.dravilor.pdfviewer.impl.PdfViewerFeatureDependencies;
import com.dravilor.permissions.api.PermissionManager;
import com.dravilor.pin.screen.PinCodeViewModel;
import com.dravilor.pin.screen.PinCodeViewModel_Factory;
import com.dravilor.pin.usecase.CheckBiometricsEnabledUseCaseImpl;
import com.dravilor.pin.usecase.CheckBiometricsEnabledUseCaseImpl_Factory;
import com.dravilor.pin.usecase.CheckBiometricsRejectedUseCaseImpl;
import com.dravilor.pin.usecase.CheckBiometricsRejectedUseCaseImpl_Factory;
import com.dravilor.pin.usecase.CheckPinUseCaseImpl;
import com.dravilor.pin.usecase.CheckPinUseCaseImpl_Factory;
import com.dravilor.pin.usecase.CleanPinUseCaseImpl;
import com.dravilor.pin.usecase.CleanPinUseCaseImpl_Factory;
import com.dravilor.pin.usecase.HasPinUseCaseImpl;
import com.dravilor.pin.usecase.HasPinUseCaseImpl_Factory;
import com.dravilor.pin.usecase.ResetPinAttemptsUseCaseImpl;
import com.dravilor.pin.usecase.ResetPinAttemptsUseCaseImpl_Factory;
import com.dravilor.pin.usecase.SavePinUseCaseImpl;
import com.dravilor.pin.usecase.SavePinUseCaseImpl_Factory;
import com.dravilor.pin.usecase.SetBiometricsEnabledUseCaseImpl;
import com.dravilor.pin.usecase.SetBiometricsEnabledUseCaseImpl_Factory;
import com.dravilor.pin.usecase.SetBiometricsRejectedUseCaseImpl;
import com.dravilor.pin.usecase.SetBiometricsRejectedUseCaseImpl_Factory;
import com.dravilor.pinstorage.api.PinStorage;
import com.dravilor.qrscan.api.QrScanFeatureApi;
import com.dravilor.qrscan.impl.QrScanFeatureDependencies;
import com.dravilor.sessionmanager.api.SessionDataCleaner;
import com.dravilor.sessionmanager.api.SessionManager;
import com.dravilor.tokenstorage.TokenStorage;
import com.dravilor.userstorage.UserStorage;
import com.example.f_card_operations_history.CardOperationsViewModel;
import com.example.f_card_operations_history.CardOperationsViewModel_Factory;
import com.google.android.play.core.review.ReviewManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.quavadex.app.LocaleManagerImpl;
import com.quavadex.app.LocaleManagerImpl_Factory;
import com.quavadex.app.LocalePrefUtilImpl;
import com.quavadex.app.LocalePrefUtilImpl_Factory;
import com.seldetec.secure_settings.impl.IpakEmulatorDetectorImpl;
import com.seldetec.secure_settings.impl.network.CheckSecureDeviceUseCaseImpl;
import com.seldetec.secure_settings.impl.network.SecureApi;
import com.seldetec.secure_settings.impl.network.SecureRemoteDataSourceImpl;
import com.velmerix.utils.dateTime.api.DateTimeFormattingUtils;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetFactory;
import io.ktor.client.HttpClient;
import io.ktor.client.engine.HttpClientEngine;
import io.socket.client.Socket;
import iyb.alfainvest.insurance_app.core.remote.provider.HeadersProvider;
import iyb.alfainvest.insurance_app.core.remote.provider.UrlChange;
import iyb.alfainvest.insurance_app.remote.calculationInfo.client.calculate.CalculationInfoClient;
import iyb.alfainvest.insurance_app.remote.calculationInfo.client.details.CalculationDetailsClient;
import iyb.alfainvest.insurance_app.remote.calculationInfo.remote.calculate.GetCalculationInfo;
import iyb.alfainvest.insurance_app.remote.calculationInfo.remote.details.GetCalculationDetails;
import iyb.alfainvest.insurance_app.remote.configInfo.client.ConfigInfoClient;
import iyb.alfainvest.insurance_app.remote.configInfo.remote.GetConfigInfo;
import iyb.alfainvest.insurance_app.remote.confirmation.client.ConfirmationInfoClient;
import iyb.alfainvest.insurance_app.remote.confirmation.remote.GetConfirmationInfo;
import iyb.alfainvest.insurance_app.remote.createInsurance.client.CreateInsuranceClient;
import iyb.alfainvest.insurance_app.remote.createInsurance.remote.GetCreateInsurance;
import iyb.alfainvest.insurance_app.remote.driverInfo.client.DriverInfoClient;
import iyb.alfainvest.insurance_app.remote.driverInfo.remote.GetDriverInfo;
import iyb.alfainvest.insurance_app.remote.ownerVehicles.client.OwnerVehicleInfoClient;
import iyb.alfainvest.insurance_app.remote.ownerVehicles.remote.GetOwnerVehiclesInfo;
import iyb.alfainvest.insurance_app.remote.paymentHistory.client.PaymentHistoryClient;
import iyb.alfainvest.insurance_app.remote.paymentHistory.remote.GetPaymentHistoryInfo;
import iyb.alfainvest.insurance_app.remote.personInfo.client.PersonInfoClient;
import iyb.alfainvest.insurance_app.remote.personInfo.remote.GetPersonInfo;
import iyb.alfainvest.insurance_app.remote.pre_confirmation.client.PreConfirmationInfoClient;
import iyb.alfainvest.insurance_app.remote.pre_confirmation.remote.GetPreConfirmationInfo;
import iyb.alfainvest.insurance_app.remote.userInfo.client.UserInfoClient;
import iyb.alfainvest.insurance_app.remote.userInfo.remote.GetUserInfo;
import iyb.alfainvest.insurance_app.remote.vehicleInfo.client.VehicleInfoClient;
import iyb.alfainvest.insurance_app.remote.vehicleInfo.remote.GetVehicleInfo;
import java.util.Set;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import uz.tbm.antifraudmobilesdk.AntiFraudLibrary;


/**
 * Builds and holds the app-wide object graph. The private constructor means no instance of this
 * outer class is ever made, and access goes only through builder().
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  /**
   * Every call returns a new, empty Builder, and builders share no state.
   */
  public static com.dravilor.mobile.di.DaggerAppComponent.Builder builder() {
    return new com.dravilor.mobile.di.DaggerAppComponent.Builder();
  }

  /**
   * Collects the module instances that are passed in. A setter that is never called leaves its
   * field null, and a later call to the same setter replaces the earlier value.
   */
  public static final class Builder {
    private ContextModule contextModule;

    private ServicesModule servicesModule;

    private InterceptorModule interceptorModule;

    private OkHttpModule okHttpModule;

    private RetrofitModule retrofitModule;

    private TokenManagerModule tokenManagerModule;

    private SocketModule socketModule;

    private ServiceModule serviceModule;

    private AppModule appModule;

    private FingerprintModule fingerprintModule;

    private UtilModule utilModule;

    private UseCaseModule useCaseModule;

    private DataBaseModule dataBaseModule;

    private StorageModule storageModule;

    private ProviderModule providerModule;

    private AuthFeatureModule authFeatureModule;

    private OnboardingFeatureModule onboardingFeatureModule;

    private OtpFeatureModule otpFeatureModule;

    private SoftIdentificationFeatureModule softIdentificationFeatureModule;

    private CardListDialogFeatureModule cardListDialogFeatureModule;

    private SuccessPageFeatureModule successPageFeatureModule;

    private InquiryFeatureModule inquiryFeatureModule;

    private PdfViewerFeatureModule pdfViewerFeatureModule;

    private AntifraudTelecomModule antifraudTelecomModule;

    private BackendDrivenUiModule backendDrivenUiModule;

    private OtherFeatureModule otherFeatureModule;

    private QrScanFeatureModule qrScanFeatureModule;

    private Builder() {
    }

    public com.dravilor.mobile.di.DaggerAppComponent.Builder contextModule(
        ContextModule contextModule) {
      // A null module is rejected right away with a NullPointerException, so no field here ever
      // holds null once its setter has been called.
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public com.dravilor.mobile.di.DaggerAppComponent.Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public com.dravilor.mobile.di.DaggerAppComponent.Builder servicesModule(
        ServicesModule servicesModule) {
      this.servicesModule = Preconditions.checkNotNull(servicesModule);
      return this;
    }

    public com.dravilor.mobile.di.DaggerAppComponent.Builder interceptorModule(
        InterceptorModule interceptorModule) {
      this.interceptorModule = Preconditions.checkNotNull(interceptorModule);
      return this;
    }

    public com.dravilor.mobile.di.DaggerAppComponent.Builder okHttpModule(
        OkHttpModule okHttpModule) {
      this.okHttpModule = Preconditions.checkNotNull(okHttpModule);
      return this;
    }

    public com.dravilor.mobile.di.DaggerAppComponent.Builder retrofitModule(
        RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    public com.dravilor.mobile.di.DaggerAppComponent.Builder tokenManagerModule(
        TokenManagerModule tokenManagerModule) {
      this.tokenManagerModule = Preconditions.checkNotNull(tokenManagerModule);
      return this;
    }

    public com.dravilor.mobile.di.DaggerAppComponent.Builder socketModule(
        SocketModule socketModule) {
      this.socketModule = Preconditions.checkNotNull(socketModule);
      return this;
    }

    public com.dravilor.mobile.di.DaggerAppComponent.Builder serviceModule(
        ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public com.dravilor.mobile.di.DaggerAppComponent.Builder fingerprintModule(
        FingerprintModule fingerprintModule) {
      this.fingerprintModule = Preconditions.checkNotNull(fingerprintModule);
      return this;
    }

    public com.dravilor.mobile.di.DaggerAppComponent.Builder utilModule(UtilModule utilModule) {
      this.utilModule = Preconditions.checkNotNull(utilModule);
      return this;
    }

    public com.dravilor.mobile.di.DaggerAppComponent.Builder useCaseModule(
        UseCaseModule useCaseModule) {
      this.useCaseModule = Preconditions.checkNotNull(useCaseModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public com.dravilor.mobile.di.DaggerAppComponent.Builder stubModule(StubModule stubModule) {
      // The argument is still checked for null even though it is dropped afterwards.
      Preconditions.checkNotNull(stubModule);
      return this;
    }

    public com.dravilor.mobile.di.DaggerAppComponent.Builder dataBaseModule(
        DataBaseModule dataBaseModule) {
      this.dataBaseModule = Preconditions.checkNotNull(dataBaseModule);
      return this;
    }

    public com.dravilor.mobile.di.DaggerAppComponent.Builder storageModule(
        StorageModule storageModule) {
      this.storageModule = Preconditions.checkNotNull(storageModule);
      return this;
    }

    public com.dravilor.mobile.di.DaggerAppComponent.Builder providerModule(
        ProviderModule providerModule) {
      this.providerModule = Preconditions.checkNotNull(providerModule);
      return this;
    }

    public com.dravilor.mobile.di.DaggerAppComponent.Builder authFeatureModule(
        AuthFeatureModule authFeatureModule) {
      this.authFeatureModule = Preconditions.checkNotNull(authFeatureModule);
      return this;
    }

    public com.dravilor.mobile.di.DaggerAppComponent.Builder onboardingFeatureModule(
        OnboardingFeatureModule onboardingFeatureModule) {
      this.onboardingFeatureModule = Preconditions.checkNotNull(onboardingFeatureModule);
      return this;
    }

    public com.dravilor.mobile.di.DaggerAppComponent.Builder otpFeatureModule(
        OtpFeatureModule otpFeatureModule) {
      this.otpFeatureModule = Preconditions.checkNotNull(otpFeatureModule);
      return this;
    }

    public com.dravilor.mobile.di.DaggerAppComponent.Builder softIdentificationFeatureModule(
        SoftIdentificationFeatureModule softIdentificationFeatureModule) {
      this.softIdentificationFeatureModule = Preconditions.checkNotNull(softIdentificationFeatureModule);
      return this;
    }

    public com.dravilor.mobile.di.DaggerAppComponent.Builder cardListDialogFeatureModule(
        CardListDialogFeatureModule cardListDialogFeatureModule) {
      this.cardListDialogFeatureModule = Preconditions.checkNotNull(cardListDialogFeatureModule);
      return this;
    }

    public com.dravilor.mobile.di.DaggerAppComponent.Builder successPageFeatureModule(
        SuccessPageFeatureModule successPageFeatureModule) {
      this.successPageFeatureModule = Preconditions.checkNotNull(successPageFeatureModule);
      return this;
    }

    public com.dravilor.mobile.di.DaggerAppComponent.Builder inquiryFeatureModule(
        InquiryFeatureModule inquiryFeatureModule) {
      this.inquiryFeatureModule = Preconditions.checkNotNull(inquiryFeatureModule);
      return this;
    }

    public com.dravilor.mobile.di.DaggerAppComponent.Builder pdfViewerFeatureModule(
        PdfViewerFeatureModule pdfViewerFeatureModule) {
      this.pdfViewerFeatureModule = Preconditions.checkNotNull(pdfViewerFeatureModule);
      return this;
    }

    public com.dravilor.mobile.di.DaggerAppComponent.Builder antifraudTelecomModule(
        AntifraudTelecomModule antifraudTelecomModule) {
      this.antifraudTelecomModule = Preconditions.checkNotNull(antifraudTelecomModule);
      return this;
    }

    public com.dravilor.mobile.di.DaggerAppComponent.Builder backendDrivenUiModule(
        BackendDrivenUiModule backendDrivenUiModule) {
      this.backendDrivenUiModule = Preconditions.checkNotNull(backendDrivenUiModule);
      return this;
    }

    public com.dravilor.mobile.di.DaggerAppComponent.Builder otherFeatureModule(
        OtherFeatureModule otherFeatureModule) {
      this.otherFeatureModule = Preconditions.checkNotNull(otherFeatureModule);
      return this;
    }

    public com.dravilor.mobile.di.DaggerAppComponent.Builder qrScanFeatureModule(
        QrScanFeatureModule qrScanFeatureModule) {
      this.qrScanFeatureModule = Preconditions.checkNotNull(qrScanFeatureModule);
      return this;
    }

/**
 * Entry point that assembles the application graph. Builder gathers the modules, AppComponentImpl
 * holds the bindings, and AuthFeatureComponentImpl serves the auth feature from that graph.
 */

  /**
   * Collects module instances before the graph is built. An unset field stays null until build()
   * supplies a default, except contextModule, which has none.
   */

    // The context module is required; every other module falls back to a default instance.
    public AppComponent build() {
      // Dagger's check throws IllegalStateException when contextModule is null. build() therefore
      // fails before any default module or component is created.
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      // Each check only fills a null field, so a module set on the builder before build() is kept.
      // The default is also stored back into the builder, so a second build() call hands the same
      // module instances to the new component.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (servicesModule == null) {
        this.servicesModule = new ServicesModule();
      }
      if (interceptorModule == null) {
        this.interceptorModule = new InterceptorModule();
      }
      if (okHttpModule == null) {
        this.okHttpModule = new OkHttpModule();
      }
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      if (tokenManagerModule == null) {
        this.tokenManagerModule = new TokenManagerModule();
      }
      if (socketModule == null) {
        this.socketModule = new SocketModule();
      }
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (fingerprintModule == null) {
        this.fingerprintModule = new FingerprintModule();
      }
      if (utilModule == null) {
        this.utilModule = new UtilModule();
      }
      if (useCaseModule == null) {
        this.useCaseModule = new UseCaseModule();
      }
      if (dataBaseModule == null) {
        this.dataBaseModule = new DataBaseModule();
      }
      if (storageModule == null) {
        this.storageModule = new StorageModule();
      }
      if (providerModule == null) {
        this.providerModule = new ProviderModule();
      }
      if (authFeatureModule == null) {
        this.authFeatureModule = new AuthFeatureModule();
      }
      if (onboardingFeatureModule == null) {
        this.onboardingFeatureModule = new OnboardingFeatureModule();
      }
      if (otpFeatureModule == null) {
        this.otpFeatureModule = new OtpFeatureModule();
      }
      if (softIdentificationFeatureModule == null) {
        this.softIdentificationFeatureModule = new SoftIdentificationFeatureModule();
      }
      if (cardListDialogFeatureModule == null) {
        this.cardListDialogFeatureModule = new CardListDialogFeatureModule();
      }
      if (successPageFeatureModule == null) {
        this.successPageFeatureModule = new SuccessPageFeatureModule();
      }
      if (inquiryFeatureModule == null) {
        this.inquiryFeatureModule = new InquiryFeatureModule();
      }
      if (pdfViewerFeatureModule == null) {
        this.pdfViewerFeatureModule = new PdfViewerFeatureModule();
      }
      if (antifraudTelecomModule == null) {
        this.antifraudTelecomModule = new AntifraudTelecomModule();
      }
      if (backendDrivenUiModule == null) {
        this.backendDrivenUiModule = new BackendDrivenUiModule();
      }
      if (otherFeatureModule == null) {
        this.otherFeatureModule = new OtherFeatureModule();
      }
      if (qrScanFeatureModule == null) {
        this.qrScanFeatureModule = new QrScanFeatureModule();
      }
      // By this point every module field is non-null, so the component never receives a null
      // module. The arguments are positional, so a new module must go into the same slot here and
      // in the component's constructor.
      return new AppComponentImpl(contextModule, appModule, servicesModule, interceptorModule, okHttpModule, retrofitModule, tokenManagerModule, socketModule, serviceModule, fingerprintModule, utilModule, useCaseModule, dataBaseModule, storageModule, providerModule, authFeatureModule, onboardingFeatureModule, otpFeatureModule, softIdentificationFeatureModule, cardListDialogFeatureModule, successPageFeatureModule, inquiryFeatureModule, pdfViewerFeatureModule, antifraudTelecomModule, backendDrivenUiModule, otherFeatureModule, qrScanFeatureModule);
    }
  }

  /**
   * Hands out PinCodeComponent instances that all hang off the same app component.
   */
  private static final class PinCodeComponentFactory implements PinCodeComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PinCodeComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public PinCodeComponent create() {
      // Each call builds a fresh subcomponent. Its DoubleCheck-cached use cases and view model
      // factory are therefore new per call, while anything taken from appComponentImpl is shared.
      return new PinCodeComponentImpl(appComponentImpl);
    }
  }

  /**
   * Pin-screen subcomponent. It owns the pin use cases and the view model factory for the pin
   * screens, and reaches into the parent for storage, analytics, prefs and tokens.
   */
  private static final class PinCodeComponentImpl implements PinCodeComponent {
    private Provider<CheckBiometricsEnabledUseCase> bindCheckBiometricsEnabledUseCaseImplProvider;

    private Provider<CheckBiometricsRejectedUseCase> bindCheckBiometricsRejectedUseCaseProvider;

    private Provider<CheckPinUseCase> bindCheckPinUseCaseProvider;

    private Provider<CleanPinUseCase> bindCleanPinUseCaseProvider;

    private Provider<HasPinUseCase> bindHasPinUseCaseProvider;

    private Provider<SavePinUseCase> bindSavePinUseCaseProvider;

    private Provider<SetBiometricsEnabledUseCase> bindSetBiometricsEnabledUseCaseProvider;

    private Provider<SetBiometricsRejectedUseCase> bindSetBiometricsRejectedUseCaseProvider;

    private Provider<CheckBiometricsEnabledUseCaseImpl> checkBiometricsEnabledUseCaseImplProvider;

    private Provider<CheckBiometricsRejectedUseCaseImpl> checkBiometricsRejectedUseCaseImplProvider;

    private Provider<CheckPinUseCaseImpl> checkPinUseCaseImplProvider;

    private Provider<CleanPinUseCaseImpl> cleanPinUseCaseImplProvider;

    private Provider<HasPinUseCaseImpl> hasPinUseCaseImplProvider;

    private Provider<PinCodeActivityViewModel> pinCodeActivityViewModelProvider;

    private Provider<PinCodeViewModelFactory> pinCodeViewModelFactoryProvider;

    private Provider pinCodeViewModelMapMapOfClassOfAndProviderOfViewModelProvider;

    private Provider<PinCodeViewModel> pinCodeViewModelProvider;

    private Provider<ResetPinAttemptsUseCaseImpl> resetPinAttemptsUseCaseImplProvider;

    private Provider<SavePinUseCaseImpl> savePinUseCaseImplProvider;

    private Provider<SetBiometricsEnabledUseCaseImpl> setBiometricsEnabledUseCaseImplProvider;

    private Provider<SetBiometricsRejectedUseCaseImpl> setBiometricsRejectedUseCaseImplProvider;

    private final PinCodeComponentImpl pinCodeComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PinCodeComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      // The providers are wired once, during construction, so every field is set before inject()
      // can be called.
      initialize();
    }

    private void initialize() {
      // Each use case is wrapped in DoubleCheck, so the first get() builds it and every later
      // get() on this component returns that same instance. A second PinCodeComponent gets its own
      // set. All of these use cases read the one pin storage provider of the app component.
      bindSavePinUseCaseProvider = DoubleCheck.provider((Provider) (savePinUseCaseImplProvider = SavePinUseCaseImpl_Factory.create(appComponentImpl.providePinStorage$app_googlePlayReleaseProvider)));
      bindCheckPinUseCaseProvider = DoubleCheck.provider((Provider) (checkPinUseCaseImplProvider = CheckPinUseCaseImpl_Factory.create(appComponentImpl.providePinStorage$app_googlePlayReleaseProvider)));
      bindCleanPinUseCaseProvider = DoubleCheck.provider((Provider) (cleanPinUseCaseImplProvider = CleanPinUseCaseImpl_Factory.create(appComponentImpl.providePinStorage$app_googlePlayReleaseProvider)));
      bindCheckBiometricsEnabledUseCaseImplProvider = DoubleCheck.provider((Provider) (checkBiometricsEnabledUseCaseImplProvider = CheckBiometricsEnabledUseCaseImpl_Factory.create(appComponentImpl.providePinStorage$app_googlePlayReleaseProvider)));
      bindSetBiometricsEnabledUseCaseProvider = DoubleCheck.provider((Provider) (setBiometricsEnabledUseCaseImplProvider = SetBiometricsEnabledUseCaseImpl_Factory.create(appComponentImpl.providePinStorage$app_googlePlayReleaseProvider)));
      bindCheckBiometricsRejectedUseCaseProvider = DoubleCheck.provider((Provider) (checkBiometricsRejectedUseCaseImplProvider = CheckBiometricsRejectedUseCaseImpl_Factory.create(appComponentImpl.providePinStorage$app_googlePlayReleaseProvider)));
      bindSetBiometricsRejectedUseCaseProvider = DoubleCheck.provider((Provider) (setBiometricsRejectedUseCaseImplProvider = SetBiometricsRejectedUseCaseImpl_Factory.create(appComponentImpl.providePinStorage$app_googlePlayReleaseProvider)));
      // This provider is not wrapped in DoubleCheck, so every get() builds a new
      // ResetPinAttemptsUseCaseImpl. It is the only pin use case here that is not cached.
      resetPinAttemptsUseCaseImplProvider = ResetPinAttemptsUseCaseImpl_Factory.create(appComponentImpl.providePinStorage$app_googlePlayReleaseProvider);
      // The local keeps the cached HasPin provider so it can be passed in the ninth argument slot
      // below. The arguments are matched by position, not by type name, so they must keep the
      // parameter order of PinCodeViewModel_Factory.create.
      Provider provider = bindHasPinUseCaseProvider = DoubleCheck.provider((Provider) (hasPinUseCaseImplProvider = HasPinUseCaseImpl_Factory.create(appComponentImpl.providePinStorage$app_googlePlayReleaseProvider)));
      // This has to run after every bind provider above is assigned. The factory captures the
      // field values at this moment, and a field that is still unassigned would be captured as
      // null. Because the view model provider is not cached, each get() builds a new
      // PinCodeViewModel, while the use cases inside it stay shared.
      pinCodeViewModelProvider = PinCodeViewModel_Factory.create(bindSavePinUseCaseProvider,
          bindCheckPinUseCaseProvider, bindCleanPinUseCaseProvider,
          bindCheckBiometricsEnabledUseCaseImplProvider, bindSetBiometricsEnabledUseCaseProvider,
          bindCheckBiometricsRejectedUseCaseProvider, bindSetBiometricsRejectedUseCaseProvider,
          (javax.inject.Provider) resetPinAttemptsUseCaseImplProvider, provider,
          appComponentImpl.provideAnalyticsManagerProvider, appComponentImpl.providePrefsProvider);
      // Like the pin view model, this is not cached, so each get() builds a new
      // PinCodeActivityViewModel. Its logout and access-token dependencies come from the app
      // component, not from this one.
      pinCodeActivityViewModelProvider = PinCodeActivityViewModel_Factory.create((javax.inject.Provider) appComponentImpl.logoutUseCaseImplProvider,
          appComponentImpl.provideAccessTokenManager$network_googlePlayReleaseProvider);
      // The map is sized for the two entries put below. Its keys are the view model classes the
      // factory looks up. A new view model for this screen needs its own put() and a matching
      // size. Only the factory itself is cached, and the map keeps the providers, not finished
      // instances.
      pinCodeViewModelFactoryProvider = DoubleCheck.provider(PinCodeViewModelFactory_Factory.create(pinCodeViewModelMapMapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2)
          .put(PinCodeViewModel.class, (Provider) pinCodeViewModelProvider)
          .put(PinCodeActivityViewModel.class, (Provider) pinCodeActivityViewModelProvider).build()));
    }

    @Override
    public void inject(PinCodeActivity activity) {
      injectPinCodeActivity(activity);
    }

    /**
     * The base-class members are filled first and the PinCodeActivity members after, so both sets
     * are present before the activity uses either.
     */
    private PinCodeActivity injectPinCodeActivity(PinCodeActivity activity) {
      BaseActivity_MembersInjector.injectPrefs(activity, appComponentImpl.prefs());
      BaseActivity_MembersInjector.injectErrorHandlerManager(activity,
          appComponentImpl.provideNetworkErrorHandlerProvider.get());
      BaseActivity_MembersInjector.injectAuthUseCase(activity, appComponentImpl.authUseCase());
      // The scheduler provider and the encoder util are fetched by calling the module method
      // directly at each injection. This component does not cache them.
      BaseActivity_MembersInjector.injectSchedulerProvider(activity,
          AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appComponentImpl.appModule));
      BaseActivity_MembersInjector.injectAnalyticsManager(activity, appComponentImpl.analyticsManager());
      BaseActivity_MembersInjector.injectReviewManager(activity, appComponentImpl.reviewManager());
      BaseActivity_MembersInjector.injectEncodeUtil(activity,
          UtilModule_ProvideEncoderUtilFactory.provideEncoderUtil(appComponentImpl.utilModule));
      BaseActivity_MembersInjector.injectCheckSecureDeviceUseCase(activity,
          appComponentImpl.checkSecureDeviceUseCaseImpl());
      BaseActivity_MembersInjector.injectBalanceHiderSensor(activity,
          appComponentImpl.bindBalanceHiderSensorProvider.get());
      BaseActivity_MembersInjector.injectLocaleManager(activity, appComponentImpl.localeManagerImpl());
      BaseActivity_MembersInjector.injectIpakEmulatorDetector(activity,
          appComponentImpl.ipakEmulatorDetectorImpl());
      BaseActivity_MembersInjector.injectSoftIdentificationFeatureApi(activity,
          appComponentImpl.softIdentificationFeatureApi());
      BaseActivity_MembersInjector.injectAntiFraudManager(activity,
          appComponentImpl.bindAntifraudManagerProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(activity,
          appComponentImpl.bindSessionManagerProvider.get());
      // Every PinCodeActivity injected through this component gets the same cached factory
      // instance.
      PinCodeActivity_MembersInjector.injectViewModelFactory(activity, pinCodeViewModelFactoryProvider.get());
      // The antifraud manager is handed to both the base-class setter and the subclass setter,
      // each through its own get() call on the same provider.
      PinCodeActivity_MembersInjector.injectAntifraudManager(activity,
          appComponentImpl.bindAntifraudManagerProvider.get());
      PinCodeActivity_MembersInjector.injectAccessTokenManager(activity,
          appComponentImpl.provideAccessTokenManager$network_googlePlayReleaseProvider.get());
      return activity;
    }
  }

  /**
   * Onboarding subcomponent. It holds no providers of its own and takes everything straight from
   * the app component at each injection.
   */
  private static final class OnboardingFeatureComponentImpl implements OnboardingFeatureComponent {
    private final OnboardingFeatureComponentImpl onboardingFeatureComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private OnboardingFeatureComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    private SplashActivity injectSplashActivity(SplashActivity activity) {
      // The view model factory comes from the app component, not from PinCodeComponentImpl, so the
      // splash screen never sees the pin-screen view models.
      SplashActivity_MembersInjector.injectViewModelFactory(activity,
          appComponentImpl.viewModelFactoryProvider.get());
      // These feature APIs are asked for again on every injection, and nothing is kept in this
      // subcomponent.
      SplashActivity_MembersInjector.injectAuthFeatureApi(activity, appComponentImpl.authFeatureApi());
      SplashActivity_MembersInjector.injectOnbardingFeatureApi(activity, appComponentImpl.onboardingFeatureApi());
      return activity;
    }
  }

  /**
   * Root of the object graph, holding one Provider per binding. Child components such as
   * AuthFeatureComponentImpl read the parent's providers directly instead of holding copies.
   */
  private static final class AppComponentImpl implements AppComponent {

    /**
     * Shared by the review manager, cheque PDF and loan-graph PDF providers. It must be assigned
     * before initialize3 runs.
     */
    private Provider<Context> contextProvider;

    private Provider<MnpPaymentViewModel> mnpPaymentViewModelProvider;
    private Provider<MyHomeCategoryViewModel> myHomeCategoryViewModelProvider;
    private Provider<MyHomeScreenViewModel> myHomeScreenViewModelProvider;
    private Provider<OnboardingSharedViewModel> onboardingSharedViewModelProvider;
    private Provider<OpenDepositViewModel> openDepositViewModelProvider;
    private Provider<P2PViewModel> p2PViewModelProvider;
    private Provider<P2lViewModel> p2lViewModelProvider;
    private Provider<PMOTuitViewModel> pMOTuitViewModelProvider;
    private Provider<PUBGCashbackRulesViewModel> pUBGCashbackRulesViewModelProvider;
    private Provider<PaymentScreenViewModel> paymentScreenViewModelProvider;
    private Provider<PerformPaymentScreenViewModel> performPaymentScreenViewModelProvider;
    private Provider<PreCloseDepositUseCaseImpl> preCloseDepositUseCaseImplProvider;
    private Provider<AccountsApi> provideAccountsApi$app_googlePlayReleaseProvider;
    private Provider<Api> provideApiService$app_googlePlayReleaseProvider;
    private Provider<SendAppsflyerIdApi> provideAppsflyerApi$app_googlePlayReleaseProvider;
    private Provider<BannerApi> provideBannerApi$app_googlePlayReleaseProvider;
    private Provider<BiometricManager> provideBiometricManagerCompatProvider;
    private Provider<CardOperationsHistoryApi> provideCardOperationsHistoryApi$app_googlePlayReleaseProvider;
    private Provider<CardUseCase> provideCardUseCaseProvider;
    private Provider<CardsService> provideCardsService$app_googlePlayReleaseProvider;
    private Provider<CashByQrService> provideCashByQrService$app_googlePlayReleaseProvider;
    private Provider<CashByQrUseCase> provideCashByQrUseCaseProvider;
    private Provider<CommonTextUtil> provideCommonTextUtilProvider;
    private Provider<CommonUseCase> provideCommonUseCaseProvider;
    private Provider<ContactsUtil> provideContactsUtilProvider;
    private Provider<CreditCardApi> provideCreditCardApi$app_googlePlayReleaseProvider;
    private Provider<DateTimeUtil> provideDateTimeUtilProvider;
    private Provider<DateUtil> provideDateUtilProvider;
    private Provider<DepositsApi> provideDepositsApi$app_googlePlayReleaseProvider;
    private Provider<FavoriteApi> provideFavoriteApi$app_googlePlayReleaseProvider;
    private Provider<FileUtil> provideFileUtilProvider;
    private Provider<FingerprintUtil> provideFingerprintUtilProvider;
    private Provider<GlideImageUtil> provideGlideUtilProvider;
    private Provider<HistoryApi> provideHistoryApi$app_googlePlayReleaseProvider;
    private Provider<HistoryStatementUtil> provideHistoryStatementUtilProvider;
    private Provider<InfoApi> provideInfoApi$app_googlePlayReleaseProvider;
    private Provider<RecipientsState> provideInitialStateProvider;
    private Provider<IntentUtil> provideIntentUtilProvider;
    private Provider<KoronaPayUseCase> provideKoronaPayUseCaseProvider;
    private Provider<KoronaService> provideKoronaService$app_googlePlayReleaseProvider;
    private Provider<LoansApi> provideLoansApi$app_googlePlayReleaseProvider;
    private Provider<LoansUseCase> provideLoansUseCaseProvider;
    private Provider<HttpLoggingInterceptor> provideLoggingInterceptor$network_googlePlayReleaseProvider;
    private Provider<MyHomeApi> provideMyHomeApi$app_googlePlayReleaseProvider;
    private Provider<MyIdService> provideMyIdService$app_googlePlayReleaseProvider;
    private Provider<MyIdUseCase> provideMyIdUseCaseProvider;
    private Provider<OkHttpClient> provideOkHttpAuthorized$network_googlePlayReleaseProvider;
    private Provider<HttpClientEngine> provideOkHttpProvider;
    private Provider<OkHttpClient> provideOkHttpUnauthorized$network_googlePlayReleaseProvider;
    private Provider<OtpFeatureStarter> provideOtpFeatureStarterProvider;
    private Provider<OwnerVehicleInfoClient> provideOwnerVehiclesInfoClientProvider;
    private Provider<GetOwnerVehiclesInfo> provideOwnerVehiclesInfoProvider;
    private Provider<PUBGCardApi> providePUBGCardApi$app_googlePlayReleaseProvider;
    private Provider<PaymentHistoryClient> providePaymentHistoryClientProvider;
    private Provider<GetPaymentHistoryInfo> providePaymentHistoryProvider;
    private Provider<MyPermissionChecker> providePermissionCheckerProvider;
    private Provider<PersonInfoClient> providePersonInfoClientProvider;
    private Provider<GetPersonInfo> providePersonInfoProvider;

    private Provider<AddMyHomeViewModel> addMyHomeViewModelProvider;

    private Provider<AddServiceViewModel> addServiceViewModelProvider;

    private Provider<CreateMyHomeUseCaseImpl> createMyHomeUseCaseImplProvider;

    private Provider<DeleteMyHomeUseCaseImpl> deleteMyHomeUseCaseImplProvider;

    /**
     * Read by both MyHomeScreenViewModel and PaymentScreenViewModel, so each gets its own instance
     * per get().
     */
    private Provider<DeleteAccountFromMyHomeUseCaseImpl> deleteAccountFromMyHomeUseCaseImplProvider;

    private Provider<BindSmsInfoUseCaseImpl> bindSmsInfoUseCaseImplProvider;

    private Provider<AddFavoritesUseCaseImpl> addFavoritesUseCaseImplProvider;

    private Provider<DeleteFavoriteUseCaseImpl> deleteFavoriteUseCaseImplProvider;

    private Provider<CardsMainViewModel> cardsMainViewModelProvider;

    private Provider<CashbackWithdrawViewModel> cashbackWithdrawViewModelProvider;

    private Provider<CardsBottomDialogViewModel> cardsBottomDialogViewModelProvider;

    private Provider<AddAccountUseCaseImpl> addAccountUseCaseImplProvider;

    private Provider<AddAccountLoanUseCaseImpl> addAccountLoanUseCaseImplProvider;

    private Provider<AddAccountTuitUseCaseImpl> addAccountTuitUseCaseImplProvider;

    private Provider<AddAccountFromFavoriteUseCaseImpl> addAccountFromFavoriteUseCaseImplProvider;

    private Provider<AddAccountFromUtilityAccountUseCaseImpl> addAccountFromUtilityAccountUseCaseImplProvider;

    /**
     * Read by AddServiceViewModel and PaymentScreenViewModel in initialize3, but assigned before
     * that method runs.
     */
    private Provider<AccountGenerateUseCaseImpl> accountGenerateUseCaseImplProvider;

    private Provider<AccountGeneratePMOUseCaseImpl> accountGeneratePMOUseCaseImplProvider;

    private Provider<AccountGenerateLoanUseCaseImpl> accountGenerateLoanUseCaseImplProvider;

    private Provider<AccountsViewModel> accountsViewModelProvider;

    private Provider<AllCardsViewModel> allCardsViewModelProvider;

    private Provider<DepositWithdrawScreenViewModel> depositWithdrawScreenViewModelProvider;

    private Provider<DepositsOTPScreenViewModel> depositsOTPScreenViewModelProvider;

    private Provider<DepositConfirmationScreenViewModel> depositConfirmationScreenViewModelProvider;

    private Provider<DepositProductsViewModel> depositProductsViewModelProvider;

    private Provider<DepositSuccessScreenViewModel> depositSuccessScreenViewModelProvider;

    private Provider<CardOptionsBottomDialogViewModel> cardOptionsBottomDialogViewModelProvider;

    private Provider<CardSettingsViewModel> cardSettingsViewModelProvider;

    private Provider<BalanceSettingsViewModel> balanceSettingsViewModelProvider;

    private Provider<AddingVehicleScreenVM> addingVehicleScreenVMProvider;

    private Provider<CheckIfOwnerScreenVM> checkIfOwnerScreenVMProvider;

    private Provider<AddingOwnerScreenVM> addingOwnerScreenVMProvider;

    private Provider<CheckIfDriverScreenVM> checkIfDriverScreenVMProvider;

    private Provider<AddingDriverScreenVM> addingDriverScreenVMProvider;

    private Provider<CalculationScreenViewModel> calculationScreenViewModelProvider;

    private Provider<ConfirmationScreenViewModel> confirmationScreenViewModelProvider;

    private Provider<CountriesCitiesListViewModel> countriesCitiesListViewModelProvider;

    private Provider<CreateTransferViewModel> createTransferViewModelProvider;

    private Provider<CalculateViewModel> calculateViewModelProvider;

    private Provider<ConfirmViewModel> confirmViewModelProvider;

    private Provider<CardOperationsViewModel> cardOperationsViewModelProvider;

    private Provider<CardDetailsViewModel> cardDetailsViewModelProvider;

    private Provider<CashByQrViewModel> cashByQrViewModelProvider;

    private Provider<CashByQrSuccessViewModel> cashByQrSuccessViewModelProvider;

    private Provider<CashByQrConfirmViewModel> cashByQrConfirmViewModelProvider;

    private Provider<CashByQrCalculateViewModel> cashByQrCalculateViewModelProvider;

    private Provider<CashByQrMainViewModel> cashByQrMainViewModelProvider;

    /**
     * Read by GetAccountInfoUseCaseImpl's factory in initialize3, but not assigned there.
     */
    private Provider<AccountsRemoteDataSourceImpl> accountsRemoteDataSourceImplProvider;

    private Provider<CardOperationsHistoryDataSourceImpl> cardOperationsHistoryDataSourceImplProvider;

    private Provider<AccountsLocalDataSourceImpl> accountsLocalDataSourceImplProvider;

    private Provider<CreditCardRemoteDataSourceImpl> creditCardRemoteDataSourceImplProvider;

    private Provider<AppUpdatesRemoteDataSourceImpl> appUpdatesRemoteDataSourceImplProvider;

    private Provider<BannersRemoteDataSourceImpl> bannersRemoteDataSourceImplProvider;

    private Provider<ConfigsRemoteDataSourceImpl> configsRemoteDataSourceImplProvider;

    private Provider<BankingServiceSettingsDbDataSourceImpl> bankingServiceSettingsDbDataSourceImplProvider;

    private Provider<BlockUserCardUseCaseImpl> blockUserCardUseCaseImplProvider;

    private Provider<DeleteUserCardUseCaseImpl> deleteUserCardUseCaseImplProvider;

    private Provider<ActivateCashbackUseCaseImpl> activateCashbackUseCaseImplProvider;

    private Provider<BalanceSensorControllerImpl> balanceSensorControllerImplProvider;

    private Provider<DeleteReceiverUseCaseImpl> deleteReceiverUseCaseImplProvider;
        /**
         * These Provider fields are not final and are never assigned in these methods. They must
         * be set before any inject method runs, or get() throws a NullPointerException.
         */
        private Provider<AppsflyerLinkManagerImpl> appsflyerLinkManagerImplProvider;

    private Provider<CloseDepositUseCaseImpl> closeDepositUseCaseImplProvider;

    private Provider<ApplyToLoanUseCaseImpl> applyToLoanUseCaseImplProvider;

    private Provider<DepositsPreTransferUseCaseImpl> depositsPreTransferUseCaseImplProvider;

    private Provider<AnalyticsCleaner> analyticsCleanerProvider;

    private Provider<AntifraudCleaner> antifraudCleanerProvider;

    /**
     * The bind-prefixed providers are typed by interface. Consumers therefore depend on
     * AntifraudManager, SessionManager, SessionDataCleaner, PdfCanvasDrawer and BalanceHiderSensor
     * rather than on an implementation class. The other fields name the concrete class they
     * produce.
     */
    private Provider<AntifraudManager> bindAntifraudManagerProvider;
        /**
         * These provider fields are not final and are read on every injection call, so each one
         * must be assigned before any inject method runs; a provider that is still null makes
         * get() throw a NullPointerException. Because get() is called per injection, whether two
         * targets share one instance depends only on how the provider was built, not on anything
         * in this class.
         */
        private Provider<SessionManager> bindSessionManagerProvider;

    private Provider<SessionDataCleaner> bindSessionDataCleanerProvider;

    /**
     * Read when the loan-graph PDF use case is built in initialize3, but not assigned there, so it
     * must be set before that method runs.
     */
    private Provider<PdfCanvasDrawer> bindPdfCanvasDrawerProvider;

    /**
     * Not final, so it is assigned after construction. Every provider field must be set before any
     * inject method runs, or the get() call throws a NullPointerException partway through
     * injection and leaves the target partly filled.
     */
    private Provider<BalanceHiderSensor> bindBalanceHiderSensorProvider;

/**
 * Provider fields of the nested AppComponentImpl class, one per dependency.
 */
@SuppressWarnings({"unchecked", "deprecation", "KotlinInternal", "KotlinInternalInJava"})
  // This class is private and static, so only DaggerAppComponent can create it, and it holds no
  // reference to an outer instance. Every Provider field is non-final and has no initializer. Each
  // one is null until it is assigned, and reading one before then gives null rather than a
  // Provider.
    /**
     * Each field holds a Provider whose get() yields the named type. Whether repeated get() calls
     * return one shared instance or a new one each time depends on the Provider assigned, not on
     * this declaration.
     */
    private Provider<GetTransferDetailsAsPdfUseCaseImpl> getTransferDetailsAsPdfUseCaseImplProvider;

    private Provider<GetHistoryListAsPdfUseCaseImpl> getHistoryListAsPdfUseCaseImplProvider;

    private Provider<GetLoanGraphAsPdfUseCaseImpl> getLoanGraphAsPdfUseCaseImplProvider;

    private Provider<GetChequeAsPdfUseCaseImpl> getChequeAsPdfUseCaseImplProvider;

    private Provider<DepositsRemoteDataSourceImpl> depositsRemoteDataSourceImplProvider;

    private Provider<InfoRemoteDataSourceImpl> infoRemoteDataSourceImplProvider;

    private Provider<FavoriteRemoteDataSourceImpl> favoriteRemoteDataSourceImplProvider;

    private Provider<LoansRemoteDataSourceImpl> loansRemoteDataSourceImplProvider;

    /**
     * HistoryDataSourceImpl and HistoryRemoteDataSourceImpl are distinct types held in distinct
     * fields. Replacing one with the other changes which implementation receives the history
     * binding.
     */
    private Provider<HistoryDataSourceImpl> historyDataSourceImplProvider;

    private Provider<HistoryRemoteDataSourceImpl> historyRemoteDataSourceImplProvider;

    /**
     * LocalePrefUtilImpl and LocaleManagerImpl are imported from com.quavadex.app, which is
     * a different root package from most types here. Moving or renaming either package means
     * updating these imports separately.
     */
    private Provider<LocalePrefUtilImpl> localePrefUtilImplProvider;

    private Provider<LocaleManagerImpl> localeManagerImplProvider;

    /**
     * InstallationSourceDetectorImpl also comes from its own root package,
     * com.aldavik.installation_source.impl. Renaming that package affects this field and
     * its import only.
     */
    private Provider<InstallationSourceDetectorImpl> installationSourceDetectorImplProvider;

    private Provider<DeviceIdManagerImpl> deviceIdManagerImplProvider;

    private Provider<FeatureInitializer> featureInitializerProvider;

    private Provider<GetAccountInfoUseCaseImpl> getAccountInfoUseCaseImplProvider;

    private Provider<GetDepositsProductsUseCaseImpl> getDepositsProductsUseCaseImplProvider;

    private Provider<DepositsTransferUseCaseImpl> depositsTransferUseCaseImplProvider;

    private Provider<GetDepositsUseCaseImpl> getDepositsUseCaseImplProvider;

    private Provider<GetUserInfoUseCaseImpl> getUserInfoUseCaseImplProvider;

    private Provider<GetNotificationsCountUseCaseImpl> getNotificationsCountUseCaseImplProvider;

    private Provider<GetOfferByCodeUseCaseImpl> getOfferByCodeUseCaseImplProvider;

    private Provider<GetBannersUseCaseImpl> getBannersUseCaseImplProvider;

    private Provider<GetFavoriteByIdUseCaseImpl> getFavoriteByIdUseCaseImplProvider;

    private Provider<GetPagedFavoritesUseCaseImpl> getPagedFavoritesUseCaseImplProvider;

    private Provider<GetFavoriteByPageUseCaseImpl> getFavoriteByPageUseCaseImplProvider;

    private Provider<GetHistoryHomeUseCaseImpl> getHistoryHomeUseCaseImplProvider;

    private Provider<GetMyHistoryUseCaseImpl> getMyHistoryUseCaseImplProvider;

    private Provider<GetPagedHistoryUseCaseImpl> getPagedHistoryUseCaseImplProvider;

    private Provider<GetMyHomeByIdUseCaseImpl> getMyHomeByIdUseCaseImplProvider;

    private Provider<GetMyHomeListUseCaseImpl> getMyHomeListUseCaseImplProvider;

    private Provider<GetNfcCardsUseCaseImpl> getNfcCardsUseCaseImplProvider;

    private Provider<LogoutUseCaseImpl> logoutUseCaseImplProvider;

    private Provider<FetchAllUserCardsUseCaseImpl>
        fetchAllUserCardsUseCaseImplProvider;

    private Provider<GetUserCardsUseCaseImpl>
        getUserCardsUseCaseImplProvider;

    private Provider<FindSourceFromDBUseCaseImpl> findSourceFromDBUseCaseImplProvider;

    private Provider<EditUserCardUseCaseImpl> editUserCardUseCaseImplProvider;

    private Provider<GetCardDetailsUseCaseImpl> getCardDetailsUseCaseImplProvider;

    private Provider<GetCardHolderUseCaseImpl> getCardHolderUseCaseImplProvider;

    private Provider<GetCardsByPhoneUseCaseImpl> getCardsByPhoneUseCaseImplProvider;

    private Provider<GetBranchesUseCaseImpl> getBranchesUseCaseImplProvider;

    private Provider<GetAppUpdatesUseCaseImpl> getAppUpdatesUseCaseImplProvider;

    private Provider<GetUserCardPinConfigUseCaseImpl> getUserCardPinConfigUseCaseImplProvider;

    private Provider<GetCardReissueInfoUseCaseImpl> getCardReissueInfoUseCaseImplProvider;

    private Provider<GetSupplierByPhoneNumberUseCaseImpl> getSupplierByPhoneNumberUseCaseImplProvider;

    private Provider<GetCategoriesUseCaseImpl> getCategoriesUseCaseImplProvider;

    private Provider<GetSupplierByUseCaseImpl> getSupplierByUseCaseImplProvider;

    private Provider<GetSuppliersUseCaseImpl> getSuppliersUseCaseImplProvider;

    private Provider<GetFavoritesResponseUseCaseImpl> getFavoritesResponseUseCaseImplProvider;

    private Provider<GetPdfInfoUseCaseImpl> getPdfInfoUseCaseImplProvider;

    private Provider<GetLoanInfoUseCaseImpl> getLoanInfoUseCaseImplProvider;

    private Provider<GetLoanGraphUseCaseImpl> getLoanGraphUseCaseImplProvider;

    private Provider<GetIconsListUseCaseImpl> getIconsListUseCaseImplProvider;

    private Provider<GetPrepaymentDetailsAccountUseCaseImpl> getPrepaymentDetailsAccountUseCaseImplProvider;

    private Provider<GetSmsInfoStateUseCaseImpl> getSmsInfoStateUseCaseImplProvider;

    private Provider<GetPersonalAccountsUseCaseImpl> getPersonalAccountsUseCaseImplProvider;

    private Provider<GetPersonalAccountInfoUseCaseImpl> getPersonalAccountInfoUseCaseImplProvider;

    private Provider<GetCreditCardStateUseCaseImpl> getCreditCardStateUseCaseImplProvider;

    private Provider<GetCreditCardInfoUseCaseImpl> getCreditCardInfoUseCaseImplProvider;

    private Provider<GetCardCredentialUseCaseImpl> getCardCredentialUseCaseImplProvider;

    private Provider<GetPUBGCashbackInfoUseCaseImpl> getPUBGCashbackInfoUseCaseImplProvider;

    private Provider<GetCashbackInfoUseCaseImpl> getCashbackInfoUseCaseImplProvider;

    private Provider<GetPUBGOfferUseCaseImpl> getPUBGOfferUseCaseImplProvider;

    private Provider<GetPagedPUBGHistoryUseCaseImpl> getPagedPUBGHistoryUseCaseImplProvider;

    private Provider<GetPUBGPackagesUseCaseImpl> getPUBGPackagesUseCaseImplProvider;

    private Provider<GetWalletsForHomeScreenUseCaseImpl> getWalletsForHomeScreenUseCaseImplProvider;

    private Provider<GetAccountsForHomeScreenUseCaseImpl> getAccountsForHomeScreenUseCaseImplProvider;

    private Provider<GetUserWalletsUseCaseImpl> getUserWalletsUseCaseImplProvider;

    private Provider<GetUserAccountsUseCaseImpl> getUserAccountsUseCaseImplProvider;

    private Provider<GetHomeBalanceAndCurrencyUseCaseImpl> getHomeBalanceAndCurrencyUseCaseImplProvider;

    /**
     * From here the fields hold view models and screen VMs, alongside use cases and data sources.
     * A view model Provider can only supply an instance if the providers for what it depends on
     * are also available.
     */
    private Provider<InitialScreenVM> initialScreenVMProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MainWidgetSettingViewModel> mainWidgetSettingViewModelProvider;

    private Provider<HomeWidgetViewModel> homeWidgetViewModelProvider;

    private Provider<FavoritesViewModel> favoritesViewModelProvider;

    private Provider<HistoryViewModel> historyViewModelProvider;

    private Provider<FavoriteViewModel> favoriteViewModelProvider;

    private Provider<LocalCardTransferViewModel> localCardTransferViewModelProvider;

    private Provider<InternationalCardTransferViewModel> internationalCardTransferViewModelProvider;

    private Provider<InsuranceScreenVM> insuranceScreenVMProvider;

    private Provider<DriversScreenVM> driversScreenVMProvider;

    /**
     * Unscoped, so each get builds a new pre-confirmation view model on the two scoped
     * confirmation data sources.
     */
    private Provider<InsurancePreConfirmationScreenVM>
        insurancePreConfirmationScreenVMProvider;

    private Provider<GetPrepaymentUseCaseImpl> getPrepaymentUseCaseImplProvider;

    private Provider<GetCommissionUseCaseImpl> getCommissionUseCaseImplProvider;

    private Provider<GetPaymentsUseCaseImpl> getPaymentsUseCaseImplProvider;

    private Provider<GetBankingServiceUseCaseImpl> getBankingServiceUseCaseImplProvider;

    private Provider<GetReceiverUseCaseImpl> getReceiverUseCaseImplProvider;

    private Provider<GetReceiversListUseCaseImpl> getReceiversListUseCaseImplProvider;

    private Provider<LimitsViewModel> limitsViewModelProvider;

    private Provider<KoronaViewModel> koronaViewModelProvider;

    private Provider<HistoryInfoViewModel> historyInfoViewModelProvider;

    private Provider<KoronaPayMainViewModel> koronaPayMainViewModelProvider;

    private Provider<KoronaHistoryListViewModel> koronaHistoryListViewModelProvider;

    private Provider<GetLoansUseCaseImpl> getLoansUseCaseImplProvider;

    private Provider<LoansDbDataSourceImpl> loansDbDataSourceImplProvider;

    private Provider<LoanGraphViewModel> loanGraphViewModelProvider;

    /**
     * These three factory fields differ only by a numeric suffix, so the declared type is the one
     * reliable guide to what each holds. factoryProvider is for PUBGHistoryViewModel.Factory,
     * factoryProvider2 for PUBGUidDialogViewModel.Factory, and factoryProvider3 for
     * PUBGCashbackTransferViewModel.Factory. Adding another Factory binding of this kind would add
     * a further numbered name, so code that reads these fields by name must be checked against the
     * types.
     */
    private Provider<PUBGHistoryViewModel.Factory> factoryProvider;

    private Provider<PUBGUidDialogViewModel.Factory> factoryProvider2;

    private Provider<PUBGCashbackTransferViewModel.Factory> factoryProvider3;

    private Provider<MainScreenWidgetSettingsDbDataSourceImpl> mainScreenWidgetSettingsDbDataSourceImplProvider;

    private Provider<GetMainScreenConfigsUseCaseImpl> getMainScreenConfigsUseCaseImplProvider;

    private Provider<GetConfigsRemoteUseCaseImpl> getConfigsRemoteUseCaseImplProvider;

    private Provider<GetMainScreenWidgetsUseCaseImpl> getMainScreenWidgetsUseCaseImplProvider;

    private Provider<GetSurveyUseCaseImpl> getSurveyUseCaseImplProvider;

    /**
     * This field is a raw Provider, so get() returns Object and any reader must cast the result.
     * The cast is checked only at run time: a wrong target type fails with ClassCastException
     * where it is used, not where it is declared. The unchecked-warning suppression on the outer
     * class also hides the warnings for these casts.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * This field is raw like the one above. Its value is only known to be an Object until it is
     * cast, so a mismatch here also fails at run time.
     */
    private Provider mapOfClassOfAndProviderOfAssistedSavedStateViewModelFactoryOfProvider;

/**
 * Final holder for the AppComponent implementation. It cannot be subclassed to substitute other
 * bindings.
 */
  /**
   * Private static nested class, so code outside DaggerAppComponent only sees it through the
   * AppComponent interface. Every field is a non-final Provider and stays null until assigned.
   * Calling get() on one that was never set throws NullPointerException. Nothing is built where a
   * field is declared; the work happens when get() is called. Whether repeated get() calls return
   * the same object depends on how each binding is scoped, not on anything in this class.
   */
    /**
     * Has the same type as provideSharedPreferences$app_googlePlayReleaseProvider below. Either
     * field fits wherever a Provider<SharedPreferences> is expected, so a swap goes unnoticed at
     * compile time. Keep the two distinct when editing.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<PreConfirmationInfoClient> providePreConfirmationInfoClientProvider;

    private Provider<GetPreConfirmationInfo> providePreConfirmationInfoProvider;

    private Provider<UserInfoClient> provideUserInfoClientProvider;

    private Provider<GetUserInfo> provideUserInfoProvider;

    private Provider<VehicleInfoClient> provideVehicleInfoClientProvider;

    private Provider<GetVehicleInfo> provideVehicleInfoProvider;

    private Provider<UrlChange> urlChangeProvider;

    private Provider<VisaAliasMainViewModel> visaAliasMainViewModelProvider;

    private Provider<RecipientInformationViewModel> recipientInformationViewModelProvider;

    private Provider<RefundViewModel> refundViewModelProvider;

    private Provider<VisaDirectContactsDialogViewModel> visaDirectContactsDialogViewModelProvider;

    private Provider<VisaAliasRecipientInfoViewModel> visaAliasRecipientInfoViewModelProvider;

    private Provider<WesternUnionCollectViewModel> westernUnionCollectViewModelProvider;

    private Provider<SecuritySettingsViewModel> securitySettingsViewModelProvider;

    private Provider<UserConfigLocalDataSourceImpl> userConfigLocalDataSourceImplProvider;

    private Provider<SessionManagerImpl> sessionManagerImplProvider;

    private Provider<Prefs> providePrefsProvider;

    private Provider<PrefsUtil> providePrefsUtilProvider;

    private Provider<VisaDirectCalculateViewModel> visaDirectCalculateViewModelProvider;

    private Provider<VisaDirectConfirmTransferViewModel> visaDirectConfirmTransferViewModelProvider;

    private Provider<VisaDirectTransferDetailsViewModel> visaDirectTransferDetailsViewModelProvider;

    private Provider<VisaAliasViewModel> visaAliasViewModelProvider;

    private Provider<SetCardPinViewModel> setCardPinViewModelProvider;

    private Provider<SmsInfoViewModel> smsInfoViewModelProvider;

    private Provider<StatusCodeInterceptor> provideStatusCodeInterceptorProvider;

    /**
     * One of three Provider<Retrofit> fields, alongside the authorized and without-converter ones
     * further down. Java's type check cannot tell them apart, so handing the wrong one to an API
     * service still compiles. When changing which client a service gets, go by the field name,
     * never by the type.
     */
    private Provider<Retrofit> provideRetrofitUnauthorized$network_googlePlayReleaseProvider;

    private Provider<SessionRemoteDataSourceImpl> sessionRemoteDataSourceImplProvider;

    private Provider<ResUtil> provideResUtilProvider;

    private Provider<RecipientsReducer> provideRecipientsReducerProvider;

    private Provider<RecipientsViewModel> recipientsViewModelProvider;

    private Provider<SearchSuppliersUseCaseImpl> searchSuppliersUseCaseImplProvider;

    private Provider<SearchSuppliersViewModel> searchSuppliersViewModelProvider;

    private Provider<ReviewManager> provideReviewManagerProvider;

    private Provider<UserWalletsRemoteDataSourceImpl> userWalletsRemoteDataSourceImplProvider;

    private Provider<TransfersRemoteDataSourceImpl> transfersRemoteDataSourceImplProvider;

    private Provider<UtilityRemoteDataSourceImpl> utilityRemoteDataSourceImplProvider;

    private Provider<UserCardsRemoteDataSourceImpl> userCardsRemoteDataSourceImplProvider;

    /**
     * Room database provider, declared ahead of the DAO providers for user cards, wallets and
     * config. The declaration order in this class has no effect on when anything is created; only
     * get() calls do.
     */
    private Provider<RoomDataBase> provideRoomDBProvider;

    private Provider<UserCardsDao> provideUserCardsDaoProvider;

    private Provider<UserCardsLocalDataSourceImpl> userCardsLocalDataSourceImplProvider;

    private Provider<UserWalletsDao> provideUserWalletsDaoProvider;

    private Provider<UserConfigDao> provideUserConfigDaoProvider;

    private Provider<UserWalletsLocalDataSourceImpl> userWalletsLocalDataSourceImplProvider;

    private Provider<UserConfigUseCaseImpl> userConfigUseCaseImplProvider;

    private Provider<SetFinanceSettingsUseCaseImpl> setFinanceSettingsUseCaseImplProvider;

    private Provider<RemoveCardIdFromFinanceSettingsUseCaseImpl> removeCardIdFromFinanceSettingsUseCaseImplProvider;

    private Provider<HomeDefaultListGenerator> providesHomeDefaultListGeneratorProvider;

    private Provider<TransferAccountPaymentUseCaseImpl> transferAccountPaymentUseCaseImplProvider;

    private Provider<UpdateMyHomeUseCaseImpl> updateMyHomeUseCaseImplProvider;

    private Provider<UnBindSmsInfoUseCaseImpl> unBindSmsInfoUseCaseImplProvider;

    private Provider<SuppliersViewModel> suppliersViewModelProvider;

    private Provider<SendAppsflyerIdUseCaseImpl> sendAppsflyerIdUseCaseImplProvider;

    private Provider<SendAppsflyerIdDataSourceImpl> sendAppsflyerIdDataSourceImplProvider;

    private Provider<UnblockUserCardUseCaseImpl> unblockUserCardUseCaseImplProvider;

    private Provider<UpdateReceiverUseCaseImpl> updateReceiverUseCaseImplProvider;

    private Provider<UpdateAccountUseCaseImpl> updateAccountUseCaseImplProvider;

    private Provider<UpdateAccountViewModel> updateAccountViewModelProvider;

    private Provider<UpdateLocalBalanceUseCaseImpl> updateLocalBalanceUseCaseImplProvider;

    private Provider<UpdateLoanAccountUseCaseImpl> updateLoanAccountUseCaseImplProvider;

    private Provider<UpdateTuitAccountUseCaseImpl> updateTuitAccountUseCaseImplProvider;

    /**
     * Unlike the fields around it, get() here returns a SchedulerProvider object. Keep that type
     * apart from the dagger Provider wrapping it.
     */
    private Provider<SchedulerProvider> provideSchedulerProvider;

    private Provider<UpdateVisaAliasStateUseCaseImpl> updateVisaAliasStateUseCaseImplProvider;

    private Provider<SetNewPinUseCaseImpl> setNewPinUseCaseImplProvider;

    private Provider<SetNewPinConfirmUseCaseImpl> setNewPinConfirmUseCaseImplProvider;

    private Provider<VisaCardsPinResetUseCaseImpl> visaCardsPinResetUseCaseImplProvider;

    private Provider<UzCardsPinResetUseCaseImpl> uzCardsPinResetUseCaseImplProvider;

    private Provider<RequestCreditCardStateUseCaseImpl> requestCreditCardStateUseCaseImplProvider;

    private Provider<Secure3DViewModel> secure3DViewModelProvider;

    private Provider<SetAccountBatchUseCaseImpl> setAccountBatchUseCaseImplProvider;

    private Provider<SurveyVotingViewModel> surveyVotingViewModelProvider;

    private Provider<RelationshipToOwnerViewModel> relationshipToOwnerViewModelProvider;

    private Provider<SettingBankingServiceViewModel> settingBankingServiceViewModelProvider;

    private Provider<StepsViewModel> stepsViewModelProvider;

    private Provider<UtilityViewModel> utilityViewModelProvider;

    private Provider<TransferCategoryViewModel> transferCategoryViewModelProvider;

    private Provider<TransferToCardViewModel> transferToCardViewModelProvider;

    private Provider<SurveyRemoteDataSourceImpl> surveyRemoteDataSourceImplProvider;

    private Provider<SaveSurveyResultUseCaseImpl> saveSurveyResultUseCaseImplProvider;

    private Provider<UserDepositsViewModel> userDepositsViewModelProvider;

    /**
     * A Set keeps each LogoutCleaner once by equals, so a cleaner bound twice is kept once. The
     * set may also be empty, in which case iterating it does nothing. The Set interface promises
     * no iteration order, so no cleaner may rely on another having run before it.
     */
    private Provider<Set<LogoutCleaner>> setOfLogoutCleanerProvider;

    private Provider<StorageCleaner> storageCleanerProvider;

    private Provider<UseCaseCleaner> useCaseCleanerProvider;

    private Provider<SessionDataCleanerImpl> sessionDataCleanerImplProvider;

    /**
     * Authorized counterpart of the unauthorized Retrofit provider above. It has the same type, so
     * the compiler cannot keep the two apart.
     */
    private Provider<Retrofit> provideRetrofitAuthorized$network_googlePlayReleaseProvider;

    /**
     * '$' is a legal Java identifier character, and the module-style suffix is part of the field
     * name as written. References must spell it out in full, including the suffix.
     */
    private Provider<ReceiversServiceApi> provideReceiversService$app_googlePlayReleaseProvider;

    private Provider<VisaTransfersService> provideVisaAliasService$app_googlePlayReleaseProvider;

    /**
     * Third Provider<Retrofit>. As with the other two, its name is the only thing that separates
     * it from them.
     */
    private Provider<Retrofit> provideRetrofitWithoutConverter$network_googlePlayReleaseProvider;

    private Provider<TransfersApi> provideTransfersApi$app_googlePlayReleaseProvider;

    /**
     * Second Provider<SharedPreferences>. See the field of the same type at the top of the class
     * before changing either one.
     */
    private Provider<SharedPreferences> provideSharedPreferences$app_googlePlayReleaseProvider;

    private Provider<TokenStorage> provideTokenStorage$app_googlePlayReleaseProvider;

    private Provider<UtilityApi> provideUtilityApi$app_googlePlayReleaseProvider;

    private Provider<SurveyApi> provideSurveyService$app_googlePlayReleaseProvider;

    private Provider<SessionApi> provideSessionApi$app_googlePlayReleaseProvider;

    private Provider<SmsInfoApi> provideSmsInfoApi$app_googlePlayReleaseProvider;

    private Provider<WalletService> provideWalletService$app_googlePlayReleaseProvider;

    private Provider<AppUpdatesApi> provideVersionsApi$app_googlePlayReleaseProvider;

    /**
     * None of these provider fields is final, so all of them must be assigned before any inject
     * method runs. Otherwise the first get() call throws a NullPointerException.
     */
    private Provider<UserStorage> provideUserStorage$app_googlePlayReleaseProvider;

    private Provider<UserConfigService> provideUserConfigService$app_googlePlayReleaseProvider;

    private Provider<Validator> provideValidatorProvider;

    private Provider<ReceiversRemoteDataSourceImpl> receiversRemoteDataSourceImplProvider;

    private Provider<SmsInfoRemoteDataSourceImpl> smsInfoRemoteDataSourceImplProvider;

    /**
     * Every Provider field is read with get() at injection time. These fields must be assigned
     * before any inject method runs; a null one fails with NullPointerException on the first
     * injection that reads it.
     */
    private Provider<LocalDataSource> providesLocalDataSourceProvider;

    /**
     * Kept separate from viewModelFactoryProvider below. SavedStateViewModelFactory and
     * ViewModelFactory are different types, so a consumer written for one cannot be given the
     * other without a compile error.
     */
    private Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider;

    /**
     * This provider is shared by the international payments activity and all of its fragments.
     * Every injection calls get() again, so whether the screens share one ViewModelFactory or each
     * get a new one depends on how this provider was built, not on these methods.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<VisaDirectUseCase> provideVisaDirectUseCaseProvider;

    /**
     * The Socket type comes from the socket.io client library. The SocketUtil provider follows as
     * a separate binding. Holding a Provider means no Socket exists until get() is called on it.
     */
    private Provider<Socket> provideSocketProvider;

    private Provider<SocketUtil> provideSocketUtilProvider;

    private Provider<VisaAliasUseCase> provideVisaAliasUseCaseProvider;

    private Provider<VisaDirectRecipientViewModel> visaDirectRecipientViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<WidgetMapper> provideWidgetMapperProvider;

    private Provider<SectionMapper> provideSectionMapperProvider;

    private Provider<RenderableFactory> provideRenderableFactoryProvider;

    private Provider<SoftIdentificationFeatureDependencies> provideSoftIdentificationFeatureDependenciesProvider;

    /**
     * Declared apart from its dependencies provider just above. The two have different types, so
     * one cannot stand in for the other.
     */
    private Provider<SoftIdentificationFeatureApi> provideSoftIdentificationFeatureProvider;

    private Provider<TextUtil> provideTextUtilProvider;

    private Provider<SuccessPageFeatureDependencies> provideSuccessPageFeatureDependenciesProvider;

    private Provider<ThankYouPageViewModel> thankYouPageViewModelProvider;

    private Provider<RootUtil> provideRootUtilProvider;

    private Provider<QrScanFeatureDependencies> provideQrScanFeatureDependenciesProvider;

  /**
   * Only DaggerAppComponent can construct this class, because the constructor is private. Helper
   * methods return new objects per call, while shared objects come from the Provider fields.
   */
    /**
     * Provider fields are not final and stay null until the initialize steps assign them. Helpers
     * such as prefs() and api() call get() on them, so no helper may run before the constructor
     * has finished those steps.
     */
    private Provider<Gson> provideGson$network_googlePlayReleaseProvider;

    private Provider<AuthFeatureDependencies> provideAuthFeatureDependenciesProvider;

    /**
     * Holds OnboardingFeatureDependencies despite its name. onboardingFeatureApi() reads this
     * field, not provideAuthFeatureDependenciesProvider, and the two are not interchangeable.
     */
    private Provider<OnboardingFeatureDependencies> provideAuthFeatureDependenciesProvider2;

    private Provider<PermissionManager> providePermissionsManagerProvider;

    private Provider<WingsScreenViewModel> wingsScreenViewModelProvider;

    private Provider<WithdrawCashbackUseCaseImpl> withdrawCashbackUseCaseImplProvider;

    private Provider<WesternUnionHistoryViewModel> westernUnionHistoryViewModelProvider;

    private Provider<WesternUnionReceiveViewModel> westernUnionReceiveViewModelProvider;

    private Provider<WesternUnionRecipientViewModel> westernUnionRecipientViewModelProvider;

    private Provider<WesternViewModel> westernViewModelProvider;
        /**
         * The modules are kept only to be passed into the static factory calls. Each call asks the
         * module again on every injection, so nothing from UtilModule or AppModule is cached in
         * this class.
         */
        private final AppModule appModule;

    private final UseCaseModule useCaseModule;

    private final ServiceModule serviceModule;
    /**
     * Kept for the whole life of the component, because each injection calls the UtilModule
     * provide methods on it again rather than caching the result here.
     */
    private final UtilModule utilModule;

    private final ContextModule contextModule;

    /**
     * Points to this same instance, so anything handed this field refers back to the component
     * being built.
     */
    private final AppComponentImpl appComponentImpl = this;

    private final SoftIdentificationFeatureModule softIdentificationFeatureModule;

    private final AuthFeatureModule authFeatureModule;

    private final OnboardingFeatureModule onboardingFeatureModule;

    private final PdfViewerFeatureModule pdfViewerFeatureModule;

    private final QrScanFeatureModule qrScanFeatureModule;

    private final SuccessPageFeatureModule successPageFeatureModule;

    /**
     * Modules not stored as fields, such as servicesModule, okHttpModule and retrofitModule, are
     * reachable only through the initialize steps.
     */
    private AppComponentImpl(ContextModule contextModuleParam, AppModule appModuleParam,
        ServicesModule servicesModule, InterceptorModule interceptorModule,
        OkHttpModule okHttpModule, RetrofitModule retrofitModule,
        TokenManagerModule tokenManagerModule, SocketModule socketModule,
        ServiceModule serviceModuleParam, FingerprintModule fingerprintModule,
        UtilModule utilModuleParam, UseCaseModule useCaseModuleParam, DataBaseModule dataBaseModule,
        StorageModule storageModule, ProviderModule providerModule, AuthFeatureModule authFeatureModule,
        OnboardingFeatureModule onboardingFeatureModule, OtpFeatureModule otpFeatureModule,
        SoftIdentificationFeatureModule softIdentificationFeatureModule,
        CardListDialogFeatureModule cardListDialogFeatureModule,
        SuccessPageFeatureModule successPageFeatureModule, InquiryFeatureModule inquiryFeatureModule,
        PdfViewerFeatureModule pdfViewerFeatureModule, AntifraudTelecomModule antifraudTelecomModule,
        BackendDrivenUiModule backendDrivenUiModule, OtherFeatureModule otherFeatureModule,
        QrScanFeatureModule qrScanFeatureModule) {

      // Module fields are assigned before any initialize step. The helper methods below
      // dereference these fields, so they must never be called before these assignments.
      this.appModule = appModuleParam;
      this.utilModule = utilModuleParam;
      this.contextModule = contextModuleParam;
      this.useCaseModule = useCaseModuleParam;
      this.serviceModule = serviceModuleParam;
      this.softIdentificationFeatureModule = softIdentificationFeatureModule;
      this.authFeatureModule = authFeatureModule;
      this.onboardingFeatureModule = onboardingFeatureModule;
      this.qrScanFeatureModule = qrScanFeatureModule;
      this.successPageFeatureModule = successPageFeatureModule;
      this.pdfViewerFeatureModule = pdfViewerFeatureModule;
      // The five initialize steps run in this order, after every module field is set. A provider
      // stored by one step may be read by a later one, so reordering or merging them can leave a
      // field null when it is first used.
      initialize(contextModuleParam, appModuleParam, servicesModule, interceptorModule, okHttpModule, retrofitModule, tokenManagerModule, socketModule, serviceModuleParam, fingerprintModule, utilModuleParam, useCaseModuleParam, dataBaseModule, storageModule, providerModule, authFeatureModule, onboardingFeatureModule, otpFeatureModule, softIdentificationFeatureModule, cardListDialogFeatureModule, successPageFeatureModule, inquiryFeatureModule, pdfViewerFeatureModule, antifraudTelecomModule, backendDrivenUiModule, otherFeatureModule, qrScanFeatureModule);
      initialize2(contextModuleParam, appModuleParam, servicesModule, interceptorModule, okHttpModule, retrofitModule, tokenManagerModule, socketModule, serviceModuleParam, fingerprintModule, utilModuleParam, useCaseModuleParam, dataBaseModule, storageModule, providerModule, authFeatureModule, onboardingFeatureModule, otpFeatureModule, softIdentificationFeatureModule, cardListDialogFeatureModule, successPageFeatureModule, inquiryFeatureModule, pdfViewerFeatureModule, antifraudTelecomModule, backendDrivenUiModule, otherFeatureModule, qrScanFeatureModule);
      initialize3(contextModuleParam, appModuleParam, servicesModule, interceptorModule, okHttpModule, retrofitModule, tokenManagerModule, socketModule, serviceModuleParam, fingerprintModule, utilModuleParam, useCaseModuleParam, dataBaseModule, storageModule, providerModule, authFeatureModule, onboardingFeatureModule, otpFeatureModule, softIdentificationFeatureModule, cardListDialogFeatureModule, successPageFeatureModule, inquiryFeatureModule, pdfViewerFeatureModule, antifraudTelecomModule, backendDrivenUiModule, otherFeatureModule, qrScanFeatureModule);
      initialize4(contextModuleParam, appModuleParam, servicesModule, interceptorModule, okHttpModule, retrofitModule, tokenManagerModule, socketModule, serviceModuleParam, fingerprintModule, utilModuleParam, useCaseModuleParam, dataBaseModule, storageModule, providerModule, authFeatureModule, onboardingFeatureModule, otpFeatureModule, softIdentificationFeatureModule, cardListDialogFeatureModule, successPageFeatureModule, inquiryFeatureModule, pdfViewerFeatureModule, antifraudTelecomModule, backendDrivenUiModule, otherFeatureModule, qrScanFeatureModule);
      initialize5(contextModuleParam, appModuleParam, servicesModule, interceptorModule, okHttpModule, retrofitModule, tokenManagerModule, socketModule, serviceModuleParam, fingerprintModule, utilModuleParam, useCaseModuleParam, dataBaseModule, storageModule, providerModule, authFeatureModule, onboardingFeatureModule, otpFeatureModule, softIdentificationFeatureModule, cardListDialogFeatureModule, successPageFeatureModule, inquiryFeatureModule, pdfViewerFeatureModule, antifraudTelecomModule, backendDrivenUiModule, otherFeatureModule, qrScanFeatureModule);
    }

    private PrefsUtil prefsUtil() {
      return UtilModule_ProvidePrefsUtilFactory.providePrefsUtil(utilModule, ContextModule_ContextFactory.context(contextModule));
    }

    private SharedPreferences sharedPreferences() {
      return UtilModule_ProvideSharedPreferencesFactory.provideSharedPreferences(utilModule, ContextModule_ContextFactory.context(contextModule));
    }

    /**
     * Built with new on every call, so prefs() and localeManagerImpl() never share one
     * LocalePrefUtilImpl. Whatever they have in common comes only through the SharedPreferences
     * each one is given.
     */
    private LocalePrefUtilImpl localePrefUtilImpl() {
      return new LocalePrefUtilImpl(sharedPreferences());
    }

    /**
     * One call makes a PrefsUtil, asks the factory for SharedPreferences, builds a new
     * LocalePrefUtilImpl and calls get() on the Gson provider. authUseCase(), infoUseCase() and
     * imageUtil() repeat all of this each time they are called.
     */
    private Prefs prefs() {
      return AppModule_ProvidePrefsFactory.providePrefs(appModule, prefsUtil(), provideGson$network_googlePlayReleaseProvider.get(), localePrefUtilImpl());
    }

    /**
     * Api and SecureApi are both created from the Retrofit returned by the same converter-less
     * provider. Any change to that provider affects both services.
     */
    private Api api() {
      return ServiceModule_ProvideApiService$app_googlePlayReleaseFactory.provideApiService$app_googlePlayRelease(serviceModule, provideRetrofitWithoutConverter$network_googlePlayReleaseProvider.get());
    }

    /**
     * The scheduler provider and encoder util are requested from their factories on every call
     * rather than held in a field. Each call also rebuilds the whole prefs() chain.
     */
    private AuthUseCase authUseCase() {
      return UseCaseModule_ProvideAuthUseCaseFactory.provideAuthUseCase(useCaseModule, api(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule), UtilModule_ProvideEncoderUtilFactory.provideEncoderUtil(utilModule), prefs());
    }

    private AnalyticsManager analyticsManager() {
      return UtilModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(utilModule, ContextModule_ContextFactory.context(contextModule));
    }

    private ReviewManager reviewManager() {
      return AppModule_ProvideReviewManagerFactory.provideReviewManager(appModule, ContextModule_ContextFactory.context(contextModule));
    }

    private SecureApi secureApi() {
      return ServiceModule_ProvideSecureApi$app_googlePlayReleaseFactory.provideSecureApi$app_googlePlayRelease(serviceModule, provideRetrofitWithoutConverter$network_googlePlayReleaseProvider.get());
    }

    private SecureRemoteDataSourceImpl secureRemoteDataSourceImpl() {
      return new SecureRemoteDataSourceImpl(secureApi());
    }

    /**
     * Each call builds a fresh SecureApi, SecureRemoteDataSourceImpl and
     * CheckSecureDeviceUseCaseImpl. No part of this chain is reused between callers.
     */
    private CheckSecureDeviceUseCaseImpl checkSecureDeviceUseCaseImpl() {
      return new CheckSecureDeviceUseCaseImpl(secureRemoteDataSourceImpl());
    }

    private LocaleManagerImpl localeManagerImpl() {
      return new LocaleManagerImpl(localePrefUtilImpl());
    }

    private IpakEmulatorDetectorImpl ipakEmulatorDetectorImpl() {
      // A new detector is created per call with the context from ContextModule. No instance is
      // kept by this class.
      return new IpakEmulatorDetectorImpl(ContextModule_ContextFactory.context(contextModule));
    }

    private SoftIdentificationFeatureApi softIdentificationFeatureApi() {
      // Takes its dependencies from the soft identification provider. That field must be assigned
      // before the first call.
      return SoftIdentificationFeatureModule_ProvideSoftIdentificationFeatureFactory.provideSoftIdentificationFeature(softIdentificationFeatureModule, provideSoftIdentificationFeatureDependenciesProvider.get());
    }

    private ResUtil resUtil() {
      // ResUtil takes a LocaleManagerImpl, so dateTimeUtil(), imageUtil() and the PDF use cases
      // all depend on the LocalePrefUtilImpl chain through it.
      return UtilModule_ProvideResUtilFactory.provideResUtil(utilModule, ContextModule_ContextFactory.context(contextModule), localeManagerImpl());
    }

    private DateTimeUtil dateTimeUtil() {
      return UtilModule_ProvideDateTimeUtilFactory.provideDateTimeUtil(utilModule, ContextModule_ContextFactory.context(contextModule), resUtil());
    }

    private DimenUtil dimenUtil() {
      return UtilModule_ProvideDimenUtilFactory.provideDimenUtil(utilModule, ContextModule_ContextFactory.context(contextModule));
    }

    private ImageUtil imageUtil() {
      // Pulls in both the ResUtil chain and the prefs() chain. One call therefore also triggers a
      // get() on the Gson provider.
      return UtilModule_ProvidesImageUtilFactory.providesImageUtil(utilModule, ContextModule_ContextFactory.context(contextModule), resUtil(), prefs());
    }

    private AuthFeatureApi authFeatureApi() {
      // Takes its dependencies from provideAuthFeatureDependenciesProvider. That field must be
      // assigned before the first call.
      return AuthFeatureModule_ProvideFeatureAuthFactory.provideFeatureAuth(authFeatureModule, provideAuthFeatureDependenciesProvider.get());
    }

    private OnboardingFeatureApi onboardingFeatureApi() {
      return OnboardingFeatureModule_ProvideOnboardingFeatureFactory.provideOnboardingFeature(onboardingFeatureModule, provideAuthFeatureDependenciesProvider2.get());
    }

    private MyPermissionChecker myPermissionChecker() {
      // Reads providePermissionsManagerProvider. receiverUtil() goes through this method, so it
      // needs that provider assigned as well.
      return UtilModule_ProvidePermissionCheckerFactory.providePermissionChecker(utilModule, providePermissionsManagerProvider.get());
    }

    private InfoUseCase infoUseCase() {
      return UseCaseModule_ProvideInfoUseCaseFactory.provideInfoUseCase(useCaseModule, api(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule), prefs());
    }

    private TypefaceUtil typefaceUtil() {
      return UtilModule_ProvideTypefaceUtilFactory.provideTypefaceUtil(utilModule, ContextModule_ContextFactory.context(contextModule));
    }

    private CardsUseCase cardsUseCase() {
      return UseCaseModule_ProvideCardsUseCaseFactory.provideCardsUseCase(useCaseModule, api(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
    }

    private LoansUseCase loansUseCase() {
      return UseCaseModule_ProvideLoansUseCaseFactory.provideLoansUseCase(useCaseModule, api(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
    }

    private PaymentUseCase paymentUseCase() {
      return UseCaseModule_ProvidePaymentUseCaseFactory.providePaymentUseCase(useCaseModule, api(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
    }

    private TransferUseCase transferUseCase() {
      return UseCaseModule_ProvideTransferUseCaseFactory.provideTransferUseCase(useCaseModule, api(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
    }

    private CommonUseCase commonUseCase() {
      return UseCaseModule_ProvideCommonUseCaseFactory.provideCommonUseCase(useCaseModule, api(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
    }

    private PersonalAccountsUseCase personalAccountsUseCase() {
      return UseCaseModule_ProvidePersonalAccountsFactory.providePersonalAccounts(useCaseModule, api(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
    }

    private UserCardsLocalDataSourceImpl userCardsLocalDataSourceImpl() {
      // Calls get() on the DAO provider on every call. updateLocalBalanceUseCaseImpl() wraps a new
      // data source around whatever the provider returns.
      return new UserCardsLocalDataSourceImpl(provideUserCardsDaoProvider.get());
    }

    private UpdateLocalBalanceUseCaseImpl updateLocalBalanceUseCaseImpl() {
      return new UpdateLocalBalanceUseCaseImpl(userCardsLocalDataSourceImpl());
    }

    private PdfCanvasDrawer pdfCanvasDrawer() {
      return UtilModule_BindPdfCanvasDrawerFactory.bindPdfCanvasDrawer(utilModule, ContextModule_ContextFactory.context(contextModule));
    }

    private GetTransferDetailsAsPdfUseCaseImpl getTransferDetailsAsPdfUseCaseImpl() {
      // ResUtil is built twice per call here, once directly and once inside dateTimeUtil(). One
      // call therefore creates two ResUtil, two LocaleManagerImpl and two LocalePrefUtilImpl
      // objects.
      return new GetTransferDetailsAsPdfUseCaseImpl(resUtil(), ContextModule_ContextFactory.context(contextModule), pdfCanvasDrawer(), dateTimeUtil());
    }

    private GetChequeAsPdfUseCaseImpl getChequeAsPdfUseCaseImpl() {
      // Only one ResUtil chain is built per call, through dateTimeUtil(). The transfer-details
      // variant builds two.
      return new GetChequeAsPdfUseCaseImpl(ContextModule_ContextFactory.context(contextModule), dateTimeUtil());
    }

    private ReceiverUtil receiverUtil() {
      return UtilModule_ProvideReceiverUtilFactory.provideReceiverUtil(utilModule, myPermissionChecker());
    }

/**
 * Holder for the AppComponent implementation. Callers get at it only through the AppComponent
 * interface, since the nested implementation class is private.
 */

    /**
     * Builds every object graph by hand. Each helper below wires one type from module factories,
     * provider fields and other helpers, so changing a constructor means updating the matching
     * helper here.
     */
        /**
         * These provider fields are not final. Each one must be assigned before any helper that
         * reads it is called, or the get() call throws a NullPointerException.
         */
        private Provider<NetworkStatusTrackerImpl> networkStatusTrackerImplProvider;
        private Provider<PinStorage> providePinStorage$app_googlePlayReleaseProvider;
        private Provider<LoansDao> provideLoansDaoProvider;
        private Provider<AccountDataDao> provideAccountDataDaoProvider;

        /**
         * This returns a new LoansDbDataSourceImpl on every call. Both loan use cases below get
         * separate data source objects, though both read the DAO and Gson from the same provider
         * fields.
         */
        private LoansDbDataSourceImpl loansDbDataSourceImpl() {
            return new LoansDbDataSourceImpl(provideLoansDaoProvider.get(), provideGson$network_googlePlayReleaseProvider.get());
        }

        /**
         * The loan-by-id lookup depends only on the database data source, not on LoansApi.
         */
        private GetLoanByIdDbUseCaseImpl getLoanByIdDbUseCaseImpl(
                ) {
            return new GetLoanByIdDbUseCaseImpl(
                    loansDbDataSourceImpl());
        }

        /**
         * The QR scan feature is rebuilt on each call from the module and whatever the
         * dependencies provider returns at that moment.
         */
        private QrScanFeatureApi qrScanFeatureApi() {
            return QrScanFeatureModule_ProvideQrScanFeatureFactory.provideQrScanFeature(qrScanFeatureModule, provideQrScanFeatureDependenciesProvider.get());
        }

        /**
         * The scheduler provider is fetched from appModule on every call instead of being kept in
         * a field. Many use cases below follow the same pattern.
         */
        private ApplicationUseCase applicationUseCase() {
            return UseCaseModule_ProvideApplicationUseCaseFactory.provideApplicationUseCase(useCaseModule, api(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
        }

        private Toaster toaster() {
            return UtilModule_ProvideToasterFactory.provideToaster(utilModule, ContextModule_ContextFactory.context(contextModule));
        }

        /**
         * Every service API here is built from the Retrofit provider without a converter. The Gson
         * provider is passed on separately to the few types that take it.
         */
        private CardsNewApi cardsNewApi() {
            return ServiceModule_ProvideCardsApi$app_googlePlayReleaseFactory.provideCardsApi$app_googlePlayRelease(serviceModule, provideRetrofitWithoutConverter$network_googlePlayReleaseProvider.get());
        }

        /**
         * This returns a new remote source, built over a freshly obtained CardsNewApi, on every
         * call.
         */
        private UserCardsRemoteDataSourceImpl userCardsRemoteDataSourceImpl() {
            return new UserCardsRemoteDataSourceImpl(cardsNewApi());
        }

        /**
         * Argument order must match the constructor: remote source, then local source, then
         * prefs().
         */
        private FetchAllUserCardsUseCaseImpl fetchAllUserCardsUseCaseImpl(
                ) {
            return new FetchAllUserCardsUseCaseImpl(
                    userCardsRemoteDataSourceImpl(),
                    userCardsLocalDataSourceImpl(),
                    prefs());
        }

        /**
         * The local cards source is requested twice here: once directly and once inside
         * fetchAllUserCardsUseCaseImpl().
         */
        private GetUserCardsUseCaseImpl getUserCardsUseCaseImpl() {
            return new GetUserCardsUseCaseImpl(
                    userCardsLocalDataSourceImpl(),
                    fetchAllUserCardsUseCaseImpl());
        }

        /**
         * This uses the same Retrofit provider as the other service APIs. Only the factory and the
         * returned service type differ.
         */
        private WalletService walletService() {
            return ServiceModule_ProvideWalletService$app_googlePlayReleaseFactory.provideWalletService$app_googlePlayRelease(serviceModule, provideRetrofitWithoutConverter$network_googlePlayReleaseProvider.get());
        }

        private UserWalletsRemoteDataSourceImpl userWalletsRemoteDataSourceImpl() {
            return new UserWalletsRemoteDataSourceImpl(walletService());
        }

        /**
         * Each call wraps whatever provideUserWalletsDaoProvider returns in a new local data
         * source.
         */
        private UserWalletsLocalDataSourceImpl userWalletsLocalDataSourceImpl() {
            return new UserWalletsLocalDataSourceImpl(provideUserWalletsDaoProvider.get());
        }

        /**
         * Argument order is remote source first, then local source, matching the constructor.
         */
        private GetUserWalletsUseCaseImpl getUserWalletsUseCaseImpl(
                ) {
            return new GetUserWalletsUseCaseImpl(
                    userWalletsRemoteDataSourceImpl(),
                    userWalletsLocalDataSourceImpl());
        }

        /**
         * Like the other APIs, this is obtained through ServiceModule from the converter-less
         * Retrofit provider.
         */
        private AccountsApi accountsApi() {
            return ServiceModule_ProvideAccountsApi$app_googlePlayReleaseFactory.provideAccountsApi$app_googlePlayRelease(serviceModule, provideRetrofitWithoutConverter$network_googlePlayReleaseProvider.get());
        }

        private AccountsRemoteDataSourceImpl accountsRemoteDataSourceImpl() {
            return new AccountsRemoteDataSourceImpl(accountsApi());
        }

        /**
         * This local source is also built separately for findSourceFromDBUseCaseImpl(). Each call
         * constructs a new instance.
         */
        private AccountsLocalDataSourceImpl accountsLocalDataSourceImpl() {
            return new AccountsLocalDataSourceImpl(provideAccountDataDaoProvider.get());
        }

        /**
         * Argument order is remote source, then local source.
         */
        private GetUserAccountsUseCaseImpl getUserAccountsUseCaseImpl(
                ) {
            return new GetUserAccountsUseCaseImpl(
                    accountsRemoteDataSourceImpl(),
                    accountsLocalDataSourceImpl());
        }

        /**
         * Glide setup needs the context plus resUtil() and prefs(). fileUtil() depends on this, so
         * changing these arguments affects file handling as well.
         */
        private GlideImageUtil glideImageUtil() {
            return UtilModule_ProvideGlideUtilFactory.provideGlideUtil(utilModule, ContextModule_ContextFactory.context(contextModule), resUtil(), prefs());
        }

        /**
         * This builds a new GlideImageUtil for every FileUtil it creates.
         */
        private FileUtil fileUtil() {
            return UtilModule_ProvideFileUtilFactory.provideFileUtil(utilModule, ContextModule_ContextFactory.context(contextModule), glideImageUtil());
        }

        /**
         * This shares the construction path with getLoanByIdDbUseCaseImpl(), but each use case
         * still gets its own LoansDbDataSourceImpl.
         */
        private ObserveAllLoansUseCaseImpl observeAllLoansUseCaseImpl(
                ) {
            return new ObserveAllLoansUseCaseImpl(
                    loansDbDataSourceImpl());
        }

        /**
         * The loans API, like the others, comes from the Retrofit provider without a converter.
         */
        private LoansApi loansApi() {
            return ServiceModule_ProvideLoansApi$app_googlePlayReleaseFactory.provideLoansApi$app_googlePlayRelease(serviceModule, provideRetrofitWithoutConverter$network_googlePlayReleaseProvider.get());
        }

        private LoansRemoteDataSourceImpl loansRemoteDataSourceImpl() {
            return new LoansRemoteDataSourceImpl(loansApi());
        }

        /**
         * Loan products come from the remote source only. No database source is involved.
         */
        private GetLoanProductsUseCaseImpl getLoanProductsUseCaseImpl(
                ) {
            return new GetLoanProductsUseCaseImpl(
                    loansRemoteDataSourceImpl());
        }

        private ClipboardUtil clipboardUtil() {
            return UtilModule_ProvidesClipboardUtilFactory.providesClipboardUtil(utilModule, ContextModule_ContextFactory.context(contextModule));
        }

        private ColorUtil colorUtil() {
            return UtilModule_ProvideColorUtilFactory.provideColorUtil(utilModule, ContextModule_ContextFactory.context(contextModule));
        }

        private IntentUtil intentUtil() {
            return UtilModule_ProvideIntentUtilFactory.provideIntentUtil(utilModule, ContextModule_ContextFactory.context(contextModule));
        }

        /**
         * The arguments are api(), the scheduler provider, dateTimeUtil() and prefs(), in that
         * order.
         */
        private HistoryUseCase historyUseCase() {
            return UseCaseModule_ProvideHistoryUseCaseFactory.provideHistoryUseCase(useCaseModule, api(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule), dateTimeUtil(), prefs());
        }

        private AccountsUseCase accountsUseCase() {
            return UseCaseModule_ProvideAccountsUseCaseFactory.provideAccountsUseCase(useCaseModule, api(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
        }

        private VisaUseCase visaUseCase() {
            return UseCaseModule_ProvideVisaUseCaseFactory.provideVisaUseCase(useCaseModule, api(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule), dateTimeUtil());
        }

        private DepositsUseCase depositsUseCase() {
            return UseCaseModule_ProvideDepositsUseCaseFactory.provideDepositsUseCase(useCaseModule, api(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
        }

        /**
         * Argument order here is context, then drawer, then date util. The loan graph PDF below
         * takes the drawer first, so keep each list aligned with its own constructor.
         */
        private GetHistoryListAsPdfUseCaseImpl getHistoryListAsPdfUseCaseImpl(
                ) {
            return new GetHistoryListAsPdfUseCaseImpl(
                    ContextModule_ContextFactory.context(contextModule),
                    pdfCanvasDrawer(),
                    dateTimeUtil());
        }

        private CommunicationUseCase communicationUseCase() {
            return UseCaseModule_ProvideCommunicationUseCaseFactory.provideCommunicationUseCase(useCaseModule, api(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule), ContextModule_ContextFactory.context(contextModule));
        }

        /**
         * The argument order is drawer, context, prefs, text util, date util, resource util.
         * Swapping the drawer and context positions would not match this constructor.
         */
        private GetLoanGraphAsPdfUseCaseImpl getLoanGraphAsPdfUseCaseImpl(
                ) {
            return new GetLoanGraphAsPdfUseCaseImpl(
                    pdfCanvasDrawer(),
                    ContextModule_ContextFactory.context(contextModule),
                    prefs(),
                    UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule),
                    dateTimeUtil(),
                    resUtil());
        }

        /**
         * The migration reads both the PIN storage provider and prefs(). The PIN storage provider
         * field has to be set before this is called.
         */
        private FastAuthMigrationService fastAuthMigrationService() {
            return new FastAuthMigrationService(providePinStorage$app_googlePlayReleaseProvider.get(), prefs());
        }

        /**
         * This wraps the network status tracker obtained from networkStatusTrackerImplProvider at
         * call time.
         */
        private NetworkTrackerWrapper networkTrackerWrapper() {
            return AppModule_ProvideAppTrackersWrapperFactory.provideAppTrackersWrapper(appModule, networkStatusTrackerImplProvider.get());
        }

        /**
         * The factory is named for a link util but returns TermsUtil. Find its definition by the
         * factory name, not by the type.
         */
        private TermsUtil termsUtil() {
            return UtilModule_ProvideLinkUtilFactory.provideLinkUtil(utilModule, prefs());
        }

        /**
         * The HCE use case receives only the root util from its provider. It has no API or
         * scheduler dependency.
         */
        private HCEUseCase hCEUseCase() {
            return UseCaseModule_ProvideHceUseCaseFactory.provideHceUseCase(useCaseModule, provideRootUtilProvider.get());
        }

        private ApplicationsApi applicationsApi() {
            return ServiceModule_ProvideApplicationsApi$app_googlePlayReleaseFactory.provideApplicationsApi$app_googlePlayRelease(serviceModule, provideRetrofitWithoutConverter$network_googlePlayReleaseProvider.get());
        }

        private ApplicationsRemoteDataSourceImpl applicationsRemoteDataSourceImpl() {
            return new ApplicationsRemoteDataSourceImpl(applicationsApi());
        }

        private GetUserApplicationsUseCaseImpl getUserApplicationsUseCaseImpl(
                ) {
            return new GetUserApplicationsUseCaseImpl(
                    applicationsRemoteDataSourceImpl());
        }

        /**
         * Lookups span all three local sources: cards, wallets and accounts, in that argument
         * order.
         */
        private FindSourceFromDBUseCaseImpl findSourceFromDBUseCaseImpl() {
            return new FindSourceFromDBUseCaseImpl(
                    userCardsLocalDataSourceImpl(),
                    userWalletsLocalDataSourceImpl(),
                    accountsLocalDataSourceImpl());
        }

        /**
         * The text util is taken straight from utilModule rather than through a helper, the same
         * way the loan graph PDF gets it.
         */
        private HistoryStatementUtil historyStatementUtil() {
            return UtilModule_ProvideHistoryStatementUtilFactory.provideHistoryStatementUtil(utilModule, resUtil(), UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule), dateTimeUtil());
        }

        private IdProvider idProvider() {
            return UtilModule_ProvideIdProviderFactory.provideIdProvider(utilModule, ContextModule_ContextFactory.context(contextModule));
        }

        /**
         * This passes prefs() in addition to the API and scheduler provider that the other use
         * cases share.
         */
        private MainUseCase mainUseCase() {
            return UseCaseModule_ProvideMainUseCaseFactory.provideMainUseCase(useCaseModule, api(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule), prefs());
        }

        private FirebaseAnalytics firebaseAnalytics() {
            return UtilModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(utilModule, ContextModule_ContextFactory.context(contextModule));
        }

        private MyIdService myIdService() {
            return ServiceModule_ProvideMyIdService$app_googlePlayReleaseFactory.provideMyIdService$app_googlePlayRelease(serviceModule, provideRetrofitWithoutConverter$network_googlePlayReleaseProvider.get());
        }

        /**
         * The MyId use case takes its own service and the shared Gson provider, with no scheduler
         * provider.
         */
        private MyIdUseCase myIdUseCase() {
            return UseCaseModule_ProvideMyIdUseCaseFactory.provideMyIdUseCase(useCaseModule, myIdService(), provideGson$network_googlePlayReleaseProvider.get());
        }

        private VehicleUseCase vehicleUseCase() {
            return UseCaseModule_ProvideVehiclesUseCaseFactory.provideVehiclesUseCase(useCaseModule, api(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule), prefs());
        }

        private AccountOrderUseCase accountOrderUseCase() {
            return UseCaseModule_ProvideAccountsOrderUseCaseFactory.provideAccountsOrderUseCase(useCaseModule, api(), AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule), prefs());
        }

        /**
         * This is built like the other services, from the converter-less Retrofit provider.
         */
        private UserConfigService userConfigService() {
            return ServiceModule_ProvideUserConfigService$app_googlePlayReleaseFactory.provideUserConfigService$app_googlePlayRelease(serviceModule, provideRetrofitWithoutConverter$network_googlePlayReleaseProvider.get());
        }

        /**
         * Each call wraps whatever provideUserConfigDaoProvider returns in a new local data
         * source.
         */
        private UserConfigLocalDataSourceImpl userConfigLocalDataSourceImpl() {
            return new UserConfigLocalDataSourceImpl(provideUserConfigDaoProvider.get());
        }

    /**
     * Holds the module instances and providers. Each private method below builds a new object on
     * every call and caches nothing itself, so any sharing between callers comes only from what
     * the providers return.
     */
        /**
         * These provider fields are not final and are read through get() in the methods below.
         * They must be assigned before any of those methods runs, or the call throws
         * NullPointerException.
         */
        private Provider<BankingServiceSettingsDao> provideBankingServiceSettingsDaoProvider;

        private Provider<MainScreenWidgetDao> provideMainScreenWidgetDaoProvider;

        private Provider<PdfViewerFeatureDependencies> providePdfViewerFeatureDependenciesProvider;

        private Provider<AntifraudTelecomManager> provideAntifraudTelecomManagerProvider;

        private BankingServiceSettingsDbDataSourceImpl
                bankingServiceSettingsDbDataSourceImpl() {
            return new BankingServiceSettingsDbDataSourceImpl(
                    provideBankingServiceSettingsDaoProvider.get());
        }

        private MainScreenWidgetSettingsDbDataSourceImpl
                mainScreenWidgetSettingsDbDataSourceImpl() {
            // The default home list generator is requested from utilModule on every call rather
            // than held in a field.
            return new MainScreenWidgetSettingsDbDataSourceImpl(
                    provideMainScreenWidgetDaoProvider.get(),
                    UtilModule_ProvidesHomeDefaultListGeneratorFactory.providesHomeDefaultListGenerator(utilModule));
        }

        private UserConfigUseCaseImpl userConfigUseCaseImpl() {
            // The four sources are passed in constructor order. Each call makes new wrapper
            // objects, while the DAOs inside them come from their providers.
            return new UserConfigUseCaseImpl(
                    userConfigService(),
                    userConfigLocalDataSourceImpl(),
                    bankingServiceSettingsDbDataSourceImpl(),
                    mainScreenWidgetSettingsDbDataSourceImpl());
        }

        private ContactsUtil contactsUtil() {
            // The context is taken from contextModule directly on each call, with no provider in
            // between.
            return UtilModule_ProvideContactsUtilFactory.provideContactsUtil(utilModule, ContextModule_ContextFactory.context(contextModule));
        }

        private SuccessPageFeatureApi successPageFeatureApi() {
            // Each call builds the feature API again from its module and the current dependencies,
            // so two calls may return different objects.
            return SuccessPageFeatureModule_ProvideSuccessPageFeatureFactory.provideSuccessPageFeature(successPageFeatureModule, provideSuccessPageFeatureDependenciesProvider.get());
        }

        private NfcCardReader nfcCardReader() {
            return UtilModule_ProvideNfcCardReaderFactory.provideNfcCardReader(utilModule, resUtil());
        }

        private MyHomeApi myHomeApi() {
            // Every call reads the Retrofit provider again before handing it to serviceModule.
            return ServiceModule_ProvideMyHomeApi$app_googlePlayReleaseFactory.provideMyHomeApi$app_googlePlayRelease(serviceModule, provideRetrofitWithoutConverter$network_googlePlayReleaseProvider.get());
        }

        private MyHomeRemoteDataSourceImpl myHomeRemoteDataSourceImpl() {
            return new MyHomeRemoteDataSourceImpl(myHomeApi());
        }

        private TransferAccountPaymentUseCaseImpl transferAccountPaymentUseCaseImpl() {
            return new TransferAccountPaymentUseCaseImpl(myHomeRemoteDataSourceImpl(), updateLocalBalanceUseCaseImpl());
        }

        private GetPrepaymentDetailsAccountUseCaseImpl getPrepaymentDetailsAccountUseCaseImpl() {
            return new GetPrepaymentDetailsAccountUseCaseImpl(myHomeRemoteDataSourceImpl());
        }

        /**
         * One call builds two MyHomeRemoteDataSourceImpl objects, each over its own MyHomeApi
         * lookup on the same Retrofit provider: one for the transfer use case and one for the
         * prepayment use case. Java evaluates arguments left to right, so both use cases exist
         * before the antifraud and user storage providers are read.
         */
        private MyHomeOtpRequestHandler myHomeOtpRequestHandler() {
            return new MyHomeOtpRequestHandler(transferAccountPaymentUseCaseImpl(), getPrepaymentDetailsAccountUseCaseImpl(), bindAntifraudManagerProvider.get(), provideAntifraudTelecomManagerProvider.get(), provideUserStorage$app_googlePlayReleaseProvider.get());
        }

        private PdfViewerFeatureApi pdfViewerFeatureApi() {
            return PdfViewerFeatureModule_ProvidePdfViewerFeatureFactory.providePdfViewerFeature(pdfViewerFeatureModule, providePdfViewerFeatureDependenciesProvider.get());
        }

/**
 * Entry point that owns the component implementation.
 */

  /**
   * Holds one field per binding. Scoped bindings are wrapped in DoubleCheck, so the first get
   * creates the instance and later gets return it. Unscoped bindings create a new instance on
   * every get.
   */

    /**
     * Wires every provider once, in dependency order. Each factory's create call copies the
     * current value of the fields passed to it, not a live reference. A provider must therefore be
     * assigned above any line that passes it on. Moving a line upward past its inputs hands null
     * to that factory, and the failure shows up only on the first get.
     */
    private void initialize(
        final ContextModule contextModuleParam,
        final AppModule appModuleParam,
        final ServicesModule servicesModuleParam,
        final InterceptorModule interceptorModuleParam,
        final OkHttpModule okHttpModuleParam,
        final RetrofitModule retrofitModuleParam,
        final TokenManagerModule tokenManagerModuleParam,
        final SocketModule socketModuleParam,
        final ServiceModule serviceModuleParam,
        final FingerprintModule fingerprintModuleParam,
        final UtilModule utilModuleParam,
        final UseCaseModule useCaseModuleParam,
        final DataBaseModule dataBaseModuleParam,
        final StorageModule storageModuleParam,
        final ProviderModule providerModuleParam,
        final AuthFeatureModule authFeatureModuleParam,
        final OnboardingFeatureModule onboardingFeatureModuleParam,
        final OtpFeatureModule otpFeatureModuleParam,
        final SoftIdentificationFeatureModule softIdentificationFeatureModuleParam,
        final CardListDialogFeatureModule cardListDialogFeatureModuleParam,
        final SuccessPageFeatureModule successPageFeatureModuleParam,
        final InquiryFeatureModule inquiryFeatureModuleParam,
        final PdfViewerFeatureModule pdfViewerFeatureModuleParam,
        final AntifraudTelecomModule antifraudTelecomModuleParam,
        final BackendDrivenUiModule backendDrivenUiModuleParam,
        final OtherFeatureModule otherFeatureModuleParam,
        final QrScanFeatureModule qrScanFeatureModuleParam) {
      this.provideGson$network_googlePlayReleaseProvider = DoubleCheck.provider(RetrofitModule_ProvideGson$network_googlePlayReleaseFactory.create(retrofitModuleParam));
      // This line is also where contextProvider is first assigned, through the nested assignment.
      // Nearly every later step reads that field, so it must stay the first use of the context. A
      // factory created while the field is still null would hold null.
      this.provideSharedPreferences$app_googlePlayReleaseProvider = DoubleCheck.provider(StorageModule_ProvideSharedPreferences$app_googlePlayReleaseFactory.create(storageModuleParam, contextProvider = ContextModule_ContextFactory.create(contextModuleParam)));
      // The antifraud manager is scoped, so token storage, the device-id interceptor, the
      // antifraud cleaner and the insurance view model all share the one instance.
      this.bindAntifraudManagerProvider = DoubleCheck.provider(AntifraudModule_Companion_BindAntifraudManagerFactory.create(contextProvider, (javax.inject.Provider) BuildConfigAntiFraudConfigProvider_Factory.create()));
      // The prefs util is unscoped, so each get creates a new one from the context.
      this.providePrefsUtilProvider = UtilModule_ProvidePrefsUtilFactory.create(utilModuleParam, contextProvider);
      this.localePrefUtilImplProvider = LocalePrefUtilImpl_Factory.create(provideSharedPreferencesProvider = UtilModule_ProvideSharedPreferencesFactory.create(utilModuleParam, contextProvider));
      // Prefs is not wrapped in DoubleCheck, so every get builds a new Prefs from the same prefs
      // util, Gson and locale prefs. Many consumers take this provider, including storage, the
      // base URL provider, the legacy token provider, the session manager and several view models.
      this.providePrefsProvider = AppModule_ProvidePrefsFactory.create(appModuleParam, providePrefsUtilProvider, provideGson$network_googlePlayReleaseProvider, (javax.inject.Provider) localePrefUtilImplProvider);
      // The local data source is scoped, and it is built on the unscoped Prefs provider. User
      // storage, the prefs cleaner and the balance hider sensor share the one data source.
      this.providesLocalDataSourceProvider = DoubleCheck.provider(LocalModule_ProvidesLocalDataSourceFactory.create(contextProvider, providePrefsProvider));
      this.provideUserStorage$app_googlePlayReleaseProvider = DoubleCheck.provider(StorageModule_ProvideUserStorage$app_googlePlayReleaseFactory.create(storageModuleParam, providePrefsProvider, providesLocalDataSourceProvider));
      this.provideTokenStorage$app_googlePlayReleaseProvider = DoubleCheck.provider(StorageModule_ProvideTokenStorage$app_googlePlayReleaseFactory.create(storageModuleParam, provideSharedPreferences$app_googlePlayReleaseProvider, bindAntifraudManagerProvider, provideUserStorage$app_googlePlayReleaseProvider));
      this.provideLoggingInterceptor$network_googlePlayReleaseProvider = DoubleCheck.provider(InterceptorModule_ProvideLoggingInterceptor$network_googlePlayReleaseFactory.create(interceptorModuleParam));
      this.deviceIdManagerImplProvider = DeviceIdManagerImpl_Factory.create(contextProvider);
      // The raw javax.inject.Provider casts here and elsewhere bridge generics. A Provider of an
      // implementation type is not a Provider of its interface in Java, so the raw cast lets the
      // factory accept it.
      this.localeManagerImplProvider = LocaleManagerImpl_Factory.create((javax.inject.Provider) localePrefUtilImplProvider);
      // The AntiFraudLibrary provider is assigned inside this call, so the library is wired before
      // the wrapper that receives it. Both are scoped, so the library is created at most once.
      this.provideAntifraudTelecomSdkWrapperProvider = DoubleCheck.provider(AntifraudTelecomModule_ProvideAntifraudTelecomSdkWrapperFactory.create(antifraudTelecomModuleParam, provideAntiFraudLibraryProvider = DoubleCheck.provider(AntifraudTelecomModule_ProvideAntiFraudLibraryFactory.create(antifraudTelecomModuleParam, contextProvider))));
      this.provideAnalyticsManagerProvider = UtilModule_ProvideAnalyticsManagerFactory.create(utilModuleParam, contextProvider);
      this.provideAntifraudTelecomManagerProvider = DoubleCheck.provider(AntifraudTelecomModule_ProvideAntifraudTelecomManagerFactory.create(antifraudTelecomModuleParam, provideAntifraudTelecomSdkWrapperProvider, provideAnalyticsManagerProvider));
      this.provideDeviceIdInterceptor$network_googlePlayReleaseProvider = DoubleCheck.provider(InterceptorModule_ProvideDeviceIdInterceptor$network_googlePlayReleaseFactory.create(interceptorModuleParam, bindAntifraudManagerProvider, (javax.inject.Provider) deviceIdManagerImplProvider, (javax.inject.Provider) localeManagerImplProvider, provideAntifraudTelecomManagerProvider));
      this.provideStatusCodeInterceptorProvider = DoubleCheck.provider(InterceptorModule_ProvideStatusCodeInterceptorFactory.create(interceptorModuleParam, provideGson$network_googlePlayReleaseProvider));
      this.provideChuckerInterceptorProvider = DoubleCheck.provider(InterceptorModule_ProvideChuckerInterceptorFactory.create(interceptorModuleParam, contextProvider));
      // The unauthorized client takes logging, device-id, status-code and Chucker interceptors. It
      // has no auth or legacy-token interceptor.
      this.provideOkHttpUnauthorized$network_googlePlayReleaseProvider = DoubleCheck.provider(OkHttpModule_ProvideOkHttpUnauthorized$network_googlePlayReleaseFactory.create(okHttpModuleParam, provideLoggingInterceptor$network_googlePlayReleaseProvider, provideDeviceIdInterceptor$network_googlePlayReleaseProvider, provideStatusCodeInterceptorProvider, provideChuckerInterceptorProvider));
      // The app base URL provider is scoped and built from Prefs. Both Retrofit instances and the
      // insurance view model read it.
      this.provideBaseUrlApiProvider = DoubleCheck.provider(ProviderModule_ProvideBaseUrlApiProviderFactory.create(providerModuleParam, providePrefsProvider));
      this.provideJwtApiService$network_googlePlayReleaseProvider = DoubleCheck.provider(ServicesModule_ProvideJwtApiService$network_googlePlayReleaseFactory.create(servicesModuleParam, provideRetrofitUnauthorized$network_googlePlayReleaseProvider = DoubleCheck.provider(RetrofitModule_ProvideRetrofitUnauthorized$network_googlePlayReleaseFactory.create(retrofitModuleParam, provideOkHttpUnauthorized$network_googlePlayReleaseProvider, provideBaseUrlApiProvider, provideGson$network_googlePlayReleaseProvider))));
      // The access token manager is scoped and built from token storage and the JWT service. The
      // auth interceptor relies on that single instance.
      this.provideAccessTokenManager$network_googlePlayReleaseProvider = DoubleCheck.provider(TokenManagerModule_ProvideAccessTokenManager$network_googlePlayReleaseFactory.create(tokenManagerModuleParam, provideTokenStorage$app_googlePlayReleaseProvider, provideJwtApiService$network_googlePlayReleaseProvider));
      this.provideLegacyTokenProvider = DoubleCheck.provider(ProviderModule_ProvideLegacyTokenProviderFactory.create(providerModuleParam, providePrefsProvider));
      this.analyticsCleanerProvider = AnalyticsCleaner_Factory.create(provideAnalyticsManagerProvider);
      this.antifraudCleanerProvider = AntifraudCleaner_Factory.create(bindAntifraudManagerProvider, provideAntifraudTelecomManagerProvider);
      this.prefsCleanerProvider = PrefsCleaner_Factory.create((javax.inject.Provider) localePrefUtilImplProvider, providePrefsProvider, providesLocalDataSourceProvider);
      this.providePinStorage$app_googlePlayReleaseProvider = DoubleCheck.provider(StorageModule_ProvidePinStorage$app_googlePlayReleaseFactory.create(storageModuleParam, provideSharedPreferences$app_googlePlayReleaseProvider));
      this.provideRoomDBProvider = DoubleCheck.provider(DataBaseModule_ProvideRoomDBFactory.create(dataBaseModuleParam, contextProvider));
      // The storage cleaner receives the same scoped token storage, pin storage and Room database
      // that the rest of the graph uses. On logout it works on the live instances, not copies.
      this.storageCleanerProvider = StorageCleaner_Factory.create(provideTokenStorage$app_googlePlayReleaseProvider, providePinStorage$app_googlePlayReleaseProvider, provideRoomDBProvider);
      // The root util is scoped, but the HCE use case built on it is not. The use-case cleaner
      // gets a new HCE use case whenever the cleaner is built.
      this.useCaseCleanerProvider = UseCaseCleaner_Factory.create(provideHceUseCaseProvider = UseCaseModule_ProvideHceUseCaseFactory.create(useCaseModuleParam, provideRootUtilProvider = DoubleCheck.provider(UtilModule_ProvideRootUtilFactory.create(utilModuleParam, contextProvider))));
      // The logout cleaners are collected into one set. SetFactory.builder(6, 0) is sized for six
      // single providers and no collection providers, so the first number should follow the count
      // of addProvider calls. The cleaners are unscoped, and the set is built when the scoped
      // SessionDataCleaner is first created.
      this.bindSessionDataCleanerProvider = DoubleCheck.provider((Provider) (sessionDataCleanerImplProvider = SessionDataCleanerImpl_Factory.create(setOfLogoutCleanerProvider = SetFactory.<LogoutCleaner>builder(6, 0).addProvider(analyticsCleanerProvider).addProvider(antifraudCleanerProvider).addProvider(CookiesCleaner_Factory.create()).addProvider(prefsCleanerProvider).addProvider(storageCleanerProvider).addProvider(useCaseCleanerProvider).build())));
      // The session manager needs token storage, the legacy token provider, the data cleaner and
      // Prefs, all assigned above. The auth interceptor and the legacy-token update interceptor
      // both take it, so they must come after this line.
      this.bindSessionManagerProvider = DoubleCheck.provider((Provider) (sessionManagerImplProvider = SessionManagerImpl_Factory.create(provideTokenStorage$app_googlePlayReleaseProvider, provideLegacyTokenProvider, bindSessionDataCleanerProvider, providePrefsProvider)));
      this.provideAuthInterceptor$network_googlePlayReleaseProvider = DoubleCheck.provider(InterceptorModule_ProvideAuthInterceptor$network_googlePlayReleaseFactory.create(interceptorModuleParam, provideAccessTokenManager$network_googlePlayReleaseProvider, bindSessionManagerProvider));
      // Like the JWT service, the legacy token swap service sits on the unauthorized Retrofit. The
      // legacy token manager built from it feeds the update interceptor on the next line. Putting
      // that interceptor on this service's client would form the same cycle.
      this.provideLegacyTokenSwapService$network_googlePlayReleaseProvider = DoubleCheck.provider(ServicesModule_ProvideLegacyTokenSwapService$network_googlePlayReleaseFactory.create(servicesModuleParam, provideRetrofitUnauthorized$network_googlePlayReleaseProvider));
      this.provideLegacyTokenUpdateInterceptor$network_googlePlayReleaseProvider = DoubleCheck.provider(InterceptorModule_ProvideLegacyTokenUpdateInterceptor$network_googlePlayReleaseFactory.create(interceptorModuleParam, provideLegacyTokenManager$network_googlePlayReleaseProvider = DoubleCheck.provider(TokenManagerModule_ProvideLegacyTokenManager$network_googlePlayReleaseFactory.create(tokenManagerModuleParam, provideTokenStorage$app_googlePlayReleaseProvider, provideLegacyTokenSwapService$network_googlePlayReleaseProvider, provideLegacyTokenProvider)), bindSessionManagerProvider));
      this.provideSoftIdentificationFeatureProvider = SoftIdentificationFeatureModule_ProvideSoftIdentificationFeatureFactory.create(softIdentificationFeatureModuleParam, provideSoftIdentificationFeatureDependenciesProvider = DoubleCheck.provider(SoftIdentificationFeatureModule_ProvideSoftIdentificationFeatureDependenciesFactory.create(softIdentificationFeatureModuleParam, provideRetrofitWithoutConverter$network_googlePlayReleaseProvider = DoubleCheck.provider(RetrofitModule_ProvideRetrofitWithoutConverter$network_googlePlayReleaseFactory.create(retrofitModuleParam, provideOkHttpAuthorized$network_googlePlayReleaseProvider = DoubleCheck.provider(OkHttpModule_ProvideOkHttpAuthorized$network_googlePlayReleaseFactory.create(okHttpModuleParam, provideAuthInterceptor$network_googlePlayReleaseProvider, provideLoggingInterceptor$network_googlePlayReleaseProvider, provideLegacyTokenUpdateInterceptor$network_googlePlayReleaseProvider, provideDeviceIdInterceptor$network_googlePlayReleaseProvider, provideChuckerInterceptorProvider, provideStatusCodeInterceptorProvider)), provideBaseUrlApiProvider, provideGson$network_googlePlayReleaseProvider)), providePrefsProvider, (javax.inject.Provider) localeManagerImplProvider)));
      // The feature starter factories and the deeplink navigator are unscoped and take no inputs.
      // The network error handler is scoped, so it receives its one set of them when first built.
      this.provideNetworkErrorHandlerProvider = DoubleCheck.provider(ManagerModule_Companion_ProvideNetworkErrorHandlerFactory.create(contextProvider, (javax.inject.Provider) ActiveSessionsFeatureStarterImpl_Factory.create(), (javax.inject.Provider) ChangePhoneFeatureStarterImpl_Factory.create(), (javax.inject.Provider) MyIdFeatureStarterImpl_Factory.create(), provideSoftIdentificationFeatureProvider, (javax.inject.Provider) OpenMainActivityFeatureStarterImpl_Factory.create(), bindSessionManagerProvider, provideAnalyticsManagerProvider, (javax.inject.Provider) DeeplinkNavigatorImpl_Factory.create(), providePrefsProvider));
      this.provideResUtilProvider = UtilModule_ProvideResUtilFactory.create(utilModuleParam, contextProvider, (javax.inject.Provider) localeManagerImplProvider);
      // The balance hider sensor is scoped. It is built from the unscoped res util, which in turn
      // takes the context and the locale manager.
      this.bindBalanceHiderSensorProvider = DoubleCheck.provider(UtilModule_BindBalanceHiderSensorFactory.create(utilModuleParam, contextProvider, providesLocalDataSourceProvider, provideResUtilProvider, provideAnalyticsManagerProvider));
      this.providePermissionsManagerProvider = DoubleCheck.provider(UtilModule_ProvidePermissionsManagerFactory.create(utilModuleParam));
      // The AlfaInvest HTTP client gets its own OkHttp with Chucker, auth, logging and status-code
      // interceptors. It has no device-id or legacy-token interceptor. The auth interceptor is the
      // same scoped instance the main authorized client uses.
      this.provideHttpClientProvider = DoubleCheck.provider(AlfaInvestModule_ProvideHttpClientFactory.create(provideOkHttpProvider = DoubleCheck.provider(AlfaInvestModule_ProvideOkHttpFactory.create(provideChuckerInterceptorProvider, provideAuthInterceptor$network_googlePlayReleaseProvider, provideLoggingInterceptor$network_googlePlayReleaseProvider, provideStatusCodeInterceptorProvider))));
      // The AlfaInvest base URL and header providers take no inputs and are scoped. Every
      // AlfaInvest client below is handed the same pair.
      this.provideBaseUrlProvider = DoubleCheck.provider(AlfaInvestModule_ProvideBaseUrlFactory.create());
      this.provideHeaderProvider = DoubleCheck.provider(AlfaInvestModule_ProvideHeaderFactory.create());
      this.providePersonInfoProvider = DoubleCheck.provider(AlfaInvestModule_ProvidePersonInfoFactory.create(providePersonInfoClientProvider = DoubleCheck.provider(AlfaInvestModule_ProvidePersonInfoClientFactory.create(provideHttpClientProvider, provideBaseUrlProvider, provideHeaderProvider))));
      // Screen view model providers are unscoped, so every get builds a new view model. The
      // AlfaInvest data sources they take are scoped and shared.
      this.addingDriverScreenVMProvider = AddingDriverScreenVM_Factory.create(providePersonInfoProvider);
      this.provideDriverInfoProvider = DoubleCheck.provider(AlfaInvestModule_ProvideDriverInfoFactory.create(provideDriverInfoClientProvider = DoubleCheck.provider(AlfaInvestModule_ProvideDriverInfoClientFactory.create(provideHttpClientProvider, provideBaseUrlProvider, provideHeaderProvider))));
      this.addingOwnerScreenVMProvider = AddingOwnerScreenVM_Factory.create(provideDriverInfoProvider);
      this.provideVehicleInfoProvider = DoubleCheck.provider(AlfaInvestModule_ProvideVehicleInfoFactory.create(provideVehicleInfoClientProvider = DoubleCheck.provider(AlfaInvestModule_ProvideVehicleInfoClientFactory.create(provideHttpClientProvider, provideBaseUrlProvider, provideHeaderProvider))));
      this.provideCalculatedInfoProvider = DoubleCheck.provider(AlfaInvestModule_ProvideCalculatedInfoFactory.create(provideCalculationInfoClientProvider = DoubleCheck.provider(AlfaInvestModule_ProvideCalculationInfoClientFactory.create(provideHttpClientProvider, provideBaseUrlProvider, provideHeaderProvider))));
      this.urlChangeProvider = DoubleCheck.provider(AlfaInvestModule_UrlChangeFactory.create());
      this.provideCalculationDetailsProvider = DoubleCheck.provider(AlfaInvestModule_ProvideCalculationDetailsFactory.create(provideCalculationDetailsClientProvider = DoubleCheck.provider(AlfaInvestModule_ProvideCalculationDetailsClientFactory.create(provideHttpClientProvider, urlChangeProvider, provideBaseUrlProvider, provideHeaderProvider))));
      this.addingVehicleScreenVMProvider = AddingVehicleScreenVM_Factory.create(provideVehicleInfoProvider, provideCalculatedInfoProvider, provideCalculationDetailsProvider);
      this.calculationScreenViewModelProvider = CalculationScreenViewModel_Factory.create(urlChangeProvider, provideCalculationDetailsProvider, provideCalculatedInfoProvider);
      this.provideUserInfoProvider = DoubleCheck.provider(AlfaInvestModule_ProvideUserInfoFactory.create(provideUserInfoClientProvider = DoubleCheck.provider(AlfaInvestModule_ProvideUserInfoClientFactory.create(provideHttpClientProvider, provideBaseUrlProvider, provideHeaderProvider))));
      this.checkIfDriverScreenVMProvider = CheckIfDriverScreenVM_Factory.create(provideUserInfoProvider, providePersonInfoProvider);
      this.provideOwnerVehiclesInfoProvider = DoubleCheck.provider(AlfaInvestModule_ProvideOwnerVehiclesInfoFactory.create(provideOwnerVehiclesInfoClientProvider = DoubleCheck.provider(AlfaInvestModule_ProvideOwnerVehiclesInfoClientFactory.create(provideHttpClientProvider, provideBaseUrlProvider, provideHeaderProvider))));
      this.checkIfOwnerScreenVMProvider = CheckIfOwnerScreenVM_Factory.create(provideOwnerVehiclesInfoProvider);
      this.driversScreenVMProvider = DriversScreenVM_Factory.create(provideDriverInfoProvider);
      this.providePaymentHistoryProvider = DoubleCheck.provider(AlfaInvestModule_ProvidePaymentHistoryFactory.create(providePaymentHistoryClientProvider = DoubleCheck.provider(AlfaInvestModule_ProvidePaymentHistoryClientFactory.create(provideHttpClientProvider, provideBaseUrlProvider, provideHeaderProvider))));
      this.initialScreenVMProvider = InitialScreenVM_Factory.create(providePaymentHistoryProvider);
      this.provideConfigInfoProvider = DoubleCheck.provider(AlfaInvestModule_ProvideConfigInfoFactory.create(provideConfigClientProvider = DoubleCheck.provider(AlfaInvestModule_ProvideConfigClientFactory.create(provideHttpClientProvider, provideBaseUrlProvider, provideHeaderProvider))));
      this.insuranceScreenVMProvider = InsuranceScreenVM_Factory.create(provideConfigInfoProvider, provideHeaderProvider, provideBaseUrlProvider, provideBaseUrlApiProvider, providePrefsProvider, (javax.inject.Provider) deviceIdManagerImplProvider, bindAntifraudManagerProvider);
      this.ownerVehicleInfoScreenVMProvider = OwnerVehicleInfoScreenVM_Factory.create(provideVehicleInfoProvider, provideCalculationDetailsProvider, provideCalculatedInfoProvider);
      this.provideCreateInsuranceProvider = DoubleCheck.provider(AlfaInvestModule_ProvideCreateInsuranceFactory.create(provideCreateInsuranceClientProvider = DoubleCheck.provider(AlfaInvestModule_ProvideCreateInsuranceClientFactory.create(provideHttpClientProvider, provideBaseUrlProvider, provideHeaderProvider))));
      this.userCardsLocalDataSourceImplProvider = UserCardsLocalDataSourceImpl_Factory.create(provideUserCardsDaoProvider = DoubleCheck.provider(DataBaseModule_ProvideUserCardsDaoFactory.create(dataBaseModuleParam, provideRoomDBProvider)));
      this.fetchAllUserCardsUseCaseImplProvider = FetchAllUserCardsUseCaseImpl_Factory.create((javax.inject.Provider) (userCardsRemoteDataSourceImplProvider = UserCardsRemoteDataSourceImpl_Factory.create(provideCardsApi$app_googlePlayReleaseProvider = ServiceModule_ProvideCardsApi$app_googlePlayReleaseFactory.create(serviceModuleParam, provideRetrofitWithoutConverter$network_googlePlayReleaseProvider))), (javax.inject.Provider) userCardsLocalDataSourceImplProvider, providePrefsProvider);
      // The local data source and the fetch use case passed here are both unscoped. Each get of
      // this use case can receive its own instances of them.
      this.getUserCardsUseCaseImplProvider = GetUserCardsUseCaseImpl_Factory.create((javax.inject.Provider) userCardsLocalDataSourceImplProvider, (javax.inject.Provider) fetchAllUserCardsUseCaseImplProvider);
      this.paymentScreenVMProvider = PaymentScreenVM_Factory.create(provideCreateInsuranceProvider, (javax.inject.Provider) getUserCardsUseCaseImplProvider);
      this.providePreConfirmationInfoProvider = DoubleCheck.provider(AlfaInvestModule_ProvidePreConfirmationInfoFactory.create(providePreConfirmationInfoClientProvider = DoubleCheck.provider(AlfaInvestModule_ProvidePreConfirmationInfoClientFactory.create(provideHttpClientProvider, provideBaseUrlProvider, provideHeaderProvider))));
      this.provideConfirmationInfoProvider = DoubleCheck.provider(AlfaInvestModule_ProvideConfirmationInfoFactory.create(provideConfirmationInfoClientProvider = DoubleCheck.provider(AlfaInvestModule_ProvideConfirmationInfoClientFactory.create(provideHttpClientProvider, provideBaseUrlProvider, provideHeaderProvider))));
      this.insurancePreConfirmationScreenVMProvider = InsurancePreConfirmationScreenVM_Factory.create(providePreConfirmationInfoProvider, provideConfirmationInfoProvider);
    }


    private Provider<LegacyTokenProvider> provideLegacyTokenProvider;

    private Provider<HeadersProvider> provideHeaderProvider;

    private Provider<CalculationDetailsClient> provideCalculationDetailsClientProvider;

    private Provider<HCEUseCase> provideHceUseCaseProvider;

    private Provider<PrefsCleaner> prefsCleanerProvider;

    private Provider<JwtApiService> provideJwtApiService$network_googlePlayReleaseProvider;

    private Provider<AnalyticsManager> provideAnalyticsManagerProvider;


    private Provider<AntiFraudLibrary> provideAntiFraudLibraryProvider;

    private Provider<iyb.alfainvest.insurance_app.core.remote.provider.BaseUrlProvider> provideBaseUrlProvider;

    private Provider<ConfirmationInfoClient> provideConfirmationInfoClientProvider;

    private Provider<DriverInfoClient> provideDriverInfoClientProvider;

    private Provider<CreateInsuranceClient> provideCreateInsuranceClientProvider;

    private Provider<IpakAuthInterceptor> provideAuthInterceptor$network_googlePlayReleaseProvider;

    private Provider<ConfigInfoClient> provideConfigClientProvider;

    private Provider<GetCalculationDetails> provideCalculationDetailsProvider;

    private Provider<AntifraudTelecomSdkWrapper> provideAntifraudTelecomSdkWrapperProvider;

    private Provider<GetCreateInsurance> provideCreateInsuranceProvider;

    private Provider<IpakDeviceIdInterceptor> provideDeviceIdInterceptor$network_googlePlayReleaseProvider;

    private Provider<GetConfirmationInfo> provideConfirmationInfoProvider;

    private Provider<HttpClient> provideHttpClientProvider;

    private Provider<GetDriverInfo> provideDriverInfoProvider;

    private Provider<IpakLegacyTokenUpdateInterceptor> provideLegacyTokenUpdateInterceptor$network_googlePlayReleaseProvider;

    private Provider<GetConfigInfo> provideConfigInfoProvider;

    private Provider<CalculationInfoClient> provideCalculationInfoClientProvider;

    private Provider<BaseUrlProvider> provideBaseUrlApiProvider;

    private Provider<ChuckerInterceptor> provideChuckerInterceptorProvider;

    private Provider<GetCalculationInfo> provideCalculatedInfoProvider;

    private Provider<AccessTokenManager> provideAccessTokenManager$network_googlePlayReleaseProvider;

    private Provider<IpakLegacyTokenManager> provideLegacyTokenManager$network_googlePlayReleaseProvider;

    private Provider<LegacyTokenSwapService> provideLegacyTokenSwapService$network_googlePlayReleaseProvider;

    private Provider<OwnerVehicleInfoScreenVM> ownerVehicleInfoScreenVMProvider;

    private Provider<PaymentScreenVM> paymentScreenVMProvider;

    private Provider<CardsNewApi> provideCardsApi$app_googlePlayReleaseProvider;


        private Provider<MyHomeListViewModel> myHomeListViewModelProvider;

        private Provider<MyHomeRemoteDataSourceImpl> myHomeRemoteDataSourceImplProvider;

        private Provider<MyHomeViewModel> myHomeViewModelProvider;

        private Provider<NFCPaymentViewModel> nFCPaymentViewModelProvider;

        private Provider<NfcPinViewModel> nfcPinViewModelProvider;

        private Provider<ProfileViewModel> profileViewModelProvider;

        /**
         * Wires the Korona, Western Union, cash-by-QR, card, Visa, MyId, profile, wallet, account,
         * NFC and MyHome graphs. Each create(...) call stores the provider object it is given at
         * that moment, not the field. A field read here must therefore already be assigned when
         * this method runs, or the factory keeps null and fails only on its first get().
         * Reassigning a field later does not reach factories built before that. Keep every line
         * below all the lines that assign the fields it reads.
         */
        private void initialize2(ContextModule contextModuleParam, AppModule appModuleParam,
                ServicesModule servicesModuleParam, InterceptorModule interceptorModuleParam,
                OkHttpModule okHttpModuleParam, RetrofitModule retrofitModuleParam,
                TokenManagerModule tokenManagerModuleParam, SocketModule socketModuleParam,
                ServiceModule serviceModuleParam, FingerprintModule fingerprintModuleParam,
                UtilModule utilModuleParam, UseCaseModule useCaseModuleParam,
                DataBaseModule dataBaseModuleParam, StorageModule storageModuleParam,
                ProviderModule providerModuleParam, AuthFeatureModule authFeatureModuleParam,
                OnboardingFeatureModule onboardingFeatureModuleParam,
                OtpFeatureModule otpFeatureModuleParam,
                SoftIdentificationFeatureModule softIdentificationFeatureModuleParam,
                CardListDialogFeatureModule cardListDialogFeatureModuleParam,
                SuccessPageFeatureModule successPageFeatureModuleParam,
                InquiryFeatureModule inquiryFeatureModuleParam,
                PdfViewerFeatureModule pdfViewerFeatureModuleParam,
                AntifraudTelecomModule antifraudTelecomModuleParam,
                BackendDrivenUiModule backendDrivenUiModuleParam,
                OtherFeatureModule otherFeatureModuleParam,
                QrScanFeatureModule qrScanFeatureModuleParam) {
          // Reads provideDriverInfoProvider, which this method never assigns, so it must be set
          // before initialize2 is called.
          this.relationshipToOwnerViewModelProvider = RelationshipToOwnerViewModel_Factory.create(this.provideDriverInfoProvider);
          // Every service in this method except the session API at 390 is built on
          // provideRetrofitWithoutConverter$network_googlePlayReleaseProvider. Because the factory
          // is not wrapped in DoubleCheck, each get() calls the ServiceModule method again.
          this.provideKoronaService$app_googlePlayReleaseProvider = ServiceModule_ProvideKoronaService$app_googlePlayReleaseFactory.create(serviceModuleParam, this.provideRetrofitWithoutConverter$network_googlePlayReleaseProvider);
          // One unscoped use-case provider feeds all the Korona and Western Union view models
          // below (323 to 353). Each view model gets its own use-case instance on every get(), not
          // a shared one.
          this.provideKoronaPayUseCaseProvider = UseCaseModule_ProvideKoronaPayUseCaseFactory.create(useCaseModuleParam, this.provideKoronaService$app_googlePlayReleaseProvider);
          this.koronaPayMainViewModelProvider = KoronaPayMainViewModel_Factory.create(this.provideKoronaPayUseCaseProvider);
          this.provideTextUtilProvider = UtilModule_ProvideTextUtilFactory.create(utilModuleParam);
          // Needs contextProvider and provideResUtilProvider, which are read here but not assigned
          // in this method. Every later DateTime consumer depends on this line coming first.
          this.provideDateTimeUtilProvider = UtilModule_ProvideDateTimeUtilFactory.create(utilModuleParam, this.contextProvider, this.provideResUtilProvider);
          // Passes the same field as this.provideDateTimeUtilProvider; the missing this. qualifier
          // changes nothing.
          this.koronaHistoryListViewModelProvider = KoronaHistoryListViewModel_Factory.create(this.provideKoronaPayUseCaseProvider, this.provideTextUtilProvider, provideDateTimeUtilProvider);
          this.countriesCitiesListViewModelProvider = CountriesCitiesListViewModel_Factory.create(this.provideKoronaPayUseCaseProvider);
          // DoubleCheck memoizes the DAO, so the module method runs at most once per component,
          // even when get() is called from several threads. Without the wrapper, every data source
          // built from this provider would ask the Room database for a fresh DAO. All three DAOs
          // here (328, 330, 362) come from the same provideRoomDBProvider.
          this.provideUserWalletsDaoProvider = DoubleCheck.provider(DataBaseModule_ProvideUserWalletsDaoFactory.create(dataBaseModuleParam, this.provideRoomDBProvider));
          // The data source itself is unscoped, so each get() builds a new object. All of them
          // wrap the single memoized DAO from the line above.
          this.userWalletsLocalDataSourceImplProvider = UserWalletsLocalDataSourceImpl_Factory.create(this.provideUserWalletsDaoProvider);
          // Memoized like the wallets DAO. The accounts local data source at 331 and the accounts
          // use case at 401 both read it through this one provider.
          this.provideAccountDataDaoProvider = DoubleCheck.provider(DataBaseModule_ProvideAccountDataDaoFactory.create(dataBaseModuleParam, this.provideRoomDBProvider));
          this.accountsLocalDataSourceImplProvider = AccountsLocalDataSourceImpl_Factory.create(this.provideAccountDataDaoProvider);
          // Combines the cards, wallets and accounts local sources, so 329 and 331 must stay above
          // it. userCardsLocalDataSourceImplProvider must already be set before this method runs.
          // Korona calculate, history and refund, plus Visa Direct calculate and transfer details,
          // all reuse this provider.
          this.findSourceFromDBUseCaseImplProvider = FindSourceFromDBUseCaseImpl_Factory.create((javax.inject.Provider) this.userCardsLocalDataSourceImplProvider, (javax.inject.Provider) this.userWalletsLocalDataSourceImplProvider, (javax.inject.Provider) this.accountsLocalDataSourceImplProvider);
          // CardsHelper as supplied by UtilModule; most view models below take this provider. The
          // cash-by-QR calculate screen at 346 does not.
          this.provideCardsHelperProvider = UtilModule_ProvideCardsHelperFactory.create(utilModuleParam);
          // Korona calculate needs the use case, text and resource utils, source lookup and cards
          // helper, so 322, 324, 332 and 333 must all precede it.
          this.calculateViewModelProvider = CalculateViewModel_Factory.create(this.provideKoronaPayUseCaseProvider, this.provideTextUtilProvider, this.provideResUtilProvider, (javax.inject.Provider) this.findSourceFromDBUseCaseImplProvider, this.provideCardsHelperProvider);
          this.recipientInformationViewModelProvider = RecipientInformationViewModel_Factory.create(this.provideKoronaPayUseCaseProvider, this.provideResUtilProvider, this.provideTextUtilProvider, this.provideCardsHelperProvider);
          this.createTransferViewModelProvider = CreateTransferViewModel_Factory.create(this.provideKoronaPayUseCaseProvider, this.provideTextUtilProvider, this.provideResUtilProvider);
          this.confirmViewModelProvider = ConfirmViewModel_Factory.create(this.provideKoronaPayUseCaseProvider, this.provideResUtilProvider);
          this.historyInfoViewModelProvider = HistoryInfoViewModel_Factory.create(this.provideKoronaPayUseCaseProvider, this.provideTextUtilProvider, this.provideResUtilProvider, (javax.inject.Provider) this.findSourceFromDBUseCaseImplProvider, provideDateTimeUtilProvider);
          // Refund takes the same five dependencies as calculate, in a different argument order;
          // the order must match the factory's create signature.
          this.refundViewModelProvider = RefundViewModel_Factory.create(this.provideKoronaPayUseCaseProvider, this.provideResUtilProvider, this.provideCardsHelperProvider, (javax.inject.Provider) this.findSourceFromDBUseCaseImplProvider, this.provideTextUtilProvider);
          // The cash-by-QR service and use case (340, 341) feed the five cash-by-QR view models at
          // 342 to 347.
          this.provideCashByQrService$app_googlePlayReleaseProvider = ServiceModule_ProvideCashByQrService$app_googlePlayReleaseFactory.create(serviceModuleParam, this.provideRetrofitWithoutConverter$network_googlePlayReleaseProvider);
          this.provideCashByQrUseCaseProvider = UseCaseModule_ProvideCashByQrUseCaseFactory.create(useCaseModuleParam, this.provideCashByQrService$app_googlePlayReleaseProvider);
          this.cashByQrMainViewModelProvider = CashByQrMainViewModel_Factory.create(this.provideCashByQrUseCaseProvider);
          // Takes the cards local data source directly rather than through a use case, so it reads
          // the same DAO-backed store the card use cases write to.
          this.cashByQrViewModelProvider = CashByQrViewModel_Factory.create(this.provideCashByQrUseCaseProvider, (javax.inject.Provider) this.userCardsLocalDataSourceImplProvider);
          // Shared by the cash-by-QR confirm (345) and Visa Direct confirm (384) view models, so
          // it must stay above both.
          this.updateLocalBalanceUseCaseImplProvider = UpdateLocalBalanceUseCaseImpl_Factory.create((javax.inject.Provider) this.userCardsLocalDataSourceImplProvider);
          this.cashByQrConfirmViewModelProvider = CashByQrConfirmViewModel_Factory.create(this.provideCashByQrUseCaseProvider, (javax.inject.Provider) this.updateLocalBalanceUseCaseImplProvider);
          // Gets its CardsHelper from CardsHelper_Factory.create() instead of
          // provideCardsHelperProvider, so a change to UtilModule's cards-helper method does not
          // reach this view model. It also reads provideAnalyticsManagerProvider, which must be
          // set before this method runs.
          this.cashByQrCalculateViewModelProvider = CashByQrCalculateViewModel_Factory.create(this.provideCashByQrUseCaseProvider, this.provideResUtilProvider, this.provideTextUtilProvider, CardsHelper_Factory.create(), this.provideAnalyticsManagerProvider);
          this.cashByQrSuccessViewModelProvider = CashByQrSuccessViewModel_Factory.create(this.provideCashByQrUseCaseProvider, this.provideResUtilProvider);
          // The Western Union screens (348 to 352) run on the Korona use case from 322, so a
          // change to that use case affects both flows.
          this.westernUnionRecipientViewModelProvider = WesternUnionRecipientViewModel_Factory.create(this.provideKoronaPayUseCaseProvider, this.provideResUtilProvider, this.provideTextUtilProvider);
          this.westernViewModelProvider = WesternViewModel_Factory.create(this.provideKoronaPayUseCaseProvider);
          this.westernUnionHistoryViewModelProvider = WesternUnionHistoryViewModel_Factory.create(this.provideKoronaPayUseCaseProvider);
          this.westernUnionCollectViewModelProvider = WesternUnionCollectViewModel_Factory.create(this.provideKoronaPayUseCaseProvider);
          // Argument order here is resource util, text util, then use case, unlike the
          // neighbouring view models.
          this.westernUnionReceiveViewModelProvider = WesternUnionReceiveViewModel_Factory.create(this.provideResUtilProvider, this.provideTextUtilProvider, this.provideKoronaPayUseCaseProvider);
          this.koronaViewModelProvider = KoronaViewModel_Factory.create(this.provideKoronaPayUseCaseProvider);
          this.provideCardsService$app_googlePlayReleaseProvider = ServiceModule_ProvideCardsService$app_googlePlayReleaseFactory.create(serviceModuleParam, this.provideRetrofitWithoutConverter$network_googlePlayReleaseProvider);
          // This card use case backs AllCards (374), Secure3D (395) and Limits (403).
          this.provideCardUseCaseProvider = UseCaseModule_ProvideCardUseCaseFactory.create(useCaseModuleParam, this.provideCardsService$app_googlePlayReleaseProvider);
          this.provideVisaAliasService$app_googlePlayReleaseProvider = ServiceModule_ProvideVisaAliasService$app_googlePlayReleaseFactory.create(serviceModuleParam, this.provideRetrofitWithoutConverter$network_googlePlayReleaseProvider);
          // The Visa alias service also backs the Visa Direct use case at 378, so both use cases
          // talk to the same service interface.
          this.provideVisaAliasUseCaseProvider = UseCaseModule_ProvideVisaAliasUseCaseFactory.create(useCaseModuleParam, this.provideVisaAliasService$app_googlePlayReleaseProvider);
          this.provideMyHomeApi$app_googlePlayReleaseProvider = ServiceModule_ProvideMyHomeApi$app_googlePlayReleaseFactory.create(serviceModuleParam, this.provideRetrofitWithoutConverter$network_googlePlayReleaseProvider);
          // This one remote data source feeds AccountGenerate here and every MyHome use case from
          // 410 to 419.
          this.myHomeRemoteDataSourceImplProvider = MyHomeRemoteDataSourceImpl_Factory.create(this.provideMyHomeApi$app_googlePlayReleaseProvider);
          // Although it sits on the MyHome remote source, this use case is injected into
          // AllCardsViewModel at 374.
          this.accountGenerateUseCaseImplProvider = AccountGenerateUseCaseImpl_Factory.create((javax.inject.Provider) this.myHomeRemoteDataSourceImplProvider);
          // Reads userCardsRemoteDataSourceImplProvider, which must already be set. The same
          // remote and local pair is reused by the delete, block and unblock use cases (368 to
          // 370).
          this.editUserCardUseCaseImplProvider = EditUserCardUseCaseImpl_Factory.create((javax.inject.Provider) this.userCardsRemoteDataSourceImplProvider, (javax.inject.Provider) this.userCardsLocalDataSourceImplProvider);
          // Memoized for the same reason as the other DAOs: one user-config DAO per component.
          this.provideUserConfigDaoProvider = DoubleCheck.provider(DataBaseModule_ProvideUserConfigDaoFactory.create(dataBaseModuleParam, this.provideRoomDBProvider));
          this.userConfigLocalDataSourceImplProvider = UserConfigLocalDataSourceImpl_Factory.create(this.provideUserConfigDaoProvider);
          this.provideUserConfigService$app_googlePlayReleaseProvider = ServiceModule_ProvideUserConfigService$app_googlePlayReleaseFactory.create(serviceModuleParam, this.provideRetrofitWithoutConverter$network_googlePlayReleaseProvider);
          this.configsRemoteDataSourceImplProvider = ConfigsRemoteDataSourceImpl_Factory.create(this.provideUserConfigService$app_googlePlayReleaseProvider);
          // Finance settings get both the local user-config source and the remote configs source.
          this.setFinanceSettingsUseCaseImplProvider = SetFinanceSettingsUseCaseImpl_Factory.create((javax.inject.Provider) this.userConfigLocalDataSourceImplProvider, (javax.inject.Provider) this.configsRemoteDataSourceImplProvider);
          // Removing a card id runs through SetFinanceSettings, so 366 must come first.
          this.removeCardIdFromFinanceSettingsUseCaseImplProvider = RemoveCardIdFromFinanceSettingsUseCaseImpl_Factory.create((javax.inject.Provider) this.userConfigLocalDataSourceImplProvider, (javax.inject.Provider) this.setFinanceSettingsUseCaseImplProvider);
          // Deleting a card also depends on removing its id from finance settings. The build order
          // 366, 367, 368 is required because each line reads the provider the one before it
          // assigned.
          this.deleteUserCardUseCaseImplProvider = DeleteUserCardUseCaseImpl_Factory.create((javax.inject.Provider) this.userCardsRemoteDataSourceImplProvider, (javax.inject.Provider) this.userCardsLocalDataSourceImplProvider, (javax.inject.Provider) this.removeCardIdFromFinanceSettingsUseCaseImplProvider);
          this.blockUserCardUseCaseImplProvider = BlockUserCardUseCaseImpl_Factory.create((javax.inject.Provider) this.userCardsRemoteDataSourceImplProvider, (javax.inject.Provider) this.userCardsLocalDataSourceImplProvider);
          this.unblockUserCardUseCaseImplProvider = UnblockUserCardUseCaseImpl_Factory.create((javax.inject.Provider) this.userCardsRemoteDataSourceImplProvider, (javax.inject.Provider) this.userCardsLocalDataSourceImplProvider);
          this.getCardDetailsUseCaseImplProvider = GetCardDetailsUseCaseImpl_Factory.create((javax.inject.Provider) this.userCardsRemoteDataSourceImplProvider);
          this.updateVisaAliasStateUseCaseImplProvider = UpdateVisaAliasStateUseCaseImpl_Factory.create((javax.inject.Provider) this.userCardsLocalDataSourceImplProvider);
          this.getUserCardPinConfigUseCaseImplProvider = GetUserCardPinConfigUseCaseImpl_Factory.create((javax.inject.Provider) this.userCardsRemoteDataSourceImplProvider);
          this.allCardsViewModelProvider = AllCardsViewModel_Factory.create(this.provideCardUseCaseProvider, this.provideVisaAliasUseCaseProvider, (javax.inject.Provider) this.accountGenerateUseCaseImplProvider, (javax.inject.Provider) this.editUserCardUseCaseImplProvider, (javax.inject.Provider) this.deleteUserCardUseCaseImplProvider, (javax.inject.Provider) this.blockUserCardUseCaseImplProvider, (javax.inject.Provider) this.unblockUserCardUseCaseImplProvider, (javax.inject.Provider) this.getCardDetailsUseCaseImplProvider, (javax.inject.Provider) this.updateVisaAliasStateUseCaseImplProvider, (javax.inject.Provider) this.getUserCardPinConfigUseCaseImplProvider);
          // Card settings read the local cards source directly alongside the edit use case, and
          // reuse the DateTime util from 325.
          this.cardSettingsViewModelProvider = CardSettingsViewModel_Factory.create((javax.inject.Provider) this.editUserCardUseCaseImplProvider, (javax.inject.Provider) this.userCardsLocalDataSourceImplProvider, this.provideTextUtilProvider, this.provideDateTimeUtilProvider, this.provideCardsHelperProvider);
          // The Visa alias screen shares UpdateVisaAliasState (372) with AllCards, so both go
          // through the same local-cards update path.
          this.visaAliasViewModelProvider = VisaAliasViewModel_Factory.create(this.provideVisaAliasUseCaseProvider, (javax.inject.Provider) this.updateVisaAliasStateUseCaseImplProvider);
          this.visaAliasMainViewModelProvider = VisaAliasMainViewModel_Factory.create((javax.inject.Provider) this.userCardsLocalDataSourceImplProvider);
          // Built from the Visa alias service at 356, not a separate Visa Direct service.
          this.provideVisaDirectUseCaseProvider = UseCaseModule_ProvideVisaDirectUseCaseFactory.create(useCaseModuleParam, this.provideVisaAliasService$app_googlePlayReleaseProvider);
          this.provideValidatorProvider = UtilModule_ProvideValidatorFactory.create(utilModuleParam);
          // The only view model here that takes the validator from 379.
          this.visaDirectRecipientViewModelProvider = VisaDirectRecipientViewModel_Factory.create(this.provideVisaDirectUseCaseProvider, this.provideValidatorProvider, this.provideResUtilProvider);
          this.visaDirectCalculateViewModelProvider = VisaDirectCalculateViewModel_Factory.create(this.provideVisaDirectUseCaseProvider, this.provideResUtilProvider, this.provideTextUtilProvider, (javax.inject.Provider) this.findSourceFromDBUseCaseImplProvider, this.provideCardsHelperProvider);
          this.visaAliasRecipientInfoViewModelProvider = VisaAliasRecipientInfoViewModel_Factory.create(this.provideVisaDirectUseCaseProvider);
          this.visaDirectTransferDetailsViewModelProvider = VisaDirectTransferDetailsViewModel_Factory.create(this.provideResUtilProvider, this.provideTextUtilProvider, (javax.inject.Provider) this.findSourceFromDBUseCaseImplProvider);
          // Visa Direct confirm reuses the local balance update from 344, the same one cash-by-QR
          // confirm uses.
          this.visaDirectConfirmTransferViewModelProvider = VisaDirectConfirmTransferViewModel_Factory.create(this.provideVisaDirectUseCaseProvider, (javax.inject.Provider) this.updateLocalBalanceUseCaseImplProvider);
          this.provideMyIdService$app_googlePlayReleaseProvider = ServiceModule_ProvideMyIdService$app_googlePlayReleaseFactory.create(serviceModuleParam, this.provideRetrofitWithoutConverter$network_googlePlayReleaseProvider);
          // The MyId use case also takes the Gson provider from the network side; the same Gson
          // provider is passed to the steps view model at 394.
          this.provideMyIdUseCaseProvider = UseCaseModule_ProvideMyIdUseCaseFactory.create(useCaseModuleParam, this.provideMyIdService$app_googlePlayReleaseProvider, this.provideGson$network_googlePlayReleaseProvider);
          this.provideInfoApi$app_googlePlayReleaseProvider = ServiceModule_ProvideInfoApi$app_googlePlayReleaseFactory.create(serviceModuleParam, this.provideRetrofitWithoutConverter$network_googlePlayReleaseProvider);
          this.infoRemoteDataSourceImplProvider = InfoRemoteDataSourceImpl_Factory.create(this.provideInfoApi$app_googlePlayReleaseProvider);
          // User info combines the info remote source, providePrefsProvider and
          // providesLocalDataSourceProvider. The last two must be set before this method runs.
          this.getUserInfoUseCaseImplProvider = GetUserInfoUseCaseImpl_Factory.create((javax.inject.Provider) this.infoRemoteDataSourceImplProvider, this.providePrefsProvider, this.providesLocalDataSourceProvider);
          // The only service in this method built on
          // provideRetrofitUnauthorized$network_googlePlayReleaseProvider instead of the
          // no-converter Retrofit. Switching it would change which Retrofit the logout call at 392
          // goes through.
          this.provideSessionApi$app_googlePlayReleaseProvider = ServiceModule_ProvideSessionApi$app_googlePlayReleaseFactory.create(serviceModuleParam, this.provideRetrofitUnauthorized$network_googlePlayReleaseProvider);
          this.sessionRemoteDataSourceImplProvider = SessionRemoteDataSourceImpl_Factory.create(this.provideSessionApi$app_googlePlayReleaseProvider);
          // Logout needs the session remote source, bindSessionManagerProvider and
          // provideTokenStorage$app_googlePlayReleaseProvider. The last two must already be
          // assigned.
          this.logoutUseCaseImplProvider = LogoutUseCaseImpl_Factory.create((javax.inject.Provider) this.sessionRemoteDataSourceImplProvider, this.bindSessionManagerProvider, this.provideTokenStorage$app_googlePlayReleaseProvider);
          this.profileViewModelProvider = ProfileViewModel_Factory.create(this.provideMyIdUseCaseProvider, (javax.inject.Provider) this.getUserInfoUseCaseImplProvider, (javax.inject.Provider) this.logoutUseCaseImplProvider);
          this.stepsViewModelProvider = StepsViewModel_Factory.create(this.provideMyIdUseCaseProvider, this.provideGson$network_googlePlayReleaseProvider, this.providePrefsProvider, this.providesLocalDataSourceProvider);
          this.secure3DViewModelProvider = Secure3DViewModel_Factory.create(this.provideCardUseCaseProvider);
          this.provideWalletService$app_googlePlayReleaseProvider = ServiceModule_ProvideWalletService$app_googlePlayReleaseFactory.create(serviceModuleParam, this.provideRetrofitWithoutConverter$network_googlePlayReleaseProvider);
          this.userWalletsRemoteDataSourceImplProvider = UserWalletsRemoteDataSourceImpl_Factory.create(this.provideWalletService$app_googlePlayReleaseProvider);
          // Wallets merge the remote source from 397 with the local source from 329. The local
          // side reaches the memoized wallets DAO.
          this.getUserWalletsUseCaseImplProvider = GetUserWalletsUseCaseImpl_Factory.create((javax.inject.Provider) this.userWalletsRemoteDataSourceImplProvider, (javax.inject.Provider) this.userWalletsLocalDataSourceImplProvider);
          this.provideAccountsApi$app_googlePlayReleaseProvider = ServiceModule_ProvideAccountsApi$app_googlePlayReleaseFactory.create(serviceModuleParam, this.provideRetrofitWithoutConverter$network_googlePlayReleaseProvider);
          this.accountsRemoteDataSourceImplProvider = AccountsRemoteDataSourceImpl_Factory.create(this.provideAccountsApi$app_googlePlayReleaseProvider);
          // Accounts merge the remote source from 400 with the local source from 331, over the
          // memoized accounts DAO.
          this.getUserAccountsUseCaseImplProvider = GetUserAccountsUseCaseImpl_Factory.create((javax.inject.Provider) this.accountsRemoteDataSourceImplProvider, (javax.inject.Provider) this.accountsLocalDataSourceImplProvider);
          // Reads getUserCardsUseCaseImplProvider, which must be set before this method runs.
          // Wallet and account use cases (398, 401) must stay above this line.
          this.cardsBottomDialogViewModelProvider = CardsBottomDialogViewModel_Factory.create((javax.inject.Provider) this.getUserCardsUseCaseImplProvider, (javax.inject.Provider) this.getUserWalletsUseCaseImplProvider, (javax.inject.Provider) this.getUserAccountsUseCaseImplProvider, this.provideCardsHelperProvider, this.provideTextUtilProvider, this.provideResUtilProvider);
          this.limitsViewModelProvider = LimitsViewModel_Factory.create(this.provideCardUseCaseProvider, (javax.inject.Provider) this.userCardsLocalDataSourceImplProvider);
          this.getNfcCardsUseCaseImplProvider = GetNfcCardsUseCaseImpl_Factory.create((javax.inject.Provider) this.userCardsRemoteDataSourceImplProvider);
          // NFC payment shares getUserCardsUseCaseImplProvider with the bottom dialog. It also
          // reads provideHceUseCaseProvider, which must already be assigned.
          this.nFCPaymentViewModelProvider = NFCPaymentViewModel_Factory.create((javax.inject.Provider) this.getUserCardsUseCaseImplProvider, (javax.inject.Provider) this.getNfcCardsUseCaseImplProvider, this.provideHceUseCaseProvider, this.provideResUtilProvider, this.provideCardsHelperProvider, this.provideTextUtilProvider, this.provideDateTimeUtilProvider);
          // The PIN screen takes only prefs and the same provideHceUseCaseProvider as NFC payment.
          this.nfcPinViewModelProvider = NfcPinViewModel_Factory.create(this.providePrefsProvider, this.provideHceUseCaseProvider);
          // The PDF canvas drawer is unscoped and built with the component's context. Each PDF
          // use-case instance gets its own drawer.
          this.bindPdfCanvasDrawerProvider = UtilModule_BindPdfCanvasDrawerFactory.create(utilModuleParam, this.contextProvider);
          // Needs context, the drawer from 407 and the DateTime util from 325.
          this.getTransferDetailsAsPdfUseCaseImplProvider = GetTransferDetailsAsPdfUseCaseImpl_Factory.create(this.provideResUtilProvider, this.contextProvider, this.bindPdfCanvasDrawerProvider, this.provideDateTimeUtilProvider);
          // The MyHome screen's only dependency is the transfer-details PDF use case.
          this.myHomeViewModelProvider = MyHomeViewModel_Factory.create((javax.inject.Provider) this.getTransferDetailsAsPdfUseCaseImplProvider);
          this.getMyHomeListUseCaseImplProvider = GetMyHomeListUseCaseImpl_Factory.create((javax.inject.Provider) this.myHomeRemoteDataSourceImplProvider);
          // Update, delete, create and add-from-favorite (411, 412, 415, 416, 419) all pair the
          // MyHome remote source with providesLocalDataSourceProvider. Listing, icons and
          // get-by-id (410, 414, 418) use the remote source alone.
          this.updateMyHomeUseCaseImplProvider = UpdateMyHomeUseCaseImpl_Factory.create((javax.inject.Provider) this.myHomeRemoteDataSourceImplProvider, this.providesLocalDataSourceProvider);
          this.deleteMyHomeUseCaseImplProvider = DeleteMyHomeUseCaseImpl_Factory.create((javax.inject.Provider) this.myHomeRemoteDataSourceImplProvider, this.providesLocalDataSourceProvider);
          // The MyHome list reads prefs and analytics directly, in addition to its three use
          // cases.
          this.myHomeListViewModelProvider = MyHomeListViewModel_Factory.create((javax.inject.Provider) this.getMyHomeListUseCaseImplProvider, (javax.inject.Provider) this.updateMyHomeUseCaseImplProvider, (javax.inject.Provider) this.deleteMyHomeUseCaseImplProvider, this.providePrefsProvider, this.provideAnalyticsManagerProvider);
          this.getIconsListUseCaseImplProvider = GetIconsListUseCaseImpl_Factory.create((javax.inject.Provider) this.myHomeRemoteDataSourceImplProvider);
          this.createMyHomeUseCaseImplProvider = CreateMyHomeUseCaseImpl_Factory.create((javax.inject.Provider) this.myHomeRemoteDataSourceImplProvider, this.providesLocalDataSourceProvider);
          this.addAccountFromFavoriteUseCaseImplProvider = AddAccountFromFavoriteUseCaseImpl_Factory.create((javax.inject.Provider) this.myHomeRemoteDataSourceImplProvider, this.providesLocalDataSourceProvider);
          // Add-MyHome reuses the update use case from 411, so 411 must stay above this line.
          this.addMyHomeViewModelProvider = AddMyHomeViewModel_Factory.create((javax.inject.Provider) this.getIconsListUseCaseImplProvider, (javax.inject.Provider) this.createMyHomeUseCaseImplProvider, (javax.inject.Provider) this.updateMyHomeUseCaseImplProvider, (javax.inject.Provider) this.addAccountFromFavoriteUseCaseImplProvider, this.providePrefsProvider);
          this.getMyHomeByIdUseCaseImplProvider = GetMyHomeByIdUseCaseImpl_Factory.create((javax.inject.Provider) this.myHomeRemoteDataSourceImplProvider);
          this.deleteAccountFromMyHomeUseCaseImplProvider = DeleteAccountFromMyHomeUseCaseImpl_Factory.create((javax.inject.Provider) this.myHomeRemoteDataSourceImplProvider, this.providesLocalDataSourceProvider);
        }

// Dagger component wiring; this part sets up the providers for accounts, suppliers, favorites,
// deposits, loans, receivers, SMS info and history.
  /**
   * Holds one Provider field per binding. The fields are not final because they are assigned in
   * methods such as initialize3, not at declaration. Each field must be assigned before any
   * factory that takes it is created.
   */

    /**
     * Builds one batch of the component's providers by assigning fields in a fixed order. Each
     * Factory.create call receives provider objects, not their values, so every provider field
     * passed in must already be assigned when that call runs. Moving an assignment below a call
     * that reads its field hands that factory a null. Fields read here but never assigned here,
     * such as myHomeRemoteDataSourceImplProvider, providePrefsProvider or
     * provideRetrofitWithoutConverter$network_googlePlayReleaseProvider, must be set before this
     * method is called. Of the module arguments, only serviceModuleParam, appModuleParam,
     * useCaseModuleParam, dataBaseModuleParam and utilModuleParam are read here.
     */
    @SuppressWarnings("unchecked")
    private void initialize3(final ContextModule contextModuleParam, final AppModule appModuleParam,
        final ServicesModule servicesModuleParam, final InterceptorModule interceptorModuleParam,
        final OkHttpModule okHttpModuleParam, final RetrofitModule retrofitModuleParam,
        final TokenManagerModule tokenManagerModuleParam, final SocketModule socketModuleParam,
        final ServiceModule serviceModuleParam, final FingerprintModule fingerprintModuleParam,
        final UtilModule utilModuleParam, final UseCaseModule useCaseModuleParam,
        final DataBaseModule dataBaseModuleParam, final StorageModule storageModuleParam,
        final ProviderModule providerModuleParam, final AuthFeatureModule authFeatureModuleParam,
        final OnboardingFeatureModule onboardingFeatureModuleParam,
        final OtpFeatureModule otpFeatureModuleParam,
        final SoftIdentificationFeatureModule softIdentificationFeatureModuleParam,
        final CardListDialogFeatureModule cardListDialogFeatureModuleParam,
        final SuccessPageFeatureModule successPageFeatureModuleParam,
        final InquiryFeatureModule inquiryFeatureModuleParam,
        final PdfViewerFeatureModule pdfViewerFeatureModuleParam,
        final AntifraudTelecomModule antifraudTelecomModuleParam,
        final BackendDrivenUiModule backendDrivenUiModuleParam,
        final OtherFeatureModule otherFeatureModuleParam,
        final QrScanFeatureModule qrScanFeatureModuleParam) {
      this.setAccountBatchUseCaseImplProvider = SetAccountBatchUseCaseImpl_Factory.create((javax.inject.Provider) myHomeRemoteDataSourceImplProvider);
      // MyHomeScreenViewModel reads setAccountBatchUseCaseImplProvider, so the assignment just
      // above must stay before this call. The other three use-case providers it takes are not
      // assigned in this method and must already be set.
      this.myHomeScreenViewModelProvider = MyHomeScreenViewModel_Factory.create((javax.inject.Provider) getMyHomeByIdUseCaseImplProvider, (javax.inject.Provider) deleteMyHomeUseCaseImplProvider, (javax.inject.Provider) deleteAccountFromMyHomeUseCaseImplProvider, (javax.inject.Provider) setAccountBatchUseCaseImplProvider, providePrefsProvider, provideAnalyticsManagerProvider);
      this.getCategoriesUseCaseImplProvider = GetCategoriesUseCaseImpl_Factory.create((javax.inject.Provider) myHomeRemoteDataSourceImplProvider);
      this.myHomeCategoryViewModelProvider = MyHomeCategoryViewModel_Factory.create((javax.inject.Provider) getCategoriesUseCaseImplProvider);
      this.searchSuppliersUseCaseImplProvider = SearchSuppliersUseCaseImpl_Factory.create((javax.inject.Provider) myHomeRemoteDataSourceImplProvider);
      this.searchSuppliersViewModelProvider = SearchSuppliersViewModel_Factory.create((javax.inject.Provider) searchSuppliersUseCaseImplProvider, provideAnalyticsManagerProvider);
      this.getSuppliersUseCaseImplProvider = GetSuppliersUseCaseImpl_Factory.create((javax.inject.Provider) myHomeRemoteDataSourceImplProvider);
      this.suppliersViewModelProvider = SuppliersViewModel_Factory.create((javax.inject.Provider) getSuppliersUseCaseImplProvider, provideAnalyticsManagerProvider);
      this.getSupplierByUseCaseImplProvider = GetSupplierByUseCaseImpl_Factory.create((javax.inject.Provider) myHomeRemoteDataSourceImplProvider);
      this.addAccountUseCaseImplProvider = AddAccountUseCaseImpl_Factory.create((javax.inject.Provider) myHomeRemoteDataSourceImplProvider);
      this.getPersonalAccountInfoUseCaseImplProvider = GetPersonalAccountInfoUseCaseImpl_Factory.create((javax.inject.Provider) myHomeRemoteDataSourceImplProvider);
      // accountGenerateUseCaseImplProvider is not assigned in this method and must already be set.
      // The other three use cases it takes are assigned just above.
      this.addServiceViewModelProvider = AddServiceViewModel_Factory.create((javax.inject.Provider) getSupplierByUseCaseImplProvider, (javax.inject.Provider) addAccountUseCaseImplProvider, (javax.inject.Provider) accountGenerateUseCaseImplProvider, (javax.inject.Provider) getPersonalAccountInfoUseCaseImplProvider, provideResUtilProvider);
      this.addAccountFromUtilityAccountUseCaseImplProvider = AddAccountFromUtilityAccountUseCaseImpl_Factory.create((javax.inject.Provider) myHomeRemoteDataSourceImplProvider, providesLocalDataSourceProvider);
      this.getPersonalAccountsUseCaseImplProvider = GetPersonalAccountsUseCaseImpl_Factory.create((javax.inject.Provider) myHomeRemoteDataSourceImplProvider);
      this.utilityViewModelProvider = UtilityViewModel_Factory.create((javax.inject.Provider) addAccountFromUtilityAccountUseCaseImplProvider, (javax.inject.Provider) getPersonalAccountsUseCaseImplProvider, provideAnalyticsManagerProvider);
      // Every service API in this method is built from serviceModuleParam and the same
      // provideRetrofitWithoutConverter provider. That Retrofit provider must be assigned before
      // this method runs.
      this.provideFavoriteApi$app_googlePlayReleaseProvider = ServiceModule_ProvideFavoriteApi$app_googlePlayReleaseFactory.create(serviceModuleParam, provideRetrofitWithoutConverter$network_googlePlayReleaseProvider);
      // This provider is reused by the GetFavoriteByPage, AddFavorites and GetFavoritesResponse
      // use cases, so it must be assigned before all three. Because it is unscoped, each of them
      // still gets its own data source on every get().
      this.favoriteRemoteDataSourceImplProvider = FavoriteRemoteDataSourceImpl_Factory.create(provideFavoriteApi$app_googlePlayReleaseProvider);
      this.getFavoriteByPageUseCaseImplProvider = GetFavoriteByPageUseCaseImpl_Factory.create((javax.inject.Provider) favoriteRemoteDataSourceImplProvider);
      // addAccountFromFavoriteUseCaseImplProvider is not assigned in this method, so it must be
      // set before this method runs. ThankYouPageViewModel reads the same field.
      this.favoriteViewModelProvider = FavoriteViewModel_Factory.create((javax.inject.Provider) addAccountFromFavoriteUseCaseImplProvider, (javax.inject.Provider) getFavoriteByPageUseCaseImplProvider, provideResUtilProvider, provideAnalyticsManagerProvider);
      this.getCardHolderUseCaseImplProvider = GetCardHolderUseCaseImpl_Factory.create((javax.inject.Provider) myHomeRemoteDataSourceImplProvider);
      this.getCardsByPhoneUseCaseImplProvider = GetCardsByPhoneUseCaseImpl_Factory.create((javax.inject.Provider) myHomeRemoteDataSourceImplProvider);
      this.updateAccountUseCaseImplProvider = UpdateAccountUseCaseImpl_Factory.create((javax.inject.Provider) myHomeRemoteDataSourceImplProvider);
      this.p2PViewModelProvider = P2PViewModel_Factory.create((javax.inject.Provider) getSuppliersUseCaseImplProvider, (javax.inject.Provider) addAccountUseCaseImplProvider, (javax.inject.Provider) getCardHolderUseCaseImplProvider, (javax.inject.Provider) getCardsByPhoneUseCaseImplProvider, (javax.inject.Provider) updateAccountUseCaseImplProvider, provideAnalyticsManagerProvider);
      this.getPrepaymentDetailsAccountUseCaseImplProvider = GetPrepaymentDetailsAccountUseCaseImpl_Factory.create((javax.inject.Provider) myHomeRemoteDataSourceImplProvider);
      this.getLoanInfoUseCaseImplProvider = GetLoanInfoUseCaseImpl_Factory.create((javax.inject.Provider) myHomeRemoteDataSourceImplProvider);
      this.accountGeneratePMOUseCaseImplProvider = AccountGeneratePMOUseCaseImpl_Factory.create((javax.inject.Provider) myHomeRemoteDataSourceImplProvider);
      this.accountGenerateLoanUseCaseImplProvider = AccountGenerateLoanUseCaseImpl_Factory.create((javax.inject.Provider) myHomeRemoteDataSourceImplProvider);
      // The four use-case providers assigned just above must stay before this call.
      // accountGenerateUseCaseImplProvider, provideGson and the util providers are not assigned
      // here and must already be set.
      this.paymentScreenViewModelProvider = PaymentScreenViewModel_Factory.create((javax.inject.Provider) getPrepaymentDetailsAccountUseCaseImplProvider, (javax.inject.Provider) deleteAccountFromMyHomeUseCaseImplProvider, (javax.inject.Provider) getPersonalAccountInfoUseCaseImplProvider, (javax.inject.Provider) getLoanInfoUseCaseImplProvider, (javax.inject.Provider) accountGenerateUseCaseImplProvider, (javax.inject.Provider) accountGeneratePMOUseCaseImplProvider, (javax.inject.Provider) accountGenerateLoanUseCaseImplProvider, provideResUtilProvider, provideTextUtilProvider, providePrefsProvider, provideGson$network_googlePlayReleaseProvider);
      // Shared by ConfirmationScreenViewModel and PerformPaymentScreenViewModel. It also takes
      // updateLocalBalanceUseCaseImplProvider, which is not assigned here and must be set
      // beforehand.
      this.transferAccountPaymentUseCaseImplProvider = TransferAccountPaymentUseCaseImpl_Factory.create((javax.inject.Provider) myHomeRemoteDataSourceImplProvider, (javax.inject.Provider) updateLocalBalanceUseCaseImplProvider);
      // provideAntifraudTelecomManagerProvider is not assigned in this method and must already be
      // set.
      this.confirmationScreenViewModelProvider = ConfirmationScreenViewModel_Factory.create((javax.inject.Provider) transferAccountPaymentUseCaseImplProvider, (javax.inject.Provider) getPrepaymentDetailsAccountUseCaseImplProvider, provideResUtilProvider, provideTextUtilProvider, provideAntifraudTelecomManagerProvider);
      this.addAccountTuitUseCaseImplProvider = AddAccountTuitUseCaseImpl_Factory.create((javax.inject.Provider) myHomeRemoteDataSourceImplProvider);
      // accountsRemoteDataSourceImplProvider is not assigned in this method and must already be
      // set.
      this.getAccountInfoUseCaseImplProvider = GetAccountInfoUseCaseImpl_Factory.create((javax.inject.Provider) accountsRemoteDataSourceImplProvider);
      this.updateTuitAccountUseCaseImplProvider = UpdateTuitAccountUseCaseImpl_Factory.create((javax.inject.Provider) myHomeRemoteDataSourceImplProvider);
      this.pMOTuitViewModelProvider = PMOTuitViewModel_Factory.create((javax.inject.Provider) getSuppliersUseCaseImplProvider, (javax.inject.Provider) addAccountTuitUseCaseImplProvider, (javax.inject.Provider) getAccountInfoUseCaseImplProvider, provideResUtilProvider, (javax.inject.Provider) accountGeneratePMOUseCaseImplProvider, (javax.inject.Provider) updateTuitAccountUseCaseImplProvider);
      this.provideApiService$app_googlePlayReleaseProvider = ServiceModule_ProvideApiService$app_googlePlayReleaseFactory.create(serviceModuleParam, provideRetrofitWithoutConverter$network_googlePlayReleaseProvider);
      // Assigned before the common and loans use cases and the view models that take it. Those
      // factories would otherwise capture a null provider.
      this.provideSchedulerProvider = AppModule_ProvideSchedulerProviderFactory.create(appModuleParam);
      // Both this and provideLoansUseCaseProvider are built from the API service and the scheduler
      // providers, so both must be assigned first.
      this.provideCommonUseCaseProvider = UseCaseModule_ProvideCommonUseCaseFactory.create(useCaseModuleParam, provideApiService$app_googlePlayReleaseProvider, provideSchedulerProvider);
      this.getPdfInfoUseCaseImplProvider = GetPdfInfoUseCaseImpl_Factory.create((javax.inject.Provider) myHomeRemoteDataSourceImplProvider);
      this.addFavoritesUseCaseImplProvider = AddFavoritesUseCaseImpl_Factory.create((javax.inject.Provider) favoriteRemoteDataSourceImplProvider, providesLocalDataSourceProvider);
      this.provideReviewManagerProvider = AppModule_ProvideReviewManagerFactory.create(appModuleParam, contextProvider);
      this.getChequeAsPdfUseCaseImplProvider = GetChequeAsPdfUseCaseImpl_Factory.create(contextProvider, provideDateTimeUtilProvider);
      // getMyHomeListUseCaseImplProvider and getTransferDetailsAsPdfUseCaseImplProvider are not
      // assigned in this method and must already be set. Everything else it reads is assigned
      // above.
      this.thankYouPageViewModelProvider = ThankYouPageViewModel_Factory.create(provideCommonUseCaseProvider, provideSchedulerProvider, (javax.inject.Provider) getPdfInfoUseCaseImplProvider, (javax.inject.Provider) getMyHomeListUseCaseImplProvider, (javax.inject.Provider) addFavoritesUseCaseImplProvider, (javax.inject.Provider) addAccountFromFavoriteUseCaseImplProvider, providePrefsProvider, provideReviewManagerProvider, (javax.inject.Provider) getTransferDetailsAsPdfUseCaseImplProvider, (javax.inject.Provider) getChequeAsPdfUseCaseImplProvider);
      this.addAccountLoanUseCaseImplProvider = AddAccountLoanUseCaseImpl_Factory.create((javax.inject.Provider) myHomeRemoteDataSourceImplProvider);
      this.getBranchesUseCaseImplProvider = GetBranchesUseCaseImpl_Factory.create((javax.inject.Provider) myHomeRemoteDataSourceImplProvider);
      this.updateLoanAccountUseCaseImplProvider = UpdateLoanAccountUseCaseImpl_Factory.create((javax.inject.Provider) myHomeRemoteDataSourceImplProvider);
      this.p2lViewModelProvider = P2lViewModel_Factory.create((javax.inject.Provider) getSupplierByUseCaseImplProvider, (javax.inject.Provider) addAccountLoanUseCaseImplProvider, (javax.inject.Provider) getBranchesUseCaseImplProvider, (javax.inject.Provider) accountGenerateLoanUseCaseImplProvider, provideResUtilProvider, (javax.inject.Provider) updateLoanAccountUseCaseImplProvider);
      this.getLoanGraphUseCaseImplProvider = GetLoanGraphUseCaseImpl_Factory.create((javax.inject.Provider) myHomeRemoteDataSourceImplProvider);
      this.provideLoansUseCaseProvider = UseCaseModule_ProvideLoansUseCaseFactory.create(useCaseModuleParam, provideApiService$app_googlePlayReleaseProvider, provideSchedulerProvider);
      // bindPdfCanvasDrawerProvider, provideDateTimeUtilProvider and the other util providers are
      // not assigned here and must be set before this method runs.
      this.getLoanGraphAsPdfUseCaseImplProvider = GetLoanGraphAsPdfUseCaseImpl_Factory.create(bindPdfCanvasDrawerProvider, contextProvider, providePrefsProvider, provideTextUtilProvider, provideDateTimeUtilProvider, provideResUtilProvider);
      this.loanGraphViewModelProvider = LoanGraphViewModel_Factory.create((javax.inject.Provider) getLoanGraphUseCaseImplProvider, provideLoansUseCaseProvider, provideSchedulerProvider, (javax.inject.Provider) getLoanGraphAsPdfUseCaseImplProvider);
      this.performPaymentScreenViewModelProvider = PerformPaymentScreenViewModel_Factory.create((javax.inject.Provider) transferAccountPaymentUseCaseImplProvider, (javax.inject.Provider) getPrepaymentDetailsAccountUseCaseImplProvider);
      this.provideInitialStateProvider = UseCaseModule_ProvideInitialStateFactory.create(useCaseModuleParam);
      // The reducer is built from the initial-state provider, so provideInitialStateProvider must
      // be assigned first.
      this.provideRecipientsReducerProvider = UseCaseModule_ProvideRecipientsReducerFactory.create(useCaseModuleParam, provideInitialStateProvider);
      this.provideReceiversService$app_googlePlayReleaseProvider = ServiceModule_ProvideReceiversService$app_googlePlayReleaseFactory.create(serviceModuleParam, provideRetrofitWithoutConverter$network_googlePlayReleaseProvider);
      // The three receiver use cases below all read this provider, so it must precede them.
      this.receiversRemoteDataSourceImplProvider = ReceiversRemoteDataSourceImpl_Factory.create(provideReceiversService$app_googlePlayReleaseProvider);
      this.updateReceiverUseCaseImplProvider = UpdateReceiverUseCaseImpl_Factory.create((javax.inject.Provider) receiversRemoteDataSourceImplProvider);
      this.getReceiversListUseCaseImplProvider = GetReceiversListUseCaseImpl_Factory.create((javax.inject.Provider) receiversRemoteDataSourceImplProvider);
      this.deleteReceiverUseCaseImplProvider = DeleteReceiverUseCaseImpl_Factory.create((javax.inject.Provider) receiversRemoteDataSourceImplProvider);
      this.recipientsViewModelProvider = RecipientsViewModel_Factory.create(provideRecipientsReducerProvider, (javax.inject.Provider) updateReceiverUseCaseImplProvider, (javax.inject.Provider) getReceiversListUseCaseImplProvider, (javax.inject.Provider) deleteReceiverUseCaseImplProvider);
      this.provideSmsInfoApi$app_googlePlayReleaseProvider = ServiceModule_ProvideSmsInfoApi$app_googlePlayReleaseFactory.create(serviceModuleParam, provideRetrofitWithoutConverter$network_googlePlayReleaseProvider);
      this.smsInfoRemoteDataSourceImplProvider = SmsInfoRemoteDataSourceImpl_Factory.create(provideSmsInfoApi$app_googlePlayReleaseProvider);
      this.getSmsInfoStateUseCaseImplProvider = GetSmsInfoStateUseCaseImpl_Factory.create((javax.inject.Provider) smsInfoRemoteDataSourceImplProvider);
      this.bindSmsInfoUseCaseImplProvider = BindSmsInfoUseCaseImpl_Factory.create((javax.inject.Provider) smsInfoRemoteDataSourceImplProvider);
      this.unBindSmsInfoUseCaseImplProvider = UnBindSmsInfoUseCaseImpl_Factory.create((javax.inject.Provider) smsInfoRemoteDataSourceImplProvider);
      this.smsInfoViewModelProvider = SmsInfoViewModel_Factory.create((javax.inject.Provider) getSmsInfoStateUseCaseImplProvider, (javax.inject.Provider) bindSmsInfoUseCaseImplProvider, (javax.inject.Provider) unBindSmsInfoUseCaseImplProvider);
      this.provideHistoryApi$app_googlePlayReleaseProvider = ServiceModule_ProvideHistoryApi$app_googlePlayReleaseFactory.create(serviceModuleParam, provideRetrofitWithoutConverter$network_googlePlayReleaseProvider);
      // GetHistoryHomeUseCaseImpl's factory, near the end of this method, also reads this
      // provider. That assignment must stay after this one.
      this.historyRemoteDataSourceImplProvider = HistoryRemoteDataSourceImpl_Factory.create(provideHistoryApi$app_googlePlayReleaseProvider);
      this.getMyHistoryUseCaseImplProvider = GetMyHistoryUseCaseImpl_Factory.create((javax.inject.Provider) historyRemoteDataSourceImplProvider);
      this.getSupplierByPhoneNumberUseCaseImplProvider = GetSupplierByPhoneNumberUseCaseImpl_Factory.create((javax.inject.Provider) myHomeRemoteDataSourceImplProvider);
      this.mnpPaymentViewModelProvider = MnpPaymentViewModel_Factory.create((javax.inject.Provider) getMyHistoryUseCaseImplProvider, (javax.inject.Provider) getSupplierByPhoneNumberUseCaseImplProvider, provideDateTimeUtilProvider, (javax.inject.Provider) addAccountUseCaseImplProvider, (javax.inject.Provider) updateAccountUseCaseImplProvider, providePrefsProvider, provideResUtilProvider);
      this.provideDepositsApi$app_googlePlayReleaseProvider = ServiceModule_ProvideDepositsApi$app_googlePlayReleaseFactory.create(serviceModuleParam, provideRetrofitWithoutConverter$network_googlePlayReleaseProvider);
      // Every deposit use case below reads this provider, so keep it above the first of them.
      this.depositsRemoteDataSourceImplProvider = DepositsRemoteDataSourceImpl_Factory.create(provideDepositsApi$app_googlePlayReleaseProvider);
      this.depositsPreTransferUseCaseImplProvider = DepositsPreTransferUseCaseImpl_Factory.create((javax.inject.Provider) depositsRemoteDataSourceImplProvider);
      this.openDepositViewModelProvider = OpenDepositViewModel_Factory.create((javax.inject.Provider) depositsPreTransferUseCaseImplProvider, provideResUtilProvider, provideTextUtilProvider, provideAnalyticsManagerProvider);
      // Takes updateLocalBalanceUseCaseImplProvider, as TransferAccountPaymentUseCaseImpl does.
      // That provider is not assigned here.
      this.depositsTransferUseCaseImplProvider = DepositsTransferUseCaseImpl_Factory.create((javax.inject.Provider) depositsRemoteDataSourceImplProvider, (javax.inject.Provider) updateLocalBalanceUseCaseImplProvider);
      this.depositConfirmationScreenViewModelProvider = DepositConfirmationScreenViewModel_Factory.create((javax.inject.Provider) depositsPreTransferUseCaseImplProvider, (javax.inject.Provider) depositsTransferUseCaseImplProvider);
      this.preCloseDepositUseCaseImplProvider = PreCloseDepositUseCaseImpl_Factory.create((javax.inject.Provider) depositsRemoteDataSourceImplProvider);
      this.closeDepositUseCaseImplProvider = CloseDepositUseCaseImpl_Factory.create((javax.inject.Provider) depositsRemoteDataSourceImplProvider);
      // Needs the pre-transfer, transfer, pre-close and close use cases, so all four assignments
      // above must come first.
      this.depositsOTPScreenViewModelProvider = DepositsOTPScreenViewModel_Factory.create((javax.inject.Provider) depositsPreTransferUseCaseImplProvider, (javax.inject.Provider) depositsTransferUseCaseImplProvider, (javax.inject.Provider) preCloseDepositUseCaseImplProvider, (javax.inject.Provider) closeDepositUseCaseImplProvider);
      // getTransferDetailsAsPdfUseCaseImplProvider is not assigned in this method and must already
      // be set, as for ThankYouPageViewModel.
      this.depositSuccessScreenViewModelProvider = DepositSuccessScreenViewModel_Factory.create(provideCommonUseCaseProvider, provideSchedulerProvider, provideResUtilProvider, provideReviewManagerProvider, (javax.inject.Provider) getTransferDetailsAsPdfUseCaseImplProvider);
      this.depositWithdrawScreenViewModelProvider = DepositWithdrawScreenViewModel_Factory.create((javax.inject.Provider) depositsPreTransferUseCaseImplProvider, provideResUtilProvider, provideTextUtilProvider);
      this.getDepositsUseCaseImplProvider = GetDepositsUseCaseImpl_Factory.create((javax.inject.Provider) depositsRemoteDataSourceImplProvider);
      this.userDepositsViewModelProvider = UserDepositsViewModel_Factory.create((javax.inject.Provider) getDepositsUseCaseImplProvider, (javax.inject.Provider) preCloseDepositUseCaseImplProvider, (javax.inject.Provider) closeDepositUseCaseImplProvider, provideResUtilProvider, provideTextUtilProvider, provideDateTimeUtilProvider, provideAnalyticsManagerProvider);
      this.getDepositsProductsUseCaseImplProvider = GetDepositsProductsUseCaseImpl_Factory.create((javax.inject.Provider) depositsRemoteDataSourceImplProvider);
      // infoRemoteDataSourceImplProvider is not assigned in this method and must be set
      // beforehand. GetNotificationsCountUseCaseImpl reads it too.
      this.getOfferByCodeUseCaseImplProvider = GetOfferByCodeUseCaseImpl_Factory.create((javax.inject.Provider) infoRemoteDataSourceImplProvider);
      this.depositProductsViewModelProvider = DepositProductsViewModel_Factory.create((javax.inject.Provider) getDepositsProductsUseCaseImplProvider, (javax.inject.Provider) getOfferByCodeUseCaseImplProvider, provideResUtilProvider, provideAnalyticsManagerProvider);
      this.getNotificationsCountUseCaseImplProvider = GetNotificationsCountUseCaseImpl_Factory.create((javax.inject.Provider) infoRemoteDataSourceImplProvider);
      this.provideLoansApi$app_googlePlayReleaseProvider = ServiceModule_ProvideLoansApi$app_googlePlayReleaseFactory.create(serviceModuleParam, provideRetrofitWithoutConverter$network_googlePlayReleaseProvider);
      this.loansRemoteDataSourceImplProvider = LoansRemoteDataSourceImpl_Factory.create(provideLoansApi$app_googlePlayReleaseProvider);
      // The loans DAO is a scoped singleton
      this.provideLoansDaoProvider = DoubleCheck.provider(DataBaseModule_ProvideLoansDaoFactory.create(dataBaseModuleParam, provideRoomDBProvider));
      // Receives the DoubleCheck wrapper, so every data source built here shares one DAO. The data
      // source itself is still rebuilt on each get().
      this.loansDbDataSourceImplProvider = LoansDbDataSourceImpl_Factory.create(provideLoansDaoProvider, provideGson$network_googlePlayReleaseProvider);
      // Built from both the remote and the DB loans data sources, so both must be assigned first.
      this.getLoansUseCaseImplProvider = GetLoansUseCaseImpl_Factory.create((javax.inject.Provider) loansRemoteDataSourceImplProvider, (javax.inject.Provider) loansDbDataSourceImplProvider);
      this.provideBannerApi$app_googlePlayReleaseProvider = ServiceModule_ProvideBannerApi$app_googlePlayReleaseFactory.create(serviceModuleParam, provideRetrofitWithoutConverter$network_googlePlayReleaseProvider);
      this.bannersRemoteDataSourceImplProvider = BannersRemoteDataSourceImpl_Factory.create(provideBannerApi$app_googlePlayReleaseProvider);
      this.getBannersUseCaseImplProvider = GetBannersUseCaseImpl_Factory.create((javax.inject.Provider) bannersRemoteDataSourceImplProvider);
      // Reuses the history data source provider assigned for GetMyHistoryUseCaseImpl rather than
      // creating a second one.
      this.getHistoryHomeUseCaseImplProvider = GetHistoryHomeUseCaseImpl_Factory.create((javax.inject.Provider) historyRemoteDataSourceImplProvider);
      this.getFavoritesResponseUseCaseImplProvider = GetFavoritesResponseUseCaseImpl_Factory.create((javax.inject.Provider) favoriteRemoteDataSourceImplProvider);
      // providePermissionsManagerProvider is not assigned in this method and must be set before it
      // runs.
      this.providePermissionCheckerProvider = UtilModule_ProvidePermissionCheckerFactory.create(utilModuleParam, providePermissionsManagerProvider);
      this.provideUtilityApi$app_googlePlayReleaseProvider = ServiceModule_ProvideUtilityApi$app_googlePlayReleaseFactory.create(serviceModuleParam, provideRetrofitWithoutConverter$network_googlePlayReleaseProvider);
      this.utilityRemoteDataSourceImplProvider = UtilityRemoteDataSourceImpl_Factory.create(provideUtilityApi$app_googlePlayReleaseProvider);
    }

/**
 * Entry point holding the application's dependency graph. Each binding is reached through a
 * Provider held in a field of the nested implementation class.
 */

    /**
     * Holds one Provider per binding. A field is null until the setup code assigns it, so any
     * factory built from a field captures whatever the field holds at that moment. Reading a field
     * before it is assigned silently wires in null, which fails later when get() is called rather
     * than here.
     */

        /**
         * One step of component setup. It takes every module instance but uses only a few of them:
         * the database, util, service, fingerprint, retrofit and OTP modules. It also reads many
         * provider fields it never assigns, such as provideRoomDBProvider, contextProvider,
         * provideResUtilProvider and providePrefsProvider. All of those must be assigned before
         * this method runs. Within the method, each statement may only read fields assigned above
         * it, so reordering lines can capture null providers. Providers wrapped in
         * DoubleCheck.provider create their value once and return that same instance on every
         * later get(). Unwrapped factories build a new object on every get(), together with fresh
         * unscoped dependencies.
         */
        private void initialize4(
                final ContextModule contextModuleParam,
                final AppModule appModuleParam,
                final ServicesModule servicesModuleParam,
                final InterceptorModule interceptorModuleParam,
                final OkHttpModule okHttpModuleParam,
                final RetrofitModule retrofitModuleParam,
                final TokenManagerModule tokenManagerModuleParam,
                final SocketModule socketModuleParam,
                final ServiceModule serviceModuleParam,
                final FingerprintModule fingerprintModuleParam,
                final UtilModule utilModuleParam,
                final UseCaseModule useCaseModuleParam,
                final DataBaseModule dataBaseModuleParam,
                final StorageModule storageModuleParam,
                final ProviderModule providerModuleParam,
                final AuthFeatureModule authFeatureModuleParam,
                final OnboardingFeatureModule onboardingFeatureModuleParam,
                final OtpFeatureModule otpFeatureModuleParam,
                final SoftIdentificationFeatureModule softIdentificationFeatureModuleParam,
                final CardListDialogFeatureModule cardListDialogFeatureModuleParam,
                final SuccessPageFeatureModule successPageFeatureModuleParam,
                final InquiryFeatureModule inquiryFeatureModuleParam,
                final PdfViewerFeatureModule pdfViewerFeatureModuleParam,
                final AntifraudTelecomModule antifraudTelecomModuleParam,
                final BackendDrivenUiModule backendDrivenUiModuleParam,
                final OtherFeatureModule otherFeatureModuleParam,
                final QrScanFeatureModule qrScanFeatureModuleParam) {
            // The DAO is wrapped in DoubleCheck, so every consumer shares one DAO per component.
            // provideRoomDBProvider must already be assigned at this point.
            this.provideBankingServiceSettingsDaoProvider = DoubleCheck.provider(DataBaseModule_ProvideBankingServiceSettingsDaoFactory.create(dataBaseModuleParam, this.provideRoomDBProvider));
            // The data source factory is unscoped. Every get() yields a new
            // BankingServiceSettingsDbDataSourceImpl, but all of them share the single DAO above.
            // The local variable and the field hold the same object, so code below may use either.
            BankingServiceSettingsDbDataSourceImpl_Factory bankingServiceSettingsDbDataSourceFactory = BankingServiceSettingsDbDataSourceImpl_Factory.create(this.provideBankingServiceSettingsDaoProvider);
            this.bankingServiceSettingsDbDataSourceImplProvider = bankingServiceSettingsDbDataSourceFactory;
            // The raw casts to javax.inject.Provider let a provider declared for one element type
            // be passed where the factory expects another. Nothing is converted at run time. If
            // the object produced does not really have the expected type, a ClassCastException
            // appears only where the value is used. utilityRemoteDataSourceImplProvider must be
            // assigned before this line.
            this.getBankingServiceUseCaseImplProvider = GetBankingServiceUseCaseImpl_Factory.create((javax.inject.Provider) this.utilityRemoteDataSourceImplProvider, (javax.inject.Provider) bankingServiceSettingsDbDataSourceFactory);
            // The widget DAO is also created once per component from the same Room database
            // provider as the banking-service DAO.
            this.provideMainScreenWidgetDaoProvider = DoubleCheck.provider(DataBaseModule_ProvideMainScreenWidgetDaoFactory.create(dataBaseModuleParam, this.provideRoomDBProvider));
            // Unscoped, so each data source or use case that asks for the default list generator
            // gets its own instance.
            UtilModule_ProvidesHomeDefaultListGeneratorFactory homeDefaultListGeneratorFactory = UtilModule_ProvidesHomeDefaultListGeneratorFactory.create(utilModuleParam);
            this.providesHomeDefaultListGeneratorProvider = homeDefaultListGeneratorFactory;
            // Depends on the shared widget DAO from the line above and on a per-call generator.
            // Each get() returns a new data source over the same DAO.
            MainScreenWidgetSettingsDbDataSourceImpl_Factory mainScreenWidgetSettingsDbDataSourceFactory = MainScreenWidgetSettingsDbDataSourceImpl_Factory.create(this.provideMainScreenWidgetDaoProvider, homeDefaultListGeneratorFactory);
            this.mainScreenWidgetSettingsDbDataSourceImplProvider = mainScreenWidgetSettingsDbDataSourceFactory;
            // provideUserConfigService$app_googlePlayReleaseProvider and
            // userConfigLocalDataSourceImplProvider come from earlier setup. The two DB data
            // sources passed here are the providers built just above. The field and the local
            // refer to the same factory objects.
            this.userConfigUseCaseImplProvider = UserConfigUseCaseImpl_Factory.create(this.provideUserConfigService$app_googlePlayReleaseProvider, this.userConfigLocalDataSourceImplProvider, (javax.inject.Provider) this.bankingServiceSettingsDbDataSourceImplProvider, (javax.inject.Provider) mainScreenWidgetSettingsDbDataSourceFactory);
            // Reads configsRemoteDataSourceImplProvider and myHomeRemoteDataSourceImplProvider,
            // which must already be set. The arguments are positional. Because of the raw casts,
            // swapping two of them still compiles and only misbehaves at run time.
            this.getConfigsRemoteUseCaseImplProvider = GetConfigsRemoteUseCaseImpl_Factory.create((javax.inject.Provider) this.configsRemoteDataSourceImplProvider, (javax.inject.Provider) this.mainScreenWidgetSettingsDbDataSourceImplProvider, (javax.inject.Provider) this.myHomeRemoteDataSourceImplProvider, this.userConfigLocalDataSourceImplProvider, (javax.inject.Provider) this.bankingServiceSettingsDbDataSourceImplProvider, this.providesHomeDefaultListGeneratorProvider, this.contextProvider);
            // providePrefsProvider is read here and in several bindings below. It must be assigned
            // before this method.
            this.getMainScreenWidgetsUseCaseImplProvider = GetMainScreenWidgetsUseCaseImpl_Factory.create((javax.inject.Provider) this.mainScreenWidgetSettingsDbDataSourceImplProvider, this.providePrefsProvider);
            // Wrapped in DoubleCheck, so exactly one home balance manager exists per component.
            // Both GetHomeBalanceAndCurrencyUseCaseImpl here and BalanceSettingsViewModel further
            // down receive that same instance.
            Provider homeBalanceManager = DoubleCheck.provider(UtilModule_ProvideHomeBalanceManagerFactory.create(utilModuleParam));
            this.provideHomeBalanceManagerProvider = homeBalanceManager;
            // The four local data source providers are read from fields, so they must be non-null
            // by now. The last argument is the shared balance manager, not a new one.
            this.getHomeBalanceAndCurrencyUseCaseImplProvider = GetHomeBalanceAndCurrencyUseCaseImpl_Factory.create((javax.inject.Provider) this.userCardsLocalDataSourceImplProvider, (javax.inject.Provider) this.accountsLocalDataSourceImplProvider, (javax.inject.Provider) this.userWalletsLocalDataSourceImplProvider, (javax.inject.Provider) this.userConfigLocalDataSourceImplProvider, homeBalanceManager);
            this.getWalletsForHomeScreenUseCaseImplProvider = GetWalletsForHomeScreenUseCaseImpl_Factory.create((javax.inject.Provider) this.getUserWalletsUseCaseImplProvider, (javax.inject.Provider) this.userConfigLocalDataSourceImplProvider);
            // The local variable and the field hold the same factory. HomeWidgetViewModel below
            // receives the local variable.
            GetAccountsForHomeScreenUseCaseImpl_Factory accountsForHomeScreenUseCaseFactory = GetAccountsForHomeScreenUseCaseImpl_Factory.create((javax.inject.Provider) this.getUserAccountsUseCaseImplProvider, (javax.inject.Provider) this.mainScreenWidgetSettingsDbDataSourceImplProvider, (javax.inject.Provider) this.userConfigLocalDataSourceImplProvider);
            this.getAccountsForHomeScreenUseCaseImplProvider = accountsForHomeScreenUseCaseFactory;
            // HomeWidgetViewModel takes 28 providers in a fixed positional order that must match
            // its factory's create signature. Most arguments are raw-cast, so the compiler cannot
            // catch two swapped use cases of compatible erasure. Each provider listed must be
            // assigned by now, including the ones built earlier in this method. Those are
            // getBankingServiceUseCaseImplProvider, userConfigUseCaseImplProvider,
            // getConfigsRemoteUseCaseImplProvider, getMainScreenWidgetsUseCaseImplProvider,
            // getHomeBalanceAndCurrencyUseCaseImplProvider and
            // getWalletsForHomeScreenUseCaseImplProvider. Moving this line above any of them would
            // pass null. The factory is unscoped, so every get() builds a new view model with
            // fresh unscoped use cases.
            this.homeWidgetViewModelProvider = HomeWidgetViewModel_Factory.create((javax.inject.Provider) this.getNotificationsCountUseCaseImplProvider, this.provideDateTimeUtilProvider, this.providesLocalDataSourceProvider, (javax.inject.Provider) this.getLoansUseCaseImplProvider, (javax.inject.Provider) this.getMyHomeListUseCaseImplProvider, (javax.inject.Provider) this.getBannersUseCaseImplProvider, (javax.inject.Provider) this.updateMyHomeUseCaseImplProvider, (javax.inject.Provider) this.getSupplierByPhoneNumberUseCaseImplProvider, (javax.inject.Provider) this.getHistoryHomeUseCaseImplProvider, (javax.inject.Provider) this.getPersonalAccountsUseCaseImplProvider, (javax.inject.Provider) this.getFavoritesResponseUseCaseImplProvider, this.providePermissionCheckerProvider, (javax.inject.Provider) this.getUserAccountsUseCaseImplProvider, this.provideAnalyticsManagerProvider, (javax.inject.Provider) this.getBankingServiceUseCaseImplProvider, (javax.inject.Provider) this.userConfigUseCaseImplProvider, (javax.inject.Provider) this.getConfigsRemoteUseCaseImplProvider, (javax.inject.Provider) this.getMainScreenWidgetsUseCaseImplProvider, this.provideResUtilProvider, this.providePrefsProvider, (javax.inject.Provider) this.getDepositsUseCaseImplProvider, (javax.inject.Provider) this.getUserCardsUseCaseImplProvider, (javax.inject.Provider) this.getHomeBalanceAndCurrencyUseCaseImplProvider, this.provideCardsHelperProvider, this.provideTextUtilProvider, (javax.inject.Provider) this.getWalletsForHomeScreenUseCaseImplProvider, (javax.inject.Provider) accountsForHomeScreenUseCaseFactory, (javax.inject.Provider) this.getUserInfoUseCaseImplProvider);
            // Shares the same banking-service use case and user-config use case providers as the
            // home widget screen. The instances are still separate per get(), because neither
            // provider is scoped.
            this.settingBankingServiceViewModelProvider = SettingBankingServiceViewModel_Factory.create((javax.inject.Provider) this.getBankingServiceUseCaseImplProvider, (javax.inject.Provider) this.userConfigUseCaseImplProvider);
            // This use case and GetConfigsRemoteUseCaseImpl are both built over the same widget
            // data source provider and default list generator provider.
            this.getMainScreenConfigsUseCaseImplProvider = GetMainScreenConfigsUseCaseImpl_Factory.create((javax.inject.Provider) this.mainScreenWidgetSettingsDbDataSourceImplProvider, this.providesHomeDefaultListGeneratorProvider);
            this.mainWidgetSettingViewModelProvider = MainWidgetSettingViewModel_Factory.create((javax.inject.Provider) this.getMainScreenConfigsUseCaseImplProvider, (javax.inject.Provider) this.userConfigUseCaseImplProvider, this.provideResUtilProvider);
            // The Glide util is unscoped. Each file util built below gets its own Glide util
            // instance.
            UtilModule_ProvideGlideUtilFactory glideUtilFactory = UtilModule_ProvideGlideUtilFactory.create(utilModuleParam, this.contextProvider, this.provideResUtilProvider, this.providePrefsProvider);
            this.provideGlideUtilProvider = glideUtilFactory;
            // Depends on the Glide util factory from the previous line, so it must be created
            // after it. This is a separate binding from provideFileUtilsProvider, which is
            // assigned at the end of this method and is scoped.
            UtilModule_ProvideFileUtilFactory fileUtilFactory = UtilModule_ProvideFileUtilFactory.create(utilModuleParam, this.contextProvider, glideUtilFactory);
            this.provideFileUtilProvider = fileUtilFactory;
            // The file util passed here is unscoped, so each CardsMainViewModel gets a new file
            // util and Glide util. findSourceFromDBUseCaseImplProvider must be assigned before
            // this line.
            this.cardsMainViewModelProvider = CardsMainViewModel_Factory.create((javax.inject.Provider) this.getUserCardsUseCaseImplProvider, (javax.inject.Provider) this.getUserWalletsUseCaseImplProvider, (javax.inject.Provider) this.findSourceFromDBUseCaseImplProvider, this.provideTextUtilProvider, this.provideDateTimeUtilProvider, this.provideResUtilProvider, this.provideCardsHelperProvider, fileUtilFactory, this.providesLocalDataSourceProvider);
            // provideHomeBalanceManagerProvider is the DoubleCheck provider assigned above. This
            // view model and the home balance use case therefore see the same manager state.
            this.balanceSettingsViewModelProvider = BalanceSettingsViewModel_Factory.create((javax.inject.Provider) this.getUserCardsUseCaseImplProvider, (javax.inject.Provider) this.getUserWalletsUseCaseImplProvider, (javax.inject.Provider) this.getUserAccountsUseCaseImplProvider, (javax.inject.Provider) this.userConfigUseCaseImplProvider, this.provideHomeBalanceManagerProvider, this.provideTextUtilProvider, this.provideCardsHelperProvider, this.provideResUtilProvider, this.providesLocalDataSourceProvider);
            this.transferCategoryViewModelProvider = TransferCategoryViewModel_Factory.create((javax.inject.Provider) this.getCategoriesUseCaseImplProvider, this.providesLocalDataSourceProvider);
            this.accountsViewModelProvider = AccountsViewModel_Factory.create((javax.inject.Provider) this.accountsLocalDataSourceImplProvider, (javax.inject.Provider) this.getUserAccountsUseCaseImplProvider, (javax.inject.Provider) this.getCategoriesUseCaseImplProvider);
            // The transfers API uses the Retrofit instance without a converter, not the authorized
            // one built further down. The provider is unscoped, so the module method runs on every
            // get().
            this.provideTransfersApi$app_googlePlayReleaseProvider = ServiceModule_ProvideTransfersApi$app_googlePlayReleaseFactory.create(serviceModuleParam, this.provideRetrofitWithoutConverter$network_googlePlayReleaseProvider);
            // The transfers data source is unscoped. The receiver, commission, payments and
            // prepayment use cases below each get their own data source instance per get().
            this.transfersRemoteDataSourceImplProvider = TransfersRemoteDataSourceImpl_Factory.create(this.provideTransfersApi$app_googlePlayReleaseProvider, (javax.inject.Provider) this.userCardsLocalDataSourceImplProvider, (javax.inject.Provider) this.userWalletsLocalDataSourceImplProvider, this.provideCardsHelperProvider);
            this.getReceiverUseCaseImplProvider = GetReceiverUseCaseImpl_Factory.create((javax.inject.Provider) this.transfersRemoteDataSourceImplProvider);
            this.getCommissionUseCaseImplProvider = GetCommissionUseCaseImpl_Factory.create((javax.inject.Provider) this.transfersRemoteDataSourceImplProvider);
            this.getPaymentsUseCaseImplProvider = GetPaymentsUseCaseImpl_Factory.create((javax.inject.Provider) this.transfersRemoteDataSourceImplProvider);
            // The local variable and the field are the same factory. LocalCardTransferViewModel
            // receives the local variable, InternationalCardTransferViewModel receives the field.
            GetPrepaymentUseCaseImpl_Factory prepaymentUseCaseFactory = GetPrepaymentUseCaseImpl_Factory.create((javax.inject.Provider) this.transfersRemoteDataSourceImplProvider, this.provideResUtilProvider, this.provideTextUtilProvider);
            this.getPrepaymentUseCaseImplProvider = prepaymentUseCaseFactory;
            // The local transfer screen takes receiver, commission, payments, prepayment and res
            // util in that order. The international screen below takes payments before receiver
            // and has no commission use case, so the two argument lists are not interchangeable.
            this.localCardTransferViewModelProvider = LocalCardTransferViewModel_Factory.create((javax.inject.Provider) this.getReceiverUseCaseImplProvider, (javax.inject.Provider) this.getCommissionUseCaseImplProvider, (javax.inject.Provider) this.getPaymentsUseCaseImplProvider, (javax.inject.Provider) prepaymentUseCaseFactory, this.provideResUtilProvider);
            this.internationalCardTransferViewModelProvider = InternationalCardTransferViewModel_Factory.create((javax.inject.Provider) this.getPaymentsUseCaseImplProvider, (javax.inject.Provider) this.getReceiverUseCaseImplProvider, (javax.inject.Provider) this.getPrepaymentUseCaseImplProvider);
            this.transferToCardViewModelProvider = TransferToCardViewModel_Factory.create((javax.inject.Provider) this.userCardsLocalDataSourceImplProvider);
            // provideHistoryApi$app_googlePlayReleaseProvider must already be assigned. The
            // history data source is unscoped.
            this.historyDataSourceImplProvider = HistoryDataSourceImpl_Factory.create(this.provideHistoryApi$app_googlePlayReleaseProvider);
            this.getPagedHistoryUseCaseImplProvider = GetPagedHistoryUseCaseImpl_Factory.create((javax.inject.Provider) this.historyDataSourceImplProvider);
            // bindPdfCanvasDrawerProvider is read from a field that must be set before this line.
            // The PDF use case needs the context, the drawer and the date-time util.
            this.getHistoryListAsPdfUseCaseImplProvider = GetHistoryListAsPdfUseCaseImpl_Factory.create(this.contextProvider, this.bindPdfCanvasDrawerProvider, this.provideDateTimeUtilProvider);
            // The statement util is unscoped, so each HistoryViewModel gets its own instance.
            UtilModule_ProvideHistoryStatementUtilFactory historyStatementUtilFactory = UtilModule_ProvideHistoryStatementUtilFactory.create(utilModuleParam, this.provideResUtilProvider, this.provideTextUtilProvider, this.provideDateTimeUtilProvider);
            this.provideHistoryStatementUtilProvider = historyStatementUtilFactory;
            this.historyViewModelProvider = HistoryViewModel_Factory.create((javax.inject.Provider) this.getPagedHistoryUseCaseImplProvider, this.provideResUtilProvider, (javax.inject.Provider) this.getHistoryListAsPdfUseCaseImplProvider, historyStatementUtilFactory);
            // The survey service also uses the Retrofit instance without a converter.
            this.provideSurveyService$app_googlePlayReleaseProvider = ServiceModule_ProvideSurveyService$app_googlePlayReleaseFactory.create(serviceModuleParam, this.provideRetrofitWithoutConverter$network_googlePlayReleaseProvider);
            this.surveyRemoteDataSourceImplProvider = SurveyRemoteDataSourceImpl_Factory.create(this.provideSurveyService$app_googlePlayReleaseProvider);
            this.getSurveyUseCaseImplProvider = GetSurveyUseCaseImpl_Factory.create((javax.inject.Provider) this.surveyRemoteDataSourceImplProvider);
            // The get and save survey use cases share the survey data source provider. Each get()
            // still builds a new data source instance.
            SaveSurveyResultUseCaseImpl_Factory saveSurveyResultUseCaseFactory = SaveSurveyResultUseCaseImpl_Factory.create((javax.inject.Provider) this.surveyRemoteDataSourceImplProvider);
            this.saveSurveyResultUseCaseImplProvider = saveSurveyResultUseCaseFactory;
            this.surveyVotingViewModelProvider = SurveyVotingViewModel_Factory.create((javax.inject.Provider) this.getSurveyUseCaseImplProvider, (javax.inject.Provider) saveSurveyResultUseCaseFactory, this.provideAnalyticsManagerProvider);
            this.cardOptionsBottomDialogViewModelProvider = CardOptionsBottomDialogViewModel_Factory.create((javax.inject.Provider) this.findSourceFromDBUseCaseImplProvider);
            // loansRemoteDataSourceImplProvider comes from earlier setup and must be non-null by
            // now.
            this.applyToLoanUseCaseImplProvider = ApplyToLoanUseCaseImpl_Factory.create((javax.inject.Provider) this.loansRemoteDataSourceImplProvider);
            // This view model also receives the network module's Gson provider directly, alongside
            // the loan use case.
            this.wingsScreenViewModelProvider = WingsScreenViewModel_Factory.create((javax.inject.Provider) this.applyToLoanUseCaseImplProvider, this.provideGson$network_googlePlayReleaseProvider);
            // The delete, paged and by-id favorite use cases are all built over
            // favoriteRemoteDataSourceImplProvider, which must already be assigned.
            this.deleteFavoriteUseCaseImplProvider = DeleteFavoriteUseCaseImpl_Factory.create((javax.inject.Provider) this.favoriteRemoteDataSourceImplProvider);
            GetPagedFavoritesUseCaseImpl_Factory pagedFavoritesUseCaseFactory = GetPagedFavoritesUseCaseImpl_Factory.create((javax.inject.Provider) this.favoriteRemoteDataSourceImplProvider);
            this.getPagedFavoritesUseCaseImplProvider = pagedFavoritesUseCaseFactory;
            // provideSchedulerProvider and providesLocalDataSourceProvider must be set before this
            // line.
            this.favoritesViewModelProvider = FavoritesViewModel_Factory.create((javax.inject.Provider) this.deleteFavoriteUseCaseImplProvider, (javax.inject.Provider) pagedFavoritesUseCaseFactory, this.provideSchedulerProvider, this.providesLocalDataSourceProvider);
            this.provideCreditCardApi$app_googlePlayReleaseProvider = ServiceModule_ProvideCreditCardApi$app_googlePlayReleaseFactory.create(serviceModuleParam, this.provideRetrofitWithoutConverter$network_googlePlayReleaseProvider);
            // Every credit card use case below, from info through cashback withdrawal, shares this
            // one provider. It is unscoped, so each use case gets a fresh data source.
            this.creditCardRemoteDataSourceImplProvider = CreditCardRemoteDataSourceImpl_Factory.create(this.provideCreditCardApi$app_googlePlayReleaseProvider);
            this.getCreditCardInfoUseCaseImplProvider = GetCreditCardInfoUseCaseImpl_Factory.create((javax.inject.Provider) this.creditCardRemoteDataSourceImplProvider);
            this.getCreditCardStateUseCaseImplProvider = GetCreditCardStateUseCaseImpl_Factory.create((javax.inject.Provider) this.creditCardRemoteDataSourceImplProvider);
            this.getCardCredentialUseCaseImplProvider = GetCardCredentialUseCaseImpl_Factory.create((javax.inject.Provider) this.creditCardRemoteDataSourceImplProvider);
            this.requestCreditCardStateUseCaseImplProvider = RequestCreditCardStateUseCaseImpl_Factory.create((javax.inject.Provider) this.creditCardRemoteDataSourceImplProvider);
            // The reissue and the two PIN-reset use cases read
            // userCardsRemoteDataSourceImplProvider, which is not assigned in this method.
            this.getCardReissueInfoUseCaseImplProvider = GetCardReissueInfoUseCaseImpl_Factory.create((javax.inject.Provider) this.userCardsRemoteDataSourceImplProvider);
            this.visaCardsPinResetUseCaseImplProvider = VisaCardsPinResetUseCaseImpl_Factory.create((javax.inject.Provider) this.userCardsRemoteDataSourceImplProvider);
            this.uzCardsPinResetUseCaseImplProvider = UzCardsPinResetUseCaseImpl_Factory.create((javax.inject.Provider) this.userCardsRemoteDataSourceImplProvider);
            this.getCashbackInfoUseCaseImplProvider = GetCashbackInfoUseCaseImpl_Factory.create((javax.inject.Provider) this.creditCardRemoteDataSourceImplProvider);
            this.provideRetrofitAuthorized$network_googlePlayReleaseProvider = DoubleCheck.provider(RetrofitModule_ProvideRetrofitAuthorized$network_googlePlayReleaseFactory.create(retrofitModuleParam, this.provideOkHttpAuthorized$network_googlePlayReleaseProvider, this.provideBaseUrlApiProvider, this.provideGson$network_googlePlayReleaseProvider));
            // Built on the authorized Retrofit above, unlike the other APIs in this method. Moving
            // this line above 427 would capture a null Retrofit provider.
            this.providePUBGCardApi$app_googlePlayReleaseProvider = ServiceModule_ProvidePUBGCardApi$app_googlePlayReleaseFactory.create(serviceModuleParam, this.provideRetrofitAuthorized$network_googlePlayReleaseProvider);
            // The PUBG card data source also receives Gson, in addition to its API.
            this.pUBGCardRemoteDataSourceImplProvider = PUBGCardRemoteDataSourceImpl_Factory.create(this.providePUBGCardApi$app_googlePlayReleaseProvider, this.provideGson$network_googlePlayReleaseProvider);
            this.getPUBGCashbackInfoUseCaseImplProvider = GetPUBGCashbackInfoUseCaseImpl_Factory.create((javax.inject.Provider) this.pUBGCardRemoteDataSourceImplProvider);
            // The local variable and the field are the same factory. CardDetailsViewModel receives
            // the local variable as its last argument.
            ActivateCashbackUseCaseImpl_Factory activateCashbackUseCaseFactory = ActivateCashbackUseCaseImpl_Factory.create((javax.inject.Provider) this.creditCardRemoteDataSourceImplProvider);
            this.activateCashbackUseCaseImplProvider = activateCashbackUseCaseFactory;
            // CardDetailsViewModel takes 16 providers in positional order. Several of them are
            // assigned outside this method and must be non-null by now:
            // blockUserCardUseCaseImplProvider, unblockUserCardUseCaseImplProvider,
            // getCardDetailsUseCaseImplProvider and deleteUserCardUseCaseImplProvider. Three pairs
            // have closely related types: the credit card state and request-state use cases, and
            // the Visa and Uz PIN reset use cases. Swapping either pair would compile because of
            // the raw casts.
            this.cardDetailsViewModelProvider = CardDetailsViewModel_Factory.create((javax.inject.Provider) this.getCreditCardInfoUseCaseImplProvider, (javax.inject.Provider) this.getCreditCardStateUseCaseImplProvider, (javax.inject.Provider) this.getCardCredentialUseCaseImplProvider, this.providesLocalDataSourceProvider, (javax.inject.Provider) this.getUserCardsUseCaseImplProvider, (javax.inject.Provider) this.blockUserCardUseCaseImplProvider, (javax.inject.Provider) this.unblockUserCardUseCaseImplProvider, (javax.inject.Provider) this.requestCreditCardStateUseCaseImplProvider, (javax.inject.Provider) this.getCardDetailsUseCaseImplProvider, (javax.inject.Provider) this.getCardReissueInfoUseCaseImplProvider, (javax.inject.Provider) this.visaCardsPinResetUseCaseImplProvider, (javax.inject.Provider) this.uzCardsPinResetUseCaseImplProvider, (javax.inject.Provider) this.getCashbackInfoUseCaseImplProvider, (javax.inject.Provider) this.getPUBGCashbackInfoUseCaseImplProvider, (javax.inject.Provider) this.deleteUserCardUseCaseImplProvider, (javax.inject.Provider) activateCashbackUseCaseFactory);
            // The offer use case shares the PUBG card data source provider with the cashback info
            // use case above.
            this.getPUBGOfferUseCaseImplProvider = GetPUBGOfferUseCaseImpl_Factory.create((javax.inject.Provider) this.pUBGCardRemoteDataSourceImplProvider);
            this.pUBGCashbackRulesViewModelProvider = PUBGCashbackRulesViewModel_Factory.create((javax.inject.Provider) this.getPUBGOfferUseCaseImplProvider);
            this.setNewPinUseCaseImplProvider = SetNewPinUseCaseImpl_Factory.create((javax.inject.Provider) this.userCardsRemoteDataSourceImplProvider);
            // The set-PIN and confirm-PIN use cases are separate bindings over the same user-cards
            // remote data source provider.
            SetNewPinConfirmUseCaseImpl_Factory setNewPinConfirmUseCaseFactory = SetNewPinConfirmUseCaseImpl_Factory.create((javax.inject.Provider) this.userCardsRemoteDataSourceImplProvider);
            this.setNewPinConfirmUseCaseImplProvider = setNewPinConfirmUseCaseFactory;
            // getUserCardPinConfigUseCaseImplProvider must be assigned before this line. Argument
            // order is config, set, then confirm.
            this.setCardPinViewModelProvider = SetCardPinViewModel_Factory.create((javax.inject.Provider) this.getUserCardPinConfigUseCaseImplProvider, (javax.inject.Provider) this.setNewPinUseCaseImplProvider, (javax.inject.Provider) setNewPinConfirmUseCaseFactory);
            this.withdrawCashbackUseCaseImplProvider = WithdrawCashbackUseCaseImpl_Factory.create((javax.inject.Provider) this.creditCardRemoteDataSourceImplProvider);
            this.cashbackWithdrawViewModelProvider = CashbackWithdrawViewModel_Factory.create((javax.inject.Provider) this.withdrawCashbackUseCaseImplProvider);
            this.getFavoriteByIdUseCaseImplProvider = GetFavoriteByIdUseCaseImpl_Factory.create((javax.inject.Provider) this.favoriteRemoteDataSourceImplProvider);
            // updateAccountUseCaseImplProvider and getPersonalAccountInfoUseCaseImplProvider must
            // already be assigned.
            this.updateAccountViewModelProvider = UpdateAccountViewModel_Factory.create((javax.inject.Provider) this.getFavoriteByIdUseCaseImplProvider, (javax.inject.Provider) this.updateAccountUseCaseImplProvider, (javax.inject.Provider) this.getPersonalAccountInfoUseCaseImplProvider);
            // The common text util and the date util are unscoped. Each CardOperationsViewModel
            // gets new instances of both.
            this.provideCommonTextUtilProvider = UtilModule_ProvideCommonTextUtilFactory.create(utilModuleParam);
            this.provideDateUtilProvider = UtilModule_ProvideDateUtilFactory.create(utilModuleParam, this.contextProvider, this.provideResUtilProvider);
            // The card operations history API uses the Retrofit instance without a converter.
            this.provideCardOperationsHistoryApi$app_googlePlayReleaseProvider = ServiceModule_ProvideCardOperationsHistoryApi$app_googlePlayReleaseFactory.create(serviceModuleParam, this.provideRetrofitWithoutConverter$network_googlePlayReleaseProvider);
            CardOperationsHistoryDataSourceImpl_Factory cardOperationsHistoryDataSourceFactory = CardOperationsHistoryDataSourceImpl_Factory.create(this.provideCardOperationsHistoryApi$app_googlePlayReleaseProvider);
            this.cardOperationsHistoryDataSourceImplProvider = cardOperationsHistoryDataSourceFactory;
            // Argument order is text util, date util, history data source, then the user-cards
            // local data source.
            this.cardOperationsViewModelProvider = CardOperationsViewModel_Factory.create(this.provideCommonTextUtilProvider, this.provideDateUtilProvider, (javax.inject.Provider) cardOperationsHistoryDataSourceFactory, (javax.inject.Provider) this.userCardsLocalDataSourceImplProvider);
            this.onboardingSharedViewModelProvider = OnboardingSharedViewModel_Factory.create(this.provideResUtilProvider);
            // The biometric manager is unscoped. Each fingerprint util built below creates a new
            // one from the application context.
            FingerprintModule_ProvideBiometricManagerCompatFactory biometricManagerCompatFactory = FingerprintModule_ProvideBiometricManagerCompatFactory.create(fingerprintModuleParam, this.contextProvider);
            this.provideBiometricManagerCompatProvider = biometricManagerCompatFactory;
            // The fingerprint util depends on the biometric manager factory from the line above,
            // so it must follow it.
            FingerprintModule_ProvideFingerprintUtilFactory fingerprintUtilFactory = FingerprintModule_ProvideFingerprintUtilFactory.create(fingerprintModuleParam, this.contextProvider, this.provideResUtilProvider, biometricManagerCompatFactory);
            this.provideFingerprintUtilProvider = fingerprintUtilFactory;
            // Each SecuritySettingsViewModel gets a fresh fingerprint util.
            // providePinStorage$app_googlePlayReleaseProvider must already be assigned.
            this.securitySettingsViewModelProvider = SecuritySettingsViewModel_Factory.create(this.provideResUtilProvider, fingerprintUtilFactory, this.providePinStorage$app_googlePlayReleaseProvider);
            this.provideContactsUtilProvider = UtilModule_ProvideContactsUtilFactory.create(utilModuleParam, this.contextProvider);
            // The contacts util is unscoped. provideVisaDirectUseCaseProvider must be set before
            // this line.
            this.visaDirectContactsDialogViewModelProvider = VisaDirectContactsDialogViewModel_Factory.create(this.provideContactsUtilProvider, this.provideVisaDirectUseCaseProvider);
            this.provideIntentUtilProvider = UtilModule_ProvideIntentUtilFactory.create(utilModuleParam, this.contextProvider);
            // The network status tracker is wrapped in DoubleCheck, so one tracker per component
            // is shared by every consumer that asks for it.
            Provider networkStatusTracker = DoubleCheck.provider(NetworkStatusTrackerImpl_Factory.create(this.contextProvider));
            this.networkStatusTrackerImplProvider = networkStatusTracker;
            // bindSessionManagerProvider must be assigned before this line. The splash screen and
            // MainViewModel both read it.
            this.splashViewModelProvider = SplashViewModel_Factory.create(this.bindSessionManagerProvider, this.providePrefsProvider, this.provideIntentUtilProvider, networkStatusTracker);
            // The versions API uses the Retrofit instance without a converter.
            this.provideVersionsApi$app_googlePlayReleaseProvider = ServiceModule_ProvideVersionsApi$app_googlePlayReleaseFactory.create(serviceModuleParam, this.provideRetrofitWithoutConverter$network_googlePlayReleaseProvider);
            this.appUpdatesRemoteDataSourceImplProvider = AppUpdatesRemoteDataSourceImpl_Factory.create(this.provideVersionsApi$app_googlePlayReleaseProvider);
            // The update check use case needs both the remote versions data source and the local
            // data source.
            this.getAppUpdatesUseCaseImplProvider = GetAppUpdatesUseCaseImpl_Factory.create((javax.inject.Provider) this.appUpdatesRemoteDataSourceImplProvider, this.providesLocalDataSourceProvider);
            this.provideAppsflyerApi$app_googlePlayReleaseProvider = ServiceModule_ProvideAppsflyerApi$app_googlePlayReleaseFactory.create(serviceModuleParam, this.provideRetrofitWithoutConverter$network_googlePlayReleaseProvider);
            // The local variable and the field are the same factory. The send use case receives
            // the local variable.
            SendAppsflyerIdDataSourceImpl_Factory sendAppsflyerIdDataSourceFactory = SendAppsflyerIdDataSourceImpl_Factory.create(this.provideAppsflyerApi$app_googlePlayReleaseProvider);
            this.sendAppsflyerIdDataSourceImplProvider = sendAppsflyerIdDataSourceFactory;
            this.sendAppsflyerIdUseCaseImplProvider = SendAppsflyerIdUseCaseImpl_Factory.create(this.providePrefsProvider, (javax.inject.Provider) sendAppsflyerIdDataSourceFactory);
            // The link manager has no dependencies and is wrapped in DoubleCheck, so a single
            // instance is shared per component.
            Provider appsflyerLinkManager = DoubleCheck.provider(AppsflyerLinkManagerImpl_Factory.create());
            this.appsflyerLinkManagerImplProvider = appsflyerLinkManager;
            // MainViewModel receives the shared link manager and the session manager. Every other
            // provider it receives is unscoped.
            this.mainViewModelProvider = MainViewModel_Factory.create((javax.inject.Provider) this.getAppUpdatesUseCaseImplProvider, (javax.inject.Provider) this.sendAppsflyerIdUseCaseImplProvider, this.provideAnalyticsManagerProvider, this.providesLocalDataSourceProvider, appsflyerLinkManager, this.bindSessionManagerProvider, this.providePrefsProvider);
            // Maps each ViewModel class to the provider that builds it. A screen's class must
            // appear here exactly once to be reachable through this map. Every provider field read
            // here must already be assigned, because the map stores the provider objects as they
            // are at this moment. The 110 passed to builder is a sizing hint that equals the 110
            // entries put below, so it should track the entry count when screens are added or
            // removed. Classes with no dependencies get a fresh factory created inline, for
            // example CountryViewModel, FilterViewModel and MyIdMainViewModel. The map holds
            // providers, not instances. An unscoped entry therefore yields a new ViewModel on
            // every get().
            this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(110).put(AddingDriverScreenVM.class, (Provider) this.addingDriverScreenVMProvider).put(AddingOwnerScreenVM.class, (Provider) this.addingOwnerScreenVMProvider).put(AddingVehicleScreenVM.class, (Provider) this.addingVehicleScreenVMProvider).put(CalculationScreenViewModel.class, (Provider) this.calculationScreenViewModelProvider).put(CheckIfDriverScreenVM.class, (Provider) this.checkIfDriverScreenVMProvider).put(CheckIfOwnerScreenVM.class, (Provider) this.checkIfOwnerScreenVMProvider).put(DriversScreenVM.class, (Provider) this.driversScreenVMProvider).put(InitialScreenVM.class, (Provider) this.initialScreenVMProvider).put(InsuranceScreenVM.class, (Provider) this.insuranceScreenVMProvider).put(OwnerVehicleInfoScreenVM.class, (Provider) this.ownerVehicleInfoScreenVMProvider).put(PaymentScreenVM.class, (Provider) this.paymentScreenVMProvider).put(InsurancePreConfirmationScreenVM.class, (Provider) this.insurancePreConfirmationScreenVMProvider).put(RelationshipToOwnerViewModel.class, (Provider) this.relationshipToOwnerViewModelProvider).put(KoronaPayMainViewModel.class, (Provider) this.koronaPayMainViewModelProvider).put(KoronaHistoryListViewModel.class, (Provider) this.koronaHistoryListViewModelProvider).put(CountryViewModel.class, (Provider) CountryViewModel_Factory.create()).put(CountriesCitiesListViewModel.class, (Provider) this.countriesCitiesListViewModelProvider).put(CalculateViewModel.class, (Provider) this.calculateViewModelProvider).put(RecipientInformationViewModel.class, (Provider) this.recipientInformationViewModelProvider).put(CreateTransferViewModel.class, (Provider) this.createTransferViewModelProvider).put(ConfirmViewModel.class, (Provider) this.confirmViewModelProvider).put(HistoryInfoViewModel.class, (Provider) this.historyInfoViewModelProvider).put(RefundViewModel.class, (Provider) this.refundViewModelProvider).put(CashByQrMainViewModel.class, (Provider) this.cashByQrMainViewModelProvider).put(CashByQrViewModel.class, (Provider) this.cashByQrViewModelProvider).put(CashByQrConfirmViewModel.class, (Provider) this.cashByQrConfirmViewModelProvider).put(CashByQrCalculateViewModel.class, (Provider) this.cashByQrCalculateViewModelProvider).put(CashByQrSuccessViewModel.class, (Provider) this.cashByQrSuccessViewModelProvider).put(FilterViewModel.class, (Provider) FilterViewModel_Factory.create()).put(WesternUnionRecipientViewModel.class, (Provider) this.westernUnionRecipientViewModelProvider).put(WesternViewModel.class, (Provider) this.westernViewModelProvider).put(WesternUnionHistoryViewModel.class, (Provider) this.westernUnionHistoryViewModelProvider).put(WesternUnionCollectViewModel.class, (Provider) this.westernUnionCollectViewModelProvider).put(WesternUnionReceiveViewModel.class, (Provider) this.westernUnionReceiveViewModelProvider).put(KoronaViewModel.class, (Provider) this.koronaViewModelProvider).put(AllCardsViewModel.class, (Provider) this.allCardsViewModelProvider).put(CardSettingsViewModel.class, (Provider) this.cardSettingsViewModelProvider).put(VisaAliasViewModel.class, (Provider) this.visaAliasViewModelProvider).put(VisaAliasMainViewModel.class, (Provider) this.visaAliasMainViewModelProvider).put(VisaDirectRecipientViewModel.class, (Provider) this.visaDirectRecipientViewModelProvider).put(VisaDirectMainViewModel.class, (Provider) VisaDirectMainViewModel_Factory.create()).put(VisaDirectCalculateViewModel.class, (Provider) this.visaDirectCalculateViewModelProvider).put(VisaAliasRecipientInfoViewModel.class, (Provider) this.visaAliasRecipientInfoViewModelProvider).put(VisaDirectTransferDetailsViewModel.class, (Provider) this.visaDirectTransferDetailsViewModelProvider).put(VisaDirectConfirmTransferViewModel.class, (Provider) this.visaDirectConfirmTransferViewModelProvider).put(ProfileViewModel.class, (Provider) this.profileViewModelProvider).put(StepsViewModel.class, (Provider) this.stepsViewModelProvider).put(MyIdMainViewModel.class, (Provider) MyIdMainViewModel_Factory.create()).put(Secure3DViewModel.class, (Provider) this.secure3DViewModelProvider).put(CardsBottomDialogViewModel.class, (Provider) this.cardsBottomDialogViewModelProvider).put(LimitsViewModel.class, (Provider) this.limitsViewModelProvider).put(NFCPaymentViewModel.class, (Provider) this.nFCPaymentViewModelProvider).put(NfcPinViewModel.class, (Provider) this.nfcPinViewModelProvider).put(MyHomeViewModel.class, (Provider) this.myHomeViewModelProvider).put(MyHomeListViewModel.class, (Provider) this.myHomeListViewModelProvider).put(AddMyHomeViewModel.class, (Provider) this.addMyHomeViewModelProvider).put(MyHomeScreenViewModel.class, (Provider) this.myHomeScreenViewModelProvider).put(MyHomeCategoryViewModel.class, (Provider) this.myHomeCategoryViewModelProvider).put(SearchSuppliersViewModel.class, (Provider) this.searchSuppliersViewModelProvider).put(SuppliersViewModel.class, (Provider) this.suppliersViewModelProvider).put(AddServiceViewModel.class, (Provider) this.addServiceViewModelProvider).put(UtilityViewModel.class, (Provider) this.utilityViewModelProvider).put(FavoriteViewModel.class, (Provider) this.favoriteViewModelProvider).put(P2PViewModel.class, (Provider) this.p2PViewModelProvider).put(PaymentScreenViewModel.class, (Provider) this.paymentScreenViewModelProvider).put(ConfirmationScreenViewModel.class, (Provider) this.confirmationScreenViewModelProvider).put(PMOTuitViewModel.class, (Provider) this.pMOTuitViewModelProvider).put(ThankYouPageViewModel.class, (Provider) this.thankYouPageViewModelProvider).put(P2lViewModel.class, (Provider) this.p2lViewModelProvider).put(LoanGraphViewModel.class, (Provider) this.loanGraphViewModelProvider).put(PayAllScreenViewModel.class, (Provider) PayAllScreenViewModel_Factory.create()).put(PayAllConfirmationScreenViewModel.class, (Provider) PayAllConfirmationScreenViewModel_Factory.create()).put(PerformPaymentScreenViewModel.class, (Provider) this.performPaymentScreenViewModelProvider).put(RecipientsViewModel.class, (Provider) this.recipientsViewModelProvider).put(SmsInfoViewModel.class, (Provider) this.smsInfoViewModelProvider).put(MnpPaymentViewModel.class, (Provider) this.mnpPaymentViewModelProvider).put(OpenDepositViewModel.class, (Provider) this.openDepositViewModelProvider).put(DepositConfirmationScreenViewModel.class, (Provider) this.depositConfirmationScreenViewModelProvider).put(DepositsOTPScreenViewModel.class, (Provider) this.depositsOTPScreenViewModelProvider).put(DepositSuccessScreenViewModel.class, (Provider) this.depositSuccessScreenViewModelProvider).put(DepositWithdrawScreenViewModel.class, (Provider) this.depositWithdrawScreenViewModelProvider).put(UserDepositsViewModel.class, (Provider) this.userDepositsViewModelProvider).put(DepositProductsViewModel.class, (Provider) this.depositProductsViewModelProvider).put(HomeWidgetViewModel.class, (Provider) this.homeWidgetViewModelProvider).put(SettingBankingServiceViewModel.class, (Provider) this.settingBankingServiceViewModelProvider).put(MainWidgetSettingViewModel.class, (Provider) this.mainWidgetSettingViewModelProvider).put(CardsMainViewModel.class, (Provider) this.cardsMainViewModelProvider).put(BalanceSettingsViewModel.class, (Provider) this.balanceSettingsViewModelProvider).put(TransferCategoryViewModel.class, (Provider) this.transferCategoryViewModelProvider).put(AccountsViewModel.class, (Provider) this.accountsViewModelProvider).put(LocalCardTransferViewModel.class, (Provider) this.localCardTransferViewModelProvider).put(InternationalCardTransferViewModel.class, (Provider) this.internationalCardTransferViewModelProvider).put(TransferToCardViewModel.class, (Provider) this.transferToCardViewModelProvider).put(HistoryViewModel.class, (Provider) this.historyViewModelProvider).put(SurveyVotingViewModel.class, (Provider) this.surveyVotingViewModelProvider).put(CardOptionsBottomDialogViewModel.class, (Provider) this.cardOptionsBottomDialogViewModelProvider).put(WingsScreenViewModel.class, (Provider) this.wingsScreenViewModelProvider).put(FavoritesViewModel.class, (Provider) this.favoritesViewModelProvider).put(CardDetailsViewModel.class, (Provider) this.cardDetailsViewModelProvider).put(PUBGCashbackRulesViewModel.class, (Provider) this.pUBGCashbackRulesViewModelProvider).put(SetCardPinViewModel.class, (Provider) this.setCardPinViewModelProvider).put(CashbackWithdrawViewModel.class, (Provider) this.cashbackWithdrawViewModelProvider).put(CardScanOptionsViewModel.class, (Provider) CardScanOptionsViewModel_Factory.create()).put(UpdateAccountViewModel.class, (Provider) this.updateAccountViewModelProvider).put(CardOperationsViewModel.class, (Provider) this.cardOperationsViewModelProvider).put(OnboardingSharedViewModel.class, (Provider) this.onboardingSharedViewModelProvider).put(SecuritySettingsViewModel.class, (Provider) this.securitySettingsViewModelProvider).put(VisaDirectContactsDialogViewModel.class, (Provider) this.visaDirectContactsDialogViewModelProvider).put(SplashViewModel.class, (Provider) this.splashViewModelProvider).put(MainViewModel.class, (Provider) this.mainViewModelProvider).build();
            // The ViewModel factory is created once per component and holds the map provider built
            // on the previous line. This line must stay after that assignment.
            this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(this.mapOfClassOfAndProviderOfViewModelProvider));
            // The OTP starter is scoped once. It must be assigned before the OTP API on the next
            // line captures it.
            this.provideOtpFeatureStarterProvider = DoubleCheck.provider(OtpFeatureModule_ProvideOtpFeatureStarterFactory.create(otpFeatureModuleParam));
            // The OTP API is scoped once and built over the single starter from the line above.
            this.provideOtpFeatureApiProvider = DoubleCheck.provider(OtpFeatureModule_ProvideOtpFeatureApiFactory.create(otpFeatureModuleParam, this.provideOtpFeatureStarterProvider));
            // This is the scoped file utils binding, distinct from the unscoped
            // provideFileUtilProvider assigned earlier. Both depend on contextProvider.
            this.provideFileUtilsProvider = DoubleCheck.provider(UtilModule_ProvideFileUtilsFactory.create(utilModuleParam, this.contextProvider));
        }

/**
 * The component keeps its providers in fields of one instance, so every object cached by a
 * provider lives as long as that instance.
 */

  /**
   * Each provider field is assigned once during initialization. A field that an initializer reads
   * before it has been assigned is captured as null, and the failure appears only on a later
   * get().
   */


    /**
     * Kept as a raw Provider. Its value is a map from a ViewModel class to the provider of that
     * class's assisted factory, built at the end of initialize5.
     */

    private Provider<PUBGCardRemoteDataSourceImpl> pUBGCardRemoteDataSourceImplProvider;

    /**
     * Typed as concrete factory classes rather than Provider because the createFactoryProvider
     * calls take these factory types.
     */
    private PUBGCashbackTransferViewModel_Factory pUBGCashbackTransferViewModelProvider;

    private PUBGHistoryViewModel_Factory pUBGHistoryViewModelProvider;

    private Provider<PUBGSetUidUseCaseImpl> pUBGSetUidUseCaseImplProvider;

    private Provider<PUBGTopUpUseCaseImpl> pUBGTopUpUseCaseImplProvider;

    private PUBGUidDialogViewModel_Factory pUBGUidDialogViewModelProvider;

    /**
     * Despite its name, this holds OnboardingFeatureDependencies and is filled from
     * OnboardingFeatureModule.
     */

    private Provider<CardListDialogFeatureDependencies> provideCardListDialogFeatureDependenciesProvider;

    private Provider<CardListDialogFeatureApi> provideCardListDialogFeatureProvider;

    private Provider<CardsHelperApi> provideCardsHelperProvider;

    private Provider<ComponentMapper> provideComponentMapperProvider;

    private Provider<DateTimeFormattingUtils> provideDateTimeFormattingUtilsProvider;

    private Provider<FileUtils> provideFileUtilsProvider;

    private Provider<InquiryFeatureDependencies> provideInquiryFeatureDependenciesProvider;

    private Provider<InstallationSourceReporterImpl> provideInstallationSourceReporterProvider;

    private Provider<LayoutMapper> provideLayoutMapperProvider;

    private Provider<LogUtil> provideLoggerProvider;

    /**
     * Provider fields are not final and are read through get() inside the inject methods. They
     * must be assigned before any inject method runs, or the get() call throws a
     * NullPointerException.
     */
    private Provider<ErrorHandlerManager> provideNetworkErrorHandlerProvider;

    private Provider<OtherFeatureApi> provideOtherFeatureApiProvider;

    private Provider<OtherFeatureDependencies> provideOtherFeatureDependenciesProvider;

    private Provider<OtpFeatureApi> provideOtpFeatureApiProvider;

    private Provider<OverlayMapper> provideOverlayMapperProvider;

    private Provider<PdfViewerFeatureApi> providePdfViewerFeatureProvider;

    /**
     * Precondition: fields this method reads but does not assign, such as
     * localeManagerImplProvider, provideNetworkErrorHandlerProvider and the Retrofit providers,
     * must already be set when it runs. The statement order is dependency order, because each line
     * only reads fields set above it or before the call.
     */
    private void initialize5(final ContextModule contextModuleParam,
        final AppModule appModuleParam, final ServicesModule servicesModuleParam,
        final InterceptorModule interceptorModuleParam, final OkHttpModule okHttpModuleParam,
        final RetrofitModule retrofitModuleParam, final TokenManagerModule tokenManagerModuleParam,
        final SocketModule socketModuleParam, final ServiceModule serviceModuleParam,
        final FingerprintModule fingerprintModuleParam, final UtilModule utilModuleParam,
        final UseCaseModule useCaseModuleParam, final DataBaseModule dataBaseModuleParam,
        final StorageModule storageModuleParam, final ProviderModule providerModuleParam,
        final AuthFeatureModule authFeatureModuleParam,
        final OnboardingFeatureModule onboardingFeatureModuleParam,
        final OtpFeatureModule otpFeatureModuleParam,
        final SoftIdentificationFeatureModule softIdentificationFeatureModuleParam,
        final CardListDialogFeatureModule cardListDialogFeatureModuleParam,
        final SuccessPageFeatureModule successPageFeatureModuleParam,
        final InquiryFeatureModule inquiryFeatureModuleParam,
        final PdfViewerFeatureModule pdfViewerFeatureModuleParam,
        final AntifraudTelecomModule antifraudTelecomModuleParam,
        final BackendDrivenUiModule backendDrivenUiModuleParam,
        final OtherFeatureModule otherFeatureModuleParam,
        final QrScanFeatureModule qrScanFeatureModuleParam) {
      // DoubleCheck caches the first result, so the whole component shares one dependencies object
      // and concurrent first calls still create it once. The PDF viewer gets the unauthorized
      // Retrofit. The raw javax.inject.Provider casts drop the type argument so a provider of a
      // concrete class is accepted. This relies on that class fitting the parameter type.
      this.providePdfViewerFeatureDependenciesProvider = DoubleCheck.provider(PdfViewerFeatureModule_ProvidePdfViewerFeatureDependenciesFactory.create(pdfViewerFeatureModuleParam, (javax.inject.Provider) localeManagerImplProvider, provideNetworkErrorHandlerProvider, provideRetrofitUnauthorized$network_googlePlayReleaseProvider, providePermissionsManagerProvider, provideFileUtilsProvider));
      this.providePdfViewerFeatureProvider = PdfViewerFeatureModule_ProvidePdfViewerFeatureFactory.create(pdfViewerFeatureModuleParam, providePdfViewerFeatureDependenciesProvider);
      // Auth is the feature here that gets the authorized Retrofit together with the token, PIN
      // and user storages. It also captures the OTP, PDF viewer and antifraud providers, which
      // must all be set by now.
      this.provideAuthFeatureDependenciesProvider = DoubleCheck.provider(AuthFeatureModule_ProvideAuthFeatureDependenciesFactory.create(authFeatureModuleParam, provideRetrofitAuthorized$network_googlePlayReleaseProvider, provideTokenStorage$app_googlePlayReleaseProvider, providePinStorage$app_googlePlayReleaseProvider, bindSessionManagerProvider, provideUserStorage$app_googlePlayReleaseProvider, (javax.inject.Provider) localeManagerImplProvider, provideNetworkErrorHandlerProvider, provideAnalyticsManagerProvider, provideSoftIdentificationFeatureProvider, providePrefsProvider, (javax.inject.Provider) getOfferByCodeUseCaseImplProvider, provideOtpFeatureApiProvider, providePdfViewerFeatureProvider, bindAntifraudManagerProvider, provideAntifraudTelecomManagerProvider, (javax.inject.Provider) appsflyerLinkManagerImplProvider));
      // Onboarding works with the unauthorized Retrofit and no storage providers.
      this.provideAuthFeatureDependenciesProvider2 = DoubleCheck.provider(OnboardingFeatureModule_ProvideAuthFeatureDependenciesFactory.create(onboardingFeatureModuleParam, provideRetrofitUnauthorized$network_googlePlayReleaseProvider, (javax.inject.Provider) localeManagerImplProvider, provideNetworkErrorHandlerProvider, provideAnalyticsManagerProvider));
      // The socket is cached, so the socket util at 295 and any other consumer share one socket
      // built from the access token manager and the device id.
      this.provideSocketProvider = DoubleCheck.provider(SocketModule_ProvideSocketFactory.create(socketModuleParam, provideAccessTokenManager$network_googlePlayReleaseProvider, (javax.inject.Provider) deviceIdManagerImplProvider));
      // The Other feature API is built from the module alone, with no injected dependencies.
      this.provideOtherFeatureApiProvider = DoubleCheck.provider(OtherFeatureModule_ProvideOtherFeatureApiFactory.create(otherFeatureModuleParam));
      // QR scan is given the Retrofit without a converter, unlike the other features here.
      this.provideQrScanFeatureDependenciesProvider = DoubleCheck.provider(QrScanFeatureModule_ProvideQrScanFeatureDependenciesFactory.create(qrScanFeatureModuleParam, provideRetrofitWithoutConverter$network_googlePlayReleaseProvider, providePermissionsManagerProvider, provideNetworkErrorHandlerProvider));
      // The mapper chain runs component, widget, section, then layout and overlay, then
      // renderable. Each line captures the one above it, so reordering hands a null provider down
      // the chain.
      this.provideComponentMapperProvider = DoubleCheck.provider(BackendDrivenUiModule_ProvideComponentMapperFactory.create(backendDrivenUiModuleParam));
      this.provideWidgetMapperProvider = DoubleCheck.provider(BackendDrivenUiModule_ProvideWidgetMapperFactory.create(backendDrivenUiModuleParam, provideComponentMapperProvider));
      this.provideSectionMapperProvider = DoubleCheck.provider(BackendDrivenUiModule_ProvideSectionMapperFactory.create(backendDrivenUiModuleParam, provideWidgetMapperProvider));
      this.provideLayoutMapperProvider = DoubleCheck.provider(BackendDrivenUiModule_ProvideLayoutMapperFactory.create(backendDrivenUiModuleParam, provideSectionMapperProvider));
      // The layout and overlay mappers share the same cached section mapper.
      this.provideOverlayMapperProvider = DoubleCheck.provider(BackendDrivenUiModule_ProvideOverlayMapperFactory.create(backendDrivenUiModuleParam, provideSectionMapperProvider));
      this.provideRenderableFactoryProvider = DoubleCheck.provider(BackendDrivenUiModule_ProvideRenderableFactoryFactory.create(backendDrivenUiModuleParam, provideLayoutMapperProvider, provideOverlayMapperProvider));
      // This must follow 283 for the renderable factory. The deeplink navigator and main-activity
      // starter factories are created inline without caching, so each get() returns a new object.
      this.provideSuccessPageFeatureDependenciesProvider = DoubleCheck.provider(SuccessPageFeatureModule_ProvideSuccessPageFeatureDependenciesFactory.create(successPageFeatureModuleParam, provideGson$network_googlePlayReleaseProvider, provideAnalyticsManagerProvider, (javax.inject.Provider) localeManagerImplProvider, (javax.inject.Provider) DeeplinkNavigatorImpl_Factory.create(), (javax.inject.Provider) OpenMainActivityFeatureStarterImpl_Factory.create(), provideRenderableFactoryProvider));
      this.provideCardListDialogFeatureDependenciesProvider = DoubleCheck.provider(CardListDialogFeatureModule_ProvideCardListDialogFeatureDependenciesFactory.create(cardListDialogFeatureModuleParam, (javax.inject.Provider) getUserCardsUseCaseImplProvider, (javax.inject.Provider) getUserWalletsUseCaseImplProvider, (javax.inject.Provider) getUserAccountsUseCaseImplProvider, provideCardsHelperProvider, provideNetworkErrorHandlerProvider, (javax.inject.Provider) localeManagerImplProvider));
      // Like 272, this is uncached over a cached dependencies object. It must follow 285 and
      // precede 288, which captures it.
      this.provideCardListDialogFeatureProvider = CardListDialogFeatureModule_ProvideCardListDialogFeatureFactory.create(cardListDialogFeatureModuleParam, provideCardListDialogFeatureDependenciesProvider);
      this.provideDateTimeFormattingUtilsProvider = DoubleCheck.provider(UtilModule_ProvideDateTimeFormattingUtilsFactory.create(utilModuleParam));
      // The cards helper here comes from an inline CardsHelper_Factory, so it is not cached and is
      // not provideCardsHelperProvider, which the card list dialog receives at 285. This line also
      // needs the date formatter from 287.
      this.provideInquiryFeatureDependenciesProvider = DoubleCheck.provider(InquiryFeatureModule_ProvideInquiryFeatureDependenciesFactory.create(inquiryFeatureModuleParam, (javax.inject.Provider) localeManagerImplProvider, provideCardListDialogFeatureProvider, CardsHelper_Factory.create(), (javax.inject.Provider) userCardsLocalDataSourceImplProvider, provideNetworkErrorHandlerProvider, provideRetrofitAuthorized$network_googlePlayReleaseProvider, providePdfViewerFeatureProvider, provideFileUtilsProvider, provideDateTimeFormattingUtilsProvider, provideAnalyticsManagerProvider));
      // This is not cached, so each get() builds a new controller around the sensor from
      // bindBalanceHiderSensorProvider. It must precede 290, which captures it.
      this.balanceSensorControllerImplProvider = BalanceSensorControllerImpl_Factory.create(bindBalanceHiderSensorProvider);
      // All the feature starter factories are created inline and uncached. Only the dependencies
      // object itself is cached.
      this.provideOtherFeatureDependenciesProvider = DoubleCheck.provider(OtherFeatureModule_ProvideOtherFeatureDependenciesFactory.create(otherFeatureModuleParam, (javax.inject.Provider) localeManagerImplProvider, provideAnalyticsManagerProvider, providesLocalDataSourceProvider, providePrefsProvider, (javax.inject.Provider) getOfferByCodeUseCaseImplProvider, providePdfViewerFeatureProvider, (javax.inject.Provider) AboutAppFeatureStarterImpl_Factory.create(), (javax.inject.Provider) LocaleUpdaterImpl_Factory.create(), (javax.inject.Provider) BranchesOnMapFeatureStarterImpl_Factory.create(), (javax.inject.Provider) CallFeatureStarterImpl_Factory.create(), (javax.inject.Provider) ChangeWallpaperFeatureStarterImpl_Factory.create(), (javax.inject.Provider) ChatsFeatureStarterImpl_Factory.create(), (javax.inject.Provider) MyRequestsFeatureStarterImpl_Factory.create(), (javax.inject.Provider) OtherOnboardingFeatureStarterImpl_Factory.create(), (javax.inject.Provider) SecuritySettingsFeatureStarterImpl_Factory.create(), (javax.inject.Provider) balanceSensorControllerImplProvider, (javax.inject.Provider) OpenMainActivityFeatureStarterImpl_Factory.create()));
      // This must come after every dependency provider it takes. Because those providers are
      // cached, the initializer sees the same instances the features receive. Any new feature
      // dependency provider has to be assigned above this line.
      this.featureInitializerProvider = DoubleCheck.provider(FeatureInitializer_Factory.create(provideAuthFeatureDependenciesProvider, provideAuthFeatureDependenciesProvider2, provideSuccessPageFeatureDependenciesProvider, provideCardListDialogFeatureDependenciesProvider, provideInquiryFeatureDependenciesProvider, providePdfViewerFeatureDependenciesProvider, provideOtherFeatureDependenciesProvider, provideQrScanFeatureDependenciesProvider));
      this.installationSourceDetectorImplProvider = DoubleCheck.provider(InstallationSourceDetectorImpl_Factory.create(contextProvider, (javax.inject.Provider) deviceIdManagerImplProvider));
      // The reporter needs the detector from 292, plus analytics, prefs and the network status
      // tracker.
      this.provideInstallationSourceReporterProvider = DoubleCheck.provider(UtilModule_ProvideInstallationSourceReporterFactory.create(utilModuleParam, provideAnalyticsManagerProvider, (javax.inject.Provider) installationSourceDetectorImplProvider, providePrefsProvider, (javax.inject.Provider) networkStatusTrackerImplProvider));
      // The logger is not cached, so each get() calls the module again.
      this.provideLoggerProvider = UtilModule_ProvideLoggerFactory.create(utilModuleParam);
      // This must follow both 275 and 294, since it captures the socket and logger providers.
      this.provideSocketUtilProvider = DoubleCheck.provider(SocketModule_ProvideSocketUtilFactory.create(socketModuleParam, contextProvider, provideSocketProvider, provideLoggerProvider));
      // The PUBG use cases are uncached and all read pUBGCardRemoteDataSourceImplProvider, which
      // must already be set. The history view model also needs the date formatter from 287.
      this.getPagedPUBGHistoryUseCaseImplProvider = GetPagedPUBGHistoryUseCaseImpl_Factory.create((javax.inject.Provider) pUBGCardRemoteDataSourceImplProvider);
      this.pUBGHistoryViewModelProvider = PUBGHistoryViewModel_Factory.create((javax.inject.Provider) getPagedPUBGHistoryUseCaseImplProvider, provideDateTimeFormattingUtilsProvider);
      // This wraps the view model factory as a provider of the assisted factory type that the map
      // values hold.
      this.factoryProvider = PUBGHistoryViewModel_Factory_Impl.createFactoryProvider(pUBGHistoryViewModelProvider);
      this.pUBGSetUidUseCaseImplProvider = PUBGSetUidUseCaseImpl_Factory.create((javax.inject.Provider) pUBGCardRemoteDataSourceImplProvider);
      this.pUBGUidDialogViewModelProvider = PUBGUidDialogViewModel_Factory.create((javax.inject.Provider) pUBGSetUidUseCaseImplProvider);
      this.factoryProvider2 = PUBGUidDialogViewModel_Factory_Impl.createFactoryProvider(pUBGUidDialogViewModelProvider);
      this.getPUBGPackagesUseCaseImplProvider = GetPUBGPackagesUseCaseImpl_Factory.create((javax.inject.Provider) pUBGCardRemoteDataSourceImplProvider);
      this.pUBGTopUpUseCaseImplProvider = PUBGTopUpUseCaseImpl_Factory.create((javax.inject.Provider) pUBGCardRemoteDataSourceImplProvider);
      // This must follow 302 and 303. getPUBGCashbackInfoUseCaseImplProvider is read here but not
      // assigned in this method.
      this.pUBGCashbackTransferViewModelProvider = PUBGCashbackTransferViewModel_Factory.create((javax.inject.Provider) getPUBGCashbackInfoUseCaseImplProvider, (javax.inject.Provider) getPUBGPackagesUseCaseImplProvider, (javax.inject.Provider) pUBGTopUpUseCaseImplProvider);
      this.factoryProvider3 = PUBGCashbackTransferViewModel_Factory_Impl.createFactoryProvider(pUBGCashbackTransferViewModelProvider);
      // builder(3) is sized for exactly these three entries. Keys are ViewModel classes, and a
      // ViewModel with no entry here is absent from the map, so adding one means another put and a
      // higher count.
      this.mapOfClassOfAndProviderOfAssistedSavedStateViewModelFactoryOfProvider = MapProviderFactory.builder(3).put(PUBGHistoryViewModel.class, (Provider) factoryProvider).put(PUBGUidDialogViewModel.class, (Provider) factoryProvider2).put(PUBGCashbackTransferViewModel.class, (Provider) factoryProvider3).build();
      // One cached factory serves all three view models and must follow 306, since it captures the
      // map provider.
      this.savedStateViewModelFactoryProvider = DoubleCheck.provider(SavedStateViewModelFactory_Factory.create(mapOfClassOfAndProviderOfAssistedSavedStateViewModelFactoryOfProvider));
    }

  /**
   * Holds every binding the app graph exposes: activities, fragments, views and dialogs come in
   * already built and only get their fields filled here. Nothing in this class creates those
   * screens.
   */
    /**
     * These provider fields are not final and are read with get() during injection. They must all
     * be assigned before the first inject call, or that call fails with a NullPointerException.
     */

    /**
     * The two modules are fixed for the component's lifetime. Their provide methods are called
     * afresh on every injection, not cached in this class.
     */

    /**
     * Passed to the subcomponents as their parent, so they can reach this graph's providers and
     * accessor methods.
     */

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

    @Override
    public void inject(BaseFragment baseFragment) {
      injectBaseFragment(baseFragment);
    }

    @Override
    public void inject(AccountsFragment accountsFragment) {
      injectAccountsFragment(accountsFragment);
    }

    @Override
    public void inject(CountriesPresenter presenter) {
      injectCountriesPresenter(presenter);
    }

    @Override
    public void inject(OrderUzCardFragment orderUzCardFragment) {
      injectOrderUzCardFragment(orderUzCardFragment);
    }

    @Override
    public void inject(BranchesFragment branchesFragment) {
      injectBranchesFragment(branchesFragment);
    }

    @Override
    public void inject(BranchesMapFragment branchesMapFragment) {
      injectBranchesMapFragment(branchesMapFragment);
    }

    @Override
    public void inject(BranchRenderer branchRenderer) {
      injectBranchRenderer(branchRenderer);
    }

    @Override
    public void inject(CardIssueFragment fragment) {
      injectCardIssueFragment(fragment);
    }

    @Override
    public void inject(OtherFragment otherFragment) {
      injectOtherFragment(otherFragment);
    }

    @Override
    public void inject(PaymentCategoriesFragment paymentListFragment) {
      injectPaymentCategoriesFragment(paymentListFragment);
    }

    @Override
    public void inject(TransferFragment transferFragment) {
      injectTransferFragment(transferFragment);
    }

    @Override
    public void inject(IpakColorPicker ipakColorPicker) {
      injectIpakColorPicker(ipakColorPicker);
    }

    @Override
    public void inject(IpakToolbar ipakToolbar) {
      injectIpakToolbar(ipakToolbar);
    }

    @Override
    public void inject(DialogButton dialogButton) {
      injectDialogButton(dialogButton);
    }

    @Override
    public void inject(DialogInput dialogInput) {
      injectDialogInput(dialogInput);
    }

    @Override
    public void inject(IpakDialog.Builder builder) {
      injectBuilder(builder);
    }

    @Override
    public void inject(IpakDialog2 ipakDialog2) {
      injectIpakDialog2(ipakDialog2);
    }

    @Override
    public void inject(IpakDialog ipakDialog) {
      injectIpakDialog(ipakDialog);
    }

    @Override
    public void inject(IpakWesternSpecialDialog ipakWesternTermsDialog) {
      injectIpakWesternSpecialDialog(ipakWesternTermsDialog);
    }

    @Override
    public void inject(IpakItemPicker ipakItemPicker) {
      injectIpakItemPicker(ipakItemPicker);
    }

    @Override
    public void inject(App app) {
      injectApp(app);
    }

    @Override
    public void inject(BaseActivity activity) {
      injectBaseActivity(activity);
    }

    @Override
    public void inject(BaseCustomView baseCustomView) {
      injectBaseCustomView(baseCustomView);
    }

    @Override
    public void inject(BaseRecyclerAdapter baseRecyclerAdapter) {
      injectBaseRecyclerAdapter(baseRecyclerAdapter);
    }

    @Override
    public void inject(AccountsActivity accountsActivity) {
      injectAccountsActivity(accountsActivity);
    }

    @Override
    public void inject(OrderAccountActivity screen) {
      injectOrderAccountActivity(screen);
    }

    @Override
    public void inject(OrderAccountActivityPresenter activity) {
      injectOrderAccountActivityPresenter(activity);
    }

    @Override
    public void inject(OrderAccountScreen screen) {
      injectOrderAccountScreen(screen);
    }

    @Override
    public void inject(OrderAccountScreenPresenter presenter) {
      injectOrderAccountScreenPresenter(presenter);
    }

    @Override
    public void inject(ChangePasswordPresenter changePasswordPresenter) {
      injectChangePasswordPresenter(changePasswordPresenter);
    }

    @Override
    public void inject(FastLoginSettingsActivity fastLoginSettingsActivity) {
      injectFastLoginSettingsActivity(fastLoginSettingsActivity);
    }

    @Override
    public void inject(FastLoginSettingsPresenter fastLoginSettingsPresenter) {
      injectFastLoginSettingsPresenter(fastLoginSettingsPresenter);
    }

    @Override
    public void inject(FingerprintPresenter fingerprintPresenter) {
      injectFingerprintPresenter(fingerprintPresenter);
    }

    @Override
    public void inject(GraphicKeyPresenter graphicKeyPresenter) {
      injectGraphicKeyPresenter(graphicKeyPresenter);
    }

    @Override
    public void inject(LogoutPresenter logoutPresenter) {
      injectLogoutPresenter(logoutPresenter);
    }

    @Override
    public void inject(PinCodePresenter pinCodePresenter) {
      injectPinCodePresenter(pinCodePresenter);
    }

    @Override
    public void inject(SplashPresenter splashPresenter) {
      injectSplashPresenter(splashPresenter);
    }

    @Override
    public void inject(ChartActivity chartActivity) {
      injectChartActivity(chartActivity);
    }

    @Override
    public void inject(ChartPresenter chartPresenter) {
      injectChartPresenter(chartPresenter);
    }

    @Override
    public void inject(ChangeUIThemeDialog dialog) {
      injectChangeUIThemeDialog(dialog);
    }

    @Override
    public void inject(OtherPresenter otherPresenter) {
      injectOtherPresenter(otherPresenter);
    }

    @Override
    public void inject(SecuritySettingsPresenter securitySettingsPresenter) {
      injectSecuritySettingsPresenter(securitySettingsPresenter);
    }

    @Override
    public void inject(ScanOptionsDialogHelper helper) {
      injectScanOptionsDialogHelper(helper);
    }

    @Override
    public void inject(FavoritesPresenter favoritesPresenter) {
      injectFavoritesPresenter(favoritesPresenter);
    }

    @Override
    public void inject(com.dravilor.mobile.screen.softIdentification.SoftIdentificationActivity activity) {
      injectOldSoftIdentificationActivity(activity);
    }

    @Override
    public void inject(UpdatesService updatesService) {
      injectUpdatesService(updatesService);
    }

    @Override
    public void inject(UpdatesJobService updatesJobService) {
      injectUpdatesJobService(updatesJobService);
    }

    @Override
    public void inject(ChangePhonePresenter changePhonePresenter) {
      injectChangePhonePresenter(changePhonePresenter);
    }

    @Override
    public void inject(CheckLoginPresenter checkLoginPresenter) {
      injectCheckLoginPresenter(checkLoginPresenter);
    }

    @Override
    public void inject(CodeConfirmationActivity codeConfirmationActivity) {
      injectCodeConfirmationActivity(codeConfirmationActivity);
    }

    @Override
    public void inject(CodeConfirmationPresenter codeConfirmationPresenter) {
      injectCodeConfirmationPresenter(codeConfirmationPresenter);
    }

    @Override
    public void inject(AuthConfirmationActivity authConfirmationActivity) {
      injectAuthConfirmationActivity(authConfirmationActivity);
    }

    @Override
    public void inject(AuthConfirmationPresenter authConfirmationPresenter) {
      injectAuthConfirmationPresenter(authConfirmationPresenter);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(LoginPresenter loginPresenter) {
      injectLoginPresenter(loginPresenter);
    }

    @Override
    public void inject(PasswordPresenter passwordPresenter) {
      injectPasswordPresenter(passwordPresenter);
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    @Override
    public void inject(TwoStepVerificationPresenter twoStepVerificationPresenter) {
      injectTwoStepVerificationPresenter(twoStepVerificationPresenter);
    }

    @Override
    public void inject(AddCardsActivity addCardsActivity) {
      injectAddCardsActivity(addCardsActivity);
    }

    @Override
    public void inject(AddCardsPresenter addCardsPresenter) {
      injectAddCardsPresenter(addCardsPresenter);
    }

    @Override
    public void inject(FraudPresenter fraudPresenter) {
      injectFraudPresenter(fraudPresenter);
    }

    @Override
    public void inject(CardTokensActivity cardTokensActivity) {
      injectCardTokensActivity(cardTokensActivity);
    }

    @Override
    public void inject(CardTokensPresenter cardTokensPresenter) {
      injectCardTokensPresenter(cardTokensPresenter);
    }

    @Override
    public void inject(IdentificationActivity identificationActivity) {
      injectIdentificationActivity(identificationActivity);
    }

    @Override
    public void inject(IdentificationPresenter identificationPresenter) {
      injectIdentificationPresenter(identificationPresenter);
    }

    @Override
    public void inject(OrderCardActivity orderCardActivity) {
      injectOrderCardActivity(orderCardActivity);
    }

    @Override
    public void inject(CardDesignActivity activity) {
      injectCardDesignActivity(activity);
    }

    @Override
    public void inject(CardDesignPresenter presenter) {
      injectCardDesignPresenter(presenter);
    }

    @Override
    public void inject(CardDesignConfirmActivity activity) {
      injectCardDesignConfirmActivity(activity);
    }

    @Override
    public void inject(CardDesignConfirmPresenter presenter) {
      injectCardDesignConfirmPresenter(presenter);
    }

    @Override
    public void inject(CardProductsActivity activity) {
      injectCardProductsActivity(activity);
    }

    @Override
    public void inject(CardProductsPresenter cardProductsPresenter) {
      injectCardProductsPresenter(cardProductsPresenter);
    }

    @Override
    public void inject(CardRequisitesActivity cardRequisitesActivity) {
      injectCardRequisitesActivity(cardRequisitesActivity);
    }

    @Override
    public void inject(ChatActivity chatActivity) {
      injectChatActivity(chatActivity);
    }

    @Override
    public void inject(ChatPresenter chatPreseneter) {
      injectChatPresenter(chatPreseneter);
    }

    @Override
    public void inject(ChatsPresenter chatsPresenter) {
      injectChatsPresenter(chatsPresenter);
    }

    @Override
    public void inject(ChatTypePresenter chatTypePresenter) {
      injectChatTypePresenter(chatTypePresenter);
    }

    @Override
    public void inject(ConfirmationActivity confirmationActivity) {
      injectConfirmationActivity(confirmationActivity);
    }

    @Override
    public void inject(ConfirmationPresenter confirmationPresenter) {
      injectConfirmationPresenter(confirmationPresenter);
    }

    @Override
    public void inject(ExchangePresenter exchangePresenter) {
      injectExchangePresenter(exchangePresenter);
    }

    @Override
    public void inject(ExchangeRatePresenter exchangeRatePresenter) {
      injectExchangeRatePresenter(exchangeRatePresenter);
    }

    @Override
    public void inject(GlobalTransfersPresenter internationalTransfersPresenter) {
      injectGlobalTransfersPresenter(internationalTransfersPresenter);
    }

    @Override
    public void inject(HistoryFragment historyFragment) {
      injectHistoryFragment(historyFragment);
    }

    @Override
    public void inject(HistoryAdapter historyAdapter) {
      injectHistoryAdapter(historyAdapter);
    }

    @Override
    public void inject(AddCategoryAndAddColorPresenter addCategoryAndAddColorPresenter) {
      injectAddCategoryAndAddColorPresenter(addCategoryAndAddColorPresenter);
    }

    @Override
    public void inject(AddCategoryAndColorActivity addCategoryAndColorActivity) {
      injectAddCategoryAndColorActivity(addCategoryAndColorActivity);
    }

    @Override
    public void inject(HomeExpandableListGenerator homeExpandableListGenerator) {
      injectHomeExpandableListGenerator(homeExpandableListGenerator);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    @Override
    public void inject(CommunalActivity communal) {
      injectCommunalActivity(communal);
    }

    @Override
    public void inject(CommunalPresenter communalPresenter) {
      injectCommunalPresenter(communalPresenter);
    }

    @Override
    public void inject(LoanCalculatorActivity activity) {
      injectLoanCalculatorActivity(activity);
    }

    @Override
    public void inject(LoanCalculatorPresenter loanCalculatorPresenter) {
      injectLoanCalculatorPresenter(loanCalculatorPresenter);
    }

    @Override
    public void inject(LoanGraphActivity loanGraphActivity) {
      injectLoanGraphActivity(loanGraphActivity);
    }

    @Override
    public void inject(LoanGraphAdapter adapter) {
      injectLoanGraphAdapter(adapter);
    }

    @Override
    public void inject(LoanGraphPresenter loanGraphPresenter) {
      injectLoanGraphPresenter(loanGraphPresenter);
    }

    @Override
    public void inject(LoansActivity loansActivity) {
      injectLoansActivity(loansActivity);
    }

    @Override
    public void inject(LoansPresenter loansPresenter) {
      injectLoansPresenter(loansPresenter);
    }

    @Override
    public void inject(CardsFragment cardsFragment) {
      injectCardsFragment(cardsFragment);
    }

    @Override
    public void inject(CardsNewActivity cardsNewActivity) {
      injectCardsNewActivity(cardsNewActivity);
    }

    @Override
    public void inject(AllCardsFragment allCardsFragment) {
      injectAllCardsFragment(allCardsFragment);
    }

    @Override
    public void inject(CardsBaseFragment cardsBaseFragment) {
      injectCardsBaseFragment(cardsBaseFragment);
    }

    @Override
    public void inject(CardOptionsBottomDialog cardsBottomSheetDialog) {
      injectCardOptionsBottomDialog(cardsBottomSheetDialog);
    }

    @Override
    public void inject(CardSecuritySettingsFragment cardSecuritySettingsFragment) {
      injectCardSecuritySettingsFragment(cardSecuritySettingsFragment);
    }

    @Override
    public void inject(Secure3DFragment secure3DFragment) {
      injectSecure3DFragment(secure3DFragment);
    }

    @Override
    public void inject(SetCardPinActivity changeCardPassword) {
      injectSetCardPinActivity(changeCardPassword);
    }

    @Override
    public void inject(AllFragment uzcardVisaFragment) {
      injectAllFragment(uzcardVisaFragment);
    }

    @Override
    public void inject(UzcardFragment uzcardFragment) {
      injectUzcardFragment(uzcardFragment);
    }

    @Override
    public void inject(VisaFragment visaFragment) {
      injectVisaFragment(visaFragment);
    }

    @Override
    public void inject(WalletFragment walletFragment) {
      injectWalletFragment(walletFragment);
    }

    @Override
    public void inject(CashByQrActivity cashByQrActivity) {
      injectCashByQrActivity(cashByQrActivity);
    }

    @Override
    public void inject(CashByQrBaseFragment cashByQrBaseFragment) {
      injectCashByQrBaseFragment(cashByQrBaseFragment);
    }

    @Override
    public void inject(CashByQrCalculateFragment cashByQrCalculateFragment) {
      injectCashByQrCalculateFragment(cashByQrCalculateFragment);
    }

    @Override
    public void inject(CashByQrFragment cashByQrFragment) {
      injectCashByQrFragment(cashByQrFragment);
    }

    @Override
    public void inject(CashByQrConfirmFragment cashByQrConfirmFragment) {
      injectCashByQrConfirmFragment(cashByQrConfirmFragment);
    }

    @Override
    public void inject(CashByQrScanFragment cashByQrScanFragment) {
      injectCashByQrScanFragment(cashByQrScanFragment);
    }

    @Override
    public void inject(CashByQrSuccessFragment cashByQrSuccessFragment) {
      injectCashByQrSuccessFragment(cashByQrSuccessFragment);
    }

    @Override
    public void inject(LimitsFragment limitsFragment) {
      injectLimitsFragment(limitsFragment);
    }

    @Override
    public void inject(InternationalPaymentsActivity koronaPayActivity) {
      injectInternationalPaymentsActivity(koronaPayActivity);
    }

    @Override
    public void inject(InternationalPaymentsBaseFragment koronaPayBaseFragment) {
      injectInternationalPaymentsBaseFragment(koronaPayBaseFragment);
    }

    @Override
    public void inject(CalculateFragment koronaPayCalculateFragment) {
      injectCalculateFragment(koronaPayCalculateFragment);
    }

    @Override
    public void inject(ConfirmFragment koronaPayConfirmFragment) {
      injectConfirmFragment(koronaPayConfirmFragment);
    }

    @Override
    public void inject(CountryFragment koronaPayCountryFragment) {
      injectCountryFragment(koronaPayCountryFragment);
    }

    @Override
    public void inject(FilterFragment koronaPayFilterFragment) {
      injectFilterFragment(koronaPayFilterFragment);
    }

    @Override
    public void inject(HistoryInfoFragment koronaPayHistoryInfoFragment) {
      injectHistoryInfoFragment(koronaPayHistoryInfoFragment);
    }

    @Override
    public void inject(KoronaFragment koronaPayFragment) {
      injectKoronaFragment(koronaPayFragment);
    }

    @Override
    public void inject(KoronaHistoryListFragment koronaPayFragment) {
      injectKoronaHistoryListFragment(koronaPayFragment);
    }

    @Override
    public void inject(RecipientInformationFragment koronaPayRecipientInformationFragment) {
      injectRecipientInformationFragment(koronaPayRecipientInformationFragment);
    }

    @Override
    public void inject(RefundFragment koronaPayRefundFragment) {
      injectRefundFragment(koronaPayRefundFragment);
    }

    @Override
    public void inject(SuccessFragment koronaPaySuccessFragment) {
      injectSuccessFragment(koronaPaySuccessFragment);
    }

    @Override
    public void inject(CreateTransferFragment koronaPayTransferFragment) {
      injectCreateTransferFragment(koronaPayTransferFragment);
    }

    @Override
    public void inject(WesternFragment westernFragment) {
      injectWesternFragment(westernFragment);
    }

    @Override
    public void inject(MyIdActivity myIdActivity) {
      injectMyIdActivity(myIdActivity);
    }

    @Override
    public void inject(VisaUpTransfersActivity visaTransfersActivity) {
      injectVisaUpTransfersActivity(visaTransfersActivity);
    }

    @Override
    public void inject(VisaUpTransfersFragment visaUpTransfersFragment) {
      injectVisaUpTransfersFragment(visaUpTransfersFragment);
    }

    @Override
    public void inject(VisaAliasFragment visaAliasFragment) {
      injectVisaAliasFragment(visaAliasFragment);
    }

    @Override
    public void inject(VisaAliasBaseFragment visaAliasBaseFragment) {
      injectVisaAliasBaseFragment(visaAliasBaseFragment);
    }

    @Override
    public void inject(ChangeCardFragment visaAliasChangeCardFragment) {
      injectChangeCardFragment(visaAliasChangeCardFragment);
    }

    @Override
    public void inject(VisaAliasConfirmFragment visaAliasConfirmFragment) {
      injectVisaAliasConfirmFragment(visaAliasConfirmFragment);
    }

    @Override
    public void inject(SelectCardFagment visaAliasSelectCardFragment) {
      injectSelectCardFagment(visaAliasSelectCardFragment);
    }

    @Override
    public void inject(VisaAliasSuccessFragment visaAliasSuccessFragment) {
      injectVisaAliasSuccessFragment(visaAliasSuccessFragment);
    }

    @Override
    public void inject(VisaAliasTermsFragment visaAliasTermsAndConditionsFragment) {
      injectVisaAliasTermsFragment(visaAliasTermsAndConditionsFragment);
    }

    @Override
    public void inject(VisaDirectBaseFragment visaDirectBaseFragment) {
      injectVisaDirectBaseFragment(visaDirectBaseFragment);
    }

    @Override
    public void inject(VisaDirectCalculateFragment visaDirectCalculateFragment) {
      injectVisaDirectCalculateFragment(visaDirectCalculateFragment);
    }

    @Override
    public void inject(VisaDirectConfirmTransferFragment visaDirectConfirmTransferFragment) {
      injectVisaDirectConfirmTransferFragment(visaDirectConfirmTransferFragment);
    }

    @Override
    public void inject(VisaDirectRecipientInfoFragment visaDirectRecipientInfoFragment) {
      injectVisaDirectRecipientInfoFragment(visaDirectRecipientInfoFragment);
    }

    @Override
    public void inject(VisaAliasRecipientInfoFragment visaAliasRecipientInfoFragment) {
      injectVisaAliasRecipientInfoFragment(visaAliasRecipientInfoFragment);
    }

    @Override
    public void inject(VisaDirectTransferDetailsFragment visaDirectTransferDetailsFragment) {
      injectVisaDirectTransferDetailsFragment(visaDirectTransferDetailsFragment);
    }

    @Override
    public void inject(WesternUnionCollectFragment westernUnionCollectFragment) {
      injectWesternUnionCollectFragment(westernUnionCollectFragment);
    }

    @Override
    public void inject(WesternUnionHistoryFragment westernUnionHistoryFragment) {
      injectWesternUnionHistoryFragment(westernUnionHistoryFragment);
    }

    @Override
    public void inject(WesternUnionRecipientInfoFragment westernUnionRecipientInfoFragment) {
      injectWesternUnionRecipientInfoFragment(westernUnionRecipientInfoFragment);
    }

    @Override
    public void inject(ChooseCategoryPresenter chooseCategoryPresenter) {
      injectChooseCategoryPresenter(chooseCategoryPresenter);
    }

    @Override
    public void inject(StatementActivity statementActivity) {
      injectStatementActivity(statementActivity);
    }

    @Override
    public void inject(OnboardingActivity onboardingActivity) {
      injectOnboardingActivity(onboardingActivity);
    }

    @Override
    public void inject(OnboardingFragment onboardingFragment) {
      injectOnboardingFragment(onboardingFragment);
    }

    @Override
    public void inject(AboutAppPresenter aboutAppPresenter) {
      injectAboutAppPresenter(aboutAppPresenter);
    }

    @Override
    public void inject(ApplicationActivity applicationActivity) {
      injectApplicationActivity(applicationActivity);
    }

    @Override
    public void inject(ApplicationPresenter applicationPresenter) {
      injectApplicationPresenter(applicationPresenter);
    }

    @Override
    public void inject(BranchesActivity branchesActivity) {
      injectBranchesActivity(branchesActivity);
    }

    @Override
    public void inject(BranchesPresenter branchesPresenter) {
      injectBranchesPresenter(branchesPresenter);
    }

    @Override
    public void inject(BranchesMapPresenter branchesMapPresenter) {
      injectBranchesMapPresenter(branchesMapPresenter);
    }

    @Override
    public void inject(CallActivity callActivity) {
      injectCallActivity(callActivity);
    }

    @Override
    public void inject(CallPresenter callPresenter) {
      injectCallPresenter(callPresenter);
    }

    @Override
    public void inject(CardIssuePresenter cardIssuePresenter) {
      injectCardIssuePresenter(cardIssuePresenter);
    }

    @Override
    public void inject(InquiryActivity activity) {
      injectInquiryActivity(activity);
    }

    @Override
    public void inject(InquiryPresenter inquiryPresenter) {
      injectInquiryPresenter(inquiryPresenter);
    }

    @Override
    public void inject(SecuritySettingsActivity securitySettingsActivity) {
      injectSecuritySettingsActivity(securitySettingsActivity);
    }

    @Override
    public void inject(SelectLocationActivity selectLocationActivity) {
      injectSelectLocationActivity(selectLocationActivity);
    }

    @Override
    public void inject(SetEmailPhoneActivity setEmailPhoneActivity) {
      injectSetEmailPhoneActivity(setEmailPhoneActivity);
    }

    @Override
    public void inject(SetEmailPhonePresenter setEmailPhonePresenter) {
      injectSetEmailPhonePresenter(setEmailPhonePresenter);
    }

    @Override
    public void inject(SettingBankingServiceActivity mainActivity) {
      injectSettingBankingServiceActivity(mainActivity);
    }

    @Override
    public void inject(AddFavoriteActivity addFavoriteActivity) {
      injectAddFavoriteActivity(addFavoriteActivity);
    }

    @Override
    public void inject(AddFavoritePresenter addFavoritePresenter) {
      injectAddFavoritePresenter(addFavoritePresenter);
    }

    @Override
    public void inject(PaymentActivity paymentActivity) {
      injectPaymentActivity(paymentActivity);
    }

    @Override
    public void inject(PaymentPresenter paymentPresenter) {
      injectPaymentPresenter(paymentPresenter);
    }

    @Override
    public void inject(PaymentCategoriesAdapter paymentCategoriesAdapter) {
      injectPaymentCategoriesAdapter(paymentCategoriesAdapter);
    }

    @Override
    public void inject(PaymentCategoriesPresenter paymentListPresenter) {
      injectPaymentCategoriesPresenter(paymentListPresenter);
    }

    @Override
    public void inject(SuppliersPresenter suppliersPresenter) {
      injectSuppliersPresenter(suppliersPresenter);
    }

    @Override
    public void inject(ProfileInfoActivity profileInfoActivity) {
      injectProfileInfoActivity(profileInfoActivity);
    }

    @Override
    public void inject(ProfileInfoPresenter profileInfoPresenter) {
      injectProfileInfoPresenter(profileInfoPresenter);
    }

    @Override
    public void inject(PushActivity pushActivity) {
      injectPushActivity(pushActivity);
    }

    @Override
    public void inject(PushActivityPresenter pushNotificationsPresenter) {
      injectPushActivityPresenter(pushNotificationsPresenter);
    }

    @Override
    public void inject(PushNotificationsAdapter pushNotificationsAdapter) {
      injectPushNotificationsAdapter(pushNotificationsAdapter);
    }

    @Override
    public void inject(PushFragment pushFragment) {
      injectPushFragment(pushFragment);
    }

    @Override
    public void inject(PushPresenter pushPresenter) {
      injectPushPresenter(pushPresenter);
    }

    @Override
    public void inject(ActiveSessionPresenter activeSessionPresenter) {
      injectActiveSessionPresenter(activeSessionPresenter);
    }

    @Override
    public void inject(ActiveSessionsActivity activeSessionsActivity) {
      injectActiveSessionsActivity(activeSessionsActivity);
    }

    @Override
    public void inject(ExpressReceivePresenter expressReceivePresenter) {
      injectExpressReceivePresenter(expressReceivePresenter);
    }

    @Override
    public void inject(ExpressSendPresenter expressSendPresenter) {
      injectExpressSendPresenter(expressSendPresenter);
    }

    @Override
    public void inject(FundraisingCreatePresenter presenter) {
      injectFundraisingCreatePresenter(presenter);
    }

    @Override
    public void inject(FundraisingDetailsPresenter fundraisingDetailsPresenter) {
      injectFundraisingDetailsPresenter(fundraisingDetailsPresenter);
    }

    @Override
    public void inject(FundraisingListPresenter presenter) {
      injectFundraisingListPresenter(presenter);
    }

    @Override
    public void inject(TransferActivity transferActivity) {
      injectTransferActivity(transferActivity);
    }

    @Override
    public void inject(TransferPresenter transferPresenter) {
      injectTransferPresenter(transferPresenter);
    }

    @Override
    public void inject(VisaDirectCountriesActivity vdCountriesActivity) {
      injectVisaDirectCountriesActivity(vdCountriesActivity);
    }

    @Override
    public void inject(VisaDirectCountriesPresenter vdCountriesPresenter) {
      injectVisaDirectCountriesPresenter(vdCountriesPresenter);
    }

    @Override
    public void inject(TransferMeActivity transferMeActivity) {
      injectTransferMeActivity(transferMeActivity);
    }

    @Override
    public void inject(TransferMePresenter transferMePresenter) {
      injectTransferMePresenter(transferMePresenter);
    }

    @Override
    public void inject(TransfersCategoryFragment transfersCategoryFragment) {
      injectTransfersCategoryFragment(transfersCategoryFragment);
    }

    @Override
    public void inject(VehiclesPresenter vehiclesPresenter) {
      injectVehiclesPresenter(vehiclesPresenter);
    }

    @Override
    public void inject(AddVehiclePresenter presenter) {
      injectAddVehiclePresenter(presenter);
    }

    @Override
    public void inject(MyFirebaseMessagingService firebaseTokenService) {
      injectMyFirebaseMessagingService(firebaseTokenService);
    }

    @Override
    public void inject(AppColor appColor) {
      injectAppColor(appColor);
    }

    @Override
    public void inject(IpakBackground ipakBackground) {
      injectIpakBackground(ipakBackground);
    }

    @Override
    public void inject(IpakChatPhotoMessage ipakChatPhotoMessage) {
      injectIpakChatPhotoMessage(ipakChatPhotoMessage);
    }

    @Override
    public void inject(IpakHistoryToolbar ipakHistoryToolbar) {
      injectIpakHistoryToolbar(ipakHistoryToolbar);
    }

    @Override
    public void inject(IpakSwitch ipakSwitch) {
      injectIpakSwitch(ipakSwitch);
    }

    @Override
    public void inject(VisaAliasCard visaAliasCard) {
      injectVisaAliasCard(visaAliasCard);
    }

    @Override
    public void inject(IpakBottomNavigation ipakBottomNavigation) {
      injectIpakBottomNavigation(ipakBottomNavigation);
    }

    @Override
    public void inject(IpakButton ipakButton) {
      injectIpakButton(ipakButton);
    }

    @Override
    public void inject(IpakCardNew ipakCardNew) {
      injectIpakCardNew(ipakCardNew);
    }

    @Override
    public void inject(IpakMiniCard ipakCardBlock) {
      injectIpakMiniCard(ipakCardBlock);
    }

    @Override
    public void inject(IpakMiniCardBlock ipakMiniCardBlock) {
      injectIpakMiniCardBlock(ipakMiniCardBlock);
    }

    @Override
    public void inject(IpakCardOrderDetails details) {
      injectIpakCardOrderDetails(details);
    }

    @Override
    public void inject(CardTokensAdapter adapter) {
      injectCardTokensAdapter(adapter);
    }

    @Override
    public void inject(IpakSuccessDialog.Builder builder) {
      injectBuilder2(builder);
    }

    @Override
    public void inject(IpakSuccessDialog ipakSuccessDialog) {
      injectIpakSuccessDialog(ipakSuccessDialog);
    }

    @Override
    public void inject(IpakAmountInput2 ipakAmountInput2) {
      injectIpakAmountInput2(ipakAmountInput2);
    }

    @Override
    public void inject(IpakCardInput ipakInput) {
      injectIpakCardInput(ipakInput);
    }

    @Override
    public void inject(IpakDoublePasswordInput ipakDoublePasswordInput) {
      injectIpakDoublePasswordInput(ipakDoublePasswordInput);
    }

    @Override
    public void inject(IpakInput2 ipakInput2) {
      injectIpakInput2(ipakInput2);
    }

    @Override
    public void inject(IpakInput ipakInput) {
      injectIpakInput(ipakInput);
    }

    @Override
    public void inject(IpakPhoneFormatter ipakPhoneFormatter) {
      injectIpakPhoneFormatter(ipakPhoneFormatter);
    }

    @Override
    public void inject(ZKInput zkInput) {
      injectZKInput(zkInput);
    }

    @Override
    public void inject(IpakSeekbar seekbar) {
      injectIpakSeekbar(seekbar);
    }

    @Override
    public void inject(IpakSelector ipakSelector) {
      injectIpakSelector(ipakSelector);
    }

    @Override
    public void inject(IpakBranchesSpinner ipakSpinner) {
      injectIpakBranchesSpinner(ipakSpinner);
    }

    @Override
    public void inject(IpakSpinner ipakSpinner) {
      injectIpakSpinner(ipakSpinner);
    }

    @Override
    public void inject(IpakSpinnerAdapter ipakSpinnerAdapter) {
      injectIpakSpinnerAdapter(ipakSpinnerAdapter);
    }

    @Override
    public void inject(IpakStatement ipakStatement) {
      injectIpakStatement(ipakStatement);
    }

    @Override
    public void inject(IpakStatementAdapter cardHistoryAdapter) {
      injectIpakStatementAdapter(cardHistoryAdapter);
    }

    @Override
    public void inject(IpakStatementDialog ipakStatementDialog) {
      injectIpakStatementDialog(ipakStatementDialog);
    }

    @Override
    public void inject(NFCWidget nfcWidget) {
      injectNFCWidget(nfcWidget);
    }

    @Override
    public void inject(RatesWidget ratesWidget) {
      injectRatesWidget(ratesWidget);
    }

    @Override
    public void inject(UzcardsWidget cardsWidget) {
      injectUzcardsWidget(cardsWidget);
    }

    @Override
    public void inject(UzcardsWidgetMini uzcardsWidgetMini) {
      injectUzcardsWidgetMini(uzcardsWidgetMini);
    }

    @Override
    public void inject(VisasWidget visasWidget) {
      injectVisasWidget(visasWidget);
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

/**
 * Holder for the Dagger component; all of the wiring below lives in the nested AppComponentImpl.
 */

    /**
     * Implements AppComponent by setting each injectable member through the *_MembersInjector
     * helpers. Every inject method returns the instance it was given.
     */
        /**
         * Module instances kept for the component's lifetime. The static factory calls below take
         * them as arguments, so each module method always runs on this same module object.
         */

        /**
         * LoanCalculatorActivity receives only the BaseActivity members; no subclass-specific
         * member is set.
         */
        private LoanCalculatorActivity injectLoanCalculatorActivity(LoanCalculatorActivity instance) {
            // BaseActivity members are set before any subclass member, matching Dagger's rule that
            // supertype fields are injected first. This same block is repeated in every activity
            // method below, so a new BaseActivity member has to be added to each of them.
            BaseActivity_MembersInjector.injectPrefs(instance, prefs());
            BaseActivity_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
            BaseActivity_MembersInjector.injectAuthUseCase(instance, authUseCase());
            // The scheduler provider comes from a direct call on appModule at every injection, not
            // from a stored Provider field. The encoder util two lines below is obtained the same
            // way through utilModule.
            BaseActivity_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
            BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
            BaseActivity_MembersInjector.injectReviewManager(instance, reviewManager());
            BaseActivity_MembersInjector.injectEncodeUtil(instance, UtilModule_ProvideEncoderUtilFactory.provideEncoderUtil(utilModule));
            BaseActivity_MembersInjector.injectCheckSecureDeviceUseCase(instance, checkSecureDeviceUseCaseImpl());
            // If any get() or helper call in this sequence throws, the instance keeps only the
            // members set before it; nothing is rolled back.
            BaseActivity_MembersInjector.injectBalanceHiderSensor(instance, bindBalanceHiderSensorProvider.get());
            BaseActivity_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
            BaseActivity_MembersInjector.injectIpakEmulatorDetector(instance, ipakEmulatorDetectorImpl());
            BaseActivity_MembersInjector.injectSoftIdentificationFeatureApi(instance, softIdentificationFeatureApi());
            BaseActivity_MembersInjector.injectAntiFraudManager(instance, bindAntifraudManagerProvider.get());
            BaseActivity_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
            return instance;
        }

        /**
         * SplashActivity takes none of the BaseActivity members. Only the view model factory and
         * the two feature APIs are set, so SplashActivity cannot rely on this method to set prefs,
         * the session manager or the other base fields.
         */
        private SplashActivity injectSplashActivity(SplashActivity instance) {
            SplashActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            SplashActivity_MembersInjector.injectAuthFeatureApi(instance, authFeatureApi());
            SplashActivity_MembersInjector.injectOnbardingFeatureApi(instance, onboardingFeatureApi());
            return instance;
        }

        /**
         * TransferMeActivity receives only the BaseActivity members, as LoanCalculatorActivity and
         * OrderCardActivity also do.
         */
        private TransferMeActivity injectTransferMeActivity(TransferMeActivity instance) {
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
         * LoginActivity adds a permission checker after the base members.
         */
        private LoginActivity injectLoginActivity(LoginActivity instance) {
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
            // myPermissionChecker() is called separately for each injected activity. Login,
            // LoanGraph, AuthConfirmation, Branches and Chat each make their own call.
            LoginActivity_MembersInjector.injectPermissionChecker(instance, myPermissionChecker());
            return instance;
        }

        /**
         * LoanGraphActivity adds a permission checker after the base members.
         */
        private LoanGraphActivity injectLoanGraphActivity(LoanGraphActivity instance) {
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
            // This injector uses injectMyPermissionChecker rather than the injectPermissionChecker
            // used for the other activities. Keep the method name that
            // LoanGraphActivity_MembersInjector declares.
            LoanGraphActivity_MembersInjector.injectMyPermissionChecker(instance, myPermissionChecker());
            return instance;
        }

        /**
         * AuthConfirmationActivity adds a permission checker after the base members.
         */
        private AuthConfirmationActivity injectAuthConfirmationActivity(AuthConfirmationActivity instance) {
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
            AuthConfirmationActivity_MembersInjector.injectPermissionChecker(instance, myPermissionChecker());
            return instance;
        }

        private TransferActivity injectTransferActivity(TransferActivity instance) {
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
            // TransferActivity is the only class here that receives the event bus. Like the
            // scheduler provider, it comes from a direct appModule call.
            TransferActivity_MembersInjector.injectMEventBus(instance, AppModule_ProvideEventBusFactory.provideEventBus(appModule));
            return instance;
        }

        /**
         * BranchesActivity adds a permission checker after the base members.
         */
        private BranchesActivity injectBranchesActivity(BranchesActivity instance) {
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
            BranchesActivity_MembersInjector.injectPermissionChecker(instance, myPermissionChecker());
            return instance;
        }

        /**
         * OrderCardActivity receives only the BaseActivity members.
         */
        private OrderCardActivity injectOrderCardActivity(OrderCardActivity instance) {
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
         * ChatActivity receives the most members. After the base block come the socket, permission
         * checker, access token manager and file utils, in that order.
         */
        private ChatActivity injectChatActivity(ChatActivity instance) {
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
            ChatActivity_MembersInjector.injectMSocket(instance, provideSocketProvider.get());
            ChatActivity_MembersInjector.injectPermissionChecker(instance, myPermissionChecker());
            // The access token manager is taken from
            // provideAccessTokenManager$network_googlePlayReleaseProvider. The socket and file
            // utils come from their own provider fields, while the permission checker comes from a
            // helper call.
            ChatActivity_MembersInjector.injectAccessTokenManager(instance, provideAccessTokenManager$network_googlePlayReleaseProvider.get());
            ChatActivity_MembersInjector.injectFileUtils(instance, provideFileUtilsProvider.get());
            return instance;
        }

        /**
         * Presenters go through BasePresenter_MembersInjector, not BaseActivity's. They get a
         * LocalDataSource from a provider where activities get prefs(). The BasePresenter pair is
         * set first, then LoginPresenter's own members.
         */
        private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
            BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
            BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
            LoginPresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
            LoginPresenter_MembersInjector.injectAuthUseCase(instance, authUseCase());
            // The Md5Util member receives the same UtilModule encoder method that the activities
            // receive as their encode util.
            LoginPresenter_MembersInjector.injectMd5Util(instance, UtilModule_ProvideEncoderUtilFactory.provideEncoderUtil(utilModule));
            // LoginPresenter receives prefs() here and also the LocalDataSource set through
            // BasePresenter above.
            LoginPresenter_MembersInjector.injectPrefs(instance, prefs());
            LoginPresenter_MembersInjector.injectInfoUseCase(instance, infoUseCase());
            // Only LoginPresenter gets the finance util, and it comes from a direct utilModule
            // call.
            LoginPresenter_MembersInjector.injectFinanceUtil(instance, UtilModule_ProvidesFinanceUtilFactory.providesFinanceUtil(utilModule));
            LoginPresenter_MembersInjector.injectResUtil(instance, resUtil());
            LoginPresenter_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
            return instance;
        }

        /**
         * CheckLoginPresenter takes a subset of LoginPresenter's members: the auth use case,
         * scheduler provider and analytics manager, after the BasePresenter pair. Here the auth
         * use case is set before the scheduler provider, the reverse of LoginPresenter.
         */
        private CheckLoginPresenter injectCheckLoginPresenter(CheckLoginPresenter instance) {
            BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
            BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
            CheckLoginPresenter_MembersInjector.injectAuthUseCase(instance, authUseCase());
            CheckLoginPresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
            CheckLoginPresenter_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
            return instance;
        }

/**
 * Builds the app-wide object graph and fills the members of screens, presenters and custom views
 * that are created outside it, such as activities and inflated views.
 */
  /**
   * Holds the two module instances and the providers that every member-injection method reads
   * from. Each inject method takes an already constructed instance, sets its fields and returns
   * that same instance, so the fields are not yet set while the constructor runs.
   */

    /**
     * Used the same way as utilModule: the scheduler provider and event bus are asked for on every
     * injection, not stored in a field.
     */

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

    // Member injection for views, adapters, activities and presenters.
        /**
         * The modules are final and passed into every static factory call. A factory therefore
         * always works against this component's own module instances.
         */
        /**
         * Providers for objects handed out through get(). These fields are not final and nothing
         * below assigns them, so every one must be set before any inject method runs. A null field
         * makes its get() throw NullPointerException, and the instance is left partly injected.
         */

        /**
         * This fills fields on a view that already exists; nothing is constructed here. The fields
         * stay null until this runs, so view code that executes earlier sees null for prefs, the
         * auth use case, the error handler and the session manager.
         */
        private BaseCustomView injectBaseCustomView(BaseCustomView baseCustomView) {
            BaseCustomView_MembersInjector.injectPrefs(baseCustomView, prefs());
            BaseCustomView_MembersInjector.injectAuthUseCase(baseCustomView, authUseCase());
            BaseCustomView_MembersInjector.injectErrorHandlerManager(baseCustomView, provideNetworkErrorHandlerProvider.get());
            BaseCustomView_MembersInjector.injectSessionManager(baseCustomView, bindSessionManagerProvider.get());
            return baseCustomView;
        }

        /**
         * Only the fourteen BaseRecyclerAdapter fields are set for this adapter, in the same order
         * as injectBaseRecyclerAdapter. No IpakStatementAdapter-specific field is assigned here.
         */
        private IpakStatementAdapter injectIpakStatementAdapter(IpakStatementAdapter ipakStatementAdapter) {
            BaseRecyclerAdapter_MembersInjector.injectTextUtil(ipakStatementAdapter, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
            BaseRecyclerAdapter_MembersInjector.injectDateTimeUtil(ipakStatementAdapter, dateTimeUtil());
            BaseRecyclerAdapter_MembersInjector.injectResUtil(ipakStatementAdapter, resUtil());
            BaseRecyclerAdapter_MembersInjector.injectToaster(ipakStatementAdapter, toaster());
            BaseRecyclerAdapter_MembersInjector.injectDimenUtil(ipakStatementAdapter, dimenUtil());
            BaseRecyclerAdapter_MembersInjector.injectTypefaceUtil(ipakStatementAdapter, typefaceUtil());
            BaseRecyclerAdapter_MembersInjector.injectFinanceUtil(ipakStatementAdapter, UtilModule_ProvidesFinanceUtilFactory.providesFinanceUtil(utilModule));
            BaseRecyclerAdapter_MembersInjector.injectImageUtil(ipakStatementAdapter, imageUtil());
            BaseRecyclerAdapter_MembersInjector.injectClipboardUtil(ipakStatementAdapter, clipboardUtil());
            BaseRecyclerAdapter_MembersInjector.injectColorUtil(ipakStatementAdapter, colorUtil());
            BaseRecyclerAdapter_MembersInjector.injectPrefs(ipakStatementAdapter, prefs());
            BaseRecyclerAdapter_MembersInjector.injectLocalDataSource(ipakStatementAdapter, providesLocalDataSourceProvider.get());
            BaseRecyclerAdapter_MembersInjector.injectAnalyticsManager(ipakStatementAdapter, analyticsManager());
            BaseRecyclerAdapter_MembersInjector.injectCardsHelper(ipakStatementAdapter, UtilModule_ProvideCardsHelperFactory.provideCardsHelper(utilModule));
            return ipakStatementAdapter;
        }

        /**
         * The base adapter fields come first, then the one field of PushNotificationsAdapter
         * itself. That makes fifteen assignments in total, one more than the other adapters.
         */
        private PushNotificationsAdapter injectPushNotificationsAdapter(PushNotificationsAdapter pushNotificationsAdapter) {
            BaseRecyclerAdapter_MembersInjector.injectTextUtil(pushNotificationsAdapter, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
            BaseRecyclerAdapter_MembersInjector.injectDateTimeUtil(pushNotificationsAdapter, dateTimeUtil());
            BaseRecyclerAdapter_MembersInjector.injectResUtil(pushNotificationsAdapter, resUtil());
            BaseRecyclerAdapter_MembersInjector.injectToaster(pushNotificationsAdapter, toaster());
            BaseRecyclerAdapter_MembersInjector.injectDimenUtil(pushNotificationsAdapter, dimenUtil());
            BaseRecyclerAdapter_MembersInjector.injectTypefaceUtil(pushNotificationsAdapter, typefaceUtil());
            BaseRecyclerAdapter_MembersInjector.injectFinanceUtil(pushNotificationsAdapter, UtilModule_ProvidesFinanceUtilFactory.providesFinanceUtil(utilModule));
            BaseRecyclerAdapter_MembersInjector.injectImageUtil(pushNotificationsAdapter, imageUtil());
            BaseRecyclerAdapter_MembersInjector.injectClipboardUtil(pushNotificationsAdapter, clipboardUtil());
            BaseRecyclerAdapter_MembersInjector.injectColorUtil(pushNotificationsAdapter, colorUtil());
            BaseRecyclerAdapter_MembersInjector.injectPrefs(pushNotificationsAdapter, prefs());
            BaseRecyclerAdapter_MembersInjector.injectLocalDataSource(pushNotificationsAdapter, providesLocalDataSourceProvider.get());
            BaseRecyclerAdapter_MembersInjector.injectAnalyticsManager(pushNotificationsAdapter, analyticsManager());
            BaseRecyclerAdapter_MembersInjector.injectCardsHelper(pushNotificationsAdapter, UtilModule_ProvideCardsHelperFactory.provideCardsHelper(utilModule));
            // This is the only adapter method that sets an intent util, and it runs after all base
            // fields are in place.
            PushNotificationsAdapter_MembersInjector.injectMIntentUtil(pushNotificationsAdapter, intentUtil());
            return pushNotificationsAdapter;
        }

        /**
         * This is the reference list of BaseRecyclerAdapter fields. The IpakStatementAdapter,
         * PushNotificationsAdapter and PaymentCategoriesAdapter methods repeat it call for call,
         * so a field added to BaseRecyclerAdapter must be added to all four methods. Otherwise it
         * stays null in the adapters that were missed.
         */
        private BaseRecyclerAdapter injectBaseRecyclerAdapter(BaseRecyclerAdapter baseRecyclerAdapter) {
            BaseRecyclerAdapter_MembersInjector.injectTextUtil(baseRecyclerAdapter, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
            BaseRecyclerAdapter_MembersInjector.injectDateTimeUtil(baseRecyclerAdapter, dateTimeUtil());
            BaseRecyclerAdapter_MembersInjector.injectResUtil(baseRecyclerAdapter, resUtil());
            BaseRecyclerAdapter_MembersInjector.injectToaster(baseRecyclerAdapter, toaster());
            BaseRecyclerAdapter_MembersInjector.injectDimenUtil(baseRecyclerAdapter, dimenUtil());
            BaseRecyclerAdapter_MembersInjector.injectTypefaceUtil(baseRecyclerAdapter, typefaceUtil());
            BaseRecyclerAdapter_MembersInjector.injectFinanceUtil(baseRecyclerAdapter, UtilModule_ProvidesFinanceUtilFactory.providesFinanceUtil(utilModule));
            BaseRecyclerAdapter_MembersInjector.injectImageUtil(baseRecyclerAdapter, imageUtil());
            BaseRecyclerAdapter_MembersInjector.injectClipboardUtil(baseRecyclerAdapter, clipboardUtil());
            BaseRecyclerAdapter_MembersInjector.injectColorUtil(baseRecyclerAdapter, colorUtil());
            BaseRecyclerAdapter_MembersInjector.injectPrefs(baseRecyclerAdapter, prefs());
            BaseRecyclerAdapter_MembersInjector.injectLocalDataSource(baseRecyclerAdapter, providesLocalDataSourceProvider.get());
            BaseRecyclerAdapter_MembersInjector.injectAnalyticsManager(baseRecyclerAdapter, analyticsManager());
            BaseRecyclerAdapter_MembersInjector.injectCardsHelper(baseRecyclerAdapter, UtilModule_ProvideCardsHelperFactory.provideCardsHelper(utilModule));
            return baseRecyclerAdapter;
        }

        /**
         * Like the statement adapter, this one receives only the base adapter fields and nothing
         * of its own.
         */
        private PaymentCategoriesAdapter injectPaymentCategoriesAdapter(PaymentCategoriesAdapter paymentCategoriesAdapter) {
            BaseRecyclerAdapter_MembersInjector.injectTextUtil(paymentCategoriesAdapter, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
            BaseRecyclerAdapter_MembersInjector.injectDateTimeUtil(paymentCategoriesAdapter, dateTimeUtil());
            BaseRecyclerAdapter_MembersInjector.injectResUtil(paymentCategoriesAdapter, resUtil());
            BaseRecyclerAdapter_MembersInjector.injectToaster(paymentCategoriesAdapter, toaster());
            BaseRecyclerAdapter_MembersInjector.injectDimenUtil(paymentCategoriesAdapter, dimenUtil());
            BaseRecyclerAdapter_MembersInjector.injectTypefaceUtil(paymentCategoriesAdapter, typefaceUtil());
            BaseRecyclerAdapter_MembersInjector.injectFinanceUtil(paymentCategoriesAdapter, UtilModule_ProvidesFinanceUtilFactory.providesFinanceUtil(utilModule));
            BaseRecyclerAdapter_MembersInjector.injectImageUtil(paymentCategoriesAdapter, imageUtil());
            BaseRecyclerAdapter_MembersInjector.injectClipboardUtil(paymentCategoriesAdapter, clipboardUtil());
            BaseRecyclerAdapter_MembersInjector.injectColorUtil(paymentCategoriesAdapter, colorUtil());
            BaseRecyclerAdapter_MembersInjector.injectPrefs(paymentCategoriesAdapter, prefs());
            BaseRecyclerAdapter_MembersInjector.injectLocalDataSource(paymentCategoriesAdapter, providesLocalDataSourceProvider.get());
            BaseRecyclerAdapter_MembersInjector.injectAnalyticsManager(paymentCategoriesAdapter, analyticsManager());
            BaseRecyclerAdapter_MembersInjector.injectCardsHelper(paymentCategoriesAdapter, UtilModule_ProvideCardsHelperFactory.provideCardsHelper(utilModule));
            return paymentCategoriesAdapter;
        }

        /**
         * BaseActivity fields are assigned before LoansActivity's own fields, so every base field
         * is already set when the subclass fields are filled. Keep the BaseActivity block first
         * when adding fields to either class. The instance passed in is filled in place and
         * returned unchanged.
         */
        private LoansActivity injectLoansActivity(LoansActivity loansActivity) {
            BaseActivity_MembersInjector.injectPrefs(loansActivity, prefs());
            BaseActivity_MembersInjector.injectErrorHandlerManager(loansActivity, provideNetworkErrorHandlerProvider.get());
            BaseActivity_MembersInjector.injectAuthUseCase(loansActivity, authUseCase());
            // The scheduler provider is requested from AppModule on every injection, so activities
            // and presenters do not share a value held here.
            BaseActivity_MembersInjector.injectSchedulerProvider(loansActivity, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
            BaseActivity_MembersInjector.injectAnalyticsManager(loansActivity, analyticsManager());
            BaseActivity_MembersInjector.injectReviewManager(loansActivity, reviewManager());
            BaseActivity_MembersInjector.injectEncodeUtil(loansActivity, UtilModule_ProvideEncoderUtilFactory.provideEncoderUtil(utilModule));
            BaseActivity_MembersInjector.injectCheckSecureDeviceUseCase(loansActivity, checkSecureDeviceUseCaseImpl());
            // The balance hider sensor is taken from its provider per activity injection. Any
            // sharing between activities comes from that provider.
            BaseActivity_MembersInjector.injectBalanceHiderSensor(loansActivity, bindBalanceHiderSensorProvider.get());
            BaseActivity_MembersInjector.injectLocaleManager(loansActivity, localeManagerImpl());
            BaseActivity_MembersInjector.injectIpakEmulatorDetector(loansActivity, ipakEmulatorDetectorImpl());
            BaseActivity_MembersInjector.injectSoftIdentificationFeatureApi(loansActivity, softIdentificationFeatureApi());
            BaseActivity_MembersInjector.injectAntiFraudManager(loansActivity, bindAntifraudManagerProvider.get());
            BaseActivity_MembersInjector.injectSessionManager(loansActivity, bindSessionManagerProvider.get());
            // Only these four fields belong to LoansActivity itself. The fourteen calls above are
            // the full BaseActivity set, which every activity injection has to repeat.
            LoansActivity_MembersInjector.injectResUtil(loansActivity, resUtil());
            LoansActivity_MembersInjector.injectDateTimeUtil(loansActivity, dateTimeUtil());
            LoansActivity_MembersInjector.injectTextUtil(loansActivity, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
            LoansActivity_MembersInjector.injectMyPermissionChecker(loansActivity, myPermissionChecker());
            return loansActivity;
        }

        /**
         * IpakButton receives just three UI utilities and no use cases or session state.
         */
        private IpakButton injectIpakButton(IpakButton ipakButton) {
            IpakButton_MembersInjector.injectResUtil(ipakButton, resUtil());
            IpakButton_MembersInjector.injectTypefaceUtil(ipakButton, typefaceUtil());
            IpakButton_MembersInjector.injectDimenUtil(ipakButton, dimenUtil());
            return ipakButton;
        }

        /**
         * Presenters always get the two BasePresenter fields first, LocalDataSource and
         * ErrorHandlerManager, then their own fields. Both shared values are fetched from their
         * providers on each call.
         */
        private PaymentCategoriesPresenter injectPaymentCategoriesPresenter(PaymentCategoriesPresenter paymentCategoriesPresenter) {
            BasePresenter_MembersInjector.injectLocalDataSource(paymentCategoriesPresenter, providesLocalDataSourceProvider.get());
            BasePresenter_MembersInjector.injectErrorHandlerManager(paymentCategoriesPresenter, provideNetworkErrorHandlerProvider.get());
            PaymentCategoriesPresenter_MembersInjector.injectPaymentUseCase(paymentCategoriesPresenter, paymentUseCase());
            PaymentCategoriesPresenter_MembersInjector.injectPrefs(paymentCategoriesPresenter, prefs());
            PaymentCategoriesPresenter_MembersInjector.injectSchedulerProvider(paymentCategoriesPresenter, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
            // FileUtils comes from a provider field, unlike the utilities obtained through
            // UtilModule factory calls. So its instance is decided by how that provider was built.
            PaymentCategoriesPresenter_MembersInjector.injectFileUtils(paymentCategoriesPresenter, provideFileUtilsProvider.get());
            return paymentCategoriesPresenter;
        }

        private BranchesPresenter injectBranchesPresenter(BranchesPresenter branchesPresenter) {
            BasePresenter_MembersInjector.injectLocalDataSource(branchesPresenter, providesLocalDataSourceProvider.get());
            BasePresenter_MembersInjector.injectErrorHandlerManager(branchesPresenter, provideNetworkErrorHandlerProvider.get());
            BranchesPresenter_MembersInjector.injectInfoUseCase(branchesPresenter, infoUseCase());
            BranchesPresenter_MembersInjector.injectSchedulerProvider(branchesPresenter, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
            return branchesPresenter;
        }

        /**
         * The bottom navigation, like the button, gets only UI utilities, which are resources,
         * images and typefaces.
         */
        private IpakBottomNavigation injectIpakBottomNavigation(IpakBottomNavigation ipakBottomNavigation) {
            IpakBottomNavigation_MembersInjector.injectResUtil(ipakBottomNavigation, resUtil());
            IpakBottomNavigation_MembersInjector.injectImageUtil(ipakBottomNavigation, imageUtil());
            IpakBottomNavigation_MembersInjector.injectTypefaceUtil(ipakBottomNavigation, typefaceUtil());
            return ipakBottomNavigation;
        }

        /**
         * LoansPresenter gets the same two base fields as the other presenters, plus a common use
         * case and a scheduler provider.
         */
        private LoansPresenter injectLoansPresenter(LoansPresenter loansPresenter) {
            BasePresenter_MembersInjector.injectLocalDataSource(loansPresenter, providesLocalDataSourceProvider.get());
            BasePresenter_MembersInjector.injectErrorHandlerManager(loansPresenter, provideNetworkErrorHandlerProvider.get());
            LoansPresenter_MembersInjector.injectCommonUseCase(loansPresenter, commonUseCase());
            LoansPresenter_MembersInjector.injectSchedulerProvider(loansPresenter, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
            return loansPresenter;
        }

        /**
         * Only IpakStatement's own injector is called, so this method sets no BaseCustomView
         * fields even though that view base type has its own injection method.
         */
        private IpakStatement injectIpakStatement(IpakStatement ipakStatement) {
            IpakStatement_MembersInjector.injectHistoryUseCase(ipakStatement, historyUseCase());
            IpakStatement_MembersInjector.injectCardsUseCase(ipakStatement, cardsUseCase());
            IpakStatement_MembersInjector.injectLoansUseCase(ipakStatement, loansUseCase());
            IpakStatement_MembersInjector.injectAccountsUseCase(ipakStatement, accountsUseCase());
            IpakStatement_MembersInjector.injectVisaUseCase(ipakStatement, visaUseCase());
            IpakStatement_MembersInjector.injectDepositUseCase(ipakStatement, depositsUseCase());
            IpakStatement_MembersInjector.injectSchedulerProvider(ipakStatement, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
            IpakStatement_MembersInjector.injectDateTimeUtil(ipakStatement, dateTimeUtil());
            IpakStatement_MembersInjector.injectResUtil(ipakStatement, resUtil());
            IpakStatement_MembersInjector.injectTextUtil(ipakStatement, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
            IpakStatement_MembersInjector.injectEmojiUtil(ipakStatement, UtilModule_ProvideEmojiUtilFactory.provideEmojiUtil(utilModule));
            IpakStatement_MembersInjector.injectPrefs(ipakStatement, prefs());
            IpakStatement_MembersInjector.injectCommonUseCase(ipakStatement, commonUseCase());
            // The PDF history use case is the only statement dependency that comes from an Impl
            // method rather than a plain use-case method.
            IpakStatement_MembersInjector.injectGetHistoryListAsPdfUseCase(ipakStatement, getHistoryListAsPdfUseCaseImpl());
            // The error handler is set last, after all use cases and utilities, and comes from the
            // same provider the presenters use.
            IpakStatement_MembersInjector.injectErrorHandlerManager(ipakStatement, provideNetworkErrorHandlerProvider.get());
            return ipakStatement;
        }

        /**
         * IpakSelector is the only custom view here besides IpakStatement that receives a use case
         * and an error handler. That lets it load data itself.
         */
        private IpakSelector injectIpakSelector(IpakSelector ipakSelector) {
            IpakSelector_MembersInjector.injectSchedulerProvider(ipakSelector, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
            IpakSelector_MembersInjector.injectCommonUseCase(ipakSelector, commonUseCase());
            IpakSelector_MembersInjector.injectErrorHandlerManager(ipakSelector, provideNetworkErrorHandlerProvider.get());
            return ipakSelector;
        }

        /**
         * ChatsPresenter adds a ResUtil after the base presenter fields and its scheduler.
         */
        private ChatsPresenter injectChatsPresenter(ChatsPresenter chatsPresenter) {
            BasePresenter_MembersInjector.injectLocalDataSource(chatsPresenter, providesLocalDataSourceProvider.get());
            BasePresenter_MembersInjector.injectErrorHandlerManager(chatsPresenter, provideNetworkErrorHandlerProvider.get());
            ChatsPresenter_MembersInjector.injectCommunicationUseCase(chatsPresenter, communicationUseCase());
            ChatsPresenter_MembersInjector.injectSchedulerProvider(chatsPresenter, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
            ChatsPresenter_MembersInjector.injectResUtil(chatsPresenter, resUtil());
            return chatsPresenter;
        }

        /**
         * ExchangeRatePresenter gets prefs and a finance util in addition to the base presenter
         * fields. The finance util is obtained from UtilModule on each call.
         */
        private ExchangeRatePresenter injectExchangeRatePresenter(ExchangeRatePresenter exchangeRatePresenter) {
            BasePresenter_MembersInjector.injectLocalDataSource(exchangeRatePresenter, providesLocalDataSourceProvider.get());
            BasePresenter_MembersInjector.injectErrorHandlerManager(exchangeRatePresenter, provideNetworkErrorHandlerProvider.get());
            ExchangeRatePresenter_MembersInjector.injectInfoUseCase(exchangeRatePresenter, infoUseCase());
            ExchangeRatePresenter_MembersInjector.injectPrefs(exchangeRatePresenter, prefs());
            ExchangeRatePresenter_MembersInjector.injectSchedulerProvider(exchangeRatePresenter, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
            ExchangeRatePresenter_MembersInjector.injectResUtil(exchangeRatePresenter, resUtil());
            ExchangeRatePresenter_MembersInjector.injectFinanceUtil(exchangeRatePresenter, UtilModule_ProvidesFinanceUtilFactory.providesFinanceUtil(utilModule));
            return exchangeRatePresenter;
        }

        /**
         * IpakSwitch needs only ResUtil, which makes it the smallest injection target in this
         * component.
         */
        private IpakSwitch injectIpakSwitch(IpakSwitch ipakSwitch) {
            IpakSwitch_MembersInjector.injectResUtil(ipakSwitch, resUtil());
            return ipakSwitch;
        }

/**
 * Outer holder of the component implementation; the type itself has no members of its own here.
 */

    /**
     * Holds the app-wide object graph. Bindings kept in a Provider field are fetched through get()
     * at each injection. Any other dependency comes from a helper method or a module call made
     * right there.
     */
        /**
         * Both module references are final and are passed to each static factory call. A component
         * built without them cannot satisfy the scheduler, event bus, text, validator, QR, cards,
         * encoder or loan calculator dependencies.
         */

        /**
         * Fills a loan-graph presenter that has already been built and returns that same instance.
         * It sets the base presenter members, then eight loan-specific ones covering the loans use
         * case, the calculator, date handling, loading from the database and PDF export.
         */
        private LoanGraphPresenter injectLoanGraphPresenter(LoanGraphPresenter presenter) {
            // Supertype members are injected before the presenter's own members in every presenter
            // method here, so a subclass setter may rely on the local data source and error
            // handler already being set. Keep this order when adding a member.
            BasePresenter_MembersInjector.injectLocalDataSource(presenter, providesLocalDataSourceProvider.get());
            BasePresenter_MembersInjector.injectErrorHandlerManager(presenter, provideNetworkErrorHandlerProvider.get());
            LoanGraphPresenter_MembersInjector.injectLoansUseCase(presenter, loansUseCase());
            // The scheduler provider is asked of AppModule again at every injection, and nothing
            // in this component caches it. Whether callers share one instance depends only on
            // AppModule.
            LoanGraphPresenter_MembersInjector.injectSchedulerProvider(presenter, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(this.appModule));
            LoanGraphPresenter_MembersInjector.injectLoanCalculator(presenter, UtilModule_ProvideLoanCalculatorFactory.provideLoanCalculator(this.utilModule));
            LoanGraphPresenter_MembersInjector.injectDateTimeUtil(presenter, dateTimeUtil());
            LoanGraphPresenter_MembersInjector.injectGetLoanByIdDbUseCase(presenter, getLoanByIdDbUseCaseImpl());
            LoanGraphPresenter_MembersInjector.injectGetLoanGraphAsPdfUseCase(presenter, getLoanGraphAsPdfUseCaseImpl());
            return presenter;
        }

        /**
         * Returns the presenter it was given after setting the base members and the supplier-list
         * dependencies: payments, scheduler, prefs, resources and analytics.
         */
        private SuppliersPresenter injectSuppliersPresenter(SuppliersPresenter presenter) {
            BasePresenter_MembersInjector.injectLocalDataSource(presenter, providesLocalDataSourceProvider.get());
            BasePresenter_MembersInjector.injectErrorHandlerManager(presenter, provideNetworkErrorHandlerProvider.get());
            SuppliersPresenter_MembersInjector.injectPaymentUseCase(presenter, paymentUseCase());
            SuppliersPresenter_MembersInjector.injectSchedulerProvider(presenter, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(this.appModule));
            SuppliersPresenter_MembersInjector.injectPrefs(presenter, prefs());
            SuppliersPresenter_MembersInjector.injectResUtil(presenter, resUtil());
            SuppliersPresenter_MembersInjector.injectAnalyticsManager(presenter, analyticsManager());
            return presenter;
        }

        /**
         * Like injectChatTypePresenter, plus the FileUtils provider. It is the only presenter here
         * that receives file utilities.
         */
        private ChatPresenter injectChatPresenter(ChatPresenter presenter) {
            BasePresenter_MembersInjector.injectLocalDataSource(presenter, providesLocalDataSourceProvider.get());
            BasePresenter_MembersInjector.injectErrorHandlerManager(presenter, provideNetworkErrorHandlerProvider.get());
            ChatPresenter_MembersInjector.injectCommunicationUseCase(presenter, communicationUseCase());
            ChatPresenter_MembersInjector.injectSchedulerProvider(presenter, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(this.appModule));
            // FileUtils comes through a Provider, so each chat presenter gets whatever the
            // binding's get() yields.
            ChatPresenter_MembersInjector.injectFileUtils(presenter, this.provideFileUtilsProvider.get());
            return presenter;
        }

        /**
         * Sets only the base members, the communication use case and the scheduler. No prefs or
         * resources are set on this presenter.
         */
        private ChatTypePresenter injectChatTypePresenter(ChatTypePresenter presenter) {
            BasePresenter_MembersInjector.injectLocalDataSource(presenter, providesLocalDataSourceProvider.get());
            BasePresenter_MembersInjector.injectErrorHandlerManager(presenter, provideNetworkErrorHandlerProvider.get());
            ChatTypePresenter_MembersInjector.injectCommunicationUseCase(presenter, communicationUseCase());
            ChatTypePresenter_MembersInjector.injectSchedulerProvider(presenter, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(this.appModule));
            return presenter;
        }

        /**
         * The application object gets no base-class injections, only its own setters. The session,
         * antifraud, feature and installation-source objects come from Provider fields, while
         * prefs, locale, analytics and network tracking come from helper methods.
         */
        private App injectApp(App app) {
            App_MembersInjector.injectPrefs(app, prefs());
            App_MembersInjector.injectPinMigrationService(app, fastAuthMigrationService());
            // The same bindSessionManagerProvider feeds the app and both activities. Changing its
            // binding affects all three.
            App_MembersInjector.injectSessionManager(app, this.bindSessionManagerProvider.get());
            App_MembersInjector.injectLocaleManager(app, localeManagerImpl());
            App_MembersInjector.injectAntiFraudManager(app, this.bindAntifraudManagerProvider.get());
            App_MembersInjector.injectTelecomAntifraud(app, this.provideAntifraudTelecomManagerProvider.get());
            App_MembersInjector.injectFeatureInitializer(app, this.featureInitializerProvider.get());
            App_MembersInjector.injectAnalyticsManager(app, analyticsManager());
            App_MembersInjector.injectInstallationSourceReporter(app, this.provideInstallationSourceReporterProvider.get());
            App_MembersInjector.injectNetworkTrackerWrapper(app, networkTrackerWrapper());
            App_MembersInjector.injectAppsflyerLinkManager(app, this.appsflyerLinkManagerImplProvider.get());
            return app;
        }

        private PaymentActivity injectPaymentActivity(PaymentActivity paymentActivity) {
            // PaymentActivity and CallActivity repeat the same fourteen BaseActivity injections in
            // the same order. A member added to the base activity needs a line in both methods.
            BaseActivity_MembersInjector.injectPrefs(paymentActivity, prefs());
            BaseActivity_MembersInjector.injectErrorHandlerManager(paymentActivity, this.provideNetworkErrorHandlerProvider.get());
            BaseActivity_MembersInjector.injectAuthUseCase(paymentActivity, authUseCase());
            BaseActivity_MembersInjector.injectSchedulerProvider(paymentActivity, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(this.appModule));
            BaseActivity_MembersInjector.injectAnalyticsManager(paymentActivity, analyticsManager());
            BaseActivity_MembersInjector.injectReviewManager(paymentActivity, reviewManager());
            BaseActivity_MembersInjector.injectEncodeUtil(paymentActivity, UtilModule_ProvideEncoderUtilFactory.provideEncoderUtil(this.utilModule));
            BaseActivity_MembersInjector.injectCheckSecureDeviceUseCase(paymentActivity, checkSecureDeviceUseCaseImpl());
            BaseActivity_MembersInjector.injectBalanceHiderSensor(paymentActivity, this.bindBalanceHiderSensorProvider.get());
            BaseActivity_MembersInjector.injectLocaleManager(paymentActivity, localeManagerImpl());
            BaseActivity_MembersInjector.injectIpakEmulatorDetector(paymentActivity, ipakEmulatorDetectorImpl());
            BaseActivity_MembersInjector.injectSoftIdentificationFeatureApi(paymentActivity, softIdentificationFeatureApi());
            BaseActivity_MembersInjector.injectAntiFraudManager(paymentActivity, this.bindAntifraudManagerProvider.get());
            BaseActivity_MembersInjector.injectSessionManager(paymentActivity, this.bindSessionManagerProvider.get());
            // PaymentActivity's own members follow the base activity members, so they are set only
            // after the whole base list is in place.
            PaymentActivity_MembersInjector.injectResUtil(paymentActivity, resUtil());
            PaymentActivity_MembersInjector.injectDimenUtil(paymentActivity, dimenUtil());
            PaymentActivity_MembersInjector.injectPermissionChecker(paymentActivity, myPermissionChecker());
            PaymentActivity_MembersInjector.injectGson(paymentActivity, this.provideGson$network_googlePlayReleaseProvider.get());
            PaymentActivity_MembersInjector.injectImageUtil(paymentActivity, imageUtil());
            return paymentActivity;
        }

        /**
         * Not a presenter, so no base members are set. Only resources, prefs utility and prefs are
         * injected.
         */
        private HomeExpandableListGenerator injectHomeExpandableListGenerator(HomeExpandableListGenerator instance) {
            HomeExpandableListGenerator_MembersInjector.injectResUtil(instance, resUtil());
            HomeExpandableListGenerator_MembersInjector.injectPrefUtil(instance, prefsUtil());
            HomeExpandableListGenerator_MembersInjector.injectPrefs(instance, prefs());
            return instance;
        }

        /**
         * The payment presenter takes text, QR and cards helpers from UtilModule at each
         * injection, next to the payment and personal-account use cases.
         */
        private PaymentPresenter injectPaymentPresenter(PaymentPresenter presenter) {
            BasePresenter_MembersInjector.injectLocalDataSource(presenter, providesLocalDataSourceProvider.get());
            BasePresenter_MembersInjector.injectErrorHandlerManager(presenter, provideNetworkErrorHandlerProvider.get());
            PaymentPresenter_MembersInjector.injectPaymentUseCase(presenter, paymentUseCase());
            PaymentPresenter_MembersInjector.injectSchedulerProvider(presenter, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(this.appModule));
            PaymentPresenter_MembersInjector.injectTextUtil(presenter, UtilModule_ProvideTextUtilFactory.provideTextUtil(this.utilModule));
            PaymentPresenter_MembersInjector.injectPrefs(presenter, prefs());
            PaymentPresenter_MembersInjector.injectTermsUtil(presenter, termsUtil());
            PaymentPresenter_MembersInjector.injectQrParser(presenter, UtilModule_ProvideQrParserFactory.provideQrParser(this.utilModule));
            PaymentPresenter_MembersInjector.injectPersonalAccountUseCase(presenter, personalAccountsUseCase());
            PaymentPresenter_MembersInjector.injectResUtil(presenter, resUtil());
            PaymentPresenter_MembersInjector.injectCardsHelper(presenter, UtilModule_ProvideCardsHelperFactory.provideCardsHelper(this.utilModule));
            return presenter;
        }

        /**
         * Only the resource utility is injected into the dialog builder. The builder instance
         * given is returned unchanged apart from that.
         */
        private IpakSuccessDialog.Builder injectBuilder2(IpakSuccessDialog.Builder instance) {
            IpakSuccessDialog_Builder_MembersInjector.injectResUtil(instance, resUtil());
            return instance;
        }

        /**
         * Sets the same members as the chat-type presenter: base, communication use case and
         * scheduler.
         */
        private BranchesMapPresenter injectBranchesMapPresenter(BranchesMapPresenter presenter) {
            BasePresenter_MembersInjector.injectLocalDataSource(presenter, providesLocalDataSourceProvider.get());
            BasePresenter_MembersInjector.injectErrorHandlerManager(presenter, provideNetworkErrorHandlerProvider.get());
            BranchesMapPresenter_MembersInjector.injectCommunicationUseCase(presenter, communicationUseCase());
            BranchesMapPresenter_MembersInjector.injectSchedulerProvider(presenter, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(this.appModule));
            return presenter;
        }

        /**
         * The transfer presenter receives both loansUseCase() and observeAllLoansUseCaseImpl(),
         * each resolved separately at injection time.
         */
        private TransferPresenter injectTransferPresenter(TransferPresenter presenter) {
            BasePresenter_MembersInjector.injectLocalDataSource(presenter, providesLocalDataSourceProvider.get());
            BasePresenter_MembersInjector.injectErrorHandlerManager(presenter, provideNetworkErrorHandlerProvider.get());
            TransferPresenter_MembersInjector.injectTransferUseCase(presenter, transferUseCase());
            TransferPresenter_MembersInjector.injectLoansUseCase(presenter, loansUseCase());
            TransferPresenter_MembersInjector.injectSchedulerProvider(presenter, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(this.appModule));
            TransferPresenter_MembersInjector.injectTextUtil(presenter, UtilModule_ProvideTextUtilFactory.provideTextUtil(this.utilModule));
            TransferPresenter_MembersInjector.injectTermsUtil(presenter, termsUtil());
            TransferPresenter_MembersInjector.injectResUtil(presenter, resUtil());
            TransferPresenter_MembersInjector.injectAnalyticsManager(presenter, analyticsManager());
            TransferPresenter_MembersInjector.injectCardsHelper(presenter, UtilModule_ProvideCardsHelperFactory.provideCardsHelper(this.utilModule));
            TransferPresenter_MembersInjector.injectObserveAllLoansUseCase(presenter, observeAllLoansUseCaseImpl());
            return presenter;
        }

        /**
         * Injects the validator from UtilModule before the auth use case. These setters are
         * independent, so their order between them carries no dependency.
         */
        private AuthConfirmationPresenter injectAuthConfirmationPresenter(AuthConfirmationPresenter presenter) {
            BasePresenter_MembersInjector.injectLocalDataSource(presenter, providesLocalDataSourceProvider.get());
            BasePresenter_MembersInjector.injectErrorHandlerManager(presenter, provideNetworkErrorHandlerProvider.get());
            AuthConfirmationPresenter_MembersInjector.injectValidator(presenter, UtilModule_ProvideValidatorFactory.provideValidator(this.utilModule));
            AuthConfirmationPresenter_MembersInjector.injectAuthUseCase(presenter, authUseCase());
            AuthConfirmationPresenter_MembersInjector.injectSchedulerProvider(presenter, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(this.appModule));
            return presenter;
        }

        /**
         * The messaging service gets neither the BaseActivity nor the BasePresenter injections, so
         * it has no error handler or local data source from this component.
         */
        private MyFirebaseMessagingService injectMyFirebaseMessagingService(MyFirebaseMessagingService instance) {
            MyFirebaseMessagingService_MembersInjector.injectMPrefs(instance, prefs());
            MyFirebaseMessagingService_MembersInjector.injectMAuthUseCase(instance, authUseCase());
            MyFirebaseMessagingService_MembersInjector.injectMSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(this.appModule));
            MyFirebaseMessagingService_MembersInjector.injectCommunicationUseCase(instance, communicationUseCase());
            MyFirebaseMessagingService_MembersInjector.injectMIntentUtil(instance, intentUtil());
            // The event bus is fetched from AppModule at injection time, like the scheduler
            // provider. Any sharing of the bus with other code depends on that module.
            MyFirebaseMessagingService_MembersInjector.injectMEventBus(instance, AppModule_ProvideEventBusFactory.provideEventBus(this.appModule));
            MyFirebaseMessagingService_MembersInjector.injectHceUseCase(instance, hCEUseCase());
            MyFirebaseMessagingService_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
            return instance;
        }

        /**
         * Sets base activity members only. CallActivity has no setters of its own here.
         */
        private CallActivity injectCallActivity(CallActivity callActivity) {
            BaseActivity_MembersInjector.injectPrefs(callActivity, prefs());
            BaseActivity_MembersInjector.injectErrorHandlerManager(callActivity, this.provideNetworkErrorHandlerProvider.get());
            BaseActivity_MembersInjector.injectAuthUseCase(callActivity, authUseCase());
            BaseActivity_MembersInjector.injectSchedulerProvider(callActivity, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(this.appModule));
            BaseActivity_MembersInjector.injectAnalyticsManager(callActivity, analyticsManager());
            BaseActivity_MembersInjector.injectReviewManager(callActivity, reviewManager());
            BaseActivity_MembersInjector.injectEncodeUtil(callActivity, UtilModule_ProvideEncoderUtilFactory.provideEncoderUtil(this.utilModule));
            BaseActivity_MembersInjector.injectCheckSecureDeviceUseCase(callActivity, checkSecureDeviceUseCaseImpl());
            BaseActivity_MembersInjector.injectBalanceHiderSensor(callActivity, this.bindBalanceHiderSensorProvider.get());
            BaseActivity_MembersInjector.injectLocaleManager(callActivity, localeManagerImpl());
            BaseActivity_MembersInjector.injectIpakEmulatorDetector(callActivity, ipakEmulatorDetectorImpl());
            BaseActivity_MembersInjector.injectSoftIdentificationFeatureApi(callActivity, softIdentificationFeatureApi());
            BaseActivity_MembersInjector.injectAntiFraudManager(callActivity, this.bindAntifraudManagerProvider.get());
            BaseActivity_MembersInjector.injectSessionManager(callActivity, this.bindSessionManagerProvider.get());
            return callActivity;
        }

        /**
         * The call presenter is the only one given the SocketUtil provider. Its own members,
         * scheduler first, follow the base members.
         */
        private CallPresenter injectCallPresenter(CallPresenter presenter) {
            BasePresenter_MembersInjector.injectLocalDataSource(presenter, providesLocalDataSourceProvider.get());
            BasePresenter_MembersInjector.injectErrorHandlerManager(presenter, provideNetworkErrorHandlerProvider.get());
            CallPresenter_MembersInjector.injectSchedulerProvider(presenter, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(this.appModule));
            CallPresenter_MembersInjector.injectCommunicationUseCase(presenter, communicationUseCase());
            CallPresenter_MembersInjector.injectAuthUseCase(presenter, authUseCase());
            // SocketUtil is read from its Provider at injection time. A null provider field fails
            // here, not later when the socket is used.
            CallPresenter_MembersInjector.injectSocketUtil(presenter, this.provideSocketUtilProvider.get());
            CallPresenter_MembersInjector.injectPrefs(presenter, prefs());
            CallPresenter_MembersInjector.injectValidator(presenter, UtilModule_ProvideValidatorFactory.provideValidator(this.utilModule));
            return presenter;
        }

/**
 * Outer holder for the component; AppComponentImpl is private, so only code inside this class can
 * create it.
 */
  /**
   * Implements AppComponent by member injection. Each inject method fills the fields of an
   * instance that was already built elsewhere (an activity, fragment, presenter, view or adapter)
   * and returns that same instance.
   */
    /**
     * Passed to the AppModule scheduler factory on every injection. The scheduler provider is not
     * stored here, so each injected object gets the result of a separate call.
     */

    /**
     * Passed to the UtilModule factories for the encoder, text, finance and cards helpers. Each of
     * those is also requested again on every injection rather than held in a field.
     */

    /**
     * Among the methods here, only injectHistoryFragment reads this one.
     */

    /**
     * The fourteen BaseActivity calls below are the same sequence as in injectAddFavoriteActivity.
     * A new BaseActivity member has to be added to both; an activity that misses it keeps that
     * field at its default.
     */
    private ApplicationActivity injectApplicationActivity(ApplicationActivity instance) {
      BaseActivity_MembersInjector.injectPrefs(instance, prefs());
      BaseActivity_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseActivity_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseActivity_MembersInjector.injectReviewManager(instance, reviewManager());
      BaseActivity_MembersInjector.injectEncodeUtil(instance, UtilModule_ProvideEncoderUtilFactory.provideEncoderUtil(utilModule));
      BaseActivity_MembersInjector.injectCheckSecureDeviceUseCase(instance, checkSecureDeviceUseCaseImpl());
      // The same bindBalanceHiderSensorProvider, bindAntifraudManagerProvider and
      // bindSessionManagerProvider feed every activity, so whatever get() returns is what each
      // screen sees.
      BaseActivity_MembersInjector.injectBalanceHiderSensor(instance, bindBalanceHiderSensorProvider.get());
      BaseActivity_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseActivity_MembersInjector.injectIpakEmulatorDetector(instance, ipakEmulatorDetectorImpl());
      BaseActivity_MembersInjector.injectSoftIdentificationFeatureApi(instance, softIdentificationFeatureApi());
      BaseActivity_MembersInjector.injectAntiFraudManager(instance, bindAntifraudManagerProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      // Subclass members are written only after all base members, the supertype-first order used
      // by every injector in this class.
      ApplicationActivity_MembersInjector.injectResUtil(instance, resUtil());
      ApplicationActivity_MembersInjector.injectDateTimeUtil(instance, dateTimeUtil());
      return instance;
    }

    /**
     * Presenters first receive the two BasePresenter members, the local data source and the error
     * handler. Every presenter injector here repeats this pair.
     */
    private ApplicationPresenter injectApplicationPresenter(ApplicationPresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      // The scheduler provider belongs to ApplicationPresenter itself, not to BasePresenter, so
      // each presenter that needs it sets it through its own injector.
      ApplicationPresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      ApplicationPresenter_MembersInjector.injectApplicationUseCase(instance, applicationUseCase());
      ApplicationPresenter_MembersInjector.injectGetUserApplicationsUseCase(instance, getUserApplicationsUseCaseImpl());
      return instance;
    }

    /**
     * Twelve members in total. The text, finance and cards helpers come from fresh UtilModule
     * calls, while the local data source and error handler come through Provider.get().
     */
    private ExchangePresenter injectExchangePresenter(ExchangePresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      ExchangePresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      ExchangePresenter_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      ExchangePresenter_MembersInjector.injectTransferUseCase(instance, transferUseCase());
      ExchangePresenter_MembersInjector.injectInfoUseCase(instance, infoUseCase());
      // ExchangePresenter holds its own prefs member, separate from anything BasePresenter sets.
      ExchangePresenter_MembersInjector.injectPrefs(instance, prefs());
      ExchangePresenter_MembersInjector.injectResUtil(instance, resUtil());
      ExchangePresenter_MembersInjector.injectFinanceUtil(instance, UtilModule_ProvidesFinanceUtilFactory.providesFinanceUtil(utilModule));
      ExchangePresenter_MembersInjector.injectCardsHelper(instance, UtilModule_ProvideCardsHelperFactory.provideCardsHelper(utilModule));
      ExchangePresenter_MembersInjector.injectGetUserCardsUseCase(instance, getUserCardsUseCaseImpl());
      ExchangePresenter_MembersInjector.injectCardsLocalDataSource(instance, userCardsLocalDataSourceImpl());
      return instance;
    }

    /**
     * There is no base injector here; only IpakSpinnerAdapter's own three members are set.
     */
    private IpakSpinnerAdapter injectIpakSpinnerAdapter(IpakSpinnerAdapter instance) {
      IpakSpinnerAdapter_MembersInjector.injectResUtil(instance, resUtil());
      IpakSpinnerAdapter_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      IpakSpinnerAdapter_MembersInjector.injectDimenUtil(instance, dimenUtil());
      return instance;
    }

    /**
     * This repeats injectApplicationActivity's BaseActivity sequence exactly and must be kept in
     * step with it.
     */
    private AddFavoriteActivity injectAddFavoriteActivity(AddFavoriteActivity instance) {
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
      // The three members specific to AddFavoriteActivity follow the base ones.
      AddFavoriteActivity_MembersInjector.injectDimenUtil(instance, dimenUtil());
      AddFavoriteActivity_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      AddFavoriteActivity_MembersInjector.injectCardsHelper(instance, UtilModule_ProvideCardsHelperFactory.provideCardsHelper(utilModule));
      return instance;
    }

    /**
     * Receives the cards, accounts and wallets local data sources, each from its own call per
     * injection.
     */
    private AddFavoritePresenter injectAddFavoritePresenter(AddFavoritePresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      AddFavoritePresenter_MembersInjector.injectPaymentUseCase(instance, paymentUseCase());
      AddFavoritePresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      AddFavoritePresenter_MembersInjector.injectPrefs(instance, prefs());
      AddFavoritePresenter_MembersInjector.injectCardsLocalDataSource(instance, userCardsLocalDataSourceImpl());
      AddFavoritePresenter_MembersInjector.injectAccountsLocalDataSource(instance, accountsLocalDataSourceImpl());
      AddFavoritePresenter_MembersInjector.injectWalletsLocalDataSource(instance, userWalletsLocalDataSourceImpl());
      return instance;
    }

    /**
     * The text util is the only member set on the seekbar.
     */
    private IpakSeekbar injectIpakSeekbar(IpakSeekbar instance) {
      IpakSeekbar_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      return instance;
    }

    /**
     * Prefs is the only member set on this view.
     */
    private IpakBackground injectIpakBackground(IpakBackground instance) {
      IpakBackground_MembersInjector.injectPrefs(instance, prefs());
      return instance;
    }

    /**
     * The transfer use case is also injected into ExpressReceivePresenter and TransferMePresenter,
     * each from its own transferUseCase() call.
     */
    private ExpressSendPresenter injectExpressSendPresenter(ExpressSendPresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      ExpressSendPresenter_MembersInjector.injectTransferUseCase(instance, transferUseCase());
      ExpressSendPresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      ExpressSendPresenter_MembersInjector.injectResUtil(instance, resUtil());
      ExpressSendPresenter_MembersInjector.injectCardsHelper(instance, UtilModule_ProvideCardsHelperFactory.provideCardsHelper(utilModule));
      return instance;
    }

    private ExpressReceivePresenter injectExpressReceivePresenter(ExpressReceivePresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      ExpressReceivePresenter_MembersInjector.injectTransferUseCase(instance, transferUseCase());
      ExpressReceivePresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      ExpressReceivePresenter_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      return instance;
    }

    /**
     * Ten members. This presenter also receives an analytics manager, which the other presenters
     * here do not.
     */
    private TransferMePresenter injectTransferMePresenter(TransferMePresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      TransferMePresenter_MembersInjector.injectTransferUseCase(instance, transferUseCase());
      TransferMePresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      TransferMePresenter_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      TransferMePresenter_MembersInjector.injectResUtil(instance, resUtil());
      TransferMePresenter_MembersInjector.injectCardsLocalDataSource(instance, userCardsLocalDataSourceImpl());
      TransferMePresenter_MembersInjector.injectFindSourceFromDBUseCase(instance, findSourceFromDBUseCaseImpl());
      TransferMePresenter_MembersInjector.injectCardsHelper(instance, UtilModule_ProvideCardsHelperFactory.provideCardsHelper(utilModule));
      TransferMePresenter_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      return instance;
    }

    /**
     * The fragment gets BaseFragment's eight members, with the error handler and session manager
     * drawn from the same Providers the activities use, and then its own two.
     */
    private HistoryFragment injectHistoryFragment(HistoryFragment instance) {
      BaseFragment_MembersInjector.injectPrefs(instance, prefs());
      BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      // Requested through get() each time a HistoryFragment is injected.
      HistoryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      HistoryFragment_MembersInjector.injectHistoryStatementUtil(instance, historyStatementUtil());
      return instance;
    }

    /**
     * All fourteen members belong to BaseRecyclerAdapter; HistoryAdapter adds none of its own
     * here. Another BaseRecyclerAdapter subclass would need this same sequence.
     */
    private HistoryAdapter injectHistoryAdapter(HistoryAdapter instance) {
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
      // This is the only adapter here that receives the local data source and analytics manager,
      // both taken from the component.
      BaseRecyclerAdapter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseRecyclerAdapter_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseRecyclerAdapter_MembersInjector.injectCardsHelper(instance, UtilModule_ProvideCardsHelperFactory.provideCardsHelper(utilModule));
      return instance;
    }

    /**
     * Nine members, including separate use cases for transfer-detail PDFs and cheque PDFs.
     */
    private IpakStatementDialog injectIpakStatementDialog(IpakStatementDialog instance) {
      IpakStatementDialog_MembersInjector.injectPrefs(instance, prefs());
      IpakStatementDialog_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      IpakStatementDialog_MembersInjector.injectImageUtil(instance, imageUtil());
      IpakStatementDialog_MembersInjector.injectCommonUseCase(instance, commonUseCase());
      IpakStatementDialog_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      IpakStatementDialog_MembersInjector.injectDateTimeUtil(instance, dateTimeUtil());
      IpakStatementDialog_MembersInjector.injectResUtil(instance, resUtil());
      IpakStatementDialog_MembersInjector.injectGetTransferDetailsAsPdfUseCase(instance, getTransferDetailsAsPdfUseCaseImpl());
      IpakStatementDialog_MembersInjector.injectGetChequeAsPdfUseCase(instance, getChequeAsPdfUseCaseImpl());
      return instance;
    }

    /**
     * Three members, all utilities; there are no Providers or use cases here.
     */
    private IpakHistoryToolbar injectIpakHistoryToolbar(IpakHistoryToolbar instance) {
      IpakHistoryToolbar_MembersInjector.injectResUtil(instance, resUtil());
      IpakHistoryToolbar_MembersInjector.injectDimenUtil(instance, dimenUtil());
      IpakHistoryToolbar_MembersInjector.injectDateTimeUtil(instance, dateTimeUtil());
      return instance;
    }

    /**
     * Apart from the BasePresenter pair, only the id provider is set.
     */
    private AboutAppPresenter injectAboutAppPresenter(AboutAppPresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      AboutAppPresenter_MembersInjector.injectIdProvider(instance, idProvider());
      return instance;
    }

    /**
     * The presenter's injector spells its method injectPaymentUsecase with a lowercase c, unlike
     * injectPaymentUseCase on AddFavoritePresenter. Searches across presenters must allow for both
     * spellings.
     */
    private AddCategoryAndAddColorPresenter injectAddCategoryAndAddColorPresenter(
        AddCategoryAndAddColorPresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      AddCategoryAndAddColorPresenter_MembersInjector.injectPaymentUsecase(instance, paymentUseCase());
      AddCategoryAndAddColorPresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      return instance;
    }

/**
 * Entry point whose nested implementation fills the injectable members of objects created
 * elsewhere, such as activities, presenters, adapters and dialogs, rather than constructing them.
 */

  // Holds the providers and the members-injection methods for activities, presenters, adapters and dialogs.

    /**
     * Final, so every scheduler lookup below uses the same module for the life of the component.
     */

    /**
     * Final as well; the text, encoder, finance and cards-helper lookups all go through this one
     * module.
     */

    /**
     * The provider fields are not final and have no initializer here. Each one must be assigned
     * before any inject method runs, or its get() call throws NullPointerException.
     */

    /**
     * The name is used as it stands. It feeds only the Gson member of CardProductsPresenter.
     */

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

  /**
   * Fills the injectable fields of screens, presenters, views and adapters that are created
   * outside this component. Each inject method writes into the instance it is given and returns
   * that same instance, so a caller can inject and use the object in one expression.
   */
    /**
     * These providers are not final, so they must be assigned before any inject method runs, or
     * get() throws a NullPointerException. get() is called again on every injection, so whether
     * two targets share one object depends on how the binding behind the provider is scoped.
     */
    /**
     * The modules are fixed for the component's lifetime. The static factory calls below invoke
     * the module method on every injection, and nothing here caches the result.
     */

    /**
     * This view has no base injector, so only its own six members are set.
     */
    private IpakCardOrderDetails injectIpakCardOrderDetails(IpakCardOrderDetails instance) {
      IpakCardOrderDetails_MembersInjector.injectImageUtil(instance, imageUtil());
      IpakCardOrderDetails_MembersInjector.injectResUtil(instance, resUtil());
      // The text util and loan calculator come straight from UtilModule on each call. Two views
      // share one object only if the module method hands back the same one.
      IpakCardOrderDetails_MembersInjector.injectMTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      IpakCardOrderDetails_MembersInjector.injectLoanCalculator(instance, UtilModule_ProvideLoanCalculatorFactory.provideLoanCalculator(utilModule));
      IpakCardOrderDetails_MembersInjector.injectPrefs(instance, prefs());
      IpakCardOrderDetails_MembersInjector.injectTermsUtil(instance, termsUtil());
      return instance;
    }

    /**
     * Presenters always get the two BasePresenter members first and then their own, following the
     * class hierarchy from supertype to subtype. New presenter methods should keep that order.
     */
    private CardDesignPresenter injectCardDesignPresenter(CardDesignPresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      CardDesignPresenter_MembersInjector.injectApplicationUseCase(instance, applicationUseCase());
      CardDesignPresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      return instance;
    }

    /**
     * Activities receive the full BaseActivity set of fourteen members before their own. The same
     * fourteen calls are repeated in every activity method, so a new BaseActivity member has to be
     * added to each of them.
     */
    private CardDesignActivity injectCardDesignActivity(CardDesignActivity instance) {
      BaseActivity_MembersInjector.injectPrefs(instance, prefs());
      BaseActivity_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseActivity_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseActivity_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseActivity_MembersInjector.injectReviewManager(instance, reviewManager());
      BaseActivity_MembersInjector.injectEncodeUtil(instance, UtilModule_ProvideEncoderUtilFactory.provideEncoderUtil(utilModule));
      BaseActivity_MembersInjector.injectCheckSecureDeviceUseCase(instance, checkSecureDeviceUseCaseImpl());
      // The balance sensor, antifraud manager and session manager come from providers, while the
      // locale manager, emulator detector and similar helpers come from component methods. Sharing
      // therefore differs per member.
      BaseActivity_MembersInjector.injectBalanceHiderSensor(instance, bindBalanceHiderSensorProvider.get());
      BaseActivity_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseActivity_MembersInjector.injectIpakEmulatorDetector(instance, ipakEmulatorDetectorImpl());
      BaseActivity_MembersInjector.injectSoftIdentificationFeatureApi(instance, softIdentificationFeatureApi());
      BaseActivity_MembersInjector.injectAntiFraudManager(instance, bindAntifraudManagerProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      // These are CardDesignActivity's own members, set only after every base member.
      CardDesignActivity_MembersInjector.injectImageUtil(instance, imageUtil());
      CardDesignActivity_MembersInjector.injectMDimenUtil(instance, dimenUtil());
      CardDesignActivity_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      CardDesignActivity_MembersInjector.injectPermissionChecker(instance, myPermissionChecker());
      CardDesignActivity_MembersInjector.injectFileUtil(instance, fileUtil());
      return instance;
    }

    /**
     * This presenter gets the same base pair and use case as CardDesignPresenter, plus the terms
     * util and prefs.
     */
    private CardDesignConfirmPresenter injectCardDesignConfirmPresenter(
        CardDesignConfirmPresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      CardDesignConfirmPresenter_MembersInjector.injectApplicationUseCase(instance, applicationUseCase());
      CardDesignConfirmPresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      CardDesignConfirmPresenter_MembersInjector.injectTermsUtil(instance, termsUtil());
      CardDesignConfirmPresenter_MembersInjector.injectPrefs(instance, prefs());
      return instance;
    }

    /**
     * This uses the same base set as CardDesignActivity, but only the image and text utils are its
     * own members.
     */
    private CardDesignConfirmActivity injectCardDesignConfirmActivity(
        CardDesignConfirmActivity instance) {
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
      CardDesignConfirmActivity_MembersInjector.injectImageUtil(instance, imageUtil());
      CardDesignConfirmActivity_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      return instance;
    }

    /**
     * The date-time util comes through a component method, while the text util elsewhere goes
     * directly through UtilModule.
     */
    private VehiclesPresenter injectVehiclesPresenter(VehiclesPresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      VehiclesPresenter_MembersInjector.injectVehicleUseCase(instance, vehicleUseCase());
      VehiclesPresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      VehiclesPresenter_MembersInjector.injectDateTimeUtil(instance, dateTimeUtil());
      return instance;
    }

    /**
     * This presenter shares the vehicle use case accessor with VehiclesPresenter, but takes text
     * and analytics helpers instead of a date-time util.
     */
    private AddVehiclePresenter injectAddVehiclePresenter(AddVehiclePresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      AddVehiclePresenter_MembersInjector.injectVehicleUseCase(instance, vehicleUseCase());
      AddVehiclePresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      AddVehiclePresenter_MembersInjector.injectTextUtils(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      AddVehiclePresenter_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      return instance;
    }

    private FundraisingDetailsPresenter injectFundraisingDetailsPresenter(
        FundraisingDetailsPresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      FundraisingDetailsPresenter_MembersInjector.injectTransferUseCase(instance, transferUseCase());
      FundraisingDetailsPresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      return instance;
    }

    /**
     * The antifraud manager here comes from the same provider that activities use. Whether they
     * share one instance follows that provider's scope.
     */
    private ChangePhonePresenter injectChangePhonePresenter(ChangePhonePresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      ChangePhonePresenter_MembersInjector.injectPrefs(instance, prefs());
      ChangePhonePresenter_MembersInjector.injectValidator(instance, UtilModule_ProvideValidatorFactory.provideValidator(utilModule));
      ChangePhonePresenter_MembersInjector.injectAuthUseCase(instance, authUseCase());
      ChangePhonePresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      ChangePhonePresenter_MembersInjector.injectAntifraudManager(instance, bindAntifraudManagerProvider.get());
      return instance;
    }

    /**
     * The adapter gets fourteen BaseRecyclerAdapter members and none of its own. Unlike screens,
     * it receives no error handler, scheduler provider or session manager.
     */
    private CardTokensAdapter injectCardTokensAdapter(CardTokensAdapter instance) {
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
      // This is the same LocalDataSource provider that presenters and fragments use.
      BaseRecyclerAdapter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseRecyclerAdapter_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseRecyclerAdapter_MembersInjector.injectCardsHelper(instance, UtilModule_ProvideCardsHelperFactory.provideCardsHelper(utilModule));
      return instance;
    }

    private IdentificationPresenter injectIdentificationPresenter(IdentificationPresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      IdentificationPresenter_MembersInjector.injectApplicationUseCase(instance, applicationUseCase());
      IdentificationPresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      return instance;
    }

    /**
     * The fragment base set has eight members, fewer than an activity's fourteen. It gets no
     * review manager, encoder, secure device check, balance sensor, emulator detector, soft
     * identification API or antifraud manager. The error handler comes after the locale manager
     * here, not second as in activities.
     */
    private OrderAccountScreen injectOrderAccountScreen(OrderAccountScreen instance) {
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

    /**
     * After the base pair, this presenter gets two use cases, the account order one and the main
     * one, then the resource, scheduler and prefs helpers.
     */
    private OrderAccountScreenPresenter injectOrderAccountScreenPresenter(
        OrderAccountScreenPresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      OrderAccountScreenPresenter_MembersInjector.injectUseCase(instance, accountOrderUseCase());
      OrderAccountScreenPresenter_MembersInjector.injectMainUseCase(instance, mainUseCase());
      OrderAccountScreenPresenter_MembersInjector.injectResUtil(instance, resUtil());
      OrderAccountScreenPresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      OrderAccountScreenPresenter_MembersInjector.injectPrefs(instance, prefs());
      return instance;
    }

    /**
     * Only the fourteen BaseActivity members are set. This activity has no members of its own
     * filled by this component.
     */
    private OrderAccountActivity injectOrderAccountActivity(OrderAccountActivity instance) {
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
     * Only the BasePresenter pair is filled, so anything else this presenter needs must come from
     * somewhere other than this component.
     */
    private OrderAccountActivityPresenter injectOrderAccountActivityPresenter(
        OrderAccountActivityPresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      return instance;
    }

/*
 * Member-injection methods for several activities, fragments, presenters and helper objects,
 * which copy their dependencies from the component's providers and accessor methods.
 */
  /**
   * Holds the modules and providers that every inject method below reads. Each inject method fills
   * the fields of an object that already exists and returns that same object, so a caller can
   * inject and use it in one expression.
   */
    /**
     * Passed to AppModule_ProvideSchedulerProviderFactory on every injection. This class keeps no
     * copy of the scheduler provider, so any sharing of it across screens depends on the module
     * method alone.
     */

    /**
     * Passed to UtilModule_ProvideEncoderUtilFactory and UtilModule_ProvideTextUtilFactory on each
     * call. As with appModule, nothing here caches what they return.
     */

        /**
         * Among the methods below, only SplashActivity draws from this provider.
         */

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

/*
 * Member-injection helpers that push dependencies into several activities,
 * fragments, presenters and views.
 */
  /**
   * Holds the two module instances and the providers shared by every inject method. Each inject
   * method writes fields into the object it is given and returns that same reference, so a caller
   * can inject and use the object in one expression.
   */

    /**
     * These provider fields are not final and must be assigned before any inject method runs. If
     * one is still null when an inject method runs, the matching .get() throws
     * NullPointerException partway through, leaving the object half-injected.
     */

    /**
     * Only SetCardPinActivity, OnboardingActivity, TransfersCategoryFragment and
     * OnboardingFragment read this provider, right after their base-class members are set.
     */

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

  /**
   * Holds the single implementation of AppComponent. Every inject method below writes dependencies
   * into an object that was already created by someone else, then returns that same object so a
   * caller can use the result directly.
   */
    /**
     * Modules are final and used on every injection. Module-backed values such as the scheduler
     * provider and the util helpers are obtained by calling the module method each time, so they
     * are shared only if the module itself returns the same object.
     */

    /**
     * These Provider fields are not final and have no value at declaration. They must all be
     * assigned before any inject method runs, because each one is dereferenced with get() and
     * would throw NullPointerException while still null.
     */

    private Provider<HomeBalanceManager> provideHomeBalanceManagerProvider;

    /**
     * Fills the eight BaseFragment fields, then the view-model factory from the
     * international-payments base, then RefundFragment's own text util. Until this runs, those
     * reference fields are still null, so the fragment must not read them before injection.
     */
    private RefundFragment injectRefundFragment(RefundFragment instance) {
      BaseFragment_MembersInjector.injectPrefs(instance, prefs());
      BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      // viewModelFactoryProvider is read once per injection. Fragments share one factory only if
      // that provider returns the same instance on every call.
      InternationalPaymentsBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      RefundFragment_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      return instance;
    }

    /**
     * IpakMiniCard gets just a resource util and a dimension util, with no session, locale or
     * error-handling objects. Code in the view that needs those cannot expect them from here.
     */
    private IpakMiniCard injectIpakMiniCard(IpakMiniCard instance) {
      IpakMiniCard_MembersInjector.injectResUtil(instance, resUtil());
      IpakMiniCard_MembersInjector.injectDimenUtil(instance, dimenUtil());
      return instance;
    }

    /**
     * The card data source comes from userCardsLocalDataSourceImpl(), not from
     * providesLocalDataSourceProvider. These are two different bindings.
     */
    private IpakMiniCardBlock injectIpakMiniCardBlock(IpakMiniCardBlock instance) {
      IpakMiniCardBlock_MembersInjector.injectCardsLocalDataSource(instance, userCardsLocalDataSourceImpl());
      IpakMiniCardBlock_MembersInjector.injectCardsHelper(instance, UtilModule_ProvideCardsHelperFactory.provideCardsHelper(utilModule));
      IpakMiniCardBlock_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      return instance;
    }

    /**
     * Covers only the two fields declared on IpakPhoneFormatter.
     */
    private IpakPhoneFormatter injectIpakPhoneFormatter(IpakPhoneFormatter instance) {
      IpakPhoneFormatter_MembersInjector.injectImageUtil(instance, imageUtil());
      IpakPhoneFormatter_MembersInjector.injectValidatorUtil(instance, UtilModule_ProvideValidatorFactory.provideValidator(utilModule));
      return instance;
    }

    /**
     * Follows the same base-fragment sequence as injectRefundFragment, followed by the
     * FilterFragment date/time and resource utilities. Any change to the BaseFragment field set
     * must be mirrored in every fragment method in this class.
     */
    private FilterFragment injectFilterFragment(FilterFragment instance) {
      BaseFragment_MembersInjector.injectPrefs(instance, prefs());
      BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      InternationalPaymentsBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      FilterFragment_MembersInjector.injectDateTimeUtil(instance, dateTimeUtil());
      FilterFragment_MembersInjector.injectResUtil(instance, resUtil());
      return instance;
    }

    /**
     * Base-activity fields come first, then the fields declared for AddCardsActivity. The same
     * fourteen BaseActivity calls are repeated in every activity inject method here. A field added
     * to BaseActivity has to be added to each of them, or that activity keeps it null.
     */
    private AddCardsActivity injectAddCardsActivity(AddCardsActivity instance) {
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
      AddCardsActivity_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      // Both this field and the base-class anti-fraud field receive a value from
      // bindAntifraudManagerProvider, through two separate get() calls. They hold the same object
      // only if that provider returns the same instance on every call.
      AddCardsActivity_MembersInjector.injectAntifraudManager(instance, bindAntifraudManagerProvider.get());
      return instance;
    }

    /**
     * Presenters receive only the two BasePresenter fields, not the larger BaseFragment or
     * BaseActivity set. Everything else the presenter uses must be listed explicitly after them.
     */
    private AddCardsPresenter injectAddCardsPresenter(AddCardsPresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      AddCardsPresenter_MembersInjector.injectMCardsUseCase(instance, cardsUseCase());
      AddCardsPresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      AddCardsPresenter_MembersInjector.injectDateTimeUtil(instance, dateTimeUtil());
      AddCardsPresenter_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      AddCardsPresenter_MembersInjector.injectPrefs(instance, prefs());
      // This is the only injection in this class that supplies HomeBalanceManager.
      AddCardsPresenter_MembersInjector.injectHomeBalanceManager(instance, provideHomeBalanceManagerProvider.get());
      AddCardsPresenter_MembersInjector.injectResUtil(instance, resUtil());
      AddCardsPresenter_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      AddCardsPresenter_MembersInjector.injectUserConfigUseCase(instance, userConfigUseCaseImpl());
      // The field named repository is filled from userConfigLocalDataSourceImpl(). A replacement
      // must match that type.
      AddCardsPresenter_MembersInjector.injectRepository(instance, userConfigLocalDataSourceImpl());
      return instance;
    }

    /**
     * Of the seven fields, the scheduler provider comes from AppModule, and the text, mask and
     * validator utils come from UtilModule. Resource, image and dimension utils come from helper
     * methods.
     */
    private IpakInput2 injectIpakInput2(IpakInput2 instance) {
      IpakInput2_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      IpakInput2_MembersInjector.injectMaskUtil(instance, UtilModule_ProvideMaskUtilFactory.provideMaskUtil(utilModule));
      IpakInput2_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      IpakInput2_MembersInjector.injectResUtil(instance, resUtil());
      IpakInput2_MembersInjector.injectValidator(instance, UtilModule_ProvideValidatorFactory.provideValidator(utilModule));
      IpakInput2_MembersInjector.injectImageUtil(instance, imageUtil());
      IpakInput2_MembersInjector.injectDimenUtil(instance, dimenUtil());
      return instance;
    }

    /**
     * Uses the full BaseActivity set plus the permission manager, which comes from
     * providePermissionsManagerProvider.
     */
    private PushActivity injectPushActivity(PushActivity instance) {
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
      // This provider is read only here, so no other object in this class shares its result.
      PushActivity_MembersInjector.injectPermissionManager(instance, providePermissionsManagerProvider.get());
      return instance;
    }

    /**
     * Covers the base-fragment set plus three push-screen helpers. There is no view-model factory,
     * unlike the payment and QR fragments.
     */
    private PushFragment injectPushFragment(PushFragment instance) {
      BaseFragment_MembersInjector.injectPrefs(instance, prefs());
      BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      PushFragment_MembersInjector.injectMIntentUtil(instance, intentUtil());
      PushFragment_MembersInjector.injectHistoryStatementUtil(instance, historyStatementUtil());
      PushFragment_MembersInjector.injectDateTimeUtil(instance, dateTimeUtil());
      return instance;
    }

    /**
     * Covers the two BasePresenter fields, the info use case and the scheduler.
     */
    private PushPresenter injectPushPresenter(PushPresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      PushPresenter_MembersInjector.injectInfoUseCase(instance, infoUseCase());
      PushPresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      return instance;
    }

    /**
     * Covers the shared QR fields: the eight BaseFragment values, the view-model factory and the
     * text util.
     */
    private CashByQrBaseFragment injectCashByQrBaseFragment(CashByQrBaseFragment instance) {
      BaseFragment_MembersInjector.injectPrefs(instance, prefs());
      BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      CashByQrBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      CashByQrBaseFragment_MembersInjector.injectMTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      return instance;
    }

    /**
     * Covers the full BaseActivity set followed by the view-model factory. The same
     * viewModelFactoryProvider also feeds the QR and payment fragments.
     */
    private CashByQrActivity injectCashByQrActivity(CashByQrActivity instance) {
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
      CashByQrActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Repeats every assignment made in injectCashByQrBaseFragment, then adds the permission
     * checker and image util. This method does not call that one, so the two must be kept in step
     * by hand.
     */
    private CashByQrFragment injectCashByQrFragment(CashByQrFragment instance) {
      BaseFragment_MembersInjector.injectPrefs(instance, prefs());
      BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      CashByQrBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      CashByQrBaseFragment_MembersInjector.injectMTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      // The permission checker and the image util come from myPermissionChecker() and
      // glideImageUtil(). They are not drawn from the permission-manager provider or from the
      // imageUtil() used by the input views.
      CashByQrFragment_MembersInjector.injectPermissionChecker(instance, myPermissionChecker());
      CashByQrFragment_MembersInjector.injectImageUtil(instance, glideImageUtil());
      return instance;
    }

/**
 * Holder for the AppComponent implementation. Screens and widgets created outside the graph are
 * filled in here through member injection, not through constructors.
 */

    /**
     * Every injectXxx method sets fields on an instance that already exists and returns that same
     * object. In each method, members declared by a base class are set before the subclass's own
     * members. This follows the javax.inject rule that supertype members are injected before
     * subtype members. When adding a screen, keep its base injector calls first.
     */
        /**
         * These bindings are read through Provider.get() at injection time. The value is copied
         * into the target's field then, so a later change to the provider does not reach instances
         * that were already injected.
         */
        /**
         * Both modules are kept because the scheduler provider and the text util are not cached in
         * a Provider. Each injection calls the module's factory method again on these instances.
         */

        /**
         * This fragment receives a text util twice: once into the CashByQr base field and once
         * into its own field. Each comes from a separate provideTextUtil call, so whether both
         * fields hold the same object depends on UtilModule, not on this method.
         */
        private CashByQrCalculateFragment injectCashByQrCalculateFragment(
                CashByQrCalculateFragment instance) {
            BaseFragment_MembersInjector.injectPrefs(instance, prefs());
            BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
            BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
            // provideSchedulerProvider is called once per injected instance. Any sharing between
            // screens has to come from AppModule itself.
            BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
            BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
            BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
            BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
            BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
            // The view model factory is taken after all BaseFragment members are set. That matches
            // the supertype-first order used in every fragment method here.
            CashByQrBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            CashByQrBaseFragment_MembersInjector.injectMTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
            CashByQrCalculateFragment_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
            return instance;
        }

        /**
         * The confirm screen adds nothing of its own. It only gets the BaseFragment members plus
         * the two CashByQr base members.
         */
        private CashByQrConfirmFragment injectCashByQrConfirmFragment(
                CashByQrConfirmFragment instance) {
            BaseFragment_MembersInjector.injectPrefs(instance, prefs());
            BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
            BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
            BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
            BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
            BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
            BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
            BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
            CashByQrBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            CashByQrBaseFragment_MembersInjector.injectMTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
            return instance;
        }

        private CashByQrSuccessFragment injectCashByQrSuccessFragment(
                CashByQrSuccessFragment instance) {
            BaseFragment_MembersInjector.injectPrefs(instance, prefs());
            BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
            BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
            BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
            BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
            BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
            BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
            BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
            CashByQrBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            CashByQrBaseFragment_MembersInjector.injectMTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
            // The success screen gets its image util from glideImageUtil(). The collect screen
            // further down uses imageUtil(), which is a different method of this component.
            CashByQrSuccessFragment_MembersInjector.injectImageUtil(instance, glideImageUtil());
            return instance;
        }

        private CashByQrScanFragment injectCashByQrScanFragment(CashByQrScanFragment instance) {
            BaseFragment_MembersInjector.injectPrefs(instance, prefs());
            BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
            BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
            BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
            BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
            BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
            BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
            BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
            CashByQrBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            CashByQrBaseFragment_MembersInjector.injectMTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
            // The scan screen is the only CashByQr screen given a permission checker.
            CashByQrScanFragment_MembersInjector.injectPermissionChecker(instance, myPermissionChecker());
            return instance;
        }

        /**
         * The Western screen uses the international payments base injector instead of the CashByQr
         * one. Its text util and res util are set through WesternFragment's own injector.
         */
        private WesternFragment injectWesternFragment(WesternFragment instance) {
            BaseFragment_MembersInjector.injectPrefs(instance, prefs());
            BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
            BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
            BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
            BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
            BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
            BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
            BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
            InternationalPaymentsBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            WesternFragment_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
            WesternFragment_MembersInjector.injectResUtil(instance, resUtil());
            return instance;
        }

        /**
         * A presenter, not a fragment, so the BasePresenter injector is used. Auth use case,
         * analytics, locale and session manager are not set here. Prefs and the scheduler provider
         * are set through this presenter's own injector rather than a base class.
         */
        private GlobalTransfersPresenter injectGlobalTransfersPresenter(
                GlobalTransfersPresenter instance) {
            BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
            BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
            GlobalTransfersPresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
            GlobalTransfersPresenter_MembersInjector.injectMainUseCase(instance, mainUseCase());
            GlobalTransfersPresenter_MembersInjector.injectPrefs(instance, prefs());
            GlobalTransfersPresenter_MembersInjector.injectTermsUtil(instance, termsUtil());
            return instance;
        }

        /**
         * The recipient info screen gets only base members, and so does the history screen below.
         * Anything else these screens need must be reached through the view model factory.
         */
        private WesternUnionRecipientInfoFragment injectWesternUnionRecipientInfoFragment(
                WesternUnionRecipientInfoFragment instance) {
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

        private WesternUnionHistoryFragment injectWesternUnionHistoryFragment(
                WesternUnionHistoryFragment instance) {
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
         * The collect screen is the only international payments screen shown here that also gets
         * an image util.
         */
        private WesternUnionCollectFragment injectWesternUnionCollectFragment(
                WesternUnionCollectFragment instance) {
            BaseFragment_MembersInjector.injectPrefs(instance, prefs());
            BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
            BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
            BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
            BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
            BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
            BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
            BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
            InternationalPaymentsBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            WesternUnionCollectFragment_MembersInjector.injectImageUtil(instance, imageUtil());
            return instance;
        }

        /**
         * Widgets have no shared base injector, so every member is set through the widget's own
         * injector. All four balance widgets get the home balance manager, user config, cards,
         * accounts, local data source and session manager. Only the two Uzcards widgets also get
         * the wallets use case.
         */
        private UzcardsWidget injectUzcardsWidget(UzcardsWidget instance) {
            UzcardsWidget_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
            UzcardsWidget_MembersInjector.injectResUtil(instance, resUtil());
            UzcardsWidget_MembersInjector.injectDateTimeUtil(instance, dateTimeUtil());
            // Each widget is given whatever the home balance manager provider returns at injection
            // time, the same provider that feeds the other widgets. Whether they share one object
            // depends on how that provider was built.
            UzcardsWidget_MembersInjector.injectHomeBalanceManager(instance, provideHomeBalanceManagerProvider.get());
            UzcardsWidget_MembersInjector.injectUserconfigUseCase(instance, userConfigUseCaseImpl());
            UzcardsWidget_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
            UzcardsWidget_MembersInjector.injectGetUserCardsUseCase(instance, getUserCardsUseCaseImpl());
            UzcardsWidget_MembersInjector.injectGetUserWalletsUseCase(instance, getUserWalletsUseCaseImpl());
            UzcardsWidget_MembersInjector.injectGetUserAccountsUseCase(instance, getUserAccountsUseCaseImpl());
            UzcardsWidget_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
            return instance;
        }

        /**
         * Unlike the Uzcards widgets, this one is not given the wallets use case.
         */
        private VisasWidget injectVisasWidget(VisasWidget instance) {
            VisasWidget_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
            VisasWidget_MembersInjector.injectResUtil(instance, resUtil());
            VisasWidget_MembersInjector.injectDateTimeUtil(instance, dateTimeUtil());
            VisasWidget_MembersInjector.injectHomeBalanceManager(instance, provideHomeBalanceManagerProvider.get());
            VisasWidget_MembersInjector.injectUserconfigUseCase(instance, userConfigUseCaseImpl());
            VisasWidget_MembersInjector.injectGetUserCardsUseCase(instance, getUserCardsUseCaseImpl());
            VisasWidget_MembersInjector.injectGetUserAccountsUseCase(instance, getUserAccountsUseCaseImpl());
            VisasWidget_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
            VisasWidget_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
            return instance;
        }

        private UzcardsWidgetMini injectUzcardsWidgetMini(UzcardsWidgetMini instance) {
            UzcardsWidgetMini_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
            UzcardsWidgetMini_MembersInjector.injectResUtil(instance, resUtil());
            UzcardsWidgetMini_MembersInjector.injectDateTimeUtil(instance, dateTimeUtil());
            UzcardsWidgetMini_MembersInjector.injectHomeBalanceManager(instance, provideHomeBalanceManagerProvider.get());
            UzcardsWidgetMini_MembersInjector.injectUserconfigUseCase(instance, userConfigUseCaseImpl());
            UzcardsWidgetMini_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
            UzcardsWidgetMini_MembersInjector.injectGetUserCardsUseCase(instance, getUserCardsUseCaseImpl());
            UzcardsWidgetMini_MembersInjector.injectGetUserWalletsUseCase(instance, getUserWalletsUseCaseImpl());
            UzcardsWidgetMini_MembersInjector.injectGetUserAccountsUseCase(instance, getUserAccountsUseCaseImpl());
            UzcardsWidgetMini_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
            return instance;
        }

        /**
         * The rates widget is the only widget given the info use case. Otherwise it receives the
         * same set as the Visa widget.
         */
        private RatesWidget injectRatesWidget(RatesWidget instance) {
            RatesWidget_MembersInjector.injectInfoUseCase(instance, infoUseCase());
            RatesWidget_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
            RatesWidget_MembersInjector.injectResUtil(instance, resUtil());
            RatesWidget_MembersInjector.injectDateTimeUtil(instance, dateTimeUtil());
            RatesWidget_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
            RatesWidget_MembersInjector.injectHomeBalanceManager(instance, provideHomeBalanceManagerProvider.get());
            RatesWidget_MembersInjector.injectUserconfigUseCase(instance, userConfigUseCaseImpl());
            RatesWidget_MembersInjector.injectGetUserCardsUseCase(instance, getUserCardsUseCaseImpl());
            RatesWidget_MembersInjector.injectGetUserAccountsUseCase(instance, getUserAccountsUseCaseImpl());
            RatesWidget_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
            return instance;
        }

        /**
         * The NFC widget is given only prefs and the res util. It receives no session manager,
         * local data source or use cases.
         */
        private NFCWidget injectNFCWidget(NFCWidget instance) {
            NFCWidget_MembersInjector.injectPrefs(instance, prefs());
            NFCWidget_MembersInjector.injectResUtil(instance, resUtil());
            return instance;
        }

  // Injection helpers for the cards screens, card dialogs, 3DS and limits fragments.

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

  /**
   * Holds the modules and providers that supply every dependency for the screens, fragments and
   * views below. Each inject method fills fields on an instance that someone else created and
   * returns that same instance.
   */
    /**
     * Used by the static factory calls below, which take the module on every call. No provider
     * wraps these values here, so each injection asks the module again.
     */

        /**
         * Shared by both injection paths: activities get it through BaseActivity and presenters
         * through BasePresenter, so rebinding it changes both.
         */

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

/**
 * Only the nested component class holds state. The outer class has no fields.
 */
  /**
   * Fills the members of screens and views. Each inject method writes into the object it receives
   * and returns that same object, so a caller may use the result or ignore it.
   */
    /**
     * These provider fields are not final. Every inject method below calls get() on some of them,
     * so all six must be assigned before the first injection, or that call throws a
     * NullPointerException.
     */

    /**
     * These modules are final, so each is set once when the component is built. The module factory
     * calls below pass them in on every injection and keep nothing they return.
     */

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

/*
 * Dagger component. Its nested AppComponentImpl injects members into several
 * activities and fragments, supplying their preferences, auth, analytics,
 * error handling and feature dependencies.
 */

  //Nested AppComponentImpl. Injects into BaseActivity/BaseFragment members and into
  //concrete screens.
    /**
     * The provider fields are not final and are read through get() in every inject method below,
     * so each must be assigned before any of those methods runs; a field still null makes that
     * get() throw NullPointerException.
     */

    /**
     * The module instances are kept because several dependencies are read by calling a module
     * factory method directly with the module, not through a Provider field.
     */

    /**
     * One factory provider serves every screen that takes a ViewModelFactory, so screens share
     * whatever scoping that provider has.
     */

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

  /**
   * Holds the application bindings and fills the fields of each injected type. Every injectX
   * method writes into the instance it receives and returns that same object, so the result can be
   * used or ignored.
   */
    /**
     * The Provider fields are read with get() inside the inject methods, so each must be assigned
     * before the first injection. If one is still null, the failure shows up when a screen is
     * injected, not when this object is built.
     */

    /**
     * This module is passed to the static provider calls on every injection. The scheduler
     * provider is fetched through such a call each time rather than through a stored Provider
     * field.
     */

    /**
     * Every injection that needs the encoder util or the text util calls into this module afresh.
     */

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

    private BaseFragment injectBaseFragment(BaseFragment instance) {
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

    private AccountsFragment injectAccountsFragment(AccountsFragment instance) {
      BaseFragment_MembersInjector.injectPrefs(instance, prefs());
      BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      AccountsFragment_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      AccountsFragment_MembersInjector.injectResUtil(instance, resUtil());
      AccountsFragment_MembersInjector.injectDateTimeUtil(instance, dateTimeUtil());
      AccountsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private CountriesPresenter injectCountriesPresenter(CountriesPresenter instance) {
      CountriesPresenter_MembersInjector.injectCommonUseCase(instance, commonUseCase());
      CountriesPresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      CountriesPresenter_MembersInjector.injectPrefs(instance, prefs());
      return instance;
    }

    private OrderUzCardFragment injectOrderUzCardFragment(OrderUzCardFragment instance) {
      BaseFragment_MembersInjector.injectPrefs(instance, prefs());
      BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      OrderUzCardFragment_MembersInjector.injectMDimenUtil(instance, dimenUtil());
      return instance;
    }

    private BranchesFragment injectBranchesFragment(BranchesFragment instance) {
      BaseFragment_MembersInjector.injectPrefs(instance, prefs());
      BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      BranchesFragment_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      BranchesFragment_MembersInjector.injectLogUtil(instance, provideLoggerProvider.get());
      return instance;
    }

    private BranchesMapFragment injectBranchesMapFragment(BranchesMapFragment instance) {
      BaseFragment_MembersInjector.injectPrefs(instance, prefs());
      BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      BranchesMapFragment_MembersInjector.injectDimenUtil(instance, dimenUtil());
      BranchesMapFragment_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      return instance;
    }

    private BranchRenderer injectBranchRenderer(BranchRenderer instance) {
      BranchRenderer_MembersInjector.injectImageUtil(instance, imageUtil());
      return instance;
    }

    private CardIssueFragment injectCardIssueFragment(CardIssueFragment instance) {
      BaseFragment_MembersInjector.injectPrefs(instance, prefs());
      BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      CardIssueFragment_MembersInjector.injectPermissionChecker(instance, myPermissionChecker());
      CardIssueFragment_MembersInjector.injectMDimenUtil(instance, dimenUtil());
      CardIssueFragment_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      CardIssueFragment_MembersInjector.injectEventBus(instance, AppModule_ProvideEventBusFactory.provideEventBus(appModule));
      CardIssueFragment_MembersInjector.injectImageUtil(instance, imageUtil());
      CardIssueFragment_MembersInjector.injectFileUtils(instance, provideFileUtilsProvider.get());
      return instance;
    }

    private OtherFragment injectOtherFragment(OtherFragment instance) {
      OtherFragment_MembersInjector.injectOtherFeatureApi(instance, provideOtherFeatureApiProvider.get());
      OtherFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      return instance;
    }

    private PaymentCategoriesFragment injectPaymentCategoriesFragment(PaymentCategoriesFragment instance) {
      BaseFragment_MembersInjector.injectPrefs(instance, prefs());
      BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      PaymentCategoriesFragment_MembersInjector.injectResUtil(instance, resUtil());
      PaymentCategoriesFragment_MembersInjector.injectQrScanFeatureApi(instance, qrScanFeatureApi());
      return instance;
    }

    private TransferFragment injectTransferFragment(TransferFragment instance) {
      BaseFragment_MembersInjector.injectPrefs(instance, prefs());
      BaseFragment_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BaseFragment_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      BaseFragment_MembersInjector.injectLocaleManager(instance, localeManagerImpl());
      BaseFragment_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseFragment_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      TransferFragment_MembersInjector.injectMEventBus(instance, AppModule_ProvideEventBusFactory.provideEventBus(appModule));
      TransferFragment_MembersInjector.injectMDimenUtil(instance, dimenUtil());
      TransferFragment_MembersInjector.injectMPrefs(instance, prefs());
      TransferFragment_MembersInjector.injectMTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      TransferFragment_MembersInjector.injectGetLoanByIdDbUseCase(instance, getLoanByIdDbUseCaseImpl());
      return instance;
    }

    private IpakColorPicker injectIpakColorPicker(IpakColorPicker instance) {
      IpakColorPicker_MembersInjector.injectDimenUtil(instance, dimenUtil());
      return instance;
    }

    private IpakToolbar injectIpakToolbar(IpakToolbar instance) {
      IpakToolbar_MembersInjector.injectResUtil(instance, resUtil());
      IpakToolbar_MembersInjector.injectDimenUtil(instance, dimenUtil());
      IpakToolbar_MembersInjector.injectTypefaceUtil(instance, typefaceUtil());
      IpakToolbar_MembersInjector.injectPrefs(instance, prefs());
      return instance;
    }

    private DialogButton injectDialogButton(DialogButton instance) {
      DialogButton_MembersInjector.injectResUtil(instance, resUtil());
      return instance;
    }

    private DialogInput injectDialogInput(DialogInput instance) {
      DialogInput_MembersInjector.injectResUtil(instance, resUtil());
      return instance;
    }

    private IpakDialog.Builder injectBuilder(IpakDialog.Builder instance) {
      IpakDialog_Builder_MembersInjector.injectResUtil(instance, resUtil());
      IpakDialog_Builder_MembersInjector.injectMTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      return instance;
    }

    private IpakDialog2 injectIpakDialog2(IpakDialog2 instance) {
      IpakDialog2_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      IpakDialog2_MembersInjector.injectResUtil(instance, resUtil());
      return instance;
    }

    private IpakDialog injectIpakDialog(IpakDialog instance) {
      IpakDialog_MembersInjector.injectResUtil(instance, resUtil());
      IpakDialog_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      IpakDialog_MembersInjector.injectDateTimeUtil(instance, dateTimeUtil());
      IpakDialog_MembersInjector.injectMTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      IpakDialog_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      IpakDialog_MembersInjector.injectAntifraudManager(instance, bindAntifraudManagerProvider.get());
      return instance;
    }

    private IpakWesternSpecialDialog injectIpakWesternSpecialDialog(IpakWesternSpecialDialog instance) {
      IpakWesternSpecialDialog_MembersInjector.injectAnalyticsManager(instance, analyticsManager());
      return instance;
    }

    private IpakItemPicker injectIpakItemPicker(IpakItemPicker instance) {
      BaseCustomView_MembersInjector.injectPrefs(instance, prefs());
      BaseCustomView_MembersInjector.injectAuthUseCase(instance, authUseCase());
      BaseCustomView_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      BaseCustomView_MembersInjector.injectSessionManager(instance, bindSessionManagerProvider.get());
      IpakItemPicker_MembersInjector.injectCardsUseCase(instance, cardsUseCase());
      IpakItemPicker_MembersInjector.injectLoansUseCase(instance, loansUseCase());
      IpakItemPicker_MembersInjector.injectApplicationUseCase(instance, applicationUseCase());
      IpakItemPicker_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      IpakItemPicker_MembersInjector.injectDimenUtil(instance, dimenUtil());
      IpakItemPicker_MembersInjector.injectToaster(instance, toaster());
      IpakItemPicker_MembersInjector.injectGetUserCardsUseCase(instance, getUserCardsUseCaseImpl());
      IpakItemPicker_MembersInjector.injectGetUserWalletsUseCase(instance, getUserWalletsUseCaseImpl());
      IpakItemPicker_MembersInjector.injectGetUserAccountsUseCase(instance, getUserAccountsUseCaseImpl());
      IpakItemPicker_MembersInjector.injectFilesUtil(instance, fileUtil());
      IpakItemPicker_MembersInjector.injectObserveAllLoansUseCase(instance, observeAllLoansUseCaseImpl());
      IpakItemPicker_MembersInjector.injectGetLoanProductsUseCase(instance, getLoanProductsUseCaseImpl());
      IpakItemPicker_MembersInjector.injectCardsHelper(instance, UtilModule_ProvideCardsHelperFactory.provideCardsHelper(utilModule));
      IpakItemPicker_MembersInjector.injectDateTimeUtil(instance, dateTimeUtil());
      IpakItemPicker_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      IpakItemPicker_MembersInjector.injectResUtil(instance, resUtil());
      IpakItemPicker_MembersInjector.injectErrorHandler(instance, provideNetworkErrorHandlerProvider.get());
      IpakItemPicker_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      return instance;
    }

    private FastLoginSettingsActivity injectFastLoginSettingsActivity(FastLoginSettingsActivity instance) {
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
      FastLoginSettingsActivity_MembersInjector.injectMPrefs(instance, domainPrefs());
      return instance;
    }

    private FastLoginSettingsPresenter injectFastLoginSettingsPresenter(FastLoginSettingsPresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      FastLoginSettingsPresenter_MembersInjector.injectFingerprintUtil(instance, provideFingerprintUtilProvider.get());
      return instance;
    }

    private FingerprintPresenter injectFingerprintPresenter(FingerprintPresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      FingerprintPresenter_MembersInjector.injectFingerPrint(instance, provideFingerprintUtilProvider.get());
      FingerprintPresenter_MembersInjector.injectPrefs(instance, domainPrefs());
      return instance;
    }

    private GraphicKeyPresenter injectGraphicKeyPresenter(GraphicKeyPresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      GraphicKeyPresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      GraphicKeyPresenter_MembersInjector.injectGson(instance, provideGson$network_googlePlayReleaseProvider.get());
      GraphicKeyPresenter_MembersInjector.injectPrefs(instance, domainPrefs());
      GraphicKeyPresenter_MembersInjector.injectFingerprint(instance, provideFingerprintUtilProvider.get());
      return instance;
    }

    private LogoutPresenter injectLogoutPresenter(LogoutPresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      LogoutPresenter_MembersInjector.injectPrefs(instance, domainPrefs());
      LogoutPresenter_MembersInjector.injectAuthUseCase(instance, authUseCase());
      LogoutPresenter_MembersInjector.injectHceUseCase(instance, hCEUseCase());
      LogoutPresenter_MembersInjector.injectRoomDataBase(instance, provideRoomDBProvider.get());
      return instance;
    }

    private PinCodePresenter injectPinCodePresenter(PinCodePresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      PinCodePresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      PinCodePresenter_MembersInjector.injectFingerprint(instance, provideFingerprintUtilProvider.get());
      PinCodePresenter_MembersInjector.injectPrefs(instance, domainPrefs());
      return instance;
    }

    private SplashPresenter injectSplashPresenter(SplashPresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      SplashPresenter_MembersInjector.injectAuthUseCase(instance, authUseCase());
      SplashPresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      SplashPresenter_MembersInjector.injectPrefs(instance, domainPrefs());
      SplashPresenter_MembersInjector.injectPrefUtil(instance, domainPrefsUtil());
      return instance;
    }

    private ChartActivity injectChartActivity(ChartActivity instance) {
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
      ChartActivity_MembersInjector.injectDateTimeUtil(instance, dateTimeUtil());
      ChartActivity_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      return instance;
    }

    private ChartPresenter injectChartPresenter(ChartPresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      ChartPresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      ChartPresenter_MembersInjector.injectHistoryUseCase(instance, historyUseCase());
      ChartPresenter_MembersInjector.injectDateTimeUtil(instance, dateTimeUtil());
      ChartPresenter_MembersInjector.injectResUtil(instance, resUtil());
      ChartPresenter_MembersInjector.injectTextUtil(instance, UtilModule_ProvideTextUtilFactory.provideTextUtil(utilModule));
      ChartPresenter_MembersInjector.injectMFirebaseAnalytics(instance, firebaseAnalytics());
      return instance;
    }

    private ChangeUIThemeDialog injectChangeUIThemeDialog(ChangeUIThemeDialog instance) {
      ChangeUIThemeDialog_MembersInjector.injectPrefs(instance, domainPrefs());
      return instance;
    }

    private OtherPresenter injectOtherPresenter(OtherPresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      OtherPresenter_MembersInjector.injectCommunicationUseCase(instance, communicationUseCase());
      OtherPresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      OtherPresenter_MembersInjector.injectPrefs(instance, domainPrefs());
      OtherPresenter_MembersInjector.injectTermsUtil(instance, termsUtil());
      OtherPresenter_MembersInjector.injectRoomDataBase(instance, provideRoomDBProvider.get());
      return instance;
    }

    private SecuritySettingsPresenter injectSecuritySettingsPresenter(SecuritySettingsPresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      return instance;
    }

    private ScanOptionsDialogHelper injectScanOptionsDialogHelper(ScanOptionsDialogHelper instance) {
      ScanOptionsDialogHelper_MembersInjector.injectNfcReader(instance, nfcCardReader());
      return instance;
    }

    private FavoritesPresenter injectFavoritesPresenter(FavoritesPresenter instance) {
      BasePresenter_MembersInjector.injectLocalDataSource(instance, providesLocalDataSourceProvider.get());
      BasePresenter_MembersInjector.injectErrorHandlerManager(instance, provideNetworkErrorHandlerProvider.get());
      FavoritesPresenter_MembersInjector.injectPaymentUseCase(instance, paymentUseCase());
      FavoritesPresenter_MembersInjector.injectGetFavoritesResponseUseCase(instance, getFavoritesResponseUseCaseImplProvider.get());
      FavoritesPresenter_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      return instance;
    }

    private com.dravilor.mobile.screen.softIdentification.SoftIdentificationActivity injectOldSoftIdentificationActivity(com.dravilor.mobile.screen.softIdentification.SoftIdentificationActivity instance) {
      com.dravilor.mobile.screen.softIdentification.SoftIdentificationActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private UpdatesService injectUpdatesService(UpdatesService instance) {
      UpdatesService_MembersInjector.injectAuthUseCase(instance, authUseCase());
      UpdatesService_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      return instance;
    }

    private UpdatesJobService injectUpdatesJobService(UpdatesJobService instance) {
      UpdatesJobService_MembersInjector.injectAuthUseCase(instance, authUseCase());
      UpdatesJobService_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(appModule));
      UpdatesJobService_MembersInjector.injectPrefs(instance, domainPrefs());
      return instance;
    }

    /**
     * The domain Prefs that the other version's screens read (getX()/setX()): its implementation
     * over the same preferences file ("prefs_file") and keys as prefs(), so both read and write the
     * same stored values.
     */
    private com.dravilor.mobile.domain.prefs.Prefs domainPrefs() {
      return new com.dravilor.mobile.data.datasource.local.preferences.PrefsImpl(domainPrefsUtil(), provideGson$network_googlePlayReleaseProvider.get());
    }

    private com.dravilor.mobile.data.datasource.local.preferences.PrefsUtil domainPrefsUtil() {
      return new com.dravilor.mobile.data.datasource.local.preferences.PrefsUtil(ContextModule_ContextFactory.context(contextModule));
    }
  }

  /**
   * Child of the app component. It keeps no providers of its own and resolves every dependency
   * through the parent, so anything it injects shares the parent's bindings and their scope.
   */
  private static final class AuthFeatureComponentImpl implements AuthFeatureComponent {
    private final AuthFeatureComponentImpl authFeatureComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Holds the parent so each injection reads the app-level providers. The constructor is
     * private, so only code inside DaggerAppComponent can create this component.
     */
    private AuthFeatureComponentImpl(AppComponentImpl appComponentImplParam) {
      this.appComponentImpl = appComponentImplParam;
    }

    /**
     * Fills the activity's injected members. The activity has to call this before it reads any of
     * them, or they stay unset.
     */
    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Members are set in a fixed order: view model factory, then auth feature API, then onboarding
     * feature API. Each value is fetched from the parent at call time, so every inject call looks
     * them up again. The same instance is returned, and inject() discards it.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // The factory comes from the parent's provider through get(). Whether this yields a fresh or
      // a shared instance depends on that provider's scope, not on this component.
      SplashActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactoryProvider.get());
      SplashActivity_MembersInjector.injectAuthFeatureApi(instance, appComponentImpl.authFeatureApi());
      SplashActivity_MembersInjector.injectOnbardingFeatureApi(instance, appComponentImpl.onboardingFeatureApi());
      return instance;
    }
  }
}
