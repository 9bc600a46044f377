/*
 * Binds bottom-sheet rows into one shared key-value layout, choosing text and visibility by row
 * subtype. Each bind first restores the value text's default colors, which are cached in the
 * view's tag on the first bind, so a recycled view that last showed a total row does not keep its
 * green color. Title and key-value rows bind the same way, and total rows also tint the value.
 */
package com.dravilor.mobile.screen.mvvm.cashbyqr.calculate.model.helper

import android.content.res.ColorStateList
import android.view.View
import com.dravilor.app.databinding.CbqrKeyValueItemBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseRecyclerAdapter

class CashByQrBottomSheetAdapter(val list: List<CashByQrBottomSheetInfoRow>) :
    BaseRecyclerAdapter(list) {

    override fun getLayoutResource(viewType: Int) = R.layout.cbqr_key_value_item

    override fun onBindViewHolder(holder: BaseRecyclerAdapter.ViewHolder, position: Int) {
        val binding = CbqrKeyValueItemBinding.bind(holder.view)
        // The first bind stores the layout's original value colors in the tag, and later binds
        // read them back instead of the current colors, which may already be tinted.
        val defaultValueColors = binding.valueTextView.tag as? ColorStateList
            ?: binding.valueTextView.textColors.also { binding.valueTextView.tag = it }
        binding.valueTextView.setTextColor(defaultValueColors)

        when (val item = list[position]) {
            is CashByQrBottomSheetInfoRow.CashByQrKeyValueItem -> {
                binding.keyTextView.text = item.dataItem.key
                binding.valueTextView.text = item.dataItem.value
                // A null key or value hides its view instead of showing empty text, so a row with
                // only a key shows a single text view.
                binding.keyTextView.visibility =
                    if (item.dataItem.key == null) View.GONE else View.VISIBLE
                binding.valueTextView.visibility =
                    if (item.dataItem.value != null) View.VISIBLE else View.GONE
            }
            is CashByQrBottomSheetInfoRow.CashByQrTitleItem -> {
                binding.keyTextView.text = item.dataItem.key
                binding.valueTextView.text = item.dataItem.value
                binding.keyTextView.visibility =
                    if (item.dataItem.key == null) View.GONE else View.VISIBLE
                binding.valueTextView.visibility =
                    if (item.dataItem.value != null) View.VISIBLE else View.GONE
            }
            is CashByQrBottomSheetInfoRow.CashByQrTotalItem -> {
                binding.keyTextView.text = item.dataItem.key
                binding.valueTextView.text = item.dataItem.value
                // Only total rows apply the green color, and the reset above undoes it when this
                // holder is reused for another row type.
                binding.valueTextView.setTextColor(
                    resUtil.getColor(
                        binding.root.resources,
                        R.color.textColorGreen
                    )
                )
                binding.keyTextView.visibility =
                    if (item.dataItem.key == null) View.GONE else View.VISIBLE
                binding.valueTextView.visibility =
                    if (item.dataItem.value != null) View.VISIBLE else View.GONE
            }
        }
    }
}
