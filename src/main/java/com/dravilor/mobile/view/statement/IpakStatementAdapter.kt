/*
 * Renders a mixed list of statement entries from several sources into one shared card-history row
 * layout. onBindViewHolder first sets the date header and divider visibility from the item's
 * firstItemForDay flag. It then picks a bind method by the item's runtime type. Each bind method
 * fills date, time, merchant and amount text from its own fields. Signed amounts go through
 * setMinusAmount or setPlusAmount, which both format via textUtil.tiyinToSum.
 */
package com.dravilor.mobile.view.statement

import android.graphics.Color
import android.graphics.Paint
import androidx.core.view.isVisible
import com.dravilor.app.databinding.ListitemCardHistoryBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseRecyclerAdapter
import com.dravilor.mobile.data.datasource.remote.accounts.model.AccountStatementDataItem
import com.dravilor.mobile.data.datasource.remote.deposit.dto.response.DepositStatementItem
import com.dravilor.mobile.data.datasource.remote.loans.dto.response.LoanHistoryItem
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.HistoryDataItem
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.StatementItem
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.view.statement.model.uzcard.CardHistoryItem
import com.dravilor.mobile.view.statement.model.visa.VisaAuthorizationItem
import com.dravilor.mobile.view.statement.model.visa.VisaHistoryItem

class IpakStatementAdapter(private val statement: List<StatementItem>) : BaseRecyclerAdapter(statement) {

    /**
     * The base bind runs first, then the header rules. A day's first row shows its date and,
     * unless it is position 0, the top divider. Every other row shows only the following-item
     * divider. Example: position 0 with firstItemForDay true shows the date and no divider.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // A null firstItemForDay throws a NullPointerException here, before any binding happens.
        val dateHeader = statement[position]?.firstItemForDay!!
        val dividerFirstItem = dateHeader && position != 0
        val binding = ListitemCardHistoryBinding.bind(holder.view)
        binding.textDate.isVisible = dateHeader
        binding.dividerFirstItem.isVisible = dividerFirstItem
        binding.dividerFollowingItem.isVisible = !dateHeader

        // The when has no else branch, so an item of any other subtype gets only the header and
        // divider state set above.
        when (val statementItem = statement[position]) {
            is HistoryDataItem -> bindHistoryView(statementItem, binding)
            is CardHistoryItem -> bindUzcardView(statementItem, binding)
            is LoanHistoryItem -> bindLoanView(statementItem, binding)
            is AccountStatementDataItem -> bindAccountView(statementItem, binding)
            is VisaHistoryItem -> bindVisaStatementView(statementItem, binding)
            is VisaAuthorizationItem -> bindVisaHistoryView(statementItem, binding)
            is DepositStatementItem -> {
                // Deposit rows are made neither clickable nor focusable by setting those
                // properties directly on the row view.
                holder.view.apply {
                    isClickable = false
                    isFocusable = false
                }
                bindDepositView(statementItem, binding)
            }
        }
    }

    private fun bindHistoryView(item: HistoryDataItem, binding: ListitemCardHistoryBinding) {
        binding.textDate.text = dateTimeUtil.formatHistoryDate(item.date)
        binding.textTime.text = dateTimeUtil.formatHistoryTime(item.date)
        if (item.tag.isNullOrEmpty()) {
            binding.textTag.isVisible = false
        } else {
            binding.textTag.apply {
                // The tag background is the history_tag drawable recoloured with tagColor.
                // Color.parseColor throws IllegalArgumentException for an unrecognised colour
                // string.
                background = imageUtil.changeDrawableColor(
                    resUtil.getDrawable(R.drawable.history_tag),
                    Color.parseColor(item.tagColor)
                )
                isVisible = true
                text = item.tag
            }
        }

        // Amount and commission are parsed as Long, and a null or non-numeric value counts as 0.
        // Example: amount "1500" and commission "20" give 1520.
        var intAmount = item.amount?.toLongOrNull().orZero()
        if (item.commission != null) {
            intAmount += item.commission?.toLongOrNull().orZero()
        }

        // Only the exact string "debit" is shown with a minus. Any other opType, null included, is
        // shown unsigned.
        if (item.opType == "debit") {
            setMinusAmount(binding, intAmount)
        } else {
            setPlusAmount(binding, intAmount)
        }

        // The supplier title is preferred. receiverName is used when there is no supplier or its
        // title is null.
        binding.textMerchantName.text = item.supplier?.title ?: item.receiverName
        binding.textCurrency.apply {
            isVisible = true
            text = item.currency
        }
    }

    private fun bindUzcardView(item: CardHistoryItem, binding: ListitemCardHistoryBinding) {
        binding.textDate.text = dateTimeUtil.formatUzcardHistoryDate(item.udate)
        binding.textMerchantName.text = "${item.merchantName}"
        // When reqamt is null, the amount text is cleared.
        item.reqamt?.let {
            // Only credit == true shows an unsigned amount. False or null is treated as a debit.
            if (item.credit == true)
                setPlusAmount(binding, it)
            else
                setMinusAmount(binding, it)
        } ?: run { binding.textAmount.text = "" }

        // A reversed entry strikes through the merchant and amount and appends the canceled string
        // after the time.
        if (item.reversal == true) {
            binding.textMerchantName.paintFlags =
                binding.textMerchantName.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.textAmount.paintFlags =
                binding.textMerchantName.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.textTime.text = "${dateTimeUtil.formatUzcardHistoryTime(item.utime)} ${
                resUtil.getString(R.string.canceled)
            }"
        } else {
            // Clearing the strike-through flag here matters because a reused row view may still
            // carry it from an earlier reversed entry.
            binding.textMerchantName.paintFlags =
                binding.textMerchantName.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            binding.textAmount.paintFlags =
                binding.textMerchantName.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            binding.textTime.text = dateTimeUtil.formatUzcardHistoryTime(item.utime)
        }
    }

    /**
     * A positive sDt is shown as a debit and a positive sCt as a credit. When both are positive,
     * the credit call runs last and its text stays. Example: sDt=100, sCt=50 shows 50. When
     * neither is positive, the row shows 0.
     */
    private fun bindLoanView(item: LoanHistoryItem, binding: ListitemCardHistoryBinding) {
        binding.textDate.text = dateTimeUtil.formatLoanHistoryDate(item.vDate)
        binding.textTime.text = item.type
        binding.textMerchantName.text = item.bankCoName
        if (item.sDt.orZero() > 0)
            setMinusAmount(binding, item.sDt.orZero())
        if (item.sCt.orZero() > 0)
            setPlusAmount(binding, item.sCt.orZero())
        if (item.sDt.orZero() <= 0 && item.sCt.orZero() <= 0)
            setPlusAmount(binding, 0)
    }

    /**
     * Unlike the loan binding, the debit check comes first and wins when both are positive. sDt
     * must be non-null, and sCt is only dereferenced when sDt is not positive. The zero case is
     * the literal "0", not formatted text.
     */
    private fun bindAccountView(item: AccountStatementDataItem, binding: ListitemCardHistoryBinding) {
        binding.textDate.text = dateTimeUtil.formatLoanHistoryDate(item.vDate)
        binding.textTime.text = item.purpose
        binding.textMerchantName.text = item.bankCoName
        when {
            item.sDt!! > 0 ->
                setMinusAmount(binding, item.sDt.orZero())
            item.sCt!! > 0 ->
                setPlusAmount(binding, item.sCt.orZero())
            else -> binding.textAmount.text = "0"
        }
    }

    private fun bindVisaStatementView(item: VisaHistoryItem, binding: ListitemCardHistoryBinding) {
        binding.textDate.text = dateTimeUtil.formatVisaStatementDate(item.transactionDate)
        binding.textTime.text = dateTimeUtil.formatVisaStatementTime(item.transactionDate)


        val name = item.merchantName
        // A null or empty merchant name falls back to the bank name string resource.
        if (name != null && name.isNotEmpty()) {
            binding.textMerchantName.text = name
        } else {
            binding.textMerchantName.setText(R.string.ipak_yuli_bank)
        }

        // Type "D" is a debit and "C" a credit. Any other type, null included, is formatted
        // without a sign. In all three branches a null transactionAmount throws.
        if(item.transactionType.equals("D")){

            setMinusAmount(binding,item.transactionAmount!!)
        } else if(item.transactionType.equals("C")){
            setPlusAmount(binding,item.transactionAmount!!)
        } else{
            binding.textAmount.text = textUtil.tiyinToSum(item.transactionAmount!!, true)
        }

        binding.textCurrency.apply {
            isVisible = true
            text = item.transactionCurrency
        }
    }

    private fun bindVisaHistoryView(
        item: VisaAuthorizationItem,
        binding: ListitemCardHistoryBinding
    ) {
        binding.statusIcon.isVisible = true
        // A null responseSuccess throws here, before any text is set.
        if (item.responseSuccess!!) {
            binding.statusIcon.setImageResource(com.dravilor.app.R.drawable.visa_status_success)
        } else {
            binding.statusIcon.setImageResource(com.dravilor.app.R.drawable.visa_status_error)
        }
        binding.textDate.text = dateTimeUtil.formatVisaStatementDate(item.tranDateTime)
        binding.textTime.text =
            "${dateTimeUtil.formatVisaStatementTime(item.tranDateTime)} ${item.responseText}"

        val name = item.abvrName
        if (name != null && name.isNotEmpty()) {
            binding.textMerchantName.text = name
        } else {
            binding.textMerchantName.setText(R.string.ipak_yuli_bank)
        }

        // The sign of tranAmt picks the branch, and toLong truncates toward zero. Example: -150.9
        // becomes -150 and goes to setMinusAmount, which adds no prefix to a non-positive value.
        // The minus shown therefore comes from the value itself.
        val transactionAmount: Double = item.tranAmt!!

        if (transactionAmount < 0) {
            setMinusAmount(binding, transactionAmount.toLong())
        } else if (transactionAmount > 0) {
            setPlusAmount(binding, transactionAmount.toLong())
        } else {
            binding.textAmount.text = textUtil.tiyinToSum(transactionAmount.toLong(), true)
        }

        binding.textCurrency.apply {
            isVisible = true
            text = item.tranCcy
        }
    }

    private fun bindDepositView(item: DepositStatementItem, binding: ListitemCardHistoryBinding) {
        binding.textDate.text = dateTimeUtil.formatDepositHistoryDate(item.operDate)
        binding.textTime.text = item.name
        binding.textMerchantName.text = item.branch
        // Turn code 99 shows prcCirculate. Every other code shows circulate, and a null value
        // becomes 0.
        val amount = when (item.turnCode) {
            99 -> item.prcCirculate
            else -> item.circulate
        }.orZero()
        when {
            amount < 0 -> setMinusAmount(binding, amount)
            amount > 0 -> setPlusAmount(binding, amount)
            else -> binding.textAmount.text = "0"
        }
    }

    /**
     * A minus is prefixed only to positive amounts. Zero or already-negative values are formatted
     * as they are, which avoids a double minus. Example: 500 becomes "-" plus the formatted 500,
     * while -500 is formatted directly.
     */
    private fun setMinusAmount(binding: ListitemCardHistoryBinding, amount: Long) {
        if (amount > 0) {
            binding.textAmount.text = "-${
                textUtil.tiyinToSum(
                    amount,
                    true
                )
            }"
        } else {
            binding.textAmount.text = textUtil.tiyinToSum(amount, true)
        }
    }

    /**
     * No sign is added, so a negative value shows whatever sign tiyinToSum gives it.
     */
    private fun setPlusAmount(binding: ListitemCardHistoryBinding, amount: Long) {
        binding.textAmount.text = textUtil.tiyinToSum(amount, true)
    }

    /**
     * Every view type inflates the same row layout.
     */
    override fun getLayoutResource(viewType: Int) = R.layout.listitem_card_history
}
