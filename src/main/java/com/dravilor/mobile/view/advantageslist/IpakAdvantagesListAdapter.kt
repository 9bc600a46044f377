/*
 * Adapter that hands its list to BaseRecyclerAdapter, inflates ipak_advantage_list_item for every
 * row and fills each row from the item at its position.
 */
package com.dravilor.mobile.view.advantageslist

import com.dravilor.app.databinding.IpakAdvantageListItemBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseRecyclerAdapter

class IpakAdvantagesListAdapter(
    var list: List<IpakAdvantage>,
) : BaseRecyclerAdapter(list) {

    override fun getLayoutResource(viewType: Int) = R.layout.ipak_advantage_list_item

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val advantage = list[position]

        with(IpakAdvantageListItemBinding.bind(holder.view)) {
            // The icon is applied only when the resource is non-null, while title and value are
            // always assigned.
            advantage.icon?.let { advantageIcon.setImageResource(it) }
            advantageTitle.text = advantage.title
            advantageValue.text = advantage.value
        }
    }
}
