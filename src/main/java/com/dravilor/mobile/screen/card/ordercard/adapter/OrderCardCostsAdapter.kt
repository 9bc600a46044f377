/*
 * Shows each cost term as a list row, with its type as the label and its text as the amount, and
 * hides the row divider only on the final row.
 */
package com.dravilor.mobile.screen.card.ordercard.adapter

import com.dravilor.app.databinding.ListitemOrderCardCostBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseRecyclerAdapter
import com.dravilor.mobile.domain.usecase.loans.model.CardsProductsTermsModel
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible

class OrderCardCostsAdapter(private val costs: List<CardsProductsTermsModel?>) :
    BaseRecyclerAdapter(costs) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = ListitemOrderCardCostBinding.bind(holder.view)
        // A null entry leaves both texts null, so its row shows empty labels.
        binding.costText.text = costs[position]?.type
        binding.costAmount.text = costs[position]?.text

        // The last item has no divider below it
        when (holder.adapterPosition) {
            // With three costs, only index 2 hides its divider. A recycled row gets its visibility
            // set on every bind, so an old hidden state does not carry over.
            costs.size - 1 -> binding.divider.gone()
            else -> binding.divider.visible()
        }
    }

    override fun getLayoutResource(viewType: Int) = R.layout.listitem_order_card_cost
}
