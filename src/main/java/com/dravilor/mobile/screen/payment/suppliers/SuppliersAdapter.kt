/*
 * Binds suppliers and other action items into one item layout for the supplier grid, loading an
 * icon and title for each and wiring clicks for action items.
 */
package com.dravilor.mobile.screen.payment.suppliers

import android.content.res.ColorStateList
import com.dravilor.app.databinding.SupplierItemsLayoutBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseRecyclerAdapter
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.Supplier
import com.dravilor.mobile.helpers.setOnSingleClickListener
import com.dravilor.mobile.screen.other.other.model.OtherActionItem

class SuppliersAdapter(var suppliers: List<Any>) : BaseRecyclerAdapter(suppliers) {

    override fun getLayoutResource(viewType: Int): Int = R.layout.supplier_items_layout

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Each position is its own view type, so a holder is only rebound at the position it was
     * created for; the layout is the same for all.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun onBindViewHolder(holder: BaseRecyclerAdapter.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = suppliers[position]
        val itemBinding = SupplierItemsLayoutBinding.bind(holder.view)
        // Icon and tint are cleared first so a previous bind's image or tint does not remain.
        itemBinding.categoryIcon.setImageDrawable(null)
        itemBinding.categoryIcon.imageTintList = null
        when (item) {
            is Supplier -> {
                // Tries cloudIcon, then icon, then iconDrawable; reaching iconDrawable while it is
                // null throws.
                item.cloudIcon?.let { image ->
                    imageUtil.loadIcon(itemBinding.categoryIcon, image)
                } ?: item.icon?.let { icon ->
                    imageUtil.loadIcon(itemBinding.categoryIcon, icon)
                } ?: itemBinding.categoryIcon.setImageResource(item.iconDrawable!!)
                itemBinding.categoryName.text = item.title
            }
            is OtherActionItem -> {
                // icon and title hold resource ids as text, and toInt throws on non-numeric text.
                // A paymentCategoryItem, when present, replaces both with its light icon link and
                // its name.
                item.icon?.toInt()?.let {
                    itemBinding.categoryIcon.setImageResource(it)
                }
                item.title?.toInt()?.let {
                    itemBinding.categoryName.setText(it)
                }
                item.paymentCategoryItem?.let { model ->
                    imageUtil.loadIcon(itemBinding.categoryIcon, model.iconResourceModel.links.light)
                    itemBinding.categoryName.text = model.name
                }

                if (!item.isSpecialIcon) {
                    itemBinding.categoryIcon.imageTintList =
                        ColorStateList.valueOf(resUtil.getColor(itemBinding.root.resources, R.color.colorAccent))
                }

                itemBinding.root.setOnSingleClickListener {
                    item.onClickListener?.onClick(itemBinding.root)
                }
            }
        }
    }
}
