package com.dravilor.mobile.di;
import android.content.SharedPreferences;
import com.google.android.play.core.review.ReviewManager;
import com.dravilor.core.viewmodel.SavedStateViewModelFactory;
import com.dravilor.i_soft_identification.SoftIdentificationFeatureApi;
import com.dravilor.i_soft_identification.impl.SoftIdentificationFeatureDependencies;
import com.dravilor.mobile.data.api.coroutine.service.UserConfigService;
import com.dravilor.mobile.data.api.coroutine.service.VisaTransfersService;
import com.dravilor.mobile.data.datasource.local.room.RoomDataBase;
import com.dravilor.mobile.data.datasource.local.room.daos.UserCardsDao;
import com.dravilor.mobile.data.datasource.local.room.daos.UserConfigDao;
import com.dravilor.mobile.data.datasource.local.room.daos.UserWalletsDao;
import com.dravilor.mobile.data.datasource.local.room.datasource.card.UserCardsLocalDataSourceImpl;
import com.dravilor.mobile.data.datasource.local.room.datasource.userconfig.UserConfigLocalDataSourceImpl;
import com.dravilor.mobile.data.datasource.local.room.datasource.wallet.UserWalletsLocalDataSourceImpl;
import com.dravilor.mobile.data.datasource.remote.appsflyer.SendAppsflyerIdDataSourceImpl;
import com.dravilor.mobile.data.datasource.remote.cards.UserCardsRemoteDataSourceImpl;
import com.dravilor.mobile.data.datasource.remote.receivers.ReceiversRemoteDataSourceImpl;
import com.dravilor.mobile.data.datasource.remote.receivers.ReceiversServiceApi;
import com.dravilor.mobile.data.datasource.remote.session.SessionApi;
import com.dravilor.mobile.data.datasource.remote.session.SessionRemoteDataSourceImpl;
import com.dravilor.mobile.data.datasource.remote.smsinfo.SmsInfoApi;
import com.dravilor.mobile.data.datasource.remote.smsinfo.SmsInfoRemoteDataSourceImpl;
import com.dravilor.mobile.data.datasource.remote.utilityaccounts.UtilityApi;
import com.dravilor.mobile.data.datasource.remote.utilityaccounts.UtilityRemoteDataSourceImpl;
import com.dravilor.mobile.data.datasource.remote.versions.AppUpdatesApi;
import com.dravilor.mobile.data.datasource.remote.wallets.UserWalletsRemoteDataSourceImpl;
import com.dravilor.mobile.data.datasource.remote.wallets.WalletService;
import com.dravilor.mobile.data.remote.config.domain.HomeDefaultListGenerator;
import com.dravilor.mobile.data.survey.data.SurveyApi;
import com.dravilor.mobile.data.survey.data.SurveyRemoteDataSourceImpl;
import com.dravilor.mobile.data.survey.domain.useCase.SaveSurveyResultUseCaseImpl;
import com.dravilor.mobile.data.trasfers.data.TransfersApi;
import com.dravilor.mobile.data.trasfers.data.TransfersRemoteDataSourceImpl;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.domain.usecase.appsflyer.SendAppsflyerIdUseCaseImpl;
import com.dravilor.mobile.domain.usecase.cards.usecase.SetNewPinConfirmUseCaseImpl;
import com.dravilor.mobile.domain.usecase.cards.usecase.SetNewPinUseCaseImpl;
import com.dravilor.mobile.domain.usecase.cards.usecase.UnblockUserCardUseCaseImpl;
import com.dravilor.mobile.domain.usecase.cards.usecase.UpdateLocalBalanceUseCaseImpl;
import com.dravilor.mobile.domain.usecase.cards.usecase.UpdateVisaAliasStateUseCaseImpl;
import com.dravilor.mobile.domain.usecase.cards.usecase.UzCardsPinResetUseCaseImpl;
import com.dravilor.mobile.domain.usecase.cards.usecase.VisaCardsPinResetUseCaseImpl;
import com.dravilor.mobile.domain.usecase.config.useCase.RemoveCardIdFromFinanceSettingsUseCaseImpl;
import com.dravilor.mobile.domain.usecase.config.useCase.SetFinanceSettingsUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.SetAccountBatchUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.UpdateAccountUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.UpdateLoanAccountUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.UpdateTuitAccountUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.UpdateMyHomeUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.TransferAccountPaymentUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.smsInfo.UnBindSmsInfoUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.SearchSuppliersUseCaseImpl;
import com.dravilor.mobile.domain.usecase.receivers.usecase.UpdateReceiverUseCaseImpl;
import com.dravilor.mobile.i_credit_card.domain.RequestCreditCardStateUseCaseImpl;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.addRelationship.viewModel.RelationshipToOwnerViewModel;
import com.dravilor.mobile.screen.auth.splash.SplashViewModel;
import com.dravilor.mobile.screen.deposit.deposits.UserDepositsViewModel;
import com.dravilor.mobile.screen.mvi.recipient.RecipientsReducer;
import com.dravilor.mobile.screen.mvi.recipient.RecipientsViewModel;
import com.dravilor.mobile.screen.mvvm.cards.securitysettings.Secure3DViewModel;
import com.dravilor.mobile.screen.mvvm.cards.setpin.SetCardPinViewModel;
import com.dravilor.mobile.screen.mvvm.cards.smsInfo.smsInfoScreen.SmsInfoViewModel;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.RecipientInformationViewModel;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.refund.RefundViewModel;
import com.dravilor.mobile.screen.mvvm.myid.steps.StepsViewModel;
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.VisaAliasViewModel;
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.base.VisaAliasMainViewModel;
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.bottomdialog.contacts.VisaDirectContactsDialogViewModel;
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.calculate.VisaDirectCalculateViewModel;
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.confirm.VisaDirectConfirmTransferViewModel;
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobycard.VisaDirectRecipientViewModel;
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobyphone.VisaAliasRecipientInfoViewModel;
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.transfer.VisaDirectTransferDetailsViewModel;
import com.dravilor.mobile.screen.mvvm.westernreceive.collect.WesternUnionCollectViewModel;
import com.dravilor.mobile.screen.myhome.favorite.utility.UtilityViewModel;
import com.dravilor.mobile.screen.myhome.payment.thankYouPage.ThankYouPageViewModel;
import com.dravilor.mobile.screen.myhome.search.SearchSuppliersViewModel;
import com.dravilor.mobile.screen.myhome.suppliers.SuppliersViewModel;
import com.dravilor.mobile.screen.myhome.updateAccount.UpdateAccountViewModel;
import com.dravilor.mobile.screen.other.securitysettings.SecuritySettingsViewModel;
import com.dravilor.mobile.screen.other.settingBankingService.SettingBankingServiceViewModel;
import com.dravilor.mobile.screen.p2p.screens.transfer.TransferToCardViewModel;
import com.dravilor.mobile.screen.survey.voting.SurveyVotingViewModel;
import com.dravilor.mobile.screen.transfers.TransferCategoryViewModel;
import com.dravilor.mobile.session.SessionManagerImpl;
import com.dravilor.mobile.session.cleaner.LogoutCleaner;
import com.dravilor.mobile.session.cleaner.SessionDataCleanerImpl;
import com.dravilor.mobile.session.cleaner.impl.StorageCleaner;
import com.dravilor.mobile.session.cleaner.impl.UseCaseCleaner;
import com.dravilor.mobile.usecase.userconfig.UserConfigUseCaseImpl;
import com.dravilor.mobile.usecase.visaalias.VisaAliasUseCase;
import com.dravilor.mobile.usecase.visadirect.VisaDirectUseCase;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.RootUtil;
import com.dravilor.mobile.util.TextUtil;
import com.dravilor.mobile.util.Validator;
import com.dravilor.mobile.util.ViewModelFactory;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.dravilor.mobile.util.socket.SocketUtil;
import com.dravilor.network.interceptor.StatusCodeInterceptor;
import com.dravilor.qrscan.impl.QrScanFeatureDependencies;
import com.dravilor.tokenstorage.TokenStorage;
import com.dravilor.userstorage.UserStorage;
import com.aldavik.bd_ui.api.factory.RenderableFactory;
import com.aldavik.bd_ui.impl.mapper.mapperimpl.SectionMapper;
import com.aldavik.bd_ui.impl.mapper.mapperimpl.WidgetMapper;
import com.aldavik.impl.di.component.module.SuccessPageFeatureDependencies;
import com.aldavik.shared_pref.api.Prefs;
import com.aldavik.shared_pref.impl.PrefsUtil;
import dagger.internal.Provider;
import io.socket.client.Socket;
import iyb.alfainvest.insurance_app.core.remote.provider.UrlChange;
import iyb.alfainvest.insurance_app.remote.pre_confirmation.client.PreConfirmationInfoClient;
import iyb.alfainvest.insurance_app.remote.pre_confirmation.remote.GetPreConfirmationInfo;
import iyb.alfainvest.insurance_app.remote.userInfo.client.UserInfoClient;
import iyb.alfainvest.insurance_app.remote.userInfo.remote.GetUserInfo;
import iyb.alfainvest.insurance_app.remote.vehicleInfo.client.VehicleInfoClient;
import iyb.alfainvest.insurance_app.remote.vehicleInfo.remote.GetVehicleInfo;

import java.util.Set;

import retrofit2.Retrofit;

/**
 * Final holder for the AppComponent implementation. It cannot be subclassed to substitute other
 * bindings.
 */
public final class DaggerAppComponent {
  /**
   * Private static nested class, so code outside DaggerAppComponent only sees it through the
   * AppComponent interface. Every field is a non-final Provider and stays null until assigned.
   * Calling get() on one that was never set throws NullPointerException. Nothing is built where a
   * field is declared; the work happens when get() is called. Whether repeated get() calls return
   * the same object depends on how each binding is scoped, not on anything in this class.
   */
  private static final class AppComponentImpl implements AppComponent {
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

    private Provider<UserStorage> provideUserStorage$app_googlePlayReleaseProvider;

    private Provider<UserConfigService> provideUserConfigService$app_googlePlayReleaseProvider;

    private Provider<Validator> provideValidatorProvider;

    private Provider<ReceiversRemoteDataSourceImpl> receiversRemoteDataSourceImplProvider;

    private Provider<SmsInfoRemoteDataSourceImpl> smsInfoRemoteDataSourceImplProvider;

    private Provider<LocalDataSource> providesLocalDataSourceProvider;

    /**
     * Kept separate from viewModelFactoryProvider below. SavedStateViewModelFactory and
     * ViewModelFactory are different types, so a consumer written for one cannot be given the
     * other without a compile error.
     */
    private Provider<SavedStateViewModelFactory> savedStateViewModelFactoryProvider;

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
  }
}
