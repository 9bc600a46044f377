/*
 * Recycler adapter that binds each token to a row with its icon, its title and a remove icon that
 * is always visible. Tapping remove sends that row's token, which may be null, to the click
 * listener held by the base adapter.
 */
package com.dravilor.mobile.view.cardtokens

import android.view.View

import com.dravilor.app.databinding.ListitemCardTokenBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseRecyclerAdapter
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.card.cards.uzcards.model.TokenModel

class CardTokensAdapter(
    var items: List<TokenModel?>
) : BaseRecyclerAdapter(items as List<Any>) {

    init {
        Injector.appComponent.inject(this)
    }

    override fun getLayoutResource(viewType: Int): Int {
        return R.layout.listitem_card_token
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reads from items, the list that was also handed to the base class at construction.
        val item = items[position]
        val bin = ListitemCardTokenBinding.bind(holder.view)
        imageUtil.loadImageWithUrl(bin.imgIcon, item?.icon)
        bin.imgRemove.visibility = View.VISIBLE
        bin.tvTitle.text = item?.title
        bin.imgRemove.setOnClickListener { mClickListener?.onClick(item) }
    }

}
