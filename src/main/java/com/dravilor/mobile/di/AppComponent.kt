/*
 * Builds the application-wide Dagger object graph: the Component annotation gathers the listed
 * modules into one singleton-scoped graph, and Dagger generates the implementation of this
 * interface when the project is built. The three methods at the top hand out feature components,
 * or a factory for one, while the long run of inject overloads performs members injection,
 * assigning the Inject fields and setters of an object that already exists. A caller holds one
 * generated instance and passes screens, presenters, views, adapters, services and widgets through
 * the matching overload before those objects read any injected member. Every dependency those
 * objects ask for must resolve from the listed modules, or the build fails.
 */
package com.dravilor.mobile.di

import com.seldetec.secure_settings.impl.di.SecurityModule
import com.dravilor.antifraud.impl.di.AntifraudModule
import com.dravilor.appsflyerlinkmanager.impl.di.AppsflyerManagerModule
import com.dravilor.device.impl.di.DeviceIdModule
import com.dravilor.mobile.app.App
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.base.BaseCustomView
import com.dravilor.mobile.base.BaseFragment
import com.dravilor.mobile.base.BaseRecyclerAdapter
import com.dravilor.mobile.data.di.ApplicationsModule
import com.dravilor.mobile.data.di.CardsModule
import com.dravilor.mobile.data.di.DepositModule
import com.dravilor.mobile.data.di.MyHomeModule
import com.dravilor.mobile.data.di.ReceiversModule
import com.dravilor.mobile.data.di.SessionModule
import com.dravilor.mobile.data.di.UtilityAccountsModule
import com.dravilor.mobile.data.remote.config.domain.HomeDefaultListGenerator
import com.dravilor.mobile.di.feature.CardListDialogFeatureModule
import com.dravilor.mobile.di.feature.antifraud.telecom.AntifraudTelecomModule
import com.dravilor.mobile.di.feature.auth.AuthFeatureComponent
import com.dravilor.mobile.di.feature.auth.AuthFeatureModule
import com.dravilor.mobile.di.feature.inquiry.InquiryFeatureModule
import com.dravilor.mobile.di.feature.onboarding.OnboardingFeatureComponent
import com.dravilor.mobile.di.feature.onboarding.OnboardingFeatureModule
import com.dravilor.mobile.di.feature.other.OtherFeatureModule
import com.dravilor.mobile.di.feature.otp.OtpFeatureModule
import com.dravilor.mobile.di.feature.pdfviewer.PdfViewerFeatureModule
import com.dravilor.mobile.di.feature.pin.PinCodeComponent
import com.dravilor.mobile.di.feature.qrscan.QrScanFeatureModule
import com.dravilor.mobile.di.feature.softIdentification.SoftIdentificationFeatureModule
import com.dravilor.mobile.di.module.AlfaInvestModule
import com.dravilor.mobile.di.module.AlfaInvestViewModelModule
import com.dravilor.mobile.di.module.AppModule
import com.dravilor.mobile.di.module.AppNavigationModule
import com.dravilor.mobile.di.module.BackendDrivenUiModule
import com.dravilor.mobile.di.module.BindUseCaseModule
import com.dravilor.mobile.di.module.BindUtilModule
import com.dravilor.mobile.di.module.ContextModule
import com.dravilor.mobile.di.module.DataBaseModule
import com.dravilor.mobile.di.module.DataSourceModule
import com.dravilor.mobile.di.module.DbDataSourceModule
import com.dravilor.mobile.di.module.FingerprintModule
import com.dravilor.mobile.di.module.LocalModule
import com.dravilor.mobile.di.module.LogoutCleanersModule
import com.dravilor.mobile.di.module.ManagerModule
import com.dravilor.mobile.di.module.ProviderModule
import com.dravilor.mobile.di.module.ServiceModule
import com.dravilor.mobile.di.module.SocketModule
import com.dravilor.mobile.di.module.StorageModule
import com.dravilor.mobile.di.module.StubModule
import com.dravilor.mobile.di.module.UseCaseModule
import com.dravilor.mobile.di.module.UtilModule
import com.dravilor.mobile.di.module.ViewModelModule
import com.dravilor.mobile.di.module.features.SuccessPageFeatureModule
import com.dravilor.mobile.i_card_operations_history.data.CardOperationHistoryModule
import com.dravilor.mobile.screen.account.accounts.AccountsActivity
import com.dravilor.mobile.screen.account.accounts.AccountsFragment
import com.dravilor.mobile.screen.account.order.OrderAccountActivity
import com.dravilor.mobile.screen.account.order.OrderAccountActivityPresenter
import com.dravilor.mobile.screen.account.order.page.OrderAccountScreen
import com.dravilor.mobile.screen.account.order.page.OrderAccountScreenPresenter
import com.dravilor.mobile.screen.alfaInvest.ui.main.AlfaInvestActivity
import com.dravilor.mobile.screen.auth.fastloginsettings.FastLoginSettingsActivity
import com.dravilor.mobile.screen.auth.fastloginsettings.FastLoginSettingsPresenter
import com.dravilor.mobile.screen.auth.fingerprint.FingerprintPresenter
import com.dravilor.mobile.screen.auth.graphickey.GraphicKeyPresenter
import com.dravilor.mobile.screen.auth.logout.LogoutPresenter
import com.dravilor.mobile.screen.auth.pin.PinCodePresenter
import com.dravilor.mobile.screen.auth.splash.SplashPresenter
import com.dravilor.mobile.screen.history.pie_chart.ChartActivity
import com.dravilor.mobile.screen.history.pie_chart.ChartPresenter
import com.dravilor.mobile.screen.mvvm.jetpackcompose.bottomsheet.apptheme.ChangeUIThemeDialog
import com.dravilor.mobile.screen.other.other.OtherPresenter
import com.dravilor.mobile.screen.other.securitysettings.SecuritySettingsPresenter
import com.dravilor.mobile.screen.p2p.screens.transfer.utils.ScanOptionsDialogHelper
import com.dravilor.mobile.screen.payment.favorites.FavoritesPresenter
import com.dravilor.mobile.service.updates.UpdatesJobService
import com.dravilor.mobile.service.updates.UpdatesService
import com.dravilor.mobile.screen.auth.changepassword.ChangePasswordPresenter
import com.dravilor.mobile.screen.auth.changephone.ChangePhonePresenter
import com.dravilor.mobile.screen.auth.checklogin.CheckLoginPresenter
import com.dravilor.mobile.screen.auth.codeconfirmation.CodeConfirmationActivity
import com.dravilor.mobile.screen.auth.codeconfirmation.CodeConfirmationPresenter
import com.dravilor.mobile.screen.auth.confirmation.AuthConfirmationActivity
import com.dravilor.mobile.screen.auth.confirmation.AuthConfirmationPresenter
import com.dravilor.mobile.screen.auth.login.LoginActivity
import com.dravilor.mobile.screen.auth.login.LoginPresenter
import com.dravilor.mobile.screen.auth.password.PasswordPresenter
import com.dravilor.mobile.screen.auth.splash.SplashActivity
import com.dravilor.mobile.screen.auth.twostepverification.TwoStepVerificationPresenter
import com.dravilor.mobile.screen.card.add.AddCardsActivity
import com.dravilor.mobile.screen.card.addCard2.AddCardsPresenter
import com.dravilor.mobile.screen.card.cards.visas.countries.CountriesPresenter
import com.dravilor.mobile.screen.card.cards.visas.fraud.FraudPresenter
import com.dravilor.mobile.screen.card.cardtokens.CardTokensActivity
import com.dravilor.mobile.screen.card.cardtokens.CardTokensPresenter
import com.dravilor.mobile.screen.card.identification.IdentificationActivity
import com.dravilor.mobile.screen.card.identification.IdentificationPresenter
import com.dravilor.mobile.screen.card.ordercard.OrderCardActivity
import com.dravilor.mobile.screen.card.ordercard.OrderUzCardFragment
import com.dravilor.mobile.screen.card.ordercard.carddesign.CardDesignActivity
import com.dravilor.mobile.screen.card.ordercard.carddesign.CardDesignPresenter
import com.dravilor.mobile.screen.card.ordercard.carddesign.carddesignconfirm.CardDesignConfirmActivity
import com.dravilor.mobile.screen.card.ordercard.carddesign.carddesignconfirm.CardDesignConfirmPresenter
import com.dravilor.mobile.screen.card.products.CardProductsActivity
import com.dravilor.mobile.screen.card.products.CardProductsPresenter
import com.dravilor.mobile.screen.card.requisites.CardRequisitesActivity
import com.dravilor.mobile.screen.communication.chat.ChatActivity
import com.dravilor.mobile.screen.communication.chat.ChatPresenter
import com.dravilor.mobile.screen.communication.chats.ChatsPresenter
import com.dravilor.mobile.screen.communication.type.ChatTypePresenter
import com.dravilor.mobile.screen.confirmation.ConfirmationActivity
import com.dravilor.mobile.screen.confirmation.ConfirmationActivityNew
import com.dravilor.mobile.screen.confirmation.ConfirmationPresenter
import com.dravilor.mobile.screen.exchange.exchange.ExchangeFragment
import com.dravilor.mobile.screen.exchange.exchange.ExchangePresenter
import com.dravilor.mobile.screen.exchange.notidentified.NotIdentifiedFragment
import com.dravilor.mobile.screen.exchange.rates.ExchangeRatePresenter
import com.dravilor.mobile.screen.globaltransfers.GlobalTransfersPresenter
import com.dravilor.mobile.screen.history.HistoryFragment
import com.dravilor.mobile.screen.history.adapter.HistoryAdapter
import com.dravilor.mobile.screen.history.addcategory.AddCategoryAndAddColorPresenter
import com.dravilor.mobile.screen.history.addcategory.AddCategoryAndColorActivity
import com.dravilor.mobile.screen.home.HomeExpandableListGenerator
import com.dravilor.mobile.screen.home.MainActivity
import com.dravilor.mobile.screen.homewidgets.communal.CommunalActivity
import com.dravilor.mobile.screen.homewidgets.communal.CommunalPresenter
import com.dravilor.mobile.screen.homewidgets.homeNew.NewHomeWidgetFragment
import com.dravilor.mobile.screen.loan.calculator.LoanCalculatorActivity
import com.dravilor.mobile.screen.loan.calculator.LoanCalculatorPresenter
import com.dravilor.mobile.screen.loan.graph.LoanGraphActivity
import com.dravilor.mobile.screen.loan.graph.LoanGraphAdapter
import com.dravilor.mobile.screen.loan.graph.LoanGraphPresenter
import com.dravilor.mobile.screen.loan.loans.LoansActivity
import com.dravilor.mobile.screen.loan.loans.LoansPresenter
import com.dravilor.mobile.screen.mvi.recipient.ReceiversActivityNew
import com.dravilor.mobile.screen.mvvm.cards.CardsFragment
import com.dravilor.mobile.screen.mvvm.cards.CardsNewActivity
import com.dravilor.mobile.screen.mvvm.cards.allCards.AllCardsFragment
import com.dravilor.mobile.screen.mvvm.cards.base.CardsBaseFragment
import com.dravilor.mobile.screen.mvvm.cards.dialog.CardOptionsBottomDialog
import com.dravilor.mobile.screen.mvvm.cards.securitysettings.CardSecuritySettingsFragment
import com.dravilor.mobile.screen.mvvm.cards.securitysettings.Secure3DFragment
import com.dravilor.mobile.screen.mvvm.cards.setpin.SetCardPinActivity
import com.dravilor.mobile.screen.mvvm.cards.smsInfo.SmsInfoActivity
import com.dravilor.mobile.screen.mvvm.cards.uzcardvisawallet.AllFragment
import com.dravilor.mobile.screen.mvvm.cards.uzcardvisawallet.UzcardFragment
import com.dravilor.mobile.screen.mvvm.cards.uzcardvisawallet.VisaFragment
import com.dravilor.mobile.screen.mvvm.cards.uzcardvisawallet.WalletFragment
import com.dravilor.mobile.screen.mvvm.cashbyqr.CashByQrActivity
import com.dravilor.mobile.screen.mvvm.cashbyqr.base.CashByQrBaseFragment
import com.dravilor.mobile.screen.mvvm.cashbyqr.calculate.CashByQrCalculateFragment
import com.dravilor.mobile.screen.mvvm.cashbyqr.cashbyqr.CashByQrFragment
import com.dravilor.mobile.screen.mvvm.cashbyqr.confirm.CashByQrConfirmFragment
import com.dravilor.mobile.screen.mvvm.cashbyqr.scan.CashByQrScanFragment
import com.dravilor.mobile.screen.mvvm.cashbyqr.success.CashByQrSuccessFragment
import com.dravilor.mobile.screen.mvvm.jetpackcompose.limits.LimitsFragment
import com.dravilor.mobile.screen.mvvm.jetpackcompose.wallpaper.SelectWallpaperActivity
import com.dravilor.mobile.screen.mvvm.koronawesternsend.InternationalPaymentsActivity
import com.dravilor.mobile.screen.mvvm.koronawesternsend.base.InternationalPaymentsBaseFragment
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.CalculateFragment
import com.dravilor.mobile.screen.mvvm.koronawesternsend.confirm.ConfirmFragment
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.CountryFragment
import com.dravilor.mobile.screen.mvvm.koronawesternsend.filter.FilterFragment
import com.dravilor.mobile.screen.mvvm.koronawesternsend.historydetails.HistoryInfoFragment
import com.dravilor.mobile.screen.mvvm.koronawesternsend.korona.KoronaFragment
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.KoronaHistoryListFragment
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.RecipientInformationFragment
import com.dravilor.mobile.screen.mvvm.koronawesternsend.refund.RefundFragment
import com.dravilor.mobile.screen.mvvm.koronawesternsend.success.SuccessFragment
import com.dravilor.mobile.screen.mvvm.koronawesternsend.transfer.CreateTransferFragment
import com.dravilor.mobile.screen.mvvm.koronawesternsend.western.WesternFragment
import com.dravilor.mobile.screen.mvvm.myid.MyIdActivity
import com.dravilor.mobile.screen.mvvm.myid.base.MyIdBaseFragment
import com.dravilor.mobile.screen.mvvm.myid.passportdata.PassportDataFragment
import com.dravilor.mobile.screen.mvvm.myid.profile.ProfileFragment
import com.dravilor.mobile.screen.mvvm.myid.steps.StepsFragment
import com.dravilor.mobile.screen.mvvm.myid.success.MyIdSuccessFragment
import com.dravilor.mobile.screen.mvvm.visatransfers.VisaUpTransfersActivity
import com.dravilor.mobile.screen.mvvm.visatransfers.VisaUpTransfersFragment
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.VisaAliasFragment
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.base.VisaAliasBaseFragment
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.changecard.ChangeCardFragment
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.confirm.VisaAliasConfirmFragment
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.selectcard.SelectCardFagment
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.success.VisaAliasSuccessFragment
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.termsandconditions.VisaAliasTermsFragment
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.base.VisaDirectBaseFragment
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.bottomdialog.contacts.VisaDirectContactsDialog
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.calculate.VisaDirectCalculateFragment
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.confirm.VisaDirectConfirmTransferFragment
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobycard.VisaDirectRecipientInfoFragment
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobyphone.VisaAliasRecipientInfoFragment
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.transfer.VisaDirectTransferDetailsFragment
import com.dravilor.mobile.screen.mvvm.westernreceive.collect.WesternUnionCollectFragment
import com.dravilor.mobile.screen.mvvm.westernreceive.history.WesternUnionHistoryFragment
import com.dravilor.mobile.screen.mvvm.westernreceive.recipient.WesternUnionRecipientInfoFragment
import com.dravilor.mobile.screen.myhistory.choosecategory.ChooseCategoryPresenter
import com.dravilor.mobile.screen.myhistory.statement.StatementActivity
import com.dravilor.mobile.screen.myhistory.statement.StatementFragment
import com.dravilor.mobile.screen.myhome.IpakComposeActivity
import com.dravilor.mobile.screen.nfcpayment.NFCHomeFragment
import com.dravilor.mobile.screen.nfcpayment.NFCPaymentActivity
import com.dravilor.mobile.screen.nfcpayment.base.NFCCardsBaseFragment
import com.dravilor.mobile.screen.nfcpayment.cards.NFCCardsFragment
import com.dravilor.mobile.screen.nfcpayment.payment.NFCPaymentFragment
import com.dravilor.mobile.screen.nfcread.NfcCardReaderActivity
import com.dravilor.mobile.screen.offline.OfflineServicesActivity
import com.dravilor.mobile.screen.offline.SecureBlockActivity
import com.dravilor.mobile.screen.onboarding.OnboardingActivity
import com.dravilor.mobile.screen.onboarding.fragment.OnboardingFragment
import com.dravilor.mobile.screen.other.about_app.AboutAppPresenter
import com.dravilor.mobile.screen.other.application.ApplicationActivity
import com.dravilor.mobile.screen.other.application.ApplicationPresenter
import com.dravilor.mobile.screen.other.branches.BranchesActivity
import com.dravilor.mobile.screen.other.branches.BranchesFragment
import com.dravilor.mobile.screen.other.branches.BranchesPresenter
import com.dravilor.mobile.screen.other.branches.map.BranchesMapFragment
import com.dravilor.mobile.screen.other.branches.map.BranchesMapPresenter
import com.dravilor.mobile.screen.other.branches.model.BranchRenderer
import com.dravilor.mobile.screen.other.call.CallActivity
import com.dravilor.mobile.screen.other.call.CallPresenter
import com.dravilor.mobile.screen.other.cardissue.CardIssueFragment
import com.dravilor.mobile.screen.other.cardissue.CardIssuePresenter
import com.dravilor.mobile.screen.other.inquiry.InquiryActivity
import com.dravilor.mobile.screen.other.inquiry.InquiryPresenter
import com.dravilor.mobile.screen.other.other.OtherFragment
import com.dravilor.mobile.screen.other.securitysettings.SecuritySettingsActivity
import com.dravilor.mobile.screen.other.selectlocation.SelectLocationActivity
import com.dravilor.mobile.screen.other.setemailphone.SetEmailPhoneActivity
import com.dravilor.mobile.screen.other.setemailphone.SetEmailPhonePresenter
import com.dravilor.mobile.screen.other.settingBankingService.SettingBankingServiceActivity
import com.dravilor.mobile.screen.other.settingMainWidget.MainWidgetSettingActivity
import com.dravilor.mobile.screen.p2p.screens.transfer.TransferToCardFragment
import com.dravilor.mobile.screen.p2p.screens.transfer.adapter.PaymentsAdapter
import com.dravilor.mobile.screen.p2p.screens.transfer.international.InternationalCardTransferFragment
import com.dravilor.mobile.screen.p2p.screens.transfer.local.LocalCardTransferFragment
import com.dravilor.mobile.screen.payment.addfavorite.AddFavoriteActivity
import com.dravilor.mobile.screen.payment.addfavorite.AddFavoritePresenter
import com.dravilor.mobile.screen.payment.favorites.FavoritesActivity
import com.dravilor.mobile.screen.payment.payment.PaymentActivity
import com.dravilor.mobile.screen.payment.payment.PaymentPresenter
import com.dravilor.mobile.screen.payment.paymentcategories.PaymentCategoriesAdapter
import com.dravilor.mobile.screen.payment.paymentcategories.PaymentCategoriesFragment
import com.dravilor.mobile.screen.payment.paymentcategories.PaymentCategoriesPresenter
import com.dravilor.mobile.screen.payment.suppliers.SuppliersPresenter
import com.dravilor.mobile.screen.profile.profileinfo.ProfileInfoActivity
import com.dravilor.mobile.screen.profile.profileinfo.ProfileInfoPresenter
import com.dravilor.mobile.screen.pushnotifications.PushActivity
import com.dravilor.mobile.screen.pushnotifications.PushActivityPresenter
import com.dravilor.mobile.screen.pushnotifications.adapter.PushNotificationsAdapter
import com.dravilor.mobile.screen.pushnotifications.fragment.PushFragment
import com.dravilor.mobile.screen.pushnotifications.fragment.PushPresenter
import com.dravilor.mobile.screen.sessions.ActiveSessionPresenter
import com.dravilor.mobile.screen.sessions.ActiveSessionsActivity
import com.dravilor.mobile.screen.transfer.express.receive.ExpressReceivePresenter
import com.dravilor.mobile.screen.transfer.express.send.ExpressSendPresenter
import com.dravilor.mobile.screen.transfer.fundraising.create.FundraisingCreatePresenter
import com.dravilor.mobile.screen.transfer.fundraising.details.FundraisingDetailsPresenter
import com.dravilor.mobile.screen.transfer.fundraising.list.FundraisingListPresenter
import com.dravilor.mobile.screen.transfer.transfer.TransferActivity
import com.dravilor.mobile.screen.transfer.transfer.TransferFragment
import com.dravilor.mobile.screen.transfer.transfer.TransferPresenter
import com.dravilor.mobile.screen.transfer.transfer.vdcountries.VisaDirectCountriesActivity
import com.dravilor.mobile.screen.transfer.transfer.vdcountries.VisaDirectCountriesPresenter
import com.dravilor.mobile.screen.transfer.transferme.TransferMeActivity
import com.dravilor.mobile.screen.transfer.transferme.TransferMeFragment
import com.dravilor.mobile.screen.transfer.transferme.TransferMePresenter
import com.dravilor.mobile.screen.transfers.TransferServices
import com.dravilor.mobile.screen.transfers.TransfersCategoryFragment
import com.dravilor.mobile.screen.vehicle.VehiclesPresenter
import com.dravilor.mobile.screen.vehicle.add.AddVehiclePresenter
import com.dravilor.mobile.service.firebase.MyFirebaseMessagingService
import com.dravilor.mobile.util.AppColor
import com.dravilor.mobile.util.pageradapter.MyPagerAdapter
import com.dravilor.mobile.view.IpakBackground
import com.dravilor.mobile.view.IpakChatMessage
import com.dravilor.mobile.view.IpakChatMessageInput
import com.dravilor.mobile.view.IpakChatPhotoMessage
import com.dravilor.mobile.view.IpakColorPicker
import com.dravilor.mobile.view.IpakHistoryToolbar
import com.dravilor.mobile.view.IpakSwitch
import com.dravilor.mobile.view.IpakToolbar
import com.dravilor.mobile.view.VisaAliasCard
import com.dravilor.mobile.view.actionbutton.IpakActionButton
import com.dravilor.mobile.view.bottomnavigation.IpakBottomNavigation
import com.dravilor.mobile.view.button.IpakButton
import com.dravilor.mobile.view.card.ipakcard.IpakCardNew
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCard
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardBlock
import com.dravilor.mobile.view.card.swapping.CardBlockBig
import com.dravilor.mobile.view.card.swapping.SwappingCardBlock
import com.dravilor.mobile.view.cardorderdetails.IpakCardOrderDetails
import com.dravilor.mobile.view.cardtokens.CardTokensAdapter
import com.dravilor.mobile.view.dialog.BalanceHiderInstructionDialog
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogInput
import com.dravilor.mobile.view.dialog.IpakDialog
import com.dravilor.mobile.view.dialog.IpakDialog2
import com.dravilor.mobile.view.dialog.cards.CardsBottomSheetDialog
import com.dravilor.mobile.view.dialog.scan.CardScanOptionsDialog
import com.dravilor.mobile.view.dialog.western.IpakWesternSpecialDialog
import com.dravilor.mobile.view.fullscreendialog.IpakSuccessDialog
import com.dravilor.mobile.view.input.IpakAmountInput2
import com.dravilor.mobile.view.input.IpakCardInput
import com.dravilor.mobile.view.input.IpakDoublePasswordInput
import com.dravilor.mobile.view.input.IpakInput
import com.dravilor.mobile.view.input.IpakInput2
import com.dravilor.mobile.view.input.IpakPhoneFormatter
import com.dravilor.mobile.view.input.ZKInput
import com.dravilor.mobile.view.myid.MyIdStepStatusView
import com.dravilor.mobile.view.picker.IpakItemPicker
import com.dravilor.mobile.view.seekbar.IpakSeekbar
import com.dravilor.mobile.view.selector.IpakSelector
import com.dravilor.mobile.view.spinner.IpakBranchesSpinner
import com.dravilor.mobile.view.spinner.IpakSpinner
import com.dravilor.mobile.view.spinner.IpakSpinnerAdapter
import com.dravilor.mobile.view.statement.IpakStatement
import com.dravilor.mobile.view.statement.IpakStatementAdapter
import com.dravilor.mobile.view.statement.IpakStatementDialog
import com.dravilor.mobile.widget.nfc.NFCWidget
import com.dravilor.mobile.widget.rates.RatesWidget
import com.dravilor.mobile.widget.uzcard.UzcardsWidget
import com.dravilor.mobile.widget.uzcard.UzcardsWidgetMini
import com.dravilor.mobile.widget.visa.VisasWidget
import com.dravilor.network.di.NetworkModule
import dagger.Component
import javax.inject.Singleton

/**
 * Every binding marked Singleton in the modules is created at most once per component instance and
 * then reused for every later request; a second instance of the generated component would build
 * its own copies. Dagger rejects at compile time a module binding that carries a different scope
 * annotation. The module list that follows is treated as one merged set: its order has no effect
 * on how a type is resolved, and binding the same type in two different modules is a
 * duplicate-binding error rather than an override.
 */
@Singleton
@Component(
    modules = [
        ContextModule::class,
        AppModule::class,
        NetworkModule::class,
        DeviceIdModule::class,
        SocketModule::class,
        ServiceModule::class,
        FingerprintModule::class,
        UtilModule::class,

        UseCaseModule::class,
        AlfaInvestModule::class,

        StubModule::class,
        AlfaInvestViewModelModule::class,

        ViewModelModule::class,
        BindUseCaseModule::class,

        DataSourceModule::class,
        DataBaseModule::class,
        DbDataSourceModule::class,
        MyHomeModule::class,
        DepositModule::class,
        ReceiversModule::class,
        UtilityAccountsModule::class,
        LocalModule::class,
        StorageModule::class,
        AntifraudModule::class,
        ApplicationsModule::class,
        CardOperationHistoryModule::class,
        SecurityModule::class,
        BindUtilModule::class,
        CardsModule::class,

        ProviderModule::class,
        ManagerModule::class,

        AuthFeatureModule::class,
        OnboardingFeatureModule::class,
        OtpFeatureModule::class,

        SessionModule::class,
        BindUtilModule::class,
        SoftIdentificationFeatureModule::class,
        AppNavigationModule::class,
        CardListDialogFeatureModule::class,
        SuccessPageFeatureModule::class,
        InquiryFeatureModule::class,
        PdfViewerFeatureModule::class,
        LogoutCleanersModule::class,
        AntifraudTelecomModule::class,
        AppsflyerManagerModule::class,
        BackendDrivenUiModule::class,
        OtherFeatureModule::class,
        QrScanFeatureModule::class,
    ]
)
/**
 * Dagger generates the implementation as DaggerAppComponent. No nested Builder or Factory is
 * declared, so the generated class offers a default builder with a setter per module, plus a
 * create() shortcut only when no module needs a caller-supplied instance. A method here that
 * returns a subcomponent, or its factory, yields child graphs that can draw on every binding of
 * this one; any other return type is an ordinary provision. Bindings reachable from each method
 * are checked when the generated class is built, not when it is called.
 */
interface AppComponent {

    // region auth module feature

    fun authFeatureComponent(): AuthFeatureComponent

    // endregion

    // region onboarding feature

    fun onboardingFeatureComponent(): OnboardingFeatureComponent

    // endregion

    fun pinCodeComponent(): PinCodeComponent.Factory

    // Takes an App instance that already exists and assigns its injected members from the graph;
    // any such member read before this call returns is still unset, and a lateinit one throws on
    // access.
    fun inject(app: App)
    // Kotlin picks an overload from the argument's compile-time type, so a call such as
    // inject(this) written inside BaseActivity always lands here, even when the running object is
    // a LoginActivity. The injector Dagger generates for this method fills only members declared
    // on BaseActivity and its supertypes. Members a subclass declares itself stay unset unless
    // that object is also passed through the subclass's own overload, such as the LoginActivity
    // one further down.
    fun inject(activity: BaseActivity)
    // Reaches only the members BaseCustomView declares or inherits. The custom views listed near
    // the end, such as IpakToolbar, have overloads of their own; whether one of them extends this
    // class decides whether both calls are needed to fill all of its fields.
    fun inject(baseCustomView: BaseCustomView)
    // When a fragment goes through both this overload and its own, the fields declared on
    // BaseFragment are assigned twice. A Singleton binding hands back the same object on both
    // passes, but an unscoped binding builds a fresh instance the second time, replacing the first
    // one.
    fun inject(baseFragment: BaseFragment)
    // Dagger's injector assigns Inject members directly, so they must not be private. A property
    // added to BaseRecyclerAdapter, or to any type below, with private visibility stops the build
    // with an error.
    fun inject(baseRecyclerAdapter: BaseRecyclerAdapter)
    // Plain classes can be listed too. This call only fills the generator's injected members and
    // does not create it, so the generator must already exist when it is passed in. A type with no
    // Inject members still compiles here, and the call then assigns nothing.
    fun inject(homeDefaultListGenerator: HomeDefaultListGenerator)
    // Injecting an activity does not reach the fragments it hosts. AccountsFragment gets its
    // members only when its own instance goes through the next overload.
    fun inject(accountsActivity: AccountsActivity)
    fun inject(accountsFragment: AccountsFragment)
    // The parameter name plays no part in Dagger's matching or in Kotlin's overload choice; only
    // the declared type does. Names such as screen, activity or presenter can therefore sit on
    // unrelated types below without any effect.
    fun inject(screen: OrderAccountActivity)
    // Activity and presenter are separate objects. Injecting OrderAccountActivity leaves this
    // presenter's fields untouched, so each must pass through its own method before its injected
    // members are read. The same pairing recurs for the screen and its presenter on the next two
    // lines, and for many screens further down.
    fun inject(activity: OrderAccountActivityPresenter)
    fun inject(screen: OrderAccountScreen)
    fun inject(presenter: OrderAccountScreenPresenter)
    fun inject(alfaInvestActivity: AlfaInvestActivity)
    fun inject(changePasswordPresenter: ChangePasswordPresenter)
    fun inject(changePhonePresenter: ChangePhonePresenter)
    fun inject(checkLoginPresenter: CheckLoginPresenter)
    fun inject(codeConfirmationActivity: CodeConfirmationActivity)
    fun inject(codeConfirmationPresenter: CodeConfirmationPresenter)
    fun inject(authConfirmationActivity: AuthConfirmationActivity)
    fun inject(authConfirmationPresenter: AuthConfirmationPresenter)
    fun inject(loginActivity: LoginActivity)
    // The graph knows nothing of how LoginActivity and LoginPresenter relate. The two inject calls
    // can come in either order, and that order matters only if one object reads the other's
    // injected members before both calls have run.
    fun inject(loginPresenter: LoginPresenter)
    fun inject(passwordPresenter: PasswordPresenter)
    fun inject(splashActivity: SplashActivity)
    fun inject(twoStepVerificationPresenter: TwoStepVerificationPresenter)
    fun inject(fastLoginSettingsActivity: FastLoginSettingsActivity)
    fun inject(fastLoginSettingsPresenter: FastLoginSettingsPresenter)
    fun inject(fingerprintPresenter: FingerprintPresenter)
    fun inject(graphicKeyPresenter: GraphicKeyPresenter)
    fun inject(logoutPresenter: LogoutPresenter)
    fun inject(pinCodePresenter: PinCodePresenter)
    fun inject(splashPresenter: SplashPresenter)
    fun inject(chartActivity: ChartActivity)
    fun inject(chartPresenter: ChartPresenter)
    // Dialogs, helpers and services are injected the same way as screens: the instance is built
    // first by the code that owns it and then passed here. Nothing injected is available inside
    // its constructor or init blocks, because those run before the object can be handed to this
    // method.
    fun inject(dialog: ChangeUIThemeDialog)
    fun inject(otherPresenter: OtherPresenter)
    fun inject(securitySettingsPresenter: SecuritySettingsPresenter)
    fun inject(helper: ScanOptionsDialogHelper)
    fun inject(favoritesPresenter: FavoritesPresenter)
    // SoftIdentificationActivity is named by its fully qualified name instead of an import. It
    // resolves to the same type, and this form lets two classes with the same simple name appear
    // in this interface side by side.
    fun inject(activity: com.dravilor.mobile.screen.softIdentification.SoftIdentificationActivity)
    // Singleton providers in Dagger's generated code use double-checked locking. If this service
    // and other objects are injected from different threads at the same time, each singleton
    // binding is still created only once; unscoped bindings have no such guard and are built once
    // per request.
    fun inject(updatesService: UpdatesService)
    fun inject(updatesJobService: UpdatesJobService)
    fun inject(addCardsActivity: AddCardsActivity)
    fun inject(addCardsPresenter: AddCardsPresenter)
    // A members-injection method must take exactly one parameter and return either nothing or that
    // same type. Every overload here returns Unit, so a call cannot be chained and the caller
    // keeps its own reference to the object.
    fun inject(presenter: CountriesPresenter)
    fun inject(fraudPresenter: FraudPresenter)
    fun inject(cardTokensActivity: CardTokensActivity)
    fun inject(cardTokensPresenter: CardTokensPresenter)
    fun inject(identificationActivity: IdentificationActivity)
    fun inject(identificationPresenter: IdentificationPresenter)
    fun inject(orderCardActivity: OrderCardActivity)
    fun inject(orderUzCardFragment: OrderUzCardFragment)
    fun inject(activity: CardDesignActivity)
    fun inject(presenter: CardDesignPresenter)
    fun inject(activity: CardDesignConfirmActivity)
    fun inject(presenter: CardDesignConfirmPresenter)
    fun inject(activity: CardProductsActivity)
    fun inject(cardProductsPresenter: CardProductsPresenter)
    fun inject(cardRequisitesActivity: CardRequisitesActivity)
    fun inject(chatActivity: ChatActivity)
    fun inject(chatPreseneter: ChatPresenter)
    fun inject(chatsPresenter: ChatsPresenter)
    fun inject(chatTypePresenter: ChatTypePresenter)
    fun inject(confirmationActivity: ConfirmationActivity)
    fun inject(confirmationActivityNew: ConfirmationActivityNew)
    fun inject(confirmationPresenter: ConfirmationPresenter)
    // A second overload with the same parameter type would be a conflicting-overload error in
    // Kotlin before Dagger runs. Adding a screen therefore means one new line with a type that is
    // not yet listed.
    fun inject(exchangeFragmentNew: ExchangeFragment)
    fun inject(exchangePresenter: ExchangePresenter)
    fun inject(notIdentifiedFragment: NotIdentifiedFragment)
    fun inject(exchangeRatePresenter: ExchangeRatePresenter)
    fun inject(internationalTransfersPresenter: GlobalTransfersPresenter)
    fun inject(historyFragment: HistoryFragment)
    fun inject(historyAdapter: HistoryAdapter)
    fun inject(addCategoryAndAddColorPresenter: AddCategoryAndAddColorPresenter)
    fun inject(addCategoryAndColorActivity: AddCategoryAndColorActivity)
    // Like the default list generator near the top, the expandable one receives its members only
    // through this call. The two overloads are independent, so injecting one generator never
    // touches the other.
    fun inject(homeExpandableListGenerator: HomeExpandableListGenerator)
    fun inject(mainActivity: MainActivity)
    fun inject(communal: CommunalActivity)
    fun inject(communalPresenter: CommunalPresenter)
    fun inject(newHomeWidgetFragment: NewHomeWidgetFragment)
    fun inject(activity: LoanCalculatorActivity)
    fun inject(loanCalculatorPresenter: LoanCalculatorPresenter)
    fun inject(loanGraphActivity: LoanGraphActivity)
    fun inject(adapter: LoanGraphAdapter)
    fun inject(loanGraphPresenter: LoanGraphPresenter)
    fun inject(loansActivity: LoansActivity)
    fun inject(loansPresenter: LoansPresenter)
    fun inject(receiversActivity: ReceiversActivityNew)
    fun inject(cardsFragment: CardsFragment)
    fun inject(cardsNewActivity: CardsNewActivity)
    fun inject(allCardsFragment: AllCardsFragment)
    // A call made with a CardsBaseFragment reference picks this overload. The concrete
    // CardsFragment and AllCardsFragment get their own members only through their entries just
    // above.
    fun inject(cardsBaseFragment: CardsBaseFragment)
    fun inject(cardsBottomSheetDialog: CardOptionsBottomDialog)
    fun inject(cardSecuritySettingsFragment: CardSecuritySettingsFragment)
    fun inject(secure3DFragment: Secure3DFragment)
    fun inject(changeCardPassword: SetCardPinActivity)
    fun inject(smsInfoActivity: SmsInfoActivity)
    // AllFragment, UzcardFragment, VisaFragment and WalletFragment each need a line of their own.
    // Dagger generates one injector per declared parameter type and never looks at the runtime
    // class of the argument.
    fun inject(uzcardVisaFragment: AllFragment)
    fun inject(uzcardFragment: UzcardFragment)
    fun inject(visaFragment: VisaFragment)
    fun inject(walletFragment: WalletFragment)
    fun inject(cashByQrActivity: CashByQrActivity)
    fun inject(cashByQrBaseFragment: CashByQrBaseFragment)
    fun inject(cashByQrCalculateFragment: CashByQrCalculateFragment)
    fun inject(cashByQrFragment: CashByQrFragment)
    fun inject(cashByQrConfirmFragment: CashByQrConfirmFragment)
    fun inject(cashByQrScanFragment: CashByQrScanFragment)
    fun inject(cashByQrSuccessFragment: CashByQrSuccessFragment)
    fun inject(limitsFragment: LimitsFragment)
    fun inject(selectWallpaperActivity: SelectWallpaperActivity)
    fun inject(koronaPayActivity: InternationalPaymentsActivity)
    fun inject(koronaPayBaseFragment: InternationalPaymentsBaseFragment)
    fun inject(koronaPayCalculateFragment: CalculateFragment)
    fun inject(koronaPayConfirmFragment: ConfirmFragment)
    fun inject(koronaPayCountryFragment: CountryFragment)
    fun inject(koronaPayFilterFragment: FilterFragment)
    fun inject(koronaPayHistoryInfoFragment: HistoryInfoFragment)
    fun inject(koronaPayFragment: KoronaFragment)
    // Two neighbouring parameters share the name koronaPayFragment. This is legal because the
    // overloads differ by type, and the name has no effect on what the generated code does.
    fun inject(koronaPayFragment: KoronaHistoryListFragment)
    fun inject(koronaPayRecipientInformationFragment: RecipientInformationFragment)
    fun inject(koronaPayRefundFragment: RefundFragment)
    // This SuccessFragment is the class imported from the koronawesternsend.success package, and
    // MyIdSuccessFragment below is a separate class. Importing another class with the simple name
    // SuccessFragment would clash, and it would then need an import alias or a fully qualified
    // name, as on the SoftIdentificationActivity line.
    fun inject(koronaPaySuccessFragment: SuccessFragment)
    fun inject(koronaPayTransferFragment: CreateTransferFragment)
    fun inject(westernFragment: WesternFragment)
    fun inject(myIdActivity: MyIdActivity)
    fun inject(myidBaseFragment: MyIdBaseFragment)
    fun inject(passportDataFragment: PassportDataFragment)
    fun inject(profileFragment: ProfileFragment)
    fun inject(stepsFragment: StepsFragment)
    fun inject(successFragment: MyIdSuccessFragment)
    fun inject(visaTransfersActivity: VisaUpTransfersActivity)
    fun inject(visaUpTransfersFragment: VisaUpTransfersFragment)
    fun inject(visaAliasFragment: VisaAliasFragment)
    fun inject(visaAliasBaseFragment: VisaAliasBaseFragment)
    fun inject(visaAliasChangeCardFragment: ChangeCardFragment)
    fun inject(visaAliasConfirmFragment: VisaAliasConfirmFragment)
    fun inject(visaAliasSelectCardFragment: SelectCardFagment)
    fun inject(visaAliasSuccessFragment: VisaAliasSuccessFragment)
    fun inject(visaAliasTermsAndConditionsFragment: VisaAliasTermsFragment)
    fun inject(visaDirectBaseFragment: VisaDirectBaseFragment)
    // Dialog classes such as VisaDirectContactsDialog follow the same rule as fragments. Each new
    // instance starts with its injected members unset and must be passed through this method
    // before they are read.
    fun inject(visaDirectContactsDialog: VisaDirectContactsDialog)
    fun inject(visaDirectCalculateFragment: VisaDirectCalculateFragment)
    fun inject(visaDirectConfirmTransferFragment: VisaDirectConfirmTransferFragment)
    fun inject(visaDirectRecipientInfoFragment: VisaDirectRecipientInfoFragment)
    fun inject(visaAliasRecipientInfoFragment: VisaAliasRecipientInfoFragment)
    fun inject(visaDirectTransferDetailsFragment: VisaDirectTransferDetailsFragment)
    fun inject(westernUnionCollectFragment: WesternUnionCollectFragment)
    fun inject(westernUnionHistoryFragment: WesternUnionHistoryFragment)
    fun inject(westernUnionRecipientInfoFragment: WesternUnionRecipientInfoFragment)
    fun inject(chooseCategoryPresenter: ChooseCategoryPresenter)
    fun inject(statementActivity: StatementActivity)
    fun inject(statementFragment: StatementFragment)
    fun inject(myHomeActivity: IpakComposeActivity)
    fun inject(nfcHomeFragment: NFCHomeFragment)
    fun inject(nfcPaymentActivity: NFCPaymentActivity)
    fun inject(nfcCardsBaseFragment: NFCCardsBaseFragment)
    fun inject(nfcCardsFragment: NFCCardsFragment)
    fun inject(nfcPaymentFragment: NFCPaymentFragment)
    fun inject(nfcCardReaderActivity: NfcCardReaderActivity)
    fun inject(offlineServicesActivity: OfflineServicesActivity)
    fun inject(secureBlockActivity: SecureBlockActivity)
    fun inject(onboardingActivity: OnboardingActivity)
    fun inject(onboardingFragment: OnboardingFragment)
    fun inject(aboutAppPresenter: AboutAppPresenter)
    fun inject(applicationActivity: ApplicationActivity)
    fun inject(applicationPresenter: ApplicationPresenter)
    fun inject(branchesActivity: BranchesActivity)
    fun inject(branchesFragment: BranchesFragment)
    fun inject(branchesPresenter: BranchesPresenter)
    fun inject(branchesMapFragment: BranchesMapFragment)
    fun inject(branchesMapPresenter: BranchesMapPresenter)
    fun inject(branchRenderer: BranchRenderer)
    fun inject(callActivity: CallActivity)
    fun inject(callPresenter: CallPresenter)
    fun inject(fragment: CardIssueFragment)
    fun inject(cardIssuePresenter: CardIssuePresenter)
    fun inject(activity: InquiryActivity)
    fun inject(inquiryPresenter: InquiryPresenter)
    fun inject(otherFragment: OtherFragment)
    fun inject(securitySettingsActivity: SecuritySettingsActivity)
    fun inject(selectLocationActivity: SelectLocationActivity)
    fun inject(setEmailPhoneActivity: SetEmailPhoneActivity)
    fun inject(setEmailPhonePresenter: SetEmailPhonePresenter)
    fun inject(mainActivity: SettingBankingServiceActivity)
    fun inject(mainWidgetSettingActivity: MainWidgetSettingActivity)
    fun inject(transferToCardFragment: TransferToCardFragment)
    fun inject(paymentsAdapter: PaymentsAdapter)
    fun inject(internationalCardTransferFragment: InternationalCardTransferFragment)
    fun inject(localCardTransferFragment: LocalCardTransferFragment)
    fun inject(addFavoriteActivity: AddFavoriteActivity)
    fun inject(addFavoritePresenter: AddFavoritePresenter)
    fun inject(favoritesActivity: FavoritesActivity)
    fun inject(paymentActivity: PaymentActivity)
    fun inject(paymentPresenter: PaymentPresenter)
    fun inject(paymentCategoriesAdapter: PaymentCategoriesAdapter)
    fun inject(paymentListFragment: PaymentCategoriesFragment)
    fun inject(paymentListPresenter: PaymentCategoriesPresenter)
    fun inject(suppliersPresenter: SuppliersPresenter)
    fun inject(profileInfoActivity: ProfileInfoActivity)
    fun inject(profileInfoPresenter: ProfileInfoPresenter)
    fun inject(pushActivity: PushActivity)
    fun inject(pushNotificationsPresenter: PushActivityPresenter)
    fun inject(pushNotificationsAdapter: PushNotificationsAdapter)
    fun inject(pushFragment: PushFragment)
    fun inject(pushPresenter: PushPresenter)
    fun inject(activeSessionPresenter: ActiveSessionPresenter)
    fun inject(activeSessionsActivity: ActiveSessionsActivity)
    fun inject(expressReceivePresenter: ExpressReceivePresenter)
    fun inject(expressSendPresenter: ExpressSendPresenter)
    fun inject(presenter: FundraisingCreatePresenter)
    fun inject(fundraisingDetailsPresenter: FundraisingDetailsPresenter)
    fun inject(presenter: FundraisingListPresenter)
    fun inject(transferActivity: TransferActivity)
    fun inject(transferFragment: TransferFragment)
    fun inject(transferPresenter: TransferPresenter)
    fun inject(vdCountriesActivity: VisaDirectCountriesActivity)
    fun inject(vdCountriesPresenter: VisaDirectCountriesPresenter)
    fun inject(transferMeActivity: TransferMeActivity)
    fun inject(transferMeFragment: TransferMeFragment)
    fun inject(transferMePresenter: TransferMePresenter)
    fun inject(transferServices: TransferServices)
    fun inject(transfersCategoryFragment: TransfersCategoryFragment)
    fun inject(vehiclesPresenter: VehiclesPresenter)
    fun inject(presenter: AddVehiclePresenter)
    fun inject(firebaseTokenService: MyFirebaseMessagingService)
    // Each AppColor object needs its own call. Any Singleton binding those objects receive is the
    // same object in all of them for one component instance.
    fun inject(appColor: AppColor)
    fun inject(cardTypesPagerAdapter: MyPagerAdapter)
    fun inject(ipakBackground: IpakBackground)
    // The name ipakSwitch on this IpakChatMessage parameter does not tie the method to IpakSwitch.
    // The IpakSwitch overload a few lines down is the one Kotlin selects for that type.
    fun inject(ipakSwitch: IpakChatMessage)
    fun inject(ipakChatMessageInput: IpakChatMessageInput)
    fun inject(ipakChatPhotoMessage: IpakChatPhotoMessage)
    fun inject(ipakColorPicker: IpakColorPicker)
    fun inject(ipakHistoryToolbar: IpakHistoryToolbar)
    fun inject(ipakSwitch: IpakSwitch)
    fun inject(ipakToolbar: IpakToolbar)
    fun inject(visaAliasCard: VisaAliasCard)
    fun inject(ipakActionButton: IpakActionButton)
    fun inject(ipakBottomNavigation: IpakBottomNavigation)
    fun inject(ipakButton: IpakButton)
    fun inject(ipakCardNew: IpakCardNew)
    fun inject(ipakCardBlock: IpakMiniCard)
    fun inject(ipakMiniCardBlock: IpakMiniCardBlock)
    fun inject(cardBlockBig: CardBlockBig)
    fun inject(swappingCardBlock: SwappingCardBlock)
    fun inject(details: IpakCardOrderDetails)
    fun inject(adapter: CardTokensAdapter)
    fun inject(balanceHiderInstructionDialog: BalanceHiderInstructionDialog)
    fun inject(dialogButton: DialogButton)
    fun inject(dialogInput: DialogInput)
    // IpakDialog.Builder is a separate class from IpakDialog. Injecting the builder sets only the
    // builder's members, and any IpakDialog instance still needs the overload two lines below; the
    // reverse holds as well.
    fun inject(builder: IpakDialog.Builder)
    fun inject(ipakDialog2: IpakDialog2)
    fun inject(ipakDialog: IpakDialog)
    fun inject(cardBottomDialog: CardsBottomSheetDialog)
    fun inject(cardScanOptionsDialog: CardScanOptionsDialog)
    fun inject(ipakWesternTermsDialog: IpakWesternSpecialDialog)
    // Builder and dialog are again independent entries, so each IpakSuccessDialog object and each
    // of its Builder objects is passed separately.
    fun inject(builder: IpakSuccessDialog.Builder)
    fun inject(ipakSuccessDialog: IpakSuccessDialog)
    fun inject(ipakAmountInput2: IpakAmountInput2)
    fun inject(ipakInput: IpakCardInput)
    fun inject(ipakDoublePasswordInput: IpakDoublePasswordInput)
    fun inject(ipakInput2: IpakInput2)
    fun inject(ipakInput: IpakInput)
    // Members injection does not recurse into objects that an injected class creates by itself. An
    // IpakPhoneFormatter built inside another class receives nothing from that owner's injection
    // and has to be passed here on its own.
    fun inject(ipakPhoneFormatter: IpakPhoneFormatter)
    fun inject(zkInput: ZKInput)
    fun inject(myIdStepStatusView: MyIdStepStatusView)
    fun inject(ipakItemPicker: IpakItemPicker)
    fun inject(seekbar: IpakSeekbar)
    fun inject(ipakSelector: IpakSelector)
    fun inject(ipakSpinner: IpakBranchesSpinner)
    fun inject(ipakSpinner: IpakSpinner)
    fun inject(ipakSpinnerAdapter: IpakSpinnerAdapter)
    fun inject(ipakStatement: IpakStatement)
    fun inject(cardHistoryAdapter: IpakStatementAdapter)
    fun inject(ipakStatementDialog: IpakStatementDialog)
    // Widgets draw on the same single graph as the screens. State held in a Singleton binding is
    // therefore shared by screens and widgets alike for as long as one component instance is used.
    fun inject(nfcWidget: NFCWidget)
    fun inject(ratesWidget: RatesWidget)
    fun inject(cardsWidget: UzcardsWidget)
    fun inject(uzcardsWidgetMini: UzcardsWidgetMini)
    // A new type that needs graph members gets one more line in this list. For each overload,
    // Dagger checks when the project is built that every Inject member of the type and its
    // supertypes has a binding in the listed modules, so a missing binding fails the build instead
    // of showing up at runtime.
    fun inject(visasWidget: VisasWidget)
}
