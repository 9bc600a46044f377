/*
 * Builds the ordered list of service entries for a services screen, each an OtherActionItem that
 * pairs a title and icon with a click action. TransferServices pulls its Prefs through the app
 * component when it is constructed. getAllServicesList then uses getLang and getIcon to pick
 * language suffixes for terms documents and the language of the "new" badges. Most click actions
 * record an analytics event and pass an Intent to the caller's callBack along with a flag and, for
 * some transfer entries, a terms document address and a key name. Two entries start their screen
 * themselves, and the caller's flags and optional arguments decide which entries are included.
 */
package com.dravilor.mobile.screen.transfers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.dravilor.core.ktx.setArguments
import com.dravilor.mobile.R
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.usecase.myhome.model.PaymentCategoryModel
import com.dravilor.mobile.screen.alfaInvest.ui.main.AlfaInvestActivity
import com.dravilor.mobile.screen.auth.web.IpakWebActivity
import com.dravilor.mobile.screen.card.products.CardProductsActivity
import com.dravilor.mobile.screen.globaltransfers.GlobalTransfersActivity
import com.dravilor.mobile.screen.mvvm.cashbyqr.CashByQrActivity
import com.dravilor.mobile.screen.mvvm.koronawesternsend.InternationalPaymentsActivity
import com.dravilor.mobile.screen.mvvm.visatransfers.VisaUpTransfersActivity
import com.dravilor.mobile.screen.mvvm.visatransfers.helper.VisaTransfers
import com.dravilor.mobile.screen.myhome.IpakComposeActivity
import com.dravilor.mobile.screen.myhome.front.pmo.model.PmoScreenArgs
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import com.dravilor.mobile.screen.myhome.suppliers.SuppliersActionType
import com.dravilor.mobile.screen.other.inquiry.InquiryActivity
import com.dravilor.mobile.screen.other.other.model.OtherActionItem
import com.dravilor.mobile.screen.p2p.TransferToCardActivity
import com.dravilor.mobile.screen.transfer.transferme.TransferMeActivity
import com.dravilor.mobile.screen.vehicle.VehiclesActivity
import com.dravilor.mobile.util.IdProvider
import com.aldavik.analytics.AnalyticsManager
import com.aldavik.app.AppLanguage
import com.aldavik.shared_pref.api.Prefs
import java.io.Serializable
import javax.inject.Inject

/**
 * Holds no list state of its own: each getAllServicesList call builds a fresh list, so the result
 * reflects the language and arguments at that moment.
 */
class TransferServices {

    @Inject
    lateinit var idProvider: IdProvider

    @Inject
    lateinit var prefs: Prefs

    /**
     * Injection has to run here, before any method reads prefs; reading a lateinit field before it
     * is set throws UninitializedPropertyAccessException.
     */
    init {
        Injector.getAppComponent().inject(this)
    }

    /**
     * Turns the stored language code into the suffix used in the terms document addresses. If the
     * stored code equals AppLanguage.RUSSIAN.langCode, the suffix is "ru". Any other code is
     * passed through unchanged.
     */
    private fun getLang(): String{
        val currentLang = prefs.language
        val lang: String
        if (currentLang == AppLanguage.RUSSIAN.langCode) {
            lang = "ru"
        } else {
            lang = currentLang
        }
        return lang
    }

    /**
     * Chooses the localized "new" badge drawable: English and Uzbek codes have their own
     * drawables, and every other code, including an unknown one, falls back to ic_new_ru.
     */
    private fun getIcon(): Int {
        val currentLang = prefs.language
        val icon: Int = if(currentLang == AppLanguage.ENGLISH.langCode){
            R.drawable.ic_new_label_2
        }else if (currentLang == AppLanguage.UZBEK.langCode){
            R.drawable.ic_new_uz
        }else{
            R.drawable.ic_new_ru
        }
        return icon
    }

    /**
     * Returns a new mutable list in a fixed display order. The click lambdas capture context,
     * callBack and analyticsManager and run later, when an entry is tapped. getIcon is evaluated
     * while the list is built, so badges keep the language of that moment. getLang runs inside the
     * lambdas, so document suffixes follow the language at tap time. With defaults
     * (isForSearchActivity false, pmoCategoryId "") and a null paymentCategory, the list has 15
     * entries. Search mode also gives 15: it drops one entry and replaces the single international
     * entry with two.
     */
    fun getAllServicesList(
        context: Context,
        paymentCategory: PaymentCategoryModel?,
        isForSearchActivity: Boolean = false,
        callBack: (Intent, Boolean, String?, String?) -> Unit,
        analyticsManager: AnalyticsManager,
        pmoCategoryId: String = ""
    ): MutableList<OtherActionItem> = mutableListOf<OtherActionItem>().apply {

        // This entry and the next open the same activity with picker_type 9 and differ only in the
        // openvisavirtual flag. The Serializable casts select the Serializable overload of
        // putExtra.
        OtherActionItem(
            onClickListener = { _ ->
                analyticsManager.trackEvent(AnalyticsManager.Event.ServicesOrderCard)
                val intent = Intent(context, CardProductsActivity::class.java)
                    .putExtra("picker_type", 9 as Serializable)
                    .putExtra("openvisavirtual", false as Serializable)
                callBack.invoke(intent, false, null, null)
            },
            title = R.string.order_card,
            icon = R.drawable.ic_order_card
        ).run(::add)

        OtherActionItem(
            onClickListener = {
                analyticsManager.trackEvent(AnalyticsManager.Event.ServicesOrderVirtualCard)
                val intent = Intent(context, CardProductsActivity::class.java)
                    .putExtra("picker_type", 9 as Serializable)
                    .putExtra("openvisavirtual", true as Serializable)
                callBack.invoke(intent, false, null, null)
            },
            title = R.string.open_visa_virtual,
            icon = R.drawable.ic_open_virtual_card
        ).run(::add)

        // callBack arguments are the Intent, a flag, a terms document address and a key name; the
        // last two are null for entries without terms.
        OtherActionItem(
            onClickListener = {
                analyticsManager.trackEvent(AnalyticsManager.Event.ServicesTransferBetweenAccounts)
                callBack.invoke(
                    Intent(
                        context,
                        TransferMeActivity::class.java
                    ),
                    false,
                    null,
                    null
                )
            },
            title = R.string.between_own_accounts,
            icon = R.drawable.ic_self_payment
        ).run(::add)

        // Left out in search mode, so the search list has no entry for transferring to another
        // person.
        if (!isForSearchActivity)
            OtherActionItem(
                onClickListener = {
                    analyticsManager.trackEvent(AnalyticsManager.Event.ServicesTransferToCard)
                    callBack.invoke(
                        Intent(
                            context,
                            TransferToCardActivity::class.java
                        ),
                        false,
                        null,
                        null
                    )
                },
                title = R.string.transfer_to_another_person,
                icon = R.drawable.ic_transfer_from_card
            ).run(::add)

        // The default empty pmoCategoryId, or any blank one, omits this entry. The same id goes
        // into both the screen route and the PmoScreenArgs bundled under "PMO_SCREEN_ARGS".
        if (pmoCategoryId.isNotBlank())
            OtherActionItem(onClickListener = {
                analyticsManager.trackEvent(AnalyticsManager.Event.ServicesTransferNonCash)
                callBack.invoke(
                    IpakComposeActivity.intentToComposeActivity(
                        context,
                        Screen.PmoTuitScreen(pmoCategoryId),
                        bundleOf(
                            "PMO_SCREEN_ARGS" to PmoScreenArgs(
                                0L,
                                pmoCategoryId,
                                SuppliersActionType.MAKE_PAYMENT,
                                null,
                            )
                        )
                    ), false, null, null
                )
            },
                title = R.string.wire_transfer,
                icon = R.drawable.ic_trasfer_from_account)
                .run(::add)

        // Search mode adds two entries that open the same activity and differ only in the
        // international_transfer_type string. Other modes add one entry that opens
        // GlobalTransfersActivity instead.
        if (isForSearchActivity) {
            // The address and key name passed to callBack here are paired, and the address ends in
            // the suffix from getLang at tap time.
            OtherActionItem(onClickListener = {
                analyticsManager.trackEvent(AnalyticsManager.Event.KoronaPayClick)
            val intent = Intent(
                context,
                InternationalPaymentsActivity::class.java
            ).putExtra("international_transfer_type", "korona")
                callBack.invoke(
                    intent,
                    true,
                    "https://umobile.bank.example:5444/api-live/cache/mtko_rules_" + getLang() + ".pdf",
                    "terms_korona_pay_agreed"
                )
            },
                title = R.string.korona_pay,
                icon = R.drawable.svg_korona_pay,
                addDirectly = true
            ).run(::add)
            OtherActionItem(onClickListener = {
                analyticsManager.trackEvent(AnalyticsManager.Event.WesternUnionClick)
                val intent = Intent(
                    context,
                    InternationalPaymentsActivity::class.java
                ).putExtra("international_transfer_type", "western_union")
                callBack.invoke(intent, true, null, null)
            },
                title = R.string.western_union,
                icon = R.drawable.ic_wu_mini,
                addDirectly = true
            ).run(::add)
        } else {
            analyticsManager.trackEvent(AnalyticsManager.Event.ServicesTransferInternational)
            OtherActionItem(onClickListener = {
                callBack.invoke(Intent(context, GlobalTransfersActivity::class.java),
                    false, null, null)
            },
                title = R.string.international_transfers,
                icon = R.drawable.ic_international_transfers
            ).run(::add)
        }

        // This entry and the next two open VisaUpTransfersActivity and differ only in the helper
        // constant passed as international_transfer_type. The first two also pass a terms document
        // address with its own key name.
        OtherActionItem(onClickListener = {
            analyticsManager.trackEvent(AnalyticsManager.Event.ServicesTransferVisaDirect)
            val intent = Intent(
                context,
                VisaUpTransfersActivity::class.java
            ).putExtra("international_transfer_type", VisaTransfers.VISA_DIRECT as Serializable)
            callBack.invoke(
                intent,
                true,
                "https://umobile.bank.example:5444/api-live/cache/vd_rules_" + getLang() + ".pdf",
                "terms_vd_agreed"
            )
        },
            title = R.string.visa_direct,
            icon = R.drawable.svg_visa_direct,
            addDirectly = true
        ).run(::add)

        OtherActionItem(onClickListener = {
            analyticsManager.trackEvent(AnalyticsManager.Event.ServicesTransferUnionPay)
            val intent = Intent(
                context,
                VisaUpTransfersActivity::class.java
            ).putExtra("international_transfer_type", VisaTransfers.UNION_PAY as Serializable)
            callBack.invoke(
                intent,
                true,
                "https://umobile.bank.example:5444/api-live/cache/offers//up_money_express_" + getLang() + ".pdf",
                "terms_up_agreed"
            )
        },
            title = R.string.money_express_transfers,
            icon = R.drawable.ic_union_pay_express,
            addDirectly = true
        ).run(::add)

        // Records no analytics event, and carries a "new" badge taken from getIcon.
        OtherActionItem(onClickListener = {
            val intent = Intent(
                context,
                VisaUpTransfersActivity::class.java
            ).putExtra("international_transfer_type", VisaTransfers.MONEY_SEND as Serializable)
            callBack.invoke(intent, true, null, null)
        },
            title = R.string.money_send,
            icon = R.drawable.svg_logo_moneysend,
            isNew = getIcon(),
            addDirectly = true
        ).run(::add)

        OtherActionItem(onClickListener = {
            analyticsManager.trackEvent(AnalyticsManager.Event.ServicesTransferCashByQr)
            callBack.invoke(Intent(context, CashByQrActivity::class.java), false, null, null)
        },
            title = R.string.cash_by_qr,
            icon = R.drawable.ic_cbqr
        ).run(::add)

        // The address is built from prefs.language directly rather than from getLang, so the
        // Russian-to-"ru" mapping does not apply here. The title is resolved to text at tap time.
        OtherActionItem(onClickListener = {
            analyticsManager.trackEvent(AnalyticsManager.Event.ServicesOnlineQueue)
            val url = "https://bank.example/easyq/${prefs.language}"
            val str = context.getString(R.string.online_queue)
            callBack.invoke(
                Intent(context, IpakWebActivity::class.java).putExtra(
                    "url",
                    url
                ).putExtra("title", str), false, null, null
            )
        },
            title = R.string.online_queue_to_bank,
            icon = R.drawable.svg_online_queue,
            isNew = getIcon()
        ).run(::add)

        // Starts its activity through context.startActivity itself, so callBack is never invoked
        // for this entry.
        OtherActionItem(onClickListener = {
            val intent = Intent(context, AlfaInvestActivity::class.java)
            intent.setArguments()
            context.startActivity(intent)
        },
            title = R.string.insurance,
            icon = R.drawable.ic_insurance
        ).run(::add)

        // Passes picker_type 10 as a plain Int, unlike the Serializable-cast 9 used by the card
        // entries.
        OtherActionItem(onClickListener = {
            analyticsManager.trackEvent(AnalyticsManager.Event.ServicesTakeLoan)
            callBack.invoke(
                Intent(context, CardProductsActivity::class.java)
                .putExtra("picker_type", 10), true, null, null)
        },
            title = R.string.get_loan,
            icon = R.drawable.svg_receive_credit,
            addDirectly = true
        ).run(::add)

        // Added only when a payment category is supplied. Its title and icon come from
        // paymentCategoryItem rather than from resource ids.
        if (paymentCategory != null) {
            // The category id goes both into the SuppliersScreen route and into a bundle under
            // "CATEGORY_ID". The screen is started directly through startComposeActivity rather
            // than through callBack.
            OtherActionItem(onClickListener = {
                analyticsManager.trackEvent(AnalyticsManager.Event.ServicesLoanRepayment)
                val args = Bundle()
                args.putString("CATEGORY_ID", paymentCategory.id)

                IpakComposeActivity.startComposeActivity(
                    context,
                    Screen.SuppliersScreen(paymentCategory.id),
                    args
                )
            },
                paymentCategoryItem = paymentCategory
            ).run(::add)
        }

        // Passes null as the extras bundle for the deposit screen, since this route needs no
        // arguments.
        OtherActionItem(onClickListener = {
            analyticsManager.trackEvent(AnalyticsManager.Event.ServicesOpenDeposit)
            callBack.invoke(
                IpakComposeActivity.intentToComposeActivity(
                    context,
                    Screen.DepositProductsScreen,
                    null
                ), true, null, null
            )
        },
            title = R.string.open_deposit,
            icon = R.drawable.ic_open_deposit
        ).run(::add)

        // This entry and the last one open a plain activity with no extras, and callBack receives
        // false and two nulls.
        OtherActionItem(onClickListener = {
            analyticsManager.trackEvent(AnalyticsManager.Event.ServicesFinesNotification)
            callBack.invoke(
                Intent(context, VehiclesActivity::class.java),
                false, null, null
            )
        },
            title = R.string.notifications_vehicles,
            icon = R.drawable.ic_gubdd
        ).run(::add)

        OtherActionItem(onClickListener = {
            analyticsManager.trackEvent(AnalyticsManager.Event.ServicesOrderCertificate)
            callBack.invoke(Intent(context, InquiryActivity::class.java), false, null, null)
        },
            title = R.string.order_inquiry,
            icon = R.drawable.ic_order_inquiry
        ).run(::add)

    }

}
