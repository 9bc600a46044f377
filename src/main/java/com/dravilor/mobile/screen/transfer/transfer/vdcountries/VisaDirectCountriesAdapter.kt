/*
 * Binds each row's country name from countriesList by position, using the listitem_vd_country
 * layout.
 */
package com.dravilor.mobile.screen.transfer.transfer.vdcountries

import com.dravilor.app.databinding.ListitemVdCountryBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseRecyclerAdapter
import com.dravilor.mobile.screen.transfer.transfer.vdcountries.model.VisaDirectCountriesDataItem

class VisaDirectCountriesAdapter(
        countriesList: List<VisaDirectCountriesDataItem>
) : BaseRecyclerAdapter(countriesList) {

    var countriesList = countriesList

    override fun onBindViewHolder(holder: BaseRecyclerAdapter.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        val item = countriesList[position]

        with(ListitemVdCountryBinding.bind(holder.view)) {
            countryName.text = item.name
        }
    }

    override fun getLayoutResource(viewType: Int) = R.layout.listitem_vd_country

    /**
     * Sets both the base class's baseAdapterItems and countriesList to the same list, so
     * onBindViewHolder indexes the list the base class holds, and then redraws every row.
     */
    fun updateList(list: List<VisaDirectCountriesDataItem>) {
        baseAdapterItems = list
        countriesList = list
        notifyDataSetChanged()
    }
}
