/*
 * Shows a mutable list of history entries as rows of the listitem_history layout, using
 * BaseRecyclerAdapter for the holder plumbing. For each bind, clearView first hides the optional
 * views, then bindPhysicView fills in the date header or divider, the time with an operation
 * label, the name, the currency, the signed amount and the tag. getStatementAmount and getCurrency
 * choose which item fields to read based on provider, type and opType. newData swaps the list
 * contents in place and dispatches a DiffUtil result, so only the changed rows rebind. Injection
 * runs in init, before any row can be bound.
 */
package com.dravilor.mobile.screen.history.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.dravilor.app.databinding.ListitemHistoryBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseRecyclerAdapter
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.HistoryDataItem
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.history.model.HistoryExtraDataItem
import com.dravilor.mobile.util.BackgroundUtil

/**
 * statement is never reassigned; newData clears and refills this same list, so holders index into
 * the current contents.
 */
class HistoryAdapter(
    val statement: MutableList<HistoryDataItem>
) : BaseRecyclerAdapter(statement) {
    init {
        Injector.appComponent.inject(this)
    }

    override fun getLayoutResource(viewType: Int): Int {
        return R.layout.listitem_history
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Holders are recycled, so a date header, tag or divider shown for an earlier item would
        // stay visible unless it is hidden again before binding.
        clearView(holder.view)
        val item = statement[position]
        // Rows are filled by bindPhysicView, which takes the currency from getCurrency and can
        // also show a tag.
        item?.let { bindPhysicView(holder.view, item) }
    }


    // Amount (in tiyin) plus commission; incoming operations are prefixed with "+"
    private fun getStatementAmount(historyDataItem: HistoryDataItem?): String {
        // The source field depends on provider. "korona" always uses nominal. "cash_by_qr" uses
        // amount only when getCurrency resolves to "USD", and nominal otherwise. For everything
        // else, debit uses amount and any other opType uses nominal. A missing field counts as
        // 0.0.
        val amount =
            if (historyDataItem?.provider == "korona") {
                historyDataItem?.nominal?.toDouble() ?: 0.0
            }else if (historyDataItem?.provider == "cash_by_qr"){
                if (getCurrency(historyDataItem)=="USD")
                    historyDataItem.amount?.toDouble()?:0.0
                else
                    historyDataItem?.nominal?.toDouble() ?: 0.0
            }
            else {
                if (historyDataItem?.opType == "debit") {
                    historyDataItem?.amount?.toDouble() ?: 0.0
                } else {
                    historyDataItem?.nominal?.toDouble() ?: 0.0
                }
            }
        // A missing commission adds nothing, so a debit with amount 150000 and commission 1500
        // converts a total of 151500.
        val total = amount + (0.0
            ) + (historyDataItem?.commission?.toDouble() ?: 0.0)

        // Only opType "debit" is left unsigned. Any other value, null included, gets the "+"
        // prefix.
        return if (historyDataItem?.opType == "debit") {
            textUtil.tiyinToSum(total, true)
        } else {
            "+${textUtil.tiyinToSum(total, true)}"
        }
    }

    /**
     * Fills a row like bindPhysicView, with these differences: it reads item.currency directly,
     * labels "cbqr" with cash_by_qr, makes textState visible and sets no tag.
     */
    @SuppressLint("SetTextI18n")
    private fun bindCompanyView(view: View, item: HistoryDataItem) {
        with(ListitemHistoryBinding.bind(view)) {
            // Both branches set the margins because a recycled row keeps whatever margins it was
            // last given. A header row gets a 6dp top gap, and a row without one shows the divider
            // line with no margin.
            if (item.showDate) {
                textDate.visibility = View.VISIBLE
                textDate.text = dateTimeUtil.formatVisaHistoryDate(item.dateString)
                dimenUtil.setViewMarginInDp(
                    view = listItemContainer,
                    right = 0, top = 6, left = 0, bottom = 0
                )
            } else {
                line.visibility = View.VISIBLE
            dimenUtil.setViewMarginInDp(
                view = listItemContainer,
                left = 0,
                right = 0,
                top = 0,
                bottom = 0
            )
            }
            // substring(0, 5) keeps the hours and minutes of the time, so "14:32:10" becomes
            // "14:32". Unknown types fall back to the p2p label, and several codes share a label,
            // such as a2l and p2l.
            textTime.text =
                item.timeString?.substring(0, 5) + " " + when (item.type) {
                    "p2p" -> resUtil.getString(R.string.p2p)
                    "p2a" -> resUtil.getString(R.string.p2a)
                    "a2a" -> resUtil.getString(R.string.a2a)
                    "a2l" -> resUtil.getString(R.string.p2l)
                    "p2l" -> resUtil.getString(R.string.p2l)
                    "pmo" -> resUtil.getString(R.string.pmo)
                    "a2w" -> resUtil.getString(R.string.p2wo)
                    "w2p" -> resUtil.getString(R.string.p2a)
                    "vcp" -> resUtil.getString(R.string.pcv)
                    "pcv" -> resUtil.getString(R.string.pcv)
                    "a2p" -> resUtil.getString(R.string.p2a)
                    "mtko" -> resUtil.getString(R.string.p2p)
                    "p2wo" -> resUtil.getString(R.string.p2wo)
                    "p2s" -> resUtil.getString(R.string.p2s)
                    "cbqr" -> resUtil.getString(R.string.cash_by_qr)
                    else -> resUtil.getString(R.string.p2p)
                }
            // The supplier title takes precedence, and receiverName is used only when there is no
            // supplier or its title is null.
            textName.text = item.supplier?.title ?: item.receiverName
            textCurrency.text = item.currency
            textState.visibility = View.VISIBLE
            textAmount.text = getStatementAmount(item)
            textAmount.setTextColor(
                if (item.opType == "debit") resUtil.getColor(root.resources, R.color.textColorBlackWhite)
                else resUtil.getColor(root.resources, R.color.textColorGreen)
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindPhysicView(view: View, item: HistoryDataItem) {
        with(ListitemHistoryBinding.bind(view)) {
            if (item.showDate) {
                textDate.visibility = View.VISIBLE
                textDate.text = dateTimeUtil.formatVisaHistoryDate(item.dateString)
                dimenUtil.setViewMarginInDp(
                    view = listItemContainer,
                    right = 0, top = 6, left = 0, bottom = 0
                )
            }
            else {
                line.visibility = View.VISIBLE
                dimenUtil.setViewMarginInDp(
                    view = listItemContainer,
                    left = 0,
                    right = 0,
                    top = 0,
                    bottom = 0
                )
            }
            // Uses the same code-to-label mapping as bindCompanyView, except that "cbqr" maps to
            // cash_withdrawal_by_qr.
            textTime.text =
                when (item.type ) {
                    "p2p" -> item.timeString?.substring(0, 5) + " " + resUtil.getString(R.string.p2p)
                    "p2a" -> item.timeString?.substring(0, 5) + " " + resUtil.getString(R.string.p2a)
                    "a2a" -> item.timeString?.substring(0, 5) + " " + resUtil.getString(R.string.a2a)
                    "a2l" -> item.timeString?.substring(0, 5) + " " + resUtil.getString(R.string.p2l)
                    "p2l" -> item.timeString?.substring(0, 5) + " " + resUtil.getString(R.string.p2l)
                    "pmo" -> item.timeString?.substring(0, 5) + " " + resUtil.getString(R.string.pmo)
                    "a2w" -> item.timeString?.substring(0, 5) + " " + resUtil.getString(R.string.p2wo)
                    "w2p" -> item.timeString?.substring(0, 5) + " " + resUtil.getString(R.string.p2a)
                    "vcp" -> item.timeString?.substring(0, 5) + " " + resUtil.getString(R.string.pcv)
                    "pcv" -> item.timeString?.substring(0, 5) + " " + resUtil.getString(R.string.pcv)
                    "a2p" -> item.timeString?.substring(0, 5) + " " + resUtil.getString(R.string.p2a)
                    "mtko" -> item.timeString?.substring(0, 5) + " " + resUtil.getString(R.string.p2p)
                    "p2wo" -> item.timeString?.substring(0, 5) + " " + resUtil.getString(R.string.p2wo)
                    "p2s" -> item.timeString?.substring(0, 5) + " " + resUtil.getString(R.string.p2s)
                    "cbqr" -> item.timeString?.substring(0, 5) + " " + resUtil.getString(R.string.cash_withdrawal_by_qr)
                    else -> item.timeString?.substring(0, 5) + " " + resUtil.getString(R.string.p2p)
                }
            textName.text = item.supplier?.title ?: item.receiverName
            // Goes through getCurrency so that "cbqr" rows show the currency stored in extra.
            textCurrency.text = getCurrency(item)
            textAmount.text = getStatementAmount(item)
            textAmount.setTextColor(
                if (item.opType == "debit")
                    resUtil.getColor(root.resources, R.color.textColorBlackWhite)
                else resUtil.getColor(root.resources, R.color.textColorGreen)
            )
            // An empty or null tag leaves textTag in the GONE state that clearView set.
            item.tag?.let {
                if (it.isNotEmpty()) {
                    textTag.visibility = View.VISIBLE
                    textTag.text = it
                }
            }
            // The colour is applied whenever tagColor is non-empty, even if the tag itself stays
            // hidden.
            item.tagColor?.let {
                if (it.isNotEmpty())
                    BackgroundUtil.setSolidColor(textTag, it)
            }
        }
    }

    /**
     * Hides every optional view, so each bind method only has to show what its item needs.
     */
    private fun clearView(view: View) {
        with(ListitemHistoryBinding.bind(view)) {
            textDate.visibility = View.GONE
            textState.visibility = View.GONE
            imageIcon.visibility = View.GONE
            textTag.visibility = View.GONE
            line.visibility = View.GONE
        }
    }

    /**
     * The diff must be computed before clear(), because oldList is the same statement object that
     * is emptied and refilled right after.
     */
    fun newData(t: MutableList<HistoryDataItem>) {
        val util = HistoryDiffUtilCallback(
            newList = t,
            oldList = statement
        )
        // calculateDiff runs synchronously on the calling thread.
        val result = DiffUtil.calculateDiff(util)
        statement.clear()
        statement.addAll(t)
        // Dispatching after the swap means the notified positions match the new contents when rows
        // rebind.
        result.dispatchUpdatesTo(this)
    }

    // QR cash withdrawals carry their currency inside the extra payload
    private fun getCurrency(historyItem: HistoryDataItem?): String? {
        return try {
            val extraString = historyItem?.extra
            // extra is parsed only for type "cbqr" when it is non-null. Other items, and "cbqr"
            // items without extra, use the plain currency field, which may be null.
            val currency = if (historyItem?.type == "cbqr" && extraString != null) {
                HistoryExtraDataItem(extraString).currency
            } else {
                historyItem?.currency
            }
            // Any exception from parsing extra yields "", which getStatementAmount treats as
            // non-USD and therefore falls back to nominal.
            currency
        } catch (e: Exception) {
            ""
        }
    }
}
