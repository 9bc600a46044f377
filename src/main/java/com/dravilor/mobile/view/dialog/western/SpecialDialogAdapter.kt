/*
 * Binds each DialogTextItem to a listitem_special_dialog row and picks its look from which fields
 * are set. A row with titleText appears as a title in the item's font. A row with text appears as
 * body text next to the image.
 */
package com.dravilor.mobile.view.dialog.western

import androidx.core.content.res.ResourcesCompat
import com.dravilor.app.databinding.ListitemSpecialDialogBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseRecyclerAdapter
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible

class SpecialDialogAdapter(
    val list: List<DialogTextItem>
) : BaseRecyclerAdapter(list) {

    override fun getLayoutResource(viewType: Int): Int {
        return R.layout.listitem_special_dialog
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // The item is looked up by the holder's current adapter position rather than the position
        // parameter.
        val item = list[holder.adapterPosition]
        val binding = ListitemSpecialDialogBinding.bind(holder.view)

        item.titleText?.let {
            binding.titleText.text = it
            binding.titleText.typeface = ResourcesCompat.getFont(holder.view.context, item.fontId)
            binding.titleText.visible()
            binding.bodyText.gone()
            binding.image.gone()
        }
        // This runs after the title block, so an item with both fields ends as a body row with the
        // title hidden. An item with neither field keeps whatever visibility the reused view had.
        item.text?.let {
            binding.bodyText.text = it
            binding.titleText.gone()
            binding.bodyText.visible()
            binding.image.visible()
        }
    }
}
