/*
 * Binds each string of the list to one row built from ipak_bullet_list_item, writing it into that
 * row's text view; the row binding is recreated from the holder's view on every bind.
 */
package com.dravilor.mobile.view.bulletlist

import com.dravilor.app.databinding.IpakBulletListItemBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseRecyclerAdapter

class IpakBulletListAdapter(var list: List<String>) : BaseRecyclerAdapter(list) {

    override fun getLayoutResource(viewType: Int): Int = R.layout.ipak_bullet_list_item

    override fun onBindViewHolder(holder: BaseRecyclerAdapter.ViewHolder, position: Int) {
        val binding = IpakBulletListItemBinding.bind(holder.view)
        binding.bulletListItem.text = list[position]
    }
}
