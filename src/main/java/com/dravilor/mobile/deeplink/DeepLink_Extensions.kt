/*
 * Turns app deep links into Android Intents that open the matching screen. A raw string becomes a
 * Uri through String.toUri, then a DeepLink through Uri.toDeepLink, and DeepLink.toIntent maps
 * that link to a target activity with extras. toIntent is a single when expression that picks the
 * activity, fills in arguments from the link's fields, and then optionally adds launch flags. The
 * two string checks are plain prefix and equality tests on the raw text and do no parsing.
 */
package com.dravilor.mobile.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import com.dravilor.core.ktx.setArguments
import com.dravilor.mobile.R
import com.dravilor.mobile.app.Constants
import com.dravilor.mobile.app.newIntentToOpenUrlInBrowser
import com.dravilor.mobile.screen.account.accounts.AccountsActivity
import com.dravilor.mobile.screen.account.order.OrderAccountActivity
import com.dravilor.mobile.screen.alfaInvest.ui.main.AlfaInvestActivity
import com.dravilor.mobile.screen.auth.changepassword.ChangePasswordActivity
import com.dravilor.mobile.screen.auth.changephone.ChangePhoneActivity
import com.dravilor.mobile.screen.card.add.AddCardsActivity
import com.dravilor.mobile.screen.card.products.CardProductsActivity
import com.dravilor.mobile.screen.communication.chats.ChatsActivity
import com.dravilor.mobile.screen.globaltransfers.GlobalTransfersActivity
import com.dravilor.mobile.screen.history.HistoryActivity
import com.dravilor.mobile.screen.home.MainActivity
import com.dravilor.mobile.screen.loan.calculator.LoanCalculatorActivity
import com.dravilor.mobile.screen.loan.loans.LoansActivity
import com.dravilor.mobile.screen.mvvm.cards.CardsNewActivity
import com.dravilor.mobile.screen.mvvm.cards.securitysettings.CardSecureActivity
import com.dravilor.mobile.screen.mvvm.cards.setpin.SetCardPinActivity
import com.dravilor.mobile.screen.mvvm.cards.settings.CardSettingsActivity
import com.dravilor.mobile.screen.mvvm.cards.smsInfo.SmsInfoActivity
import com.dravilor.mobile.screen.mvvm.cashbyqr.CashByQrActivity
import com.dravilor.mobile.screen.mvvm.jetpackcompose.wallpaper.SelectWallpaperActivity
import com.dravilor.mobile.screen.mvvm.myid.MyIdActivity
import com.dravilor.mobile.screen.mvvm.visatransfers.VisaUpTransfersActivity
import com.dravilor.mobile.screen.mvvm.visatransfers.helper.VisaTransfers
import com.dravilor.mobile.screen.myhome.IpakComposeActivity
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import com.dravilor.mobile.screen.nfcpayment.NFCPaymentActivity
import com.dravilor.mobile.screen.onboarding.OnboardingActivity
import com.dravilor.mobile.screen.other.about_app.AboutAppActivity
import com.dravilor.mobile.screen.other.application.ApplicationActivity
import com.dravilor.mobile.screen.other.branches.BranchesActivity
import com.dravilor.mobile.screen.other.call.CallActivity
import com.dravilor.mobile.screen.other.inquiry.InquiryActivity
import com.dravilor.mobile.screen.other.securitysettings.SecuritySettingsActivity
import com.dravilor.mobile.screen.other.setemailphone.SetEmailPhoneActivity
import com.dravilor.mobile.screen.other.settingBankingService.SettingBankingServiceActivity
import com.dravilor.mobile.screen.other.settingMainWidget.MainWidgetSettingActivity
import com.dravilor.mobile.screen.p2p.TransferToCardActivity
import com.dravilor.mobile.screen.p2p.screens.transfer.RepeatTransferArgs
import com.dravilor.mobile.screen.p2p.screens.transfer.TransferType
import com.dravilor.mobile.screen.payment.favorites.FavoritesActivity
import com.dravilor.mobile.screen.payment.payment.PaymentActivity
import com.dravilor.mobile.screen.payment.paymentcategories.PaymentCategoriesActivity
import com.dravilor.mobile.screen.payment.suppliers.SuppliersActivity
import com.dravilor.mobile.screen.profile.profileinfo.ProfileInfoActivity
import com.dravilor.mobile.screen.pushnotifications.PushActivity
import com.dravilor.mobile.screen.sessions.ActiveSessionsActivity
import com.dravilor.mobile.screen.transfer.express.ExpressActivity
import com.dravilor.mobile.screen.transfer.transfer.TransferActivity
import com.dravilor.mobile.screen.transfer.transferme.TransferMeActivity
import com.dravilor.mobile.screen.vehicle.VehiclesActivity
import com.dravilor.qrscan.impl.QrScanFeatureStarterImpl
import com.aldavik.shared_pref.impl.PrefConstants
import iyb.alfainvest.insurance_app.core.remote.provider.Extensions

/**
 * Delegates to DeepLinkParser.parse and returns its result unchanged, so a null result means the
 * parser recognised no link in this Uri.
 */
fun Uri.toDeepLink(): DeepLink? = DeepLinkParser.parse(this)

/**
 * Any exception from Uri.parse is turned into null, so callers only need to handle a null result.
 */
fun String.toUri(): Uri? = try {
    Uri.parse(this)
} catch (e: Exception) {
    null
}

/**
 * Only a literal, case-sensitive prefix match on the raw string; it does not check that the rest
 * of the text parses as a link.
 */
fun String.isDeeplink() = startsWith("iym://")

/**
 * Exact string equality, so a trailing slash, a query string or a different letter case does not
 * match.
 */
fun String.isBannerIdentificationDeeplink() = this == "iyb://banner/identification"

/**
 * Returns null for a link type that no branch handles. addClearTop defaults to true, so callers
 * must pass false to leave the built intent's flags unchanged.
 */
fun DeepLink.toIntent(context: Context, addClearTop: Boolean = true): Intent? {
    // The receiver is bound to deeplink so that each is-branch can smart-cast and read its fields,
    // while bare object names match links that carry no data. Account links put their id under
    // "account". Loan opening and loan applications both open CardProductsActivity with
    // picker_type 10. SpecificLoan converts loanId with toLong, which throws NumberFormatException
    // on non-numeric text instead of returning null.
    val intent = when (val deeplink = this@toIntent) {
        is DeepLink.AccountList -> Intent(context, AccountsActivity::class.java)
        is DeepLink.AccountOpen -> Intent(context, OrderAccountActivity::class.java)
        is DeepLink.AccountOpenWithId ->
            Intent(
                context,
                OrderAccountActivity::class.java
            ).putExtra("account", deeplink.productId)
        is DeepLink.SpecificAccount ->
            Intent(context, AccountsActivity::class.java)
                .putExtra("account", deeplink.accountId)
        is DeepLink.LoansList -> Intent(context, LoansActivity::class.java)
        is DeepLink.LoansCalculator -> Intent(context, LoanCalculatorActivity::class.java)
        is DeepLink.LoansOpen -> Intent(context, CardProductsActivity::class.java).putExtra("picker_type", 10)
        is DeepLink.LoansOpenWithProductId -> Intent(
            context,
            CardProductsActivity::class.java
        ).putExtra("picker_type", 10).putExtra("selected_item_id", deeplink.productId)
        is DeepLink.LoansApplications -> Intent(context, CardProductsActivity::class.java).putExtra("picker_type", 10)
        is DeepLink.SpecificLoan -> Intent(context, LoansActivity::class.java).putExtra(
            "loan_id",
            deeplink.loanId.toLong()
        )
        is DeepLink.BetweenAccounts -> Intent(
            context, TransferMeActivity::class.java
        ).apply {
            // Both ids go through string templates, so TransferMeActivity always receives Strings
            // under these keys, whatever type fromId and toId have.
            setArguments(
                "selected_source_id" to "${deeplink.fromId}",
                "selected_destination_id" to "${deeplink.toId}"
            )
        }
        is DeepLink.CardHistory -> IpakComposeActivity.intentToComposeActivity(
            context, Screen.CardOperationsHistoryScreen,
            bundleOf(
                "card_id" to deeplink.cardId.toLong()
            )
        )
        is DeepLink.CardStatement -> IpakComposeActivity.intentToComposeActivity(
            context, Screen.CardOperationsHistoryScreen,
            bundleOf(
                "card_id" to deeplink.cardId.toLong()
            )
        )
        is DeepLink.CardSetPin -> Intent(
            context, SetCardPinActivity::class.java
        ).apply {
            // CardHistory and CardStatement above open the same compose screen and convert with
            // toLong, which throws on bad text. This branch and the three card screens below use
            // toLongOrNull, so non-numeric text gives null. Here that null is passed straight to
            // setArguments; the next branches hand it to orZero from Extensions.
            setArguments(
                "card" to deeplink.cardId.toLongOrNull()
            )
        }
        is DeepLink.CardSmsInfo ->
            Intent(context, SmsInfoActivity::class.java)
                .putExtra("visa", with(Extensions) { deeplink.cardId.toLongOrNull().orZero() })
        is DeepLink.CardSettings ->
            Intent(context, CardSettingsActivity::class.java)
                .putExtra("card", with(Extensions) { deeplink.cardId.toLongOrNull().orZero() })
        is DeepLink.CardSecurity ->
            Intent(context, CardSecureActivity::class.java)
                .putExtra("visa", with(Extensions) { deeplink.cardId.toLongOrNull().orZero() })
        is DeepLink.CardTransfer -> Intent(
            context, TransferToCardActivity::class.java
        ).apply {
            // Only receiver is set on RepeatTransferArgs; the other fields keep their defaults.
            setArguments(
                "repeat_object_key" to RepeatTransferArgs(receiver = deeplink.cardId)
            )
        }
        // From here, branches without is match singleton links, and most of them open a screen
        // with no extras.
        DeepLink.CardsAdd -> Intent(context, AddCardsActivity::class.java)
        DeepLink.CardsHistoryList -> Intent(context, HistoryActivity::class.java)
        // CardsInternational, CardsList, CardsLocal and CardsWallet all open CardsNewActivity.
        // Each variant sets only its own boolean extra, and CardsList sets none.
        DeepLink.CardsInternational -> Intent(context, CardsNewActivity::class.java).putExtra(
            "show_visa_cards",
            true
        )
        DeepLink.CardsList -> Intent(context, CardsNewActivity::class.java)
        DeepLink.CardsLocal -> Intent(context, CardsNewActivity::class.java).putExtra("show_local_cards", true)
        DeepLink.CardsNFC -> Intent(context, NFCPaymentActivity::class.java)
        // All card-order branches use picker_type 9, unlike the loan branches' 10. The virtual
        // variants add openvisavirtual, and the product-id variants add selected_item_id with the
        // link's productId.
        DeepLink.CardsOrder -> Intent(context, CardProductsActivity::class.java).putExtra("picker_type", 9)
        DeepLink.CardsOrderVirtual -> Intent(
            context,
            CardProductsActivity::class.java
        ).putExtra("picker_type", 9).putExtra("openvisavirtual", true)
        is DeepLink.CardsOrderVirtualWithProductId -> Intent(
            context,
            CardProductsActivity::class.java
        ).putExtra("picker_type", 9).putExtra("openvisavirtual", true).putExtra(
            "selected_item_id",
            deeplink.productId
        )
        is DeepLink.CardsOrderWithProductId -> Intent(
            context,
            CardProductsActivity::class.java
        ).putExtra("picker_type", 9).putExtra("selected_item_id", deeplink.productId)
        // VisaUpTransfersActivity is opened by CardsVA, METransfer, MSTransfer and VDTransfer, and
        // the VisaTransfers constant under international_transfer_type picks which transfer flow
        // it shows.
        DeepLink.CardsVA -> Intent(
            context, VisaUpTransfersActivity::class.java
        ).putExtra(
            "international_transfer_type", VisaTransfers.VISA_ALIAS
        )
        DeepLink.CardsWallet -> Intent(context, CardsNewActivity::class.java).putExtra("show_wallets", true)
        is DeepLink.DepositOpen -> IpakComposeActivity.intentToComposeActivity(
            context,
            Screen.DepositProductsScreen,
            Bundle().also {
                // Uses the same selected_item_id key as the card and loan product pickers, but
                // passes it to the compose screen inside a Bundle.
                it.putString("selected_item_id", deeplink.productId)
            }
        )
        // Built through intentToComposeActivity with no bundle, so the deposits screen gets only
        // what that helper adds itself.
        DeepLink.DepositsList -> IpakComposeActivity.intentToComposeActivity(
            context,
            Screen.UserDepositsScreen
        )
        // MainActivity picks its start fragment from START_FRAGMENT. Exchange and ExchangeRates
        // select the same fragment, and only ExchangeRates adds show_rates set to true.
        DeepLink.Main -> Intent(
            context,
            MainActivity::class.java
        ).putExtra(Constants.START_FRAGMENT, PrefConstants.HOME_FRAGMENT)
        DeepLink.Exchange -> Intent(
            context, MainActivity::class.java
        ).putExtra(Constants.START_FRAGMENT, Constants.EXCHANGE_RATES_FRAGMENT)
        DeepLink.ExchangeRates -> Intent(
            context, MainActivity::class.java
        ).putExtra(Constants.START_FRAGMENT, Constants.EXCHANGE_RATES_FRAGMENT)
            .putExtra("show_rates", true)
        // ExpressTransfer, InternationalTransfer and the three settings links below open their
        // screens with no extras. InternationalTransferService passes its service value under
        // transfer_type.
        DeepLink.ExpressTransfer -> Intent(context, ExpressActivity::class.java)
        DeepLink.InternationalTransfer -> Intent(context, GlobalTransfersActivity::class.java)
        is DeepLink.InternationalTransferService -> Intent(
            context, GlobalTransfersActivity::class.java
        ).putExtra("transfer_type", deeplink.service)
        DeepLink.METransfer -> Intent(
            context, VisaUpTransfersActivity::class.java
        ).putExtra(
            "international_transfer_type", VisaTransfers.UNION_PAY
        )
        DeepLink.MSTransfer -> Intent(
            context, VisaUpTransfersActivity::class.java
        ).putExtra("international_transfer_type", VisaTransfers.MONEY_SEND)
        DeepLink.MainBankServices -> Intent(context, SettingBankingServiceActivity::class.java)
        DeepLink.MainWallpaper -> Intent(context, SelectWallpaperActivity::class.java)
        DeepLink.MainWidgets -> Intent(context, MainWidgetSettingActivity::class.java)
        is DeepLink.NotificationNews -> Intent(context, PushActivity::class.java).let { intent ->
            deeplink.newsId
                ?.let { intent.putExtra("push_id", it) }
                ?: intent
        }
        is DeepLink.NotificationNotify -> Intent(
            context, PushActivity::class.java
        ).putExtra("push_type", "personal").let { intent ->
            deeplink.notifyId
                ?.let { intent.putExtra("push_id", it) }
                ?: intent
        }
        // Plain Notifications opens PushActivity with no extras. In the two variants above,
        // putExtra returns a non-null Intent, so the elvis falls back to the bare intent only when
        // newsId or notifyId is null. push_id is therefore set only for a real id, and
        // NotificationNotify always adds push_type "personal".
        DeepLink.Notifications -> Intent(context, PushActivity::class.java)
        // These Other* links open their screens without extras. OtherNews opens the onboarding
        // activity.
        DeepLink.OtherAbout -> Intent(context, AboutAppActivity::class.java)
        DeepLink.OtherApplications -> Intent(context, ApplicationActivity::class.java)
        DeepLink.OtherCallback -> Intent(context, CallActivity::class.java)
        DeepLink.OtherChat -> Intent(context, ChatsActivity::class.java)
        DeepLink.OtherMap -> Intent(context, BranchesActivity::class.java)
        DeepLink.OtherNews -> Intent(context, OnboardingActivity::class.java)
        DeepLink.OtherOffer -> context.newIntentToOpenUrlInBrowser("https://mobile.bank.example:5444/api-live/offer/")!!
        is DeepLink.OtherSecurity ->
            when (deeplink.type) {
                // The inner when has no else and still compiles as an expression, so it covers
                // every Security value. Each value maps to its own screen.
                DeepLink.Security.DEVICES ->
                    Intent(context, ActiveSessionsActivity::class.java)
                // QUICK_LOGIN opens the same SecuritySettingsActivity as OtherSecurityList below.
                DeepLink.Security.QUICK_LOGIN ->
                    Intent(context, SecuritySettingsActivity::class.java)
                DeepLink.Security.CONTACTS ->
                    Intent(context, SetEmailPhoneActivity::class.java)
            }
        DeepLink.OtherSecurityList -> Intent(context, SecuritySettingsActivity::class.java)
        DeepLink.PaymentsFavorites -> Intent(context, FavoritesActivity::class.java)
        // A new QrScanFeatureStarterImpl is created on each call and builds the intent itself. Any
        // flags it sets are kept, and the clear-top flags are added on top of them.
        DeepLink.PaymentsQR -> QrScanFeatureStarterImpl().featureIntent(context)
        is DeepLink.PaymentQRMunis -> Intent(
            context,
            PaymentActivity::class.java
        ).putExtra("qr_payment", deeplink.qrData)
        is DeepLink.PaymentsSupplier -> IpakComposeActivity.intentToComposeActivity(
            context,
            Screen.AddServiceScreen(deeplink.supplierId),
            Bundle().also {
                // supplierId is used twice, in the Screen.AddServiceScreen destination and again
                // in the bundle under SUPPLIER_ID.
                it.putString("SUPPLIER_ID", deeplink.supplierId)
            }
        )
        // Profile and ProfileIdentification both open MyIdActivity with no extras.
        DeepLink.Profile -> Intent(context, MyIdActivity::class.java)
        // ChangePhoneActivity serves both email and phone changes, and phone_change_mode ("email"
        // here, "phone" below) picks the mode.
        DeepLink.ProfileChangeEmail -> Intent(
            context, ChangePhoneActivity::class.java
        ).putExtra("phone_change_mode", "email")
        // Always opens the password screen in "change" mode.
        DeepLink.ProfileChangePassword -> Intent(
            context, ChangePasswordActivity::class.java
        ).putExtra("change_password_mode", "change")
        DeepLink.ProfileChangePhone ->
            Intent(context, ChangePhoneActivity::class.java)
                .putExtra("phone_change_mode", "phone")
        // ProfileDevices opens the same sessions screen as the Security.DEVICES case above.
        DeepLink.ProfileDevices -> Intent(context, ActiveSessionsActivity::class.java)
        DeepLink.ProfileIdentification -> Intent(context, MyIdActivity::class.java)
        DeepLink.ProfileInfo -> Intent(context, ProfileInfoActivity::class.java)
        DeepLink.Search -> Intent(context, SuppliersActivity::class.java)
        // Unlike DeepLink.Main, this opens MainActivity with no START_FRAGMENT extra, so the
        // activity uses its own default start.
        DeepLink.ServiceCBQRIn -> Intent(context, MainActivity::class.java)
        DeepLink.ServiceCBQROut -> Intent(context, CashByQrActivity::class.java)
        DeepLink.ServiceFinesNotifications -> Intent(context, VehiclesActivity::class.java)
        // Both insurance links share one branch and open the same activity with no extras.
        DeepLink.ServiceInsurance,
        DeepLink.ServiceInsuranceVehicle -> Intent(context, AlfaInvestActivity::class.java)
        is DeepLink.ServiceLoanRepayment ->
            deeplink.bankId?.let {
                // When bankId is present, it is passed as supplier_id_from_deeplink and nothing
                // else is set. When bankId is null, the elvis branch instead sets the fixed
                // supplier_id "20" and uses the localized pay_loan string as the supplier name.
                Intent(
                    context,
                    SuppliersActivity::class.java
                )
                    .putExtra("supplier_id_from_deeplink", it)
            }
                ?: Intent(
                    context,
                    SuppliersActivity::class.java
                ).putExtra("supplier_id", "20")
                    .putExtra("supplier", context.getString(R.string.pay_loan))
        is DeepLink.ServiceOrderReference -> Intent(context, InquiryActivity::class.java)
        is DeepLink.SpecificCard -> Intent(context, CardsNewActivity::class.java)
            .putExtra("card", deeplink.cardId.toLong())
        DeepLink.SwiftTransfer -> TODO()
        is DeepLink.ToCard -> Intent(
            context, TransferToCardActivity::class.java
        ).apply {
            // A string template always yields a non-null String, so receiver is never null here,
            // unlike the ?.toString() used by the international and local variants below.
            setArguments(
                "repeat_object_key" to RepeatTransferArgs(
                    receiver = "${deeplink.fromId}"
                )
            )
        }
        is DeepLink.ToCardInternational -> Intent(
            context, TransferToCardActivity::class.java
        ).apply {
            // TransferType selects the international or local flow. When fromId is null, receiver
            // stays null, not the text "null".
            setArguments(
                "repeat_object_key" to RepeatTransferArgs(
                    transferType = TransferType.International,
                    receiver = deeplink.fromId?.toString()
                )
            )
        }
        is DeepLink.ToCardLocal -> Intent(
            context, TransferToCardActivity::class.java
        ).apply {
            setArguments(
                "repeat_object_key" to RepeatTransferArgs(
                    transferType = TransferType.Local,
                    receiver = deeplink.fromId?.toString()
                )
            )
        }
        // Same activity as CardsVA, with the VISA_DIRECT flow selected.
        DeepLink.VDTransfer -> Intent(
            context, VisaUpTransfersActivity::class.java
        ).putExtra(
            "international_transfer_type", VisaTransfers.VISA_DIRECT
        )
        // Wire and WireLocal build identical intents. WireToAccount adds
        // transfer_selected_tap_position 1 on top of the same transfer_type 3.
        DeepLink.Wire -> Intent(context, TransferActivity::class.java).putExtra("transfer_type", 3)
        DeepLink.WireLocal -> Intent(context, TransferActivity::class.java).putExtra("transfer_type", 3)
        DeepLink.WireToAccount -> Intent(context, TransferActivity::class.java).putExtra("transfer_type", 3)
            .putExtra("transfer_selected_tap_position", 1)
        // MyHome opens the compose host with no extras, so it starts at its default destination.
        // AddMyHome passes Screen.AddMyHome as START_DESTINATION to start there instead.
        DeepLink.MyHome -> Intent(context, IpakComposeActivity::class.java)
        // MyHomeById passes homeId through toLongOrNull and orZero, so non-numeric text does not
        // throw here.
        DeepLink.AddMyHome -> Intent(context, IpakComposeActivity::class.java)
            .putExtra("START_DESTINATION", Screen.AddMyHome)
        is DeepLink.MyHomeById -> Intent(context, IpakComposeActivity::class.java)
            .putExtra("homeId", with(Extensions) { deeplink.homeId.toLongOrNull().orZero() })
        is DeepLink.Surveys -> IpakComposeActivity.intentToComposeActivity(
            context,
            Screen.SurveyVotingScreen,
            Bundle().also {
                // The survey id travels as a String in the bundle passed to the compose screen for
                // SurveyVotingScreen.
                it.putString("survey_id", deeplink.surveyId)
            }
        )
        is DeepLink.PaymentsList -> Intent(context, PaymentCategoriesActivity::class.java)
        else -> null
    }
    // This step runs after the branch is chosen, so it applies to every matched link, including
    // intents built by intentToComposeActivity, the browser helper and the QR starter. The safe
    // call skips it when no branch matched.
    if (addClearTop) {
        // Start the target in a new task and clear the activities above it.
        intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    // Null here means that else was taken, and callers must check for it before starting an
    // activity.
    return intent
}
