/*
 * Shows each Vehicle in the list as a listitem_vehicle row, setting its title and a service end
 * date that is formatted by dateTimeUtil.formatLoanDate and then inserted into the
 * date_to_with_date string.
 */
package com.dravilor.mobile.screen.vehicle.adapter

import com.dravilor.app.databinding.ListitemVehicleBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseRecyclerAdapter
import com.dravilor.mobile.screen.vehicle.model.Vehicle

class VehiclesAdapter(val items: List<Vehicle?>) : BaseRecyclerAdapter(items) {

    override fun getLayoutResource(viewType: Int): Int = R.layout.listitem_vehicle

    override fun onBindViewHolder(holder: BaseRecyclerAdapter.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Entries may be null; a null entry sets the title to null and passes null to
        // formatLoanDate.
        val vehicle = items[position]
        val binding = ListitemVehicleBinding.bind(holder.view)
        binding.tvTitle.text = vehicle?.title
        binding.tvServiceEndDate.text = String.format(
            resUtil.getString(com.dravilor.mobile.R.string.date_to_with_date),
            dateTimeUtil.formatLoanDate(
                vehicle?.serviceendDate
            )
        )
    }
}
