package com.dravilor.mobile.di;

import android.content.Context;
import androidx.lifecycle.ViewModel;
import com.example.f_card_operations_history.CardOperationsViewModel;
import com.example.f_card_operations_history.CardOperationsViewModel_Factory;
import com.dravilor.appsflyerlinkmanager.impl.AppsflyerLinkManagerImpl;
import com.dravilor.appsflyerlinkmanager.impl.AppsflyerLinkManagerImpl_Factory;
import com.dravilor.mobile.data.datasource.local.room.datasource.account.AccountsLocalDataSourceImpl;
import com.dravilor.mobile.data.datasource.local.room.datasource.userconfig.BankingServiceSettingsDbDataSourceImpl;
import com.dravilor.mobile.data.datasource.local.room.datasource.userconfig.BankingServiceSettingsDbDataSourceImpl_Factory;
import com.dravilor.mobile.data.datasource.remote.appsflyer.SendAppsflyerIdDataSourceImpl_Factory;
import com.dravilor.mobile.data.datasource.remote.favorites.FavoriteRemoteDataSourceImpl;
import com.dravilor.mobile.data.datasource.remote.history.HistoryDataSourceImpl_Factory;
import com.dravilor.mobile.data.datasource.remote.versions.AppUpdatesRemoteDataSourceImpl;
import com.dravilor.mobile.data.datasource.remote.versions.AppUpdatesRemoteDataSourceImpl_Factory;
import com.dravilor.mobile.data.remote.config.data.ConfigsRemoteDataSourceImpl;
import com.dravilor.mobile.data.remote.config.data.MainScreenWidgetSettingsDbDataSourceImpl_Factory;
import com.dravilor.mobile.data.remote.config.domain.GetConfigsRemoteUseCaseImpl_Factory;
import com.dravilor.mobile.data.remote.config.domain.GetMainScreenConfigsUseCaseImpl_Factory;
import com.dravilor.mobile.data.remote.config.domain.GetMainScreenWidgetsUseCaseImpl_Factory;
import com.dravilor.mobile.data.survey.data.SurveyRemoteDataSourceImpl_Factory;
import com.dravilor.mobile.data.survey.domain.useCase.GetSurveyUseCaseImpl_Factory;
import com.dravilor.mobile.data.survey.domain.useCase.SaveSurveyResultUseCaseImpl_Factory;
import com.dravilor.mobile.data.trasfers.data.TransfersRemoteDataSourceImpl_Factory;
import com.dravilor.mobile.data.trasfers.domain.usecase.GetCommissionUseCaseImpl_Factory;
import com.dravilor.mobile.data.trasfers.domain.usecase.GetPaymentsUseCaseImpl_Factory;
import com.dravilor.mobile.data.trasfers.domain.usecase.GetPrepaymentUseCaseImpl_Factory;
import com.dravilor.mobile.data.trasfers.domain.usecase.GetReceiverUseCaseImpl_Factory;
import com.dravilor.mobile.data.utility.domain.GetBankingServiceUseCaseImpl_Factory;
import com.dravilor.mobile.di.feature.CardListDialogFeatureModule;
import com.dravilor.mobile.di.feature.antifraud.telecom.AntifraudTelecomModule;
import com.dravilor.mobile.di.feature.auth.AuthFeatureModule;
import com.dravilor.mobile.di.feature.inquiry.InquiryFeatureModule;
import com.dravilor.mobile.di.feature.onboarding.OnboardingFeatureModule;
import com.dravilor.mobile.di.feature.other.OtherFeatureModule;
import com.dravilor.mobile.di.feature.otp.OtpFeatureModule;
import com.dravilor.mobile.di.feature.otp.OtpFeatureModule_ProvideOtpFeatureApiFactory;
import com.dravilor.mobile.di.feature.otp.OtpFeatureModule_ProvideOtpFeatureStarterFactory;
import com.dravilor.mobile.di.feature.pdfviewer.PdfViewerFeatureModule;
import com.dravilor.mobile.di.feature.qrscan.QrScanFeatureModule;
import com.dravilor.mobile.di.feature.softIdentification.SoftIdentificationFeatureModule;
import com.dravilor.mobile.di.module.AppModule;
import com.dravilor.mobile.di.module.BackendDrivenUiModule;
import com.dravilor.mobile.di.module.ContextModule;
import com.dravilor.mobile.di.module.DataBaseModule;
import com.dravilor.mobile.di.module.DataBaseModule_ProvideBankingServiceSettingsDaoFactory;
import com.dravilor.mobile.di.module.DataBaseModule_ProvideMainScreenWidgetDaoFactory;
import com.dravilor.mobile.di.module.FingerprintModule;
import com.dravilor.mobile.di.module.FingerprintModule_ProvideBiometricManagerCompatFactory;
import com.dravilor.mobile.di.module.FingerprintModule_ProvideFingerprintUtilFactory;
import com.dravilor.mobile.di.module.ProviderModule;
import com.dravilor.mobile.di.module.ServiceModule;
import com.dravilor.mobile.di.module.ServiceModule_ProvideAppsflyerApi$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.ServiceModule_ProvideCardOperationsHistoryApi$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.ServiceModule_ProvideCreditCardApi$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.ServiceModule_ProvidePUBGCardApi$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.ServiceModule_ProvideSurveyService$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.ServiceModule_ProvideTransfersApi$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.ServiceModule_ProvideVersionsApi$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.SocketModule;
import com.dravilor.mobile.di.module.StorageModule;
import com.dravilor.mobile.di.module.UseCaseModule;
import com.dravilor.mobile.di.module.UtilModule;
import com.dravilor.mobile.di.module.UtilModule_ProvideCommonTextUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideContactsUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideDateUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideFileUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideFileUtilsFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideGlideUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideHistoryStatementUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideHomeBalanceManagerFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideIntentUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvidesHomeDefaultListGeneratorFactory;
import com.dravilor.mobile.di.module.features.SuccessPageFeatureModule;
import com.dravilor.mobile.domain.usecase.accounts.usecase.GetAccountsForHomeScreenUseCaseImpl;
import com.dravilor.mobile.domain.usecase.accounts.usecase.GetAccountsForHomeScreenUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.appsflyer.SendAppsflyerIdUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.cards.usecase.BlockUserCardUseCaseImpl;
import com.dravilor.mobile.domain.usecase.cards.usecase.DeleteUserCardUseCaseImpl;
import com.dravilor.mobile.domain.usecase.cards.usecase.FindSourceFromDBUseCaseImpl;
import com.dravilor.mobile.domain.usecase.cards.usecase.GetCardReissueInfoUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.cards.usecase.GetHomeBalanceAndCurrencyUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.cards.usecase.SetNewPinConfirmUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.cards.usecase.SetNewPinUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.cards.usecase.UzCardsPinResetUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.cards.usecase.VisaCardsPinResetUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.favorite.usecase.DeleteFavoriteUseCaseImpl;
import com.dravilor.mobile.domain.usecase.favorite.usecase.DeleteFavoriteUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.favorite.usecase.GetFavoriteByIdUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.favorite.usecase.GetPagedFavoritesUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.history.usecase.GetPagedHistoryUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.loans.useCase.ApplyToLoanUseCaseImpl;
import com.dravilor.mobile.domain.usecase.loans.useCase.ApplyToLoanUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.versions.usecase.GetAppUpdatesUseCaseImpl_Factory;
import com.dravilor.mobile.domain.usecase.wallets.usecase.GetWalletsForHomeScreenUseCaseImpl_Factory;
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.CardDetailsViewModel;
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.CardDetailsViewModel_Factory;
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashback.withdrav.CashbackWithdrawViewModel;
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashback.withdrav.CashbackWithdrawViewModel_Factory;
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.cashbackRules.PUBGCashbackRulesViewModel;
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.cashbackRules.PUBGCashbackRulesViewModel_Factory;
import com.dravilor.mobile.i_card_operations_history.data.CardOperationsHistoryDataSourceImpl;
import com.dravilor.mobile.i_card_operations_history.data.CardOperationsHistoryDataSourceImpl_Factory;
import com.dravilor.mobile.i_credit_card.data.CreditCardRemoteDataSourceImpl;
import com.dravilor.mobile.i_credit_card.data.CreditCardRemoteDataSourceImpl_Factory;
import com.dravilor.mobile.i_credit_card.data.PUBGCardRemoteDataSourceImpl_Factory;
import com.dravilor.mobile.i_credit_card.domain.ActivateCashbackUseCaseImpl;
import com.dravilor.mobile.i_credit_card.domain.ActivateCashbackUseCaseImpl_Factory;
import com.dravilor.mobile.i_credit_card.domain.GetCardCredentialUseCaseImpl_Factory;
import com.dravilor.mobile.i_credit_card.domain.GetCashbackInfoUseCaseImpl_Factory;
import com.dravilor.mobile.i_credit_card.domain.GetCreditCardInfoUseCaseImpl_Factory;
import com.dravilor.mobile.i_credit_card.domain.GetCreditCardStateUseCaseImpl_Factory;
import com.dravilor.mobile.i_credit_card.domain.GetPUBGCashbackInfoUseCaseImpl_Factory;
import com.dravilor.mobile.i_credit_card.domain.GetPUBGOfferUseCaseImpl_Factory;
import com.dravilor.mobile.i_credit_card.domain.RequestCreditCardStateUseCaseImpl_Factory;
import com.dravilor.mobile.i_credit_card.domain.WithdrawCashbackUseCaseImpl_Factory;
import com.dravilor.mobile.impl.NetworkStatusTrackerImpl_Factory;
import com.dravilor.mobile.screen.account.accounts.AccountsViewModel;
import com.dravilor.mobile.screen.account.accounts.AccountsViewModel_Factory;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.addRelationship.viewModel.RelationshipToOwnerViewModel;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.addingDriver.vm.AddingDriverScreenVM;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.addingOwner.vm.AddingOwnerScreenVM;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.addingVehicle.vm.AddingVehicleScreenVM;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.calculation.vm.CalculationScreenViewModel;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.checkIfDriver.vm.CheckIfDriverScreenVM;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.checkIfOwner.vm.CheckIfOwnerScreenVM;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.drivers.vm.DriversScreenVM;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.initial.vm.InitialScreenVM;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.insurance.vm.InsuranceScreenVM;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.ownerVehicleInfo.vm.OwnerVehicleInfoScreenVM;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.payment.vm.PaymentScreenVM;
import com.dravilor.mobile.screen.alfaInvest.ui.screens.preConfirm.vm.InsurancePreConfirmationScreenVM;
import com.dravilor.mobile.screen.auth.splash.SplashViewModel;
import com.dravilor.mobile.screen.auth.splash.SplashViewModel_Factory;
import com.dravilor.mobile.screen.deposit.confirmation.viewModel.DepositConfirmationScreenViewModel;
import com.dravilor.mobile.screen.deposit.depositProducts.DepositProductsViewModel;
import com.dravilor.mobile.screen.deposit.deposits.UserDepositsViewModel;
import com.dravilor.mobile.screen.deposit.open.OpenDepositViewModel;
import com.dravilor.mobile.screen.deposit.otp.viewModel.DepositsOTPScreenViewModel;
import com.dravilor.mobile.screen.deposit.success.viewModel.DepositSuccessScreenViewModel;
import com.dravilor.mobile.screen.deposit.withdraw.DepositWithdrawScreenViewModel;
import com.dravilor.mobile.screen.history.HistoryViewModel;
import com.dravilor.mobile.screen.history.HistoryViewModel_Factory;
import com.dravilor.mobile.screen.home.MainViewModel;
import com.dravilor.mobile.screen.home.MainViewModel_Factory;
import com.dravilor.mobile.screen.homewidgets.homeNew.HomeWidgetViewModel;
import com.dravilor.mobile.screen.homewidgets.homeNew.HomeWidgetViewModel_Factory;
import com.dravilor.mobile.screen.mvi.recipient.RecipientsViewModel;
import com.dravilor.mobile.screen.mvvm.cards.allCards.AllCardsViewModel;
import com.dravilor.mobile.screen.mvvm.cards.base.CardsMainViewModel;
import com.dravilor.mobile.screen.mvvm.cards.base.CardsMainViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.cards.dialog.CardOptionsBottomDialogViewModel;
import com.dravilor.mobile.screen.mvvm.cards.dialog.CardOptionsBottomDialogViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.cards.securitysettings.Secure3DViewModel;
import com.dravilor.mobile.screen.mvvm.cards.setpin.SetCardPinViewModel;
import com.dravilor.mobile.screen.mvvm.cards.setpin.SetCardPinViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.cards.settings.CardSettingsViewModel;
import com.dravilor.mobile.screen.mvvm.cards.smsInfo.smsInfoScreen.SmsInfoViewModel;
import com.dravilor.mobile.screen.mvvm.cashbyqr.base.CashByQrMainViewModel;
import com.dravilor.mobile.screen.mvvm.cashbyqr.calculate.CashByQrCalculateViewModel;
import com.dravilor.mobile.screen.mvvm.cashbyqr.cashbyqr.CashByQrViewModel;
import com.dravilor.mobile.screen.mvvm.cashbyqr.confirm.CashByQrConfirmViewModel;
import com.dravilor.mobile.screen.mvvm.cashbyqr.success.CashByQrSuccessViewModel;
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.BalanceSettingsViewModel;
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.BalanceSettingsViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.jetpackcompose.limits.LimitsViewModel;
import com.dravilor.mobile.screen.mvvm.jetpackcompose.wings.WingsScreenViewModel;
import com.dravilor.mobile.screen.mvvm.jetpackcompose.wings.WingsScreenViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.base.KoronaPayMainViewModel;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.CalculateViewModel;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.confirm.ConfirmViewModel;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.CountryViewModel;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.CountryViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.citylist.CountriesCitiesListViewModel;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.filter.FilterViewModel;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.filter.FilterViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.historydetails.HistoryInfoViewModel;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.korona.KoronaViewModel;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.KoronaHistoryListViewModel;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.RecipientInformationViewModel;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.refund.RefundViewModel;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.transfer.CreateTransferViewModel;
import com.dravilor.mobile.screen.mvvm.koronawesternsend.western.WesternViewModel;
import com.dravilor.mobile.screen.mvvm.myid.base.MyIdMainViewModel;
import com.dravilor.mobile.screen.mvvm.myid.base.MyIdMainViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.myid.profile.ProfileViewModel;
import com.dravilor.mobile.screen.mvvm.myid.steps.StepsViewModel;
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.VisaAliasViewModel;
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.base.VisaAliasMainViewModel;
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.base.VisaDirectMainViewModel;
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.base.VisaDirectMainViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.bottomdialog.contacts.VisaDirectContactsDialogViewModel;
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.bottomdialog.contacts.VisaDirectContactsDialogViewModel_Factory;
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.calculate.VisaDirectCalculateViewModel;
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.confirm.VisaDirectConfirmTransferViewModel;
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobycard.VisaDirectRecipientViewModel;
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobyphone.VisaAliasRecipientInfoViewModel;
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.transfer.VisaDirectTransferDetailsViewModel;
import com.dravilor.mobile.screen.mvvm.westernreceive.collect.WesternUnionCollectViewModel;
import com.dravilor.mobile.screen.mvvm.westernreceive.history.WesternUnionHistoryViewModel;
import com.dravilor.mobile.screen.mvvm.westernreceive.receive.WesternUnionReceiveViewModel;
import com.dravilor.mobile.screen.mvvm.westernreceive.recipient.WesternUnionRecipientViewModel;
import com.dravilor.mobile.screen.myhome.MyHomeViewModel;
import com.dravilor.mobile.screen.myhome.addMyHome.AddMyHomeViewModel;
import com.dravilor.mobile.screen.myhome.addService.AddServiceViewModel;
import com.dravilor.mobile.screen.myhome.favorite.FavoriteViewModel;
import com.dravilor.mobile.screen.myhome.favorite.utility.UtilityViewModel;
import com.dravilor.mobile.screen.myhome.front.p2l.P2lViewModel;
import com.dravilor.mobile.screen.myhome.front.p2p.P2PViewModel;
import com.dravilor.mobile.screen.myhome.front.pmo.PMOTuitViewModel;
import com.dravilor.mobile.screen.myhome.mnp.MnpPaymentViewModel;
import com.dravilor.mobile.screen.myhome.myHome.MyHomeScreenViewModel;
import com.dravilor.mobile.screen.myhome.myHomeCategories.MyHomeCategoryViewModel;
import com.dravilor.mobile.screen.myhome.myHomeList.MyHomeListViewModel;
import com.dravilor.mobile.screen.myhome.payAll.PayAllScreenViewModel;
import com.dravilor.mobile.screen.myhome.payAll.PayAllScreenViewModel_Factory;
import com.dravilor.mobile.screen.myhome.payAll.confirmation.PayAllConfirmationScreenViewModel;
import com.dravilor.mobile.screen.myhome.payAll.confirmation.PayAllConfirmationScreenViewModel_Factory;
import com.dravilor.mobile.screen.myhome.payAll.payment.PerformPaymentScreenViewModel;
import com.dravilor.mobile.screen.myhome.payment.PaymentScreenViewModel;
import com.dravilor.mobile.screen.myhome.payment.confirmation.ConfirmationScreenViewModel;
import com.dravilor.mobile.screen.myhome.payment.loanGraph.LoanGraphViewModel;
import com.dravilor.mobile.screen.myhome.payment.thankYouPage.ThankYouPageViewModel;
import com.dravilor.mobile.screen.myhome.search.SearchSuppliersViewModel;
import com.dravilor.mobile.screen.myhome.suppliers.SuppliersViewModel;
import com.dravilor.mobile.screen.myhome.updateAccount.UpdateAccountViewModel;
import com.dravilor.mobile.screen.myhome.updateAccount.UpdateAccountViewModel_Factory;
import com.dravilor.mobile.screen.nfcpayment.NFCPaymentViewModel;
import com.dravilor.mobile.screen.nfcpayment.pin.NfcPinViewModel;
import com.dravilor.mobile.screen.onboarding.OnboardingSharedViewModel;
import com.dravilor.mobile.screen.onboarding.OnboardingSharedViewModel_Factory;
import com.dravilor.mobile.screen.other.securitysettings.SecuritySettingsViewModel;
import com.dravilor.mobile.screen.other.securitysettings.SecuritySettingsViewModel_Factory;
import com.dravilor.mobile.screen.other.settingBankingService.SettingBankingServiceViewModel;
import com.dravilor.mobile.screen.other.settingBankingService.SettingBankingServiceViewModel_Factory;
import com.dravilor.mobile.screen.other.settingMainWidget.MainWidgetSettingViewModel;
import com.dravilor.mobile.screen.other.settingMainWidget.MainWidgetSettingViewModel_Factory;
import com.dravilor.mobile.screen.p2p.screens.transfer.TransferToCardViewModel;
import com.dravilor.mobile.screen.p2p.screens.transfer.TransferToCardViewModel_Factory;
import com.dravilor.mobile.screen.p2p.screens.transfer.international.InternationalCardTransferViewModel;
import com.dravilor.mobile.screen.p2p.screens.transfer.international.InternationalCardTransferViewModel_Factory;
import com.dravilor.mobile.screen.p2p.screens.transfer.local.LocalCardTransferViewModel;
import com.dravilor.mobile.screen.p2p.screens.transfer.local.LocalCardTransferViewModel_Factory;
import com.dravilor.mobile.screen.payment.favorites.FavoritesViewModel;
import com.dravilor.mobile.screen.payment.favorites.FavoritesViewModel_Factory;
import com.dravilor.mobile.screen.survey.voting.SurveyVotingViewModel;
import com.dravilor.mobile.screen.survey.voting.SurveyVotingViewModel_Factory;
import com.dravilor.mobile.screen.transfers.TransferCategoryViewModel;
import com.dravilor.mobile.screen.transfers.TransferCategoryViewModel_Factory;
import com.dravilor.mobile.usecase.userconfig.UserConfigUseCaseImpl_Factory;
import com.dravilor.mobile.util.ViewModelFactory_Factory;
import com.dravilor.mobile.util.pdf.pdfcanvas.PdfCanvasDrawer;
import com.dravilor.mobile.util.pdf.usecase.GetHistoryListAsPdfUseCaseImpl_Factory;
import com.dravilor.mobile.view.dialog.cards.CardsBottomDialogViewModel;
import com.dravilor.mobile.view.dialog.scan.CardScanOptionsViewModel;
import com.dravilor.mobile.view.dialog.scan.CardScanOptionsViewModel_Factory;
import com.dravilor.network.di.InterceptorModule;
import com.dravilor.network.di.OkHttpModule;
import com.dravilor.network.di.RetrofitModule;
import com.dravilor.network.di.RetrofitModule_ProvideRetrofitAuthorized$network_googlePlayReleaseFactory;
import com.dravilor.network.di.ServicesModule;
import com.dravilor.network.di.TokenManagerModule;
import com.dravilor.sessionmanager.api.SessionManager;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Provider;

/**
 * Entry point holding the application's dependency graph. Each binding is reached through a
 * Provider held in a field of the nested implementation class.
 */
public final class DaggerAppComponent {

    /**
     * Holds one Provider per binding. A field is null until the setup code assigns it, so any
     * factory built from a field captures whatever the field holds at that moment. Reading a field
     * before it is assigned silently wires in null, which fails later when get() is called rather
     * than here.
     */
    private static final class AppComponentImpl implements AppComponent {
        private Provider<AccountsLocalDataSourceImpl> accountsLocalDataSourceImplProvider;
        private Provider<AccountsViewModel> accountsViewModelProvider;
        private Provider<ActivateCashbackUseCaseImpl> activateCashbackUseCaseImplProvider;
        private Provider<AddMyHomeViewModel> addMyHomeViewModelProvider;
        private Provider<AddServiceViewModel> addServiceViewModelProvider;
        private Provider<AddingDriverScreenVM> addingDriverScreenVMProvider;
        private Provider<AddingOwnerScreenVM> addingOwnerScreenVMProvider;
        private Provider<AddingVehicleScreenVM> addingVehicleScreenVMProvider;
        private Provider<AllCardsViewModel> allCardsViewModelProvider;
        private Provider<AppUpdatesRemoteDataSourceImpl> appUpdatesRemoteDataSourceImplProvider;
        private Provider<ApplyToLoanUseCaseImpl> applyToLoanUseCaseImplProvider;
        private Provider<AppsflyerLinkManagerImpl> appsflyerLinkManagerImplProvider;
        private Provider<BalanceSettingsViewModel> balanceSettingsViewModelProvider;
        private Provider<BankingServiceSettingsDbDataSourceImpl> bankingServiceSettingsDbDataSourceImplProvider;
        private Provider<PdfCanvasDrawer> bindPdfCanvasDrawerProvider;
        private Provider<SessionManager> bindSessionManagerProvider;
        private Provider<BlockUserCardUseCaseImpl> blockUserCardUseCaseImplProvider;
        private Provider<CalculateViewModel> calculateViewModelProvider;
        private Provider<CalculationScreenViewModel> calculationScreenViewModelProvider;
        private Provider<CardDetailsViewModel> cardDetailsViewModelProvider;
        private Provider<CardOperationsHistoryDataSourceImpl> cardOperationsHistoryDataSourceImplProvider;
        private Provider<CardOperationsViewModel> cardOperationsViewModelProvider;
        private Provider<CardOptionsBottomDialogViewModel> cardOptionsBottomDialogViewModelProvider;
        private Provider<CardSettingsViewModel> cardSettingsViewModelProvider;
        private Provider<CardsBottomDialogViewModel> cardsBottomDialogViewModelProvider;
        private Provider<CardsMainViewModel> cardsMainViewModelProvider;
        private Provider<CashByQrCalculateViewModel> cashByQrCalculateViewModelProvider;
        private Provider<CashByQrConfirmViewModel> cashByQrConfirmViewModelProvider;
        private Provider<CashByQrMainViewModel> cashByQrMainViewModelProvider;
        private Provider<CashByQrSuccessViewModel> cashByQrSuccessViewModelProvider;
        private Provider<CashByQrViewModel> cashByQrViewModelProvider;
        private Provider<CashbackWithdrawViewModel> cashbackWithdrawViewModelProvider;
        private Provider<CheckIfDriverScreenVM> checkIfDriverScreenVMProvider;
        private Provider<CheckIfOwnerScreenVM> checkIfOwnerScreenVMProvider;
        private Provider<ConfigsRemoteDataSourceImpl> configsRemoteDataSourceImplProvider;
        private Provider<ConfirmViewModel> confirmViewModelProvider;
        private Provider<ConfirmationScreenViewModel> confirmationScreenViewModelProvider;
        private Provider<Context> contextProvider;
        private Provider<CountriesCitiesListViewModel> countriesCitiesListViewModelProvider;
        private Provider<CreateTransferViewModel> createTransferViewModelProvider;
        private Provider<CreditCardRemoteDataSourceImpl> creditCardRemoteDataSourceImplProvider;
        private Provider<DeleteFavoriteUseCaseImpl> deleteFavoriteUseCaseImplProvider;
        private Provider<DeleteUserCardUseCaseImpl> deleteUserCardUseCaseImplProvider;
        private Provider<DepositConfirmationScreenViewModel> depositConfirmationScreenViewModelProvider;
        private Provider<DepositProductsViewModel> depositProductsViewModelProvider;
        private Provider<DepositSuccessScreenViewModel> depositSuccessScreenViewModelProvider;
        private Provider<DepositWithdrawScreenViewModel> depositWithdrawScreenViewModelProvider;
        private Provider<DepositsOTPScreenViewModel> depositsOTPScreenViewModelProvider;
        private Provider<DriversScreenVM> driversScreenVMProvider;
        private Provider<FavoriteRemoteDataSourceImpl> favoriteRemoteDataSourceImplProvider;
        private Provider<FavoriteViewModel> favoriteViewModelProvider;
        private Provider<FavoritesViewModel> favoritesViewModelProvider;
        private Provider<FindSourceFromDBUseCaseImpl> findSourceFromDBUseCaseImplProvider;
        private Provider<GetAccountsForHomeScreenUseCaseImpl> getAccountsForHomeScreenUseCaseImplProvider;
        private Provider<HistoryViewModel> historyViewModelProvider;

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
            this.mainWidgetSettingViewModelProvider = MainWidgetSettingViewModel_Factory.create(this.getMainScreenConfigsUseCaseImplProvider, (javax.inject.Provider) this.userConfigUseCaseImplProvider, this.provideResUtilProvider);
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
            this.getReceiverUseCaseImplProvider = GetReceiverUseCaseImpl_Factory.create(this.transfersRemoteDataSourceImplProvider);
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
            this.getPagedHistoryUseCaseImplProvider = GetPagedHistoryUseCaseImpl_Factory.create(this.historyDataSourceImplProvider);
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
            this.getSurveyUseCaseImplProvider = GetSurveyUseCaseImpl_Factory.create(this.surveyRemoteDataSourceImplProvider);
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
            this.wingsScreenViewModelProvider = WingsScreenViewModel_Factory.create(this.applyToLoanUseCaseImplProvider, this.provideGson$network_googlePlayReleaseProvider);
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
            this.getCreditCardInfoUseCaseImplProvider = GetCreditCardInfoUseCaseImpl_Factory.create(this.creditCardRemoteDataSourceImplProvider);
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
            this.getPUBGCashbackInfoUseCaseImplProvider = GetPUBGCashbackInfoUseCaseImpl_Factory.create(this.pUBGCardRemoteDataSourceImplProvider);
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
            this.pUBGCashbackRulesViewModelProvider = PUBGCashbackRulesViewModel_Factory.create(this.getPUBGOfferUseCaseImplProvider);
            this.setNewPinUseCaseImplProvider = SetNewPinUseCaseImpl_Factory.create((javax.inject.Provider) this.userCardsRemoteDataSourceImplProvider);
            // The set-PIN and confirm-PIN use cases are separate bindings over the same user-cards
            // remote data source provider.
            SetNewPinConfirmUseCaseImpl_Factory setNewPinConfirmUseCaseFactory = SetNewPinConfirmUseCaseImpl_Factory.create((javax.inject.Provider) this.userCardsRemoteDataSourceImplProvider);
            this.setNewPinConfirmUseCaseImplProvider = setNewPinConfirmUseCaseFactory;
            // getUserCardPinConfigUseCaseImplProvider must be assigned before this line. Argument
            // order is config, set, then confirm.
            this.setCardPinViewModelProvider = SetCardPinViewModel_Factory.create((javax.inject.Provider) this.getUserCardPinConfigUseCaseImplProvider, (javax.inject.Provider) this.setNewPinUseCaseImplProvider, (javax.inject.Provider) setNewPinConfirmUseCaseFactory);
            this.withdrawCashbackUseCaseImplProvider = WithdrawCashbackUseCaseImpl_Factory.create((javax.inject.Provider) this.creditCardRemoteDataSourceImplProvider);
            this.cashbackWithdrawViewModelProvider = CashbackWithdrawViewModel_Factory.create(this.withdrawCashbackUseCaseImplProvider);
            // The by-id favorite use case is passed without a raw cast, unlike most use cases
            // here.
            this.getFavoriteByIdUseCaseImplProvider = GetFavoriteByIdUseCaseImpl_Factory.create((javax.inject.Provider) this.favoriteRemoteDataSourceImplProvider);
            // updateAccountUseCaseImplProvider and getPersonalAccountInfoUseCaseImplProvider must
            // already be assigned.
            this.updateAccountViewModelProvider = UpdateAccountViewModel_Factory.create(this.getFavoriteByIdUseCaseImplProvider, (javax.inject.Provider) this.updateAccountUseCaseImplProvider, (javax.inject.Provider) this.getPersonalAccountInfoUseCaseImplProvider);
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
            this.getAppUpdatesUseCaseImplProvider = GetAppUpdatesUseCaseImpl_Factory.create(this.appUpdatesRemoteDataSourceImplProvider, this.providesLocalDataSourceProvider);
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
    }
}
