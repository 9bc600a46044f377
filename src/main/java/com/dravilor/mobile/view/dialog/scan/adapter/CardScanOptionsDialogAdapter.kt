/*
 * Shows each scan option as a row with its title, optional description and icon, and passes the
 * tapped option to the onClick callback given by the caller.
 */
package com.dravilor.mobile.view.dialog.scan.adapter

import android.view.View
import com.dravilor.app.databinding.ListitemScanOptionsBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseRecyclerAdapter
import com.dravilor.mobile.view.dialog.scan.model.ScanOptionItem

class CardScanOptionsDialogAdapter(
    private val list: List<ScanOptionItem>,
    private val onClick: (ScanOptionItem) -> Unit
) : BaseRecyclerAdapter(list) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        val binding = ListitemScanOptionsBinding.bind(holder.view)
        // Reads from the same list that was passed to the base adapter, so row positions and items
        // stay aligned.
        val item = list[position]
        with(binding) {
            title.text = resUtil.getString(item.title)
            description.text = item.description?.let { resUtil.getString(it) }
            // Rows without a description hide that field with GONE, so it leaves no empty space.
            description.visibility = if (item.description != null) View.VISIBLE else View.GONE
            image.setImageResource(item.icon)
            root.setOnClickListener {
                onClick(item)
            }
        }
    }

    override fun getLayoutResource(viewType: Int): Int {
        return R.layout.listitem_scan_options
    }
}
