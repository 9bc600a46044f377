/*
 * Binds payment categories to list rows, each row showing an icon, a name and a color swatch, and
 * passes the tapped item to mClickListener. setNewData compares the incoming list with the current
 * one using DiffUtil, so only the changed rows are updated.
 */
package com.dravilor.mobile.screen.history.addcategory.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dravilor.app.databinding.ListitemAddCategoryBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseRecyclerAdapter
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.PaymentCategory
import com.dravilor.mobile.util.BackgroundUtil

class AddCategoryAdapter(data: MutableList<PaymentCategory?>) : BaseRecyclerAdapter(data) {
    var data = data
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = ListitemAddCategoryBinding.bind(holder.view)
        imageUtil.loadIcon(binding.categoryIcon, data[position]?.cloudIconLink)
        binding.categoryText.text = data[position]?.name
        // A category's color fills the swatch and also draws a stroke of width 1 around it. A null
        // entry or null color skips both calls.
        data[position]?.let {
            it.color?.let { it1 ->
                BackgroundUtil.setSolidColor(binding.categoryColor, it1)
            }
        }
        data[position]?.let {
            it.color?.let { it1 ->
                BackgroundUtil.setStrokeColor(
                    binding.categoryColor,
                    it1,
                    1
                )
            }
        }
        binding.root.setOnClickListener {
            // The position is read at tap time because the bound position goes stale after moves
            // or removals. NO_POSITION means the row is leaving, so the tap is ignored.
            val pos = holder.adapterPosition
            if (pos != RecyclerView.NO_POSITION) mClickListener?.onClick(data[pos])
        }
    }


    override fun getLayoutResource(viewType: Int): Int {
        return R.layout.listitem_add_category
    }


    fun setNewData(it: List<PaymentCategory?>) {
        // The diff is taken before clearing, because data still holds the old list and clearing it
        // first would leave nothing to compare against.
        val diff =
            DiffUtil.calculateDiff(MyAddCategoryDiffUtilCallback(it, data))
        data.clear()
        data.addAll(it)
        // Unga 2 ta list beramiz: yangi hamda eski list
        // shular o`rtasidagi farq shu yerda ishlanib chiqadi
        diff.dispatchUpdatesTo(this)
    }
}
