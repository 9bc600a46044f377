/*
 * Fills each feature row with one string from the list, by position, in the advantages text view
 * of the listitem_order_card_feature layout.
 */
package com.dravilor.mobile.screen.card.ordercard.adapter

import com.dravilor.app.databinding.ListitemOrderCardFeatureBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseRecyclerAdapter

class OrderCardFeaturesAdapter(var advantagesList: List<String>) :
    BaseRecyclerAdapter(advantagesList) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        ListitemOrderCardFeatureBinding.bind(holder.view).advantages.text = advantagesList[position]
    }

    override fun getLayoutResource(viewType: Int) = R.layout.listitem_order_card_feature
}
