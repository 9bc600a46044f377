/*
 * Binds each menu item to a payment-favorite row, filling in the icon, the title with an optional
 * prefix, an autopay marker and a click handler that reports the row's position.
 */
package com.dravilor.mobile.screen.payment.paymentcategories

import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.dravilor.app.databinding.ListitemPaymentFavoriteBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseRecyclerAdapter
import com.dravilor.mobile.helpers.setOnSingleClickListener
import com.dravilor.mobile.view.menu.IpakMenuItem

class PaymentFavoritesAdapter(
        var menuItems: List<IpakMenuItem>,
        val clickListener: (Int) -> Unit
) : BaseRecyclerAdapter(menuItems) {

    override fun getLayoutResource(viewType: Int) = R.layout.listitem_payment_favorite
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = menuItems[position]
        val binding = ListitemPaymentFavoriteBinding.bind(holder.view)

        // A local icon resource takes priority, and Glide loads iconUrl into the same view only
        // when icon is null.
        item.icon?.let { binding.imageIcon.setImageResource(it) }
                ?: Glide.with(holder.view).load(item.iconUrl).into(binding.imageIcon)

        item.title?.let {
            // titleBold drives both the "(A) " prefix and the autopay icon below; a null title
            // leaves the text unchanged.
            if (item.titleBold) binding.textName.text = "(A) $it"
            else binding.textName.text = it
        }

        binding.favoriteAutopayIcon.isVisible = item.titleBold

        // The position is read when the click happens, not at bind time, so it tracks moves;
        // RecyclerView returns NO_POSITION (-1) if the holder is no longer bound.
        holder.itemView.setOnSingleClickListener { clickListener(holder.adapterPosition) }
    }

}
