/*
 * Shows transfer history entries as list rows, each with an optional date header, a state icon and
 * label, the recipient's name and country, a time and an amount. setDataList loads entries: it
 * splits each entry's date into day and time parts and sets its header flag before appending.
 * onBindViewHolder then reads those fields. Tapping a row passes its entry to the constructor
 * callback, and resetData empties the list.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.adapter

import android.annotation.SuppressLint
import android.util.Log
import android.view.animation.AnimationUtils
import com.dravilor.app.databinding.KpHistoryItemBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseRecyclerAdapter
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.history.KoronaPayTransferHistoryItem

@Suppress("NAME_SHADOWING")
class KPHistoryAdapter(
    private val didSelectedItem : ((item : KoronaPayTransferHistoryItem?) -> Unit)? = null,
    val transferType : String? = null,
) : BaseRecyclerAdapter(listOf()) {

    /**
     * The count comes from listData, not from the empty list given to the base class.
     */
    override fun getItemCount() = listData.count()

    override fun getLayoutResource(viewType: Int) = R.layout.kp_history_item

    /**
     * Grows with each setDataList call and is replaced by a duplicate-free copy there.
     */
    private var listData: MutableList<KoronaPayTransferHistoryItem?> = mutableListOf()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.view.animation = AnimationUtils.loadAnimation(holder.itemView.context, R.anim.item_animation_fall_down)
        val binding = KpHistoryItemBinding.bind(holder.view)
        val item = listData[position]
        // A null entry or a null flag also shows the header.
        if (item?.showDate ?: true) {
            binding.dateTextViewHeader.visible()
            binding.dateTextViewHeader.text = dateTimeUtil.formatKoronaPayDate(item?.dateString)
        } else {
            binding.dateTextViewHeader.gone()
        }
        binding.root.setOnClickListener {
            didSelectedItem!!(item)
        }
        // Hidden first because rows are reused and may still show it from an earlier entry. Only
        // "create" and "accept" with the "western_union" type show it again.
        binding.bottomLayout.gone()
        val resources = holder.view.resources
        val state = item?.state
        // A null state gets the same error icon and label as an unknown state.
        if (state != null) {
            when(state){
                "create" -> {
                    binding.stateImageView.setImageResource(R.drawable.ic_zk_create)
                    binding.stateTextView.text = resources.getString(R.string.zk_filter_create)
                    if (transferType == "western_union"){
                        binding.bottomLayout.visible()
                    }
                }
                "accept" -> {
                    binding.stateImageView.setImageResource(R.drawable.ic_zk_send)
                    // Only the label depends on the type. Other types use resUtil rather than the
                    // view's resources.
                    binding.stateTextView.text = if (transferType == "western_union") resources.getString(R.string.wu_ready_for_delivery) else resUtil.getString(R.string.zk_filter_send)
                    if (transferType == "western_union"){
                        binding.bottomLayout.visible()
                    }
                }
                "complete" -> {
                    binding.stateImageView.setImageResource(R.drawable.ic_zk_complete)
                    binding.stateTextView.text = resources.getString(R.string.zk_filter_received)
                }
                "reversing" -> {
                    binding.stateImageView.setImageResource(R.drawable.ic_zk_returning)
                    binding.stateTextView.text = holder.view.resources.getString(R.string.zk_transfer_returning)
                }
                "reversed" -> {
                    binding.stateImageView.setImageResource(R.drawable.ic_zk_reversed)
                    binding.stateTextView.text = resources.getString(R.string.zk_filter_returned)
                }
                "canceled" -> {
                    binding.stateImageView.setImageResource(R.drawable.ic_zk_cancelled)
                    binding.stateTextView.text = resources.getString(R.string.zk_transfer_canceled)
                }
                else -> {
                    binding.stateImageView.setImageResource(R.drawable.ic_zk_cancelled)
                    binding.stateTextView.text = resources.getString(R.string.zk_transfer_error)
                }
            }
        } else {
            binding.stateImageView.setImageResource(R.drawable.ic_zk_cancelled)
            binding.stateTextView.text = resources.getString(R.string.zk_transfer_error)
        }
        try {
            binding.destinationCountryName.text = item?.kpExtraItem?.country?.name.toString()
            binding.fioTextView.text ="${item?.kpExtraItem?.lastName} ${item?.kpExtraItem?.firstName} ${item?.kpExtraItem?.middleName ?: ""}"
            binding.dateTextView.text = dateTimeUtil.formatKoronaPayTime(item?.timeString)
            var amount = "0"
            var currency = ""

            // The nested transfer funds win over the top-level funds. If neither has an amount,
            // the row uses "0" with an empty currency.
            if(item?.koronaPayAdditionalItem?.koronaPayTransferItem?.funds?.amount != null){
                amount = item?.koronaPayAdditionalItem?.koronaPayTransferItem?.funds?.amount ?: "0"
                currency = item?.koronaPayAdditionalItem?.koronaPayTransferItem?.funds?.currency.toString()

            }else if(item?.koronaPayAdditionalItem?.funds?.amount != null){
                amount = item?.koronaPayAdditionalItem?.funds?.amount ?: "0"
                currency = item?.koronaPayAdditionalItem?.funds?.currency.toString()
            }
           binding.amountTextView.text =  textUtil.tiyinToSum(amount.toDouble(), true) + " " + currency

        }catch (e: Exception) {
            println(e.localizedMessage)
        }
    }

    fun resetData() {
        listData.clear()
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setDataList(arr: List<KoronaPayTransferHistoryItem?>) {
        // An empty batch returns early, so no change notification is sent.
        if (arr.isEmpty()) return
        // parts holds the split of the last entry that had a date. Later entries compare their
        // date against its first part.
        var parts = arr[0]?.date?.split(" ")
        if (parts?.size == 2) {
            arr[0]?.dateString = parts?.get(0)
            arr[0]?.timeString = parts?.get(1)
            arr[0]?.showDate = true
        }
        // Index 0 was handled above. Entries with a null date keep their fields unchanged and do
        // not move the comparison point.
        arr.forEachIndexed { index, it ->
            if (index != 0 && it?.date != null) {
                // With a previous date of "d1 t1", a current date of "d1 t2" contains "d1", so no
                // header is shown. If parts is null, the search text is "null".
                it.showDate = !(it.date!!.contains(parts?.firstOrNull().toString()))
                parts = it.date?.split(" ")
                if (parts?.size == 2) {
                    it.dateString = parts?.get(0)
                    it.timeString = parts?.get(1)
                }
            }
        }
        // Header flags are computed only within this batch. The first entry of a later batch
        // always shows a header when its date has two parts, even if the list already holds the
        // same day.
        listData.addAll(arr)
        // Equal entries are removed and the first occurrence is kept. The flags were set before
        // this step, so removing an entry does not recompute its neighbours' headers.
        listData = (listData.distinct()).toMutableList()
        notifyDataSetChanged()
        Log.d("YYYY-2",listData.size.toString())
    }

}
