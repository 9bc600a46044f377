/*
 * Shows a list of transfer history items in a RecyclerView, with date headers that group the rows
 * by day. setDataList splits each item's date into day and time parts and marks where a header is
 * needed. It then appends the items to the held list, removes duplicates and redraws the whole
 * list; resetData empties it. onBindViewHolder reads those stored flags and strings, picks an icon
 * and label from the item's state, and fills in the sender, country and amount. The headers are
 * only right if setDataList gets the items in display order.
 */
package com.dravilor.mobile.screen.mvvm.westernreceive.history.adapter

import android.annotation.SuppressLint
import android.util.Log
import android.view.animation.AnimationUtils
import com.dravilor.app.databinding.KpHistoryItemBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseRecyclerAdapter
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.history.KoronaPayTransferHistoryItem

/**
 * A click on a row passes that row's item to didSelectedItem. If transferType is "western_union",
 * accepted transfers also show bottomLayout. isWuReceive only changes the country title.
 */
class WUHistoryAdapter(private val didSelectedItem: ((KoronaPayTransferHistoryItem) -> Unit)? = null, val transferType: String? = null, val isWuReceive: Boolean = false) : BaseRecyclerAdapter(listOf()) {

    /**
     * setDataList replaces this with a new list without duplicates, rather than only adding to it.
     */
    private var listData = mutableListOf<KoronaPayTransferHistoryItem>()

    fun setDataList(arr: List<KoronaPayTransferHistoryItem>){
        // Empty input leaves the list as it is, and the views are not redrawn.
        if (arr.isEmpty()) return

        // tempDate holds the split date of the previous item that had a date. A date with exactly
        // one space splits into a day part and a time part. Any other number of spaces gives a
        // size other than 2, so dateString and timeString stay unset.
        var tempDate =
            if (arr[0]?.date != null) arr[0]?.date?.split(" ")
            else null

        if (tempDate?.size == 2){
            arr[0]?.dateString = tempDate[0]
            arr[0]?.timeString = tempDate[1]
            // The first item always shows a header: each call passes the whole list loaded so
            // far, so it is the first row.
            arr[0]?.showDate = true
        }

        // A date header is shown only where the day differs from the previous item
        arr.forEachIndexed { index, koronaPayTransferHistoryItem ->

            if (index != 0){
                if (koronaPayTransferHistoryItem?.date != null){

                    // A header is shown unless the previous day part appears in this date. If that
                    // part is missing, a header is always shown. Items with a null date are
                    // skipped, so they keep their old showDate and the next item is compared with
                    // the last item that had a date.
                    koronaPayTransferHistoryItem.showDate =
                        tempDate?.get(0)?.let { koronaPayTransferHistoryItem.date?.contains(it) } != true

                    tempDate = koronaPayTransferHistoryItem.date?.split(" ")
                    if (tempDate?.size == 2){
                        koronaPayTransferHistoryItem.dateString = tempDate!![0]
                        koronaPayTransferHistoryItem.timeString = tempDate!![1]
                    }
                }
            }
        }

        listData.addAll(arr)

        // distinct() keeps the first of any items that are equal, and the order stays the same.
        listData = listData.distinct().toMutableList()
        notifyDataSetChanged()

        Log.d("YYYY-2", listData.size.toString())
    }

    fun resetData()
    {
        listData.clear()
        notifyDataSetChanged()
    }

    override fun getLayoutResource(viewType: Int): Int {
        return R.layout.kp_history_item
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The fall-down animation starts again every time a row is bound, including rebinds after
        // notifyDataSetChanged.
        holder.view.animation = AnimationUtils.loadAnimation(holder.itemView.context, R.anim.item_animation_fall_down)
        with(KpHistoryItemBinding.bind(holder.view)) {


            listData[position]?.let {
                if (it.showDate){
                    dateTextViewHeader.visible()
                    dateTextViewHeader.text = dateTimeUtil.formatKoronaPayDate(it.dateString)
                }else{
                    dateTextViewHeader.gone()
                }

            }

            val item = listData[position]
            root.setOnClickListener {
                didSelectedItem!!.invoke(item)
            }

            val resources = holder.view.resources
            // Row views are reused, so bottomLayout is hidden first. Only an accepted
            // western_union transfer shows it again.
            bottomLayout.gone()
            // A null or unknown state shows the error label with the cancelled icon.
            when (listData[position]?.state) {
                "create" -> {
                    stateImageView.setImageResource(R.drawable.ic_zk_create)
                    stateTextView.text = resources.getString(R.string.zk_filter_create)
                }

                "accept" -> {
                    stateImageView.setImageResource(R.drawable.ic_zk_send)
                    stateTextView.text = resources.getString(R.string.zk_filter_send)

                    if (transferType == "western_union") bottomLayout.visible()
                }

                "canceled" -> {
                    stateImageView.setImageResource(R.drawable.ic_zk_cancelled)
                    stateTextView.text = resources.getString(R.string.zk_transfer_canceled)

                }

                "complete" -> {
                    stateImageView.setImageResource(R.drawable.ic_wu_complete)
                    stateTextView.text = resources.getString(R.string.zk_filter_received)

                }

                else -> {
                    stateImageView.setImageResource(R.drawable.ic_zk_cancelled)
                    stateTextView.text = resources.getString(R.string.zk_transfer_error)
                }
            }




            // If any field here throws, the exception is printed and the rest of the fields keep
            // whatever the reused view showed before.
            try {
                if (isWuReceive){
                    destinationCountryTitle.text = resUtil.getString(R.string.wu_sent_country) + ":"
                }
                destinationCountryName.text =
                    listData[position]?.kpExtraItem?.country?.name.toString()

                receiverTitle.text = resUtil.getString(R.string.sender_name) + ":"
                fioTextView.text = "${listData[position]?.koronaPayAdditionalItem?.sender?.nameDetails?.firstName} ${listData[position]?.koronaPayAdditionalItem?.sender?.nameDetails?.lastName} ${listData[position]?.koronaPayAdditionalItem?.sender?.nameDetails?.middleName.orEmpty()}"
                dateTextView.text = dateTimeUtil.formatKoronaPayTime(listData[position]?.timeString)
                val amount = listData[position]?.koronaPayAdditionalItem?.payoutFundsDataItem?.amount ?: "0"
                val currency =
                    if (listData[position]?.koronaPayAdditionalItem?.payoutFundsDataItem?.amount != null)
                        listData[position]?.koronaPayAdditionalItem?.payoutFundsDataItem?.currency.toString()
                    else ""

                amountTextView.text =
                    "${textUtil.tiyinToSum(amount.toDouble(), true)} $currency"
            } catch (e: Exception) {
                println(e.localizedMessage)
            }
        }
    }

    override fun getItemCount(): Int {
        return listData.size
    }

}
