/*
 * Lists currencies in a dialog and reports the tapped item through onItemClickListener.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.adapter

import com.dravilor.app.databinding.LayoutCurrencyDialogBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseRecyclerAdapter
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.model.KoronaPayCurrencyItem

class CurrenciesAdapter(val list: List<KoronaPayCurrencyItem>,val transferType:String?, val onItemClickListener:(model:KoronaPayCurrencyItem)->Unit) :BaseRecyclerAdapter(list){
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = with(holder) {
        val binding = LayoutCurrencyDialogBinding.bind(holder.view)
        // "korona" shows the currency name and "western_union" its code. Any other value, null
        // included, leaves the text unchanged.
        when(transferType){
            "korona"->binding.currencyTextView.text = list[position].name
            "western_union" -> binding.currencyTextView.text = list[position].code
        }
        // Set on every bind, so a recycled view reports the item at its current position.
        binding.currencyTextView.setOnClickListener {
            onItemClickListener(list[position])
        }
    }

    override fun getLayoutResource(viewType: Int) = R.layout.layout_currency_dialog

}
