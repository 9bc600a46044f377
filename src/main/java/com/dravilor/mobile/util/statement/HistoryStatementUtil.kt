/*
 * Builds and shows the statement dialog for one history entry, and sends the dialog's button
 * clicks to the screens that repeat, favourite, categorise or expand that entry.
 * showHistoryStatement collects the icon, title, detail rows, amount, currency and button flags
 * from a HistoryDataModel and passes them to IpakStatementDialog.Builder. Most of these values are
 * chosen by matching the item's type, provider, state and opType strings. getStatementDetails
 * appends IpakDetail rows in a fixed order. The shared historyDialogListener gets an untyped data
 * value back from the dialog, casts it to HistoryDataModel and picks an activity or compose screen
 * from the item's type.
 */
package com.dravilor.mobile.util.statement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import com.dravilor.mobile.R
import com.dravilor.mobile.app.Constants
import com.dravilor.mobile.base.IpakDetail
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.myhome.model.HistoryDataModel
import com.dravilor.mobile.screen.history.addcategory.AddCategoryAndColorActivity
import com.dravilor.mobile.screen.history.model.HistoryExtraDataItem
import com.dravilor.mobile.screen.home.MainActivity
import com.dravilor.mobile.screen.mvvm.cashbyqr.CashByQrActivity
import com.dravilor.mobile.screen.mvvm.koronawesternsend.InternationalPaymentsActivity
import com.dravilor.mobile.screen.mvvm.visatransfers.VisaUpTransfersActivity
import com.dravilor.mobile.screen.mvvm.visatransfers.helper.VisaTransfers
import com.dravilor.mobile.screen.myhome.IpakComposeActivity
import com.dravilor.mobile.screen.myhome.front.pmo.model.PmoScreenArgs
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import com.dravilor.mobile.screen.myhome.suppliers.SuppliersActionType
import com.dravilor.mobile.screen.p2p.TransferToCardActivity
import com.dravilor.mobile.screen.payment.addfavorite.AddFavoriteActivity
import com.dravilor.mobile.screen.transfer.transfer.TransferActivity
import com.dravilor.mobile.screen.transfer.transferme.TransferMeActivity
import com.dravilor.mobile.util.DateTimeUtil
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.view.details.IpakDetailItem
import com.dravilor.mobile.view.statement.IpakStatementDialog
import java.io.Serializable
import org.json.JSONObject

/**
 * Holds no mutable state of its own, so one instance can serve many dialogs. resUtil supplies
 * every row label, textUtil does the number and amount formatting for the rows, and dateTimeUtil
 * formats the time row.
 */
class HistoryStatementUtil(
    val resUtil: ResUtil,
    val textUtil: TextUtil,
    val dateTimeUtil: DateTimeUtil
) {

    /**
     * Passes the same item to setData; the listener methods below cast their data argument to
     * HistoryDataModel, so the dialog is expected to hand this item back to them.
     */
    fun showHistoryStatement(
        historyItem: HistoryDataModel?,
        context: Context
    ) {
        // For a null item no dialog is built, and none of the helpers below are reached.
        if (historyItem == null) return

        // A null tag or tagColor becomes an empty string. The cash-by-QR buttons appear only for
        // provider "cash_by_qr", and the show-more button only for providers "korona" and
        // "western_union".
        IpakStatementDialog.Builder(context)
            .setIcon(getHistoryItemIcon(historyItem))
            .setIconUrl(getHistoryItemIconUrl(historyItem))
            .setTitle(historyItem.receiverName)
            .setDetails(getStatementDetails(historyItem))
            .setAdditional(historyItem.additional?.map { IpakDetailItem(it.key, it.value) })
            .setAmount(getStatementAmount(historyItem))
            .setCurrency(getCurrency(historyItem))
            .setHistory(true)
            .setFavouriteButtonEnable(isFavouriteButtonEnabled(historyItem))
            .setRepeatButtonEnabled(isRepeatButtonEnabled(historyItem))
            .setCategoryName(historyItem.tag ?: "")
            .setCategoryColor(historyItem.tagColor ?: "")
            .setHistoryDialogListener(historyDialogListener)
            .setCashByQrButtonsEnabled(historyItem.provider == "cash_by_qr")
            .setRetryFavoriteButtonsVisibility(getRetryFavoriteButtonsVisibility(historyItem))
            .setShowMoreButtonEnabled(historyItem.provider == "korona" || historyItem.provider == "western_union")
            .setGniData(historyItem.gniItem)
            .setData(historyItem)
            .show()
    }

    /**
     * Returns false for the three listed providers and for income. Example: provider null with
     * opType "debit" gives true; any provider with opType null gives false, because isIncome(null)
     * is true.
     */
    private fun getRetryFavoriteButtonsVisibility(historyItem: HistoryDataModel?): Boolean =
        historyItem?.provider != "korona" && historyItem?.provider != "western_union" &&
                historyItem?.provider != "alfainvest" && !isIncome(historyItem?.opType)

    /**
     * Several type codes share one drawable. An unknown type or a null item gives null, so the
     * dialog gets no local icon.
     */
    private fun getHistoryItemIcon(historyItem: HistoryDataModel?) = when (historyItem?.type) {
        "a2a", "p2a", "w2a" -> R.drawable.ic_trasfer_from_account
        "a2p" -> R.drawable.ic_to_cardd
        "a2w" -> R.drawable.ic_to_wallet
        "a2l" -> R.drawable.ic_open_loan
        "amo" -> R.drawable.ic_to_bank
        "p2p" -> R.drawable.ic_to_cardd
        "p2w" -> R.drawable.ic_to_wallet
        "p2l" -> R.drawable.ic_open_loan
        "p2s" -> R.drawable.ic_shop
        "pmo" -> R.drawable.ic_to_bank
        "w2p" -> R.drawable.ic_to_cardd
        "w2w" -> R.drawable.ic_to_wallet
        "w2l" -> R.drawable.ic_open_loan
        "wmo" -> R.drawable.ic_to_bank
        "pcv", "vcp" -> R.drawable.ic_exchange
        "vdd", "vdi" -> R.drawable.svg_visa_direct
        "ais" -> R.drawable.alfa_invest
        "a2d", "p2d", "w2d" -> R.drawable.ic_to_deposit
        "cbqr" -> R.drawable.ic_cbqr
        "mcms" -> R.drawable.svg_logo_moneysend
        "mtko" -> R.drawable.svg_korona_pay
        "cupme" -> R.drawable.ic_union_pay_express
        "mtwui" -> R.drawable.ic_wu
        "mtwuo" -> R.drawable.ic_wu
        else -> null
    }

    /**
     * Only "p2s" entries take a remote icon from the supplier. For all other types the URL is null
     * and the drawable above is the only icon source.
     */
    private fun getHistoryItemIconUrl(historyItem: HistoryDataModel?) =
        if (historyItem?.type == "p2s") historyItem.supplier?.icon else null

    /**
     * Rows are appended in display order: time, status, transaction id, sender, sender MFO, cbqr
     * sender name, receiver, receiver MFO, names, amount, commission, a2a conversion, comment,
     * cbqr rate, then supplier pay params. Moving a block changes where its row appears.
     */
    private fun getStatementDetails(item: HistoryDataModel): List<IpakDetail> {
        val details = mutableListOf<IpakDetail>()

        // The time row is left out when date is null or empty.
        if (!item.date.isNullOrEmpty()) {
            details.add(
                IpakDetail(
                    resUtil.getString(R.string.time),
                    dateTimeUtil.formatHistoryDetailsDate(item.date)
                )
            )
        }

        // A state not listed here adds no status row. "reversing" adds a row only for the "korona"
        // and "western_union" providers, while "reversed" always adds one, with a different label
        // for those two providers.
        when (item.state) {
            "accept" -> {
                // An accepted entry must have a non-null type. A type ending in "mo" (for example
                // "pmo") gets the accepted_by_bank label; any other type, such as "p2p", gets the
                // plain accept label.
                if (item.type!!.endsWith("mo")) details.add(
                    IpakDetail(
                        resUtil.getString(R.string.status),
                        resUtil.getString(R.string.accepted_by_bank)
                    )
                )
                else details.add(
                    IpakDetail(
                        resUtil.getString(R.string.status),
                        resUtil.getString(R.string.accept)
                    )
                )
            }
            "complete" -> details.add(
                IpakDetail(
                    resUtil.getString(R.string.status),
                    resUtil.getString(R.string.transferred_by_bank)
                )
            )
            "reversed" -> if (item.provider == "korona" || item.provider == "western_union") details.add(
                IpakDetail(
                    resUtil.getString(R.string.status),
                    resUtil.getString(R.string.zk_filter_returned)
                )
            )
            else details.add(
                IpakDetail(
                    resUtil.getString(R.string.status),
                    resUtil.getString(R.string.cancel)
                )
            )
            "reversing" -> if (item.provider == "korona" || item.provider == "western_union") details.add(
                IpakDetail(
                    resUtil.getString(R.string.status),
                    resUtil.getString(R.string.zk_transfer_returning)
                )
            )
        }

        // This row is always added, whatever the other fields hold. The colon is stripped from the
        // label text, as in the other labels below that use replace(":", "").
        details.add(IpakDetail(resUtil.getString(R.string.cbqr_id_transaction).replace(":", ""), item.id))

        // The label depends on the type group: sender card, deposit id, withdraw-from, or sender
        // account. The value is formatted the same way in every case. Types in no list add no
        // sender row, since this when has no else branch.
        if (!item.sender.isNullOrEmpty()) when (item.type) {
            "p2a", "p2d", "p2l", "p2p", "p2s", "p2w", "pcv", "pmo", "pnd", "pnt", "v2a", "v2v", "vcp", "vdd", "vdi", "mcms", "mtko", "cupme", "mtwuo" -> details.add(
                IpakDetail(
                    resUtil.getString(R.string.sender_card),
                    textUtil.formatCardNumberIncludingBankCodeWithStars(item.sender)
                )
            )
            "dcl", "d2w" -> details.add(
                IpakDetail(
                    resUtil.getString(R.string.deposit_id),
                    textUtil.formatCardNumberIncludingBankCodeWithStars(item.sender)
                )
            )
            "cbqr" -> details.add(
                IpakDetail(
                    resUtil.getString(R.string.zk_withdraw_from).replace(":", ""),
                    textUtil.formatCardNumberIncludingBankCodeWithStars(item.sender)
                )
            )
            "a2a", "a2d", "a2l", "a2p", "a2v", "a2w", "amo", "and", "ant", "w2a", "w2d", "w2l", "w2p", "w2w", "wmo", "wnd", "wnt" -> details.add(
                IpakDetail(
                    resUtil.getString(R.string.sender_account),
                    textUtil.formatCardNumberIncludingBankCodeWithStars(item.sender)
                )
            )
        }

        // Only the listed types show the sender MFO; for any other type the else branch adds
        // nothing.
        if (!item.senderMfo.isNullOrEmpty()) when (item.type) {
            "a2a", "a2d", "a2l", "a2p", "a2v", "a2w", "amo", "and", "ant", "d2w", "dcl", "v2v",
            "w2a", "w2d", "w2l", "w2p", "w2w", "wmo", "wnd", "wnt", "mcms", "cupme" -> details.add(
                IpakDetail(
                    resUtil.getString(R.string.sender_mfo),
                    item.senderMfo
                )
            )
            else -> null
        }

        // Only cbqr entries show the sender name here. Several other types show it inside the
        // receiver-name block further down.
        if (!item.senderName.isNullOrEmpty() && item.type == "cbqr") {
            details.add(
                IpakDetail(
                    resUtil.getString(R.string.client_fullname).replace(":", ""),
                    item.senderName
                )
            )
        }

        // Picks the receiver label by type. Only cbqr shows the raw receiver value; every other
        // case passes it through the same formatter.
        if (!item.receiver.isNullOrEmpty()) when (item.type) {
            "amo", "a2a", "a2w", "p2a", "p2w", "w2a", "w2w", "wmo", "v2a", "pmo", "d2w", "dcl" -> details.add(
                IpakDetail(
                    resUtil.getString(R.string.receiver_account),
                    textUtil.formatCardNumberIncludingBankCodeWithStars(item.receiver)
                )
            )
            "a2l", "p2l", "w2l" -> details.add(
                IpakDetail(
                    resUtil.getString(R.string.loan_id),
                    textUtil.formatCardNumberIncludingBankCodeWithStars(item.receiver)
                )
            )
            "a2d", "p2d", "w2d" -> details.add(
                IpakDetail(
                    resUtil.getString(R.string.deposit_id),
                    textUtil.formatCardNumberIncludingBankCodeWithStars(item.receiver)
                )
            )
            "vdd", "vdi" -> {
                // A null extra is parsed as an empty string, which gives an empty phone and so
                // falls to the card label.
                val item1 = HistoryExtraDataItem(item.extra ?: "")
                // Only the label depends on the phone; the row value is item.receiver in both
                // branches. Example: phone "12345" gives the phone-number label, while "abc12" or
                // "" gives the receiver-card label.
                if (item1.phone.isNotEmpty() && item1.phone.contains("[a-zA-Z]".toRegex()).not()) {
                    details.add(
                        IpakDetail(
                            resUtil.getString(R.string.receivers_phone_number),
                            textUtil.formatCardNumberIncludingBankCodeWithStars(item.receiver)
                        )
                    )
                } else {
                    details.add(
                        IpakDetail(
                            resUtil.getString(R.string.receiver_card),
                            textUtil.formatCardNumberIncludingBankCodeWithStars(item.receiver)
                        )
                    )
                }
            }
            "a2p", "a2v", "w2p", "p2p", "pcv", "v2v", "vcp", "mcms", "cupme" -> details.add(
                IpakDetail(
                    resUtil.getString(R.string.receiver_card),
                    textUtil.formatCardNumberIncludingBankCodeWithStars(item.receiver)
                )
            )
            "cbqr" -> details.add(
                IpakDetail(
                    resUtil.getString(R.string.cbqr_atm_id),
                    item.receiver
                )
            )
            else -> null
        }

        // Only the listed types show the receiver MFO; any other type adds nothing.
        if (!item.receiverMfo.isNullOrEmpty()) when (item.type) {
            "pmo", "amo", "a2a", "a2w", "a2l", "d2w", "dcl", "p2a", "p2w", "p2l", "v2a", "w2a", "w2w", "w2l", "wmo", "a2d", "w2d", "mcms", "cupme" -> details.add(
                IpakDetail(
                    resUtil.getString(R.string.receiver_mfo),
                    item.receiverMfo
                )
            )
            else -> null
        }

        // For the first group of types this adds two rows, sender name and receiver. For cbqr,
        // receiverName is shown as the ATM location, and every other type labels it as the account
        // name. Nothing is added when receiverName is null or empty.
        if (!item.receiverName.isNullOrEmpty()) when (item.type) {
            "a2a", "a2v", "p2p", "pcv", "vcp", "v2v", "v2a", "vdd", "vdi", "mcms", "cupme", "mtko", "mtwui", "mtwuo" -> {
                // Only receiverName was checked above, so this sender-name row is added even when
                // senderName is null or empty.
                details.add(
                    IpakDetail(
                        resUtil.getString(R.string.sender_name),
                        item.senderName
                    )
                )
                details.add(
                    IpakDetail(
                        resUtil.getString(R.string.receiver),
                        item.receiverName
                    )
                )
            }
            "cbqr" -> details.add(
                IpakDetail(
                    resUtil.getString(R.string.cbqr_atm_location),
                    item.receiverName
                )
            )
            else -> details.add(
                IpakDetail(
                    resUtil.getString(R.string.account_name),
                    item.receiverName
                )
            )
        }

        // The amount row reads nominal for "korona", "western_union" and "cash_by_qr", which use
        // their own labels. Other providers read amount when opType is "debit" and nominal
        // otherwise. A string that is not a number parses to null, and orZero turns that into 0.0
        // before formatting; the currency follows after a space.
        when (item.provider) {
            "korona", "western_union" ->
                if (!item.nominal.isNullOrEmpty()) details.add(
                    IpakDetail(
                        resUtil.getString(R.string.amount),
                        textUtil.tiyinToSum(item.nominal?.toDoubleOrNull().orZero(), true) + " " + item.currency
                    )
                )
            "cash_by_qr" ->
                if (!item.nominal.isNullOrEmpty()) details.add(
                    IpakDetail(
                        resUtil.getString(R.string.cbqr_amount_to_receive),
                        textUtil.tiyinToSum(item.nominal?.toDoubleOrNull().orZero(), true) + " " + item.currency
                    )
                )
            else ->
                if (item.opType == "debit") {
                    // For debits the row is skipped when amount is empty, even if nominal is set.
                    if (!item.amount.isNullOrEmpty()) details.add(
                        IpakDetail(
                            resUtil.getString(R.string.amount),
                            textUtil.tiyinToSum(item.amount?.toDoubleOrNull().orZero(), true) + " " + item.currency
                        )
                    )
                } else {
                    // For all non-debit opTypes, including "mixed" and null, the row is skipped
                    // when nominal is empty.
                    if (!item.nominal.isNullOrEmpty()) details.add(
                        IpakDetail(
                            resUtil.getString(R.string.amount),
                            textUtil.tiyinToSum(item.nominal?.toDoubleOrNull().orZero(), true) + " " + item.currency
                        )
                    )
                }
        }

        // The commission is parsed the same way as the amount, so "abc" is formatted as 0.0. The
        // row is skipped only when the string is null or empty.
        if (!item.commission.isNullOrEmpty()) details.add(
            IpakDetail(
                resUtil.getString(R.string.commission),
                textUtil.tiyinToSum(item.commission?.toDoubleOrNull().orZero(), true) + " " + item.currency
            )
        )

        // Only "a2a" entries with extra get the conversion rows, and extra is parsed again for
        // each field. The first row is added before the second is built, so if the second throws,
        // the first row stays. Any exception is swallowed and the list continues with the next
        // block.
        if (item.type == "a2a" && item.extra != null) try {
            details.add(
                IpakDetail(
                    resUtil.getString(R.string.credit_amount), textUtil.tiyinToSum(
                        HistoryExtraDataItem(item.extra!!).targetAmount.toDouble(), true
                    ) + " " + HistoryExtraDataItem(item.extra!!).targetCurrency
                )
            )
            // Produces text like "1 X = 12 Y", where X is the item's currency, 12 is exchangeRate
            // and Y is targetCurrency, all read from extra.
            details.add(
                IpakDetail(
                    resUtil.getString(R.string.zk_course_bank).replace(":", ""),
                    "1 ${item.currency} = ${HistoryExtraDataItem(item.extra!!).exchangeRate} ${
                        HistoryExtraDataItem(item.extra!!).targetCurrency
                    }"
                )
            )
        } catch (e: Exception) {
        }

        // Any entry whose extra is a JSON object with a "comment" key gets a comment row. If extra
        // is not JSON or the key is missing, JSONObject.getString throws and no row is added.
        if (item.extra != null) try {
            val info = JSONObject(item.extra)
            details.add(IpakDetail(resUtil.getString(R.string.receiver_comment), info.getString("comment")))
        } catch (e: Exception) {
        }

        // CASH BY QR HANDLING
        if (item.type == "cbqr") {
            // Builds one rate string from the additional entries in iteration order. The same list
            // is also passed to the dialog through setAdditional.
            if (!item.additional.isNullOrEmpty()) {
                var bankExchange = ""

                // Each value is appended with a leading space. Example: values "USD", then
                // exchange_rate_amount "n", then "ABC" give " USD = <formatted n> ABC".
                item.additional?.forEach {
                    // Entries with key "rrn" are left out of the rate text.
                    if (it.key != "rrn") {
                        // A value of exactly "USD" gets " =" after it; exchange_rate_amount must
                        // parse as a double and is formatted; any other value is appended
                        // unchanged.
                        if (it.value == "USD") bankExchange += " ${it.value} ="
                        else if (it.key == "exchange_rate_amount") bankExchange += " " + textUtil.tiyinToSum(
                            it.value!!.toDouble(), true
                        )
                        else bankExchange += " ${it.value}"
                    }
                }

                // The rate row is added only if at least one non-"rrn" entry contributed text.
                if (bankExchange.isNotEmpty()) details.add(
                    IpakDetail(resUtil.getString(R.string.zk_course_bank).replace(":", ""), bankExchange)
                )
            }
        }

        // UTIL PAYMENTS HANDLING
        if (item.payParams != null && !item.payParams.isNullOrEmpty())
            // For each pay param, every menu of the supplier is searched for a parameter with the
            // same id. Each match adds a row with that parameter's title and the paid value, so an
            // id found in two menus adds two rows. With no supplier or no menus, nothing is added.
            item.payParams?.forEach { payParam ->
                item.supplier?.menus?.forEach {
                    // Inside this lambda, item names the matched parameter, not the history entry.
                    val item = it.parameters.firstOrNull { it.id == payParam?.id }
                    if (item != null) details.add(IpakDetail(item.title, payParam?.value))
                }
            }

        // An empty list is possible only in theory, because the transaction id row is always
        // present.
        return details
    }

    /**
     * Anything other than "debit" or "mixed" counts as income, null included. Example: "credit"
     * gives true and null gives true.
     */
    private fun isIncome(opType: String?): Boolean = opType != "debit" && opType != "mixed"

    /**
     * Chooses a base value, then adds the commission. Example: opType "debit", nominal "1000",
     * commission "50" gives formatted 1050 with no sign; opType "credit", amount "1000", no
     * commission gives "+" and formatted 1000. The "korona" check comes first, but "western_union"
     * falls through to the opType branches.
     */
    fun getStatementAmount(historyItem: HistoryDataModel?): String {
        val nominal = when {
            historyItem?.provider == "korona" -> historyItem.nominal?.toDoubleOrNull().orZero()
            historyItem?.provider == "cash_by_qr" -> {
                // For cash-by-QR the currency comes from getCurrency, so a cbqr item's currency is
                // read from extra. "USD" takes amount; any other currency takes nominal.
                if (getCurrency(historyItem) == "USD") historyItem.amount?.toDoubleOrNull().orZero()
                else historyItem.nominal?.toDoubleOrNull().orZero()
            }
            isIncome(historyItem?.opType) -> historyItem?.amount?.toDoubleOrNull().orZero()
            else -> historyItem?.nominal?.toDoubleOrNull().orZero()
        } + historyItem?.commission?.toDoubleOrNull().orZero()

        // The base value and commission are summed as doubles before a single formatting call.
        val nom = textUtil.tiyinToSum(nominal, true)
        // Income gets a leading "+"; debit and mixed entries are returned without a sign.
        return if (isIncome(historyItem?.opType)) "+$nom" else nom
    }

    /**
     * For cbqr items with extra, the currency is read from the parsed extra, and any exception
     * gives "". All other items return their own currency field, and a null item returns null.
     */
    fun getCurrency(historyItem: HistoryDataModel?): String? {
        return try {
            if (historyItem?.type == "cbqr" && historyItem.extra != null)
                HistoryExtraDataItem(historyItem.extra!!).currency
            else
                historyItem?.currency
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Shared by every dialog this instance shows. Each callback that uses data casts it to
     * HistoryDataModel, so any other type would throw ClassCastException.
     */
    private val historyDialogListener = object : IpakStatementDialog.HistoryDialogListener {
        // Returns "" when extra is null, is not JSON, or has no such key, so callers can test the
        // result with isNotEmpty.
        private fun parseKeyFromJson(key: String, dataItem: HistoryDataModel): String {
            val extra = dataItem.extra
            if (extra != null) {
                return try {
                    JSONObject(extra).getString(key)
                } catch (e: Exception) {
                    ""
                }
            }
            return ""
        }

        // Opens the category screen with the whole item under the "data" extra.
        override fun addCategoryClick(view: View, data: Any?) {
            Log.d("TTT", "addCategoryClick")
            val context = view.context
            context.startActivity(
                Intent(
                    context,
                    AddCategoryAndColorActivity::class.java
                ).putExtra("data", data as HistoryDataModel)
            )
        }

        // Chooses a repeat screen by type. Types not listed here do nothing, and the buttons are
        // already hidden or disabled for some of them by the flags set in showHistoryStatement.
        override fun repeatClickListener(view: View, data: Any?) {
            val item = data as HistoryDataModel
            // "a2a" and the six other transfer types go to TransferActivity with the same extras.
            when (item.type) {
                "a2a" -> view.context.startActivity(
                    Intent(view.context, TransferActivity::class.java)
                        .putExtra("transfer_item", "history" as Serializable)
                        .putExtra("history_data_item", item)
                )
                "a2p", "a2w", "p2a", "p2w", "w2a", "w2w" -> view.context.startActivity(
                    Intent(view.context, TransferActivity::class.java)
                        .putExtra("transfer_item", "history" as Serializable)
                        .putExtra("history_data_item", item)
                )
                "p2p", "v2v", "w2p" -> view.context.let {
                    // Card-transfer types pass the whole item under "repeat_object_key".
                    it.startActivity(
                        Intent(
                            it,
                            TransferToCardActivity::class.java
                        ).apply { putExtra("repeat_object_key", item) })
                }
                "a2v", "v2a" -> {
                    // All three values are read from extra, and each fallback parses extra again.
                    // Example: extra {"from":"1","mfo":"2","card":"3"} gives source "1", branch
                    // "2" and destination "3".
                    val from = parseKeyFromJson("from", item)
                    // "from_mfo" wins when present; otherwise "mfo" is used, and "" if neither
                    // exists.
                    val from_mfo = if (parseKeyFromJson("from_mfo", item).isNotEmpty())
                        parseKeyFromJson("from_mfo", item) else parseKeyFromJson("mfo", item)
                    // "account" wins when present; otherwise "card" is used.
                    val card = if (parseKeyFromJson("account", item).isNotEmpty())
                        parseKeyFromJson("account", item) else parseKeyFromJson("card", item)
                    view.context.startActivity(
                        Intent(view.context, TransferMeActivity::class.java)
                            .putExtra("selected_source_id", from)
                            .putExtra("selected_destination_id", card)
                            .putExtra("branch", from_mfo)
                    )

                }
                "a2l", "p2l", "w2l" -> if (item.supplier?.id != null) IpakComposeActivity.startComposeActivity(
                    view.context,
                    Screen.PaymentScreen,
                    Bundle().apply { putSerializable("PAYMENT_HISTORY_MODEL", item) }
                )
                "amo", "pmo", "wmo" -> IpakComposeActivity.startComposeActivity(
                    view.context,
                    Screen.PmoTuitScreen(item.supplier?.categoryId ?: ""),
                    Bundle().apply {
                        // Builds the repeat arguments from memorderDetails. Missing strings become
                        // "", isBudgetPayment may be null, and the supplier categoryId is used
                        // both for the screen and as supplierId.
                        putSerializable(
                            "PMO_SCREEN_ARGS",
                            PmoScreenArgs(
                                0L,
                                supplierId = item.supplier?.categoryId ?: "",
                                actionType = SuppliersActionType.MAKE_PAYMENT,
                                repeatTransferArgs = PmoScreenArgs.RepeatTransferArgs(
                                    isBudgetPayment = item.memorderDetails?.isBudget,
                                    accountNumber = item.memorderDetails?.accountNumber.orEmpty(),
                                    accountName = item.memorderDetails?.accountName.orEmpty(),
                                    mfo = item.memorderDetails?.mfo.orEmpty(),
                                    purpose = item.memorderDetails?.doc?.subject.orEmpty()
                                )
                            )
                        )
                    }
                )
                "vdd", "vdi" -> view.context.startActivity(
                    Intent(view.context, VisaUpTransfersActivity::class.java).putExtra(
                        "international_transfer_type",
                        VisaTransfers.VISA_DIRECT
                    ).putExtra("history_data", item)
                )
                "vcp" -> view.context.startActivity(
                    Intent(
                        view.context,
                        MainActivity::class.java
                    )
                        .putExtra("transfer_item", item)
                        .putExtra("exchange_type", "10" as Serializable)
                        .putExtra(
                            Constants.START_FRAGMENT,
                            Constants.EXCHANGE_RATES_FRAGMENT
                        )
                )
                "pcv" -> view.context.startActivity(
                    Intent(
                        view.context,
                        MainActivity::class.java
                    )
                        .putExtra("transfer_item", item)
                        .putExtra("exchange_type", "11" as Serializable)
                        .putExtra(
                            Constants.START_FRAGMENT,
                            Constants.EXCHANGE_RATES_FRAGMENT
                        )
                )
                "mcms" -> view.context.startActivity(
                    Intent(view.context, VisaUpTransfersActivity::class.java).putExtra(
                        "international_transfer_type",
                        VisaTransfers.MONEY_SEND
                    ).putExtra("history_data", item)
                )
                "cupme" -> view.context.startActivity(
                    Intent(view.context, VisaUpTransfersActivity::class.java).putExtra(
                        "international_transfer_type",
                        VisaTransfers.UNION_PAY
                    ).putExtra("history_data", item)
                )
                "p2s" -> {
                    // A supplier categoryId of "1" opens the MNP screen with the first pay param
                    // value, which is null when there are none. Otherwise the payment screen opens
                    // only when the supplier id is set; if not, nothing happens.
                    if (item.supplier?.categoryId == "1") IpakComposeActivity.startComposeActivity(
                        context = view.context,
                        Screen.MnpPaymentScreen,
                        Bundle().apply { putString("PAYMENT_ACCOUNT_MODEL", item.payParams?.firstOrNull()?.value) }
                    )
                    else if (item.supplier?.id != null) IpakComposeActivity.startComposeActivity(
                        view.context,
                        Screen.PaymentScreen,
                        Bundle().apply { putSerializable("PAYMENT_HISTORY_MODEL", item) }
                    )
                }
            }
        }

        // Only logs; no screen is opened.
        override fun provideCheckClickListener(view: View, data: Any?) {
            Log.d("TTT", "provideCheckClickListener")
        }

        // Picks the screen by type, while the show-more button itself is enabled by provider.
        // Other types do nothing.
        override fun showMoreClick(view: View, id: String, data: Any?) {
            Log.d("TTT", "showMoreCLickListener")
            val item = data as HistoryDataModel
            when (item.type) {
                "cbqr" -> {
                    // Opens CashByQrActivity with no extras; neither id nor the item is passed.
                    view.context.startActivity(
                        Intent(
                            view.context,
                            CashByQrActivity::class.java
                        )
                    )
                }
                "mtko" -> {
                    // The id argument from the dialog is passed as the single transfer id.
                    view.context.startActivity(
                        Intent(
                            view.context,
                            InternationalPaymentsActivity::class.java
                        )
                            .putExtra("single_transfer_id", id as Serializable)
                            .putExtra("international_transfer_type", "korona")
                    )
                }
                "mtwui", "mtwuo" -> {
                    // The history item type extra is 1 for "mtwui" and 2 for "mtwuo".
                    view.context.startActivity(
                    Intent(
                        view.context,
                        InternationalPaymentsActivity::class.java
                    )
                        .putExtra("single_transfer_id", id)
                        .putExtra("international_transfer_type", "western_union")
                        .putExtra("history_item_type", (if (item.type == "mtwui") 1 else 2) as Serializable)
                )
                }
            }
        }

        // Income entries do nothing; the rest open AddFavoriteActivity with the item id as a
        // string.
        override fun favoriteClickListener(view: View, data: Any?) {
            val item = data as HistoryDataModel
            if (!isIncome(item.opType)) {
                view.context.startActivity(
                    Intent(
                        view.context,
                        AddFavoriteActivity::class.java
                    ).putExtra("favorite_mode", "add_favorite" as Serializable)
                        .putExtra("payment_id", item.id.toString())
                )
            }
        }
    }

    /**
     * Returns false for the listed types; a null item or any other type gives true.
     */
    private fun isFavouriteButtonEnabled(historyItem: HistoryDataModel?): Boolean {
        return when (historyItem?.type) {
            "w2d", "p2d", "dcl", "d2w", "a2v", "pnd", "wnd", "wi", "v2a" -> false
            else -> true
        }
    }

    /**
     * Matches the favourite list except for "a2v" and "v2a", which can be repeated but not
     * favourited.
     */
    private fun isRepeatButtonEnabled(historyItem: HistoryDataModel?): Boolean {
        return when (historyItem?.type) {
            "w2d", "p2d", "dcl", "d2w", "pnd", "wnd", "wi" -> false
            else -> true
        }
    }

}
