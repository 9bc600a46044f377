/*
 * Builds Android Intents that route push notifications and deep links to app screens. Each method
 * switches on a type string and attaches the extras its target activity reads, with the entity id
 * arriving as a string. getFirebasePushIntent returns null for unknown types or missing payloads.
 * getPushIntentExceptChat always returns an intent: it prefers a resolvable deep link and
 * otherwise marks its result with opened_from_push. getDeeplinkIntent maps two fixed link names.
 */
package com.dravilor.mobile.util

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.dravilor.core.ktx.setArguments
import com.dravilor.mobile.app.newIntentToOpenUrlInBrowser
import com.dravilor.mobile.data.datasource.remote.loans.LoanDtoMapper
import com.dravilor.mobile.data.datasource.remote.loans.dto.response.LoanDataItem
import com.dravilor.mobile.data.datasource.remote.myhome.MyHomeDtoMapper
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.HistoryDataItem
import com.dravilor.mobile.deeplink.toDeepLink
import com.dravilor.mobile.deeplink.toIntent
import com.dravilor.mobile.deeplink.toUri
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.screen.account.accounts.AccountsActivity
import com.dravilor.mobile.screen.card.ordercard.carddesign.carddesignconfirm.CardDesignConfirmActivity
import com.dravilor.mobile.screen.card.products.CardProductsActivity
import com.dravilor.mobile.screen.communication.chat.ChatActivity
import com.dravilor.mobile.screen.mvvm.cards.CardsNewActivity
import com.dravilor.mobile.screen.mvvm.koronawesternsend.InternationalPaymentsActivity
import com.dravilor.mobile.screen.mvvm.myid.MyIdActivity
import com.dravilor.mobile.screen.myhome.IpakComposeActivity
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import com.dravilor.mobile.screen.other.branches.BranchesActivity
import com.dravilor.mobile.screen.payment.payment.PaymentActivity
import com.dravilor.mobile.screen.pushnotifications.PushActivity
import com.dravilor.mobile.screen.transfer.commission.list.model.CommissionDataItem
import com.dravilor.mobile.screen.transfer.transfer.TransferActivity

/**
 * Every explicit and compose-screen intent here is built against this context, which is a var and
 * can be reassigned after construction.
 */
class IntentUtil(var context: Context) {

    fun getFirebasePushIntent(
        type: String?,
        id: String?,
        action: String?,
        data: java.io.Serializable? = null,
        app: java.io.Serializable? = null
    ): Intent? {
        return when (type) {
            "supplier" -> {
                // Because of id!!, a null id throws a NullPointerException here instead of
                // returning null.
                Intent(
                    context, PaymentActivity::class.java
                ).putExtra("supplier_id", id!!)
            }

            "credit" -> {
                Intent(
                    context, TransferActivity::class.java
                ).apply {
                    // A non-numeric id throws NumberFormatException, and loan_model is the domain
                    // mapping of a default-constructed LoanDataItem, not one built from the push
                    // data.
                    setArguments(
                        "transfer_item" to "loan",
                        "loan" to id!!.toLong(),
                        "loan_model" to with(LoanDtoMapper) { LoanDataItem().toDomain() }
                    )
                }
            }

            "account" -> {
                // Calling toString on a null id produces the text "null".
                Intent(
                    context, AccountsActivity::class.java
                ).putExtra("account", id.toString())
            }

            "uzcard" -> {
                // toLongOrNull turns a missing or non-numeric id into null before orZero() is
                // applied.
                Intent(
                    context, CardsNewActivity::class.java
                ).putExtra("card", id?.toLongOrNull().orZero())
            }

            "wallet" -> {
                Intent(
                    context, CardsNewActivity::class.java
                ).putExtra("show_wallets", true)
            }

            "payment" -> {
                // Without a HistoryDataItem payload no intent is produced. p2b history opens the
                // transfer screen with a commission item keyed by the receiver, and any other type
                // opens the compose PaymentScreen with the mapped domain model.
                if (data == null || data !is HistoryDataItem) return null
                if (data.type == "p2b") {
                    val commissionDataItem = CommissionDataItem(commissionCode = data.receiver)
                    Intent(
                        context,
                        TransferActivity::class.java
                    ).putExtra("transfer_item", commissionDataItem)
                } else {
                    IpakComposeActivity.intentToComposeActivity(context, Screen.PaymentScreen, Bundle().apply {
                        putSerializable("PAYMENT_HISTORY_MODEL", with(MyHomeDtoMapper) { data.toDomain() })
                    } )
                }
            }

            "open_url" -> {
                // The id itself is used as the URL to open in the browser.
                context.newIntentToOpenUrlInBrowser(id)
            }

            "map" -> {
                Intent(context, BranchesActivity::class.java)
            }

            "chat" -> {
                // When the package is not reported as running, ChatActivity opens with an empty
                // message, an empty type and no files, and clears the activities above it.
                // Otherwise only an implicit intent for the given action is sent.
                if (!RunningHelper.isAppRunning(
                        context, "com.dravilor.app"
                    )
                ) {
                    Intent(context, ChatActivity::class.java).putExtra(
                        "chat_id", id
                    ).putExtra("chat_message", "").putExtra("chat_type", "")
                        .putExtra("files_to_upload", arrayOf<String>())
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                } else {
                    Intent(action)
                }
            }

            "mtko" -> {
                // Unlike the two Western Union branches, this one stringifies the id, so a null id
                // arrives as "null".
                Intent(
                    context, InternationalPaymentsActivity::class.java
                ).putExtra("single_transfer_id", id.toString())
                    .putExtra("international_transfer_type", "korona")
            }

            "mtwui" -> {
                // The mtwui and mtwuo branches differ only in history_item_type, which is 1 here
                // and 2 below.
                Intent(
                    context, InternationalPaymentsActivity::class.java
                ).putExtra("single_transfer_id", id)
                    .putExtra("international_transfer_type", "western_union")
                    .putExtra("history_item_type", 1)
            }

            "mtwuo" -> {
                Intent(
                    context, InternationalPaymentsActivity::class.java
                ).putExtra("single_transfer_id", id)
                    .putExtra("international_transfer_type", "western_union")
                    .putExtra("history_item_type", 2)
            }

            "commission" -> {
                // This follows the same route as p2b payments: a HistoryDataItem is required, and
                // its receiver becomes the commission code.
                if (data == null || data !is HistoryDataItem) return null
                val commissionDataItem = CommissionDataItem(commissionCode = data.receiver)
                Intent(
                    context,
                    TransferActivity::class.java
                ).putExtra("transfer_item", commissionDataItem)
            }

            "application" -> {
                // The application payload is passed through unchanged and is required.
                if (app == null) return null
                Intent(
                    context, CardDesignConfirmActivity::class.java
                ).putExtra("application", app)
            }

            "deposit" -> {
                IpakComposeActivity.intentToComposeActivity(
                    context, Screen.UserDepositsScreen,
                    Bundle().apply {
                        // The deposit id is stored as a Long in the bundle, using the same null
                        // handling as the uzcard branch.
                        putLong("deposit_id", id?.toLongOrNull().orZero())
                    })
            }

            else -> null
        }
    }

    /**
     * Unlike getFirebasePushIntent, this never returns null; unknown types fall back to
     * PushActivity.
     */
    fun getPushIntentExceptChat(
        type: String?,
        id: String?,
        action: String?,
        title: String? = null,
        body: String? = null,
        pushType: String?,
        deeplink: String? = null
    ): Intent {
        // A resolvable deep link is opened as is, without the push marker extra
        if (deeplink != null) {
            // If any step of this chain yields null, the type switch below decides the intent.
            val link = deeplink.toUri()?.toDeepLink()?.toIntent(context)
            if (link != null) {
                return link
            }
        }
        val intent = when (type) {
            "credit" -> {
                // Only the id is sent here, with no loan_model extra, and a null or non-numeric id
                // throws.
                Intent(
                    context, TransferActivity::class.java
                ).putExtra("transfer_item", "loan").putExtra("loan", id!!.toLong())
            }

            "credit_app" -> {
                // This is the same destination and picker_type 10 as the loan_deeplink entry in
                // getDeeplinkIntent.
                Intent(
                    context, CardProductsActivity::class.java
                ).putExtra("picker_type", 10)
            }

            "chat" -> {
                if (!RunningHelper.isAppRunning(
                        context, "com.dravilor.app"
                    )
                ) {
                    Intent(context, ChatActivity::class.java).putExtra(
                        "chat_id", id
                    ).putExtra("chat_message", "").putExtra("chat_type", "")
                        .putExtra("files_to_upload", arrayOf<String>())
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                } else {
                    Intent(action)
                }
            }

            "congrats" -> {
                // Title, body and push type are forwarded so that PushActivity can show the
                // congratulation content.
                Intent(
                    context, PushActivity::class.java
                ).putExtra("show_congratulations", true).putExtra("push_title", title)
                    .putExtra("push_body", body).putExtra("push_type", pushType)
            }

            else -> {
                // A missing pushType is sent as an empty string rather than omitted.
                Intent(context, PushActivity::class.java).putExtra("push_type", pushType ?: "")
            }
        }
        // putExtra returns the same intent, so every branch's result carries the flag.
        return intent.putExtra("opened_from_push", true)
    }


    /**
     * Only the two listed link names map to screens, and any other name returns null.
     */
    fun getDeeplinkIntent(type: String): Intent? {
        return when (type) {
            "loan_deeplink" -> {
                Intent(
                    context, CardProductsActivity::class.java
                ).putExtra("picker_type", 10)
            }

            "myid_deeplink" -> {
                Intent(
                    context, MyIdActivity::class.java
                )
            }

            else -> null
        }

    }
}
