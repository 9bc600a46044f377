/*
 * Binds OtherActionItem entries into scan option rows. Each item's resource ids are resolved into
 * text and an image, and each row's click is routed to the item's own listener.
 */
package com.dravilor.mobile.view.dialog.scan

import com.dravilor.app.databinding.ListitemScanOptionsBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseRecyclerAdapter
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.screen.other.other.model.OtherActionItem

class CardScanOptionsDialogAdapter(val list: List<OtherActionItem>) : BaseRecyclerAdapter(list) {
    override fun getLayoutResource(viewType: Int) = R.layout.listitem_scan_options

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = ListitemScanOptionsBinding.bind(holder.view)

        // Reads by adapterPosition rather than by the position argument.
        val data = list[holder.adapterPosition]

        // title
        data.title?.run {
            binding.title.text = resUtil.getString(this)
        }

        // description
        binding.description.gone()
        data.description?.let {
            binding.description.text = resUtil.getString(it)
            binding.description.visible()
        }

        // Icon image
        data.icon?.run {
            binding.image.setImageResource(this)
        }

        // Set on every bind, so a null listener replaces the one left from a recycled row.
        binding.root.setOnClickListener(data.onClickListener)
    }

}
