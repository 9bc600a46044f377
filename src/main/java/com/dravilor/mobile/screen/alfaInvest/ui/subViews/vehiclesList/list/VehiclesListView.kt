package com.dravilor.mobile.screen.alfaInvest.ui.subViews.vehiclesList.list

import androidx.compose.runtime.Composable
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.vehiclesList.item.VehiclesListItemView
import iyb.alfainvest.insurance_app.domain.ownerVehicles.OwnerVehiclesInfoVehicleModel

@Composable
fun VehiclesListView(
    list: List<OwnerVehiclesInfoVehicleModel?>,
    onClickItem: (OwnerVehiclesInfoVehicleModel?) -> Unit
) {
    // Position is looked up by equality in the whole list, nulls included, so a skipped null at
    // either end leaves no drawn item flagged first/last.
    list.forEach {
        it?.let {
            VehiclesListItemView(
                isFirst = list.indexOf(it) == 0,
                model = it,
                isLast = list.indexOf(it) == list.lastIndex,
                onClick = { onClickItem(it) }
            )
        }

    }

}
