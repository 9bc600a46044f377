/*
 * Binds BranchDataItem rows into listitem_branch views, showing name, address, formatted distance
 * and an icon picked by branchType, which is the same for every row of one adapter. setNewData
 * replaces the rows in place and redraws the whole list.
 */
package com.dravilor.mobile.screen.other.branches.adapter

import com.dravilor.app.databinding.ListitemBranchBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseRecyclerAdapter
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.BranchDataItem
import com.dravilor.mobile.ext.setTintColor

class BranchesAdapter(
    var branches: MutableList<BranchDataItem>, var branchType: String
) : BaseRecyclerAdapter(branches) {

    /**
     * Holds the same list object that was passed as branches, so setNewData also changes the
     * caller's list.
     */
    private var data: MutableList<BranchDataItem>?

    init {
        data = branches
    }

    override fun getLayoutResource(viewType: Int): Int {
        return R.layout.listitem_branch
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // A position past the end gives null, which leaves the name and address empty.
        val data = data?.getOrNull(position)
        val binding: ListitemBranchBinding = ListitemBranchBinding.bind(holder.view)

        // The tint is reset on every bind, and branch_type_branch then clears it so that logo
        // keeps its own colors. Any other branchType sets no image, so the icon stays as the
        // layout or the recycled row had it.
        binding.branchIcon.setTintColor(R.color.colorAccent)

        when (branchType) {
            "branch_type_branch" -> {
                binding.branchIcon.setImageResource(R.drawable.svg_ipak_logo_green)
                binding.branchIcon.setTintColor(null)
            }
            "branch_type_atm" -> binding.branchIcon.setImageResource(com.dravilor.app.R.drawable.branch_atm)
            "branch_type_minibank" -> binding.branchIcon.setImageResource(com.dravilor.app.R.drawable.branch_express)
            "branch_type_exchange_office" -> binding.branchIcon.setImageResource(com.dravilor.app.R.drawable.branch_exchange_office)
        }

        binding.name.text = data?.name
        binding.address.text = data?.address
        // When distance is null, the distance text is cleared.
        binding.distance.text = data?.distance?.let { textUtil.distanceFormatter(it) }
    }

    fun setNewData(branches: List<BranchDataItem>) {
        data?.clear()
        data?.addAll(branches)
        notifyDataSetChanged()
    }
}
