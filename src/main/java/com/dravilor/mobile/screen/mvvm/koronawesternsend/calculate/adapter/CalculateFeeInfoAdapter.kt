/*
 * Shows a fee calculation breakdown as a RecyclerView list. setDataInfo swaps the rows and the
 * isWesternUnion flag together, then redraws everything. getItemViewType sends each row's
 * CFRowType ordinal, and getLayoutResource turns it back into a layout, so both must use the same
 * enum. onBindViewHolder picks the binding from the row's subclass.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.adapter

import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.dravilor.app.databinding.CfKeyvalueItemBinding
import com.dravilor.app.databinding.CfTotalItemBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseRecyclerAdapter
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.helpers.CFRowType
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.helpers.CalculateFeeInfoRow

class CalculateFeeInfoAdapter(
    private var isWesternUnion: Boolean = false
) : BaseRecyclerAdapter(emptyList()) {

    /**
     * The rows are kept here because the base adapter gets an empty list, and getItemCount reads
     * this list.
     */
    private var listData = listOf<CalculateFeeInfoRow>()

    fun setDataInfo(data: List<CalculateFeeInfoRow>, isWesternUnion: Boolean) {
        listData = data
        this.isWesternUnion = isWesternUnion
        notifyDataSetChanged()
    }

    override fun getLayoutResource(viewType: Int): Int {

        // Error rows reuse the key-value layout, and the remaining enum types get 0.
        return when (CFRowType.values()[viewType]) {

            CFRowType.KeyValue -> R.layout.cf_keyvalue_item

            CFRowType.Total -> R.layout.cf_total_item

            CFRowType.Error -> R.layout.cf_keyvalue_item

            else -> 0
        }

    }

    override fun getItemViewType(position: Int) = listData[position].rowType.ordinal

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = with(holder) {

        val dataItem = listData[position]


        when (dataItem) {

            is CalculateFeeInfoRow.CalculateFeeKeyValueItem -> {

                val binding = CfKeyvalueItemBinding.bind(holder.view)


                binding.keyTextView.text = dataItem.dataItem.key
                // When isWesternUnion is set, the value goes to the bottom view in bold. Otherwise
                // the bottom view is hidden, because a recycled view may still show it from an
                // earlier bind.
                if (isWesternUnion) {
                    binding.valueTextView1.text = ""
                    binding.valueTextViewBottom.visible()
                    binding.valueTextViewBottom.text = dataItem.dataItem.value
                    binding.valueTextViewBottom.typeface = ResourcesCompat.getFont(view.context,R.font.roboto_bold)
                }else {
                    binding.valueTextViewBottom.visibility = View.GONE
                    binding.valueTextView1.text = dataItem.dataItem.value
                }

            }

            is CalculateFeeInfoRow.CalculateFeeTotalItem -> {

                val binding = CfTotalItemBinding.bind(holder.view)

                binding.totalTextView.text = dataItem.dataItem.value
            }

            is CalculateFeeInfoRow.CalculateFeeErrorItem -> {

                // An error row puts its message in the key view and colors it red.
                val binding = CfKeyvalueItemBinding.bind(holder.view)

                binding.keyTextView.text = dataItem.dataItem.value

                binding.keyTextView.setTextColor(

                    resUtil.getColor(
                        binding.root.resources,
                        R.color.ipakRed
                    )
                )


            }

        }


    }

    override fun getItemCount(): Int = listData.size
}
