/*
 * Fills each benefit row with a name plus guest and ident icons and alternates the row background
 * by position.
 */
package com.dravilor.mobile.screen.mvvm.myid.profile.dialog

import com.dravilor.app.databinding.ListItemBenefitsBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseRecyclerAdapter
import com.dravilor.mobile.screen.mvvm.myid.steps.model.response.status.BenefitDataItem
import com.dravilor.mobile.screen.mvvm.myid.steps.model.response.status.backgroundColor
import com.dravilor.mobile.screen.mvvm.myid.steps.model.response.status.imageName

class BenefitsAdapter(val list: List<BenefitDataItem>) : BaseRecyclerAdapter(list) {

    override fun onBindViewHolder(holder: BaseRecyclerAdapter.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        val binding = ListItemBenefitsBinding.bind(holder.view)

        // Reads the item at the holder's current adapter position, the same index that picks the
        // stripe below.
        val item = list[holder.adapterPosition]

        binding.name.text = item.name ?: ""

        // Clears the background a recycled row may still carry before a new one is chosen.
        binding.root.setBackgroundResource(0)

        // A null guest or ident yields resource 0, which leaves that image and background empty.
        binding.guest.setImageResource(item.guest?.imageName() ?: 0)
        binding.guest.setBackgroundResource(item.guest?.backgroundColor() ?: 0)

        binding.ident.setImageResource(item.ident?.imageName() ?: 0)
        binding.ident.setBackgroundResource(item.ident?.backgroundColor() ?: 0)

        // Even positions such as 0 and 2 get the plain colour, while odd ones such as 3 get the
        // gradient drawable.
        if (holder.adapterPosition % 2 == 0) {
            binding.root.setBackgroundColor(resUtil.getColor(binding.root.resources, R.color.viewBackground))
        } else {
            binding.root.setBackgroundResource(R.drawable.benefits_gradient_bg)
        }
    }

    override fun getLayoutResource(viewType: Int) = R.layout.list_item_benefits
}
