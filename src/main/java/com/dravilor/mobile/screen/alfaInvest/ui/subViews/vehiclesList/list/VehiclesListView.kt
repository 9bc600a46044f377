package com.dravilor.mobile.screen.alfaInvest.ui.subViews.vehiclesList.list

import androidx.compose.runtime.Composable
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.vehiclesList.item.VehiclesListItemView
import iyb.alfainvest.insurance_app.domain.ownerVehicles.OwnerVehiclesInfoVehicleModel

@Composable
fun VehiclesListView(
    list: List<OwnerVehiclesInfoVehicleModel?>,
    onClickItem: (OwnerVehiclesInfoVehicleModel?) -> Unit
) {
    // Position is taken among the non-null entries only, so the first and last drawn items
    // are the ones flagged first/last.
    val items = list.filterNotNull()
    items.forEachIndexed { index, it ->
        it?.let {
            VehiclesListItemView(
                isFirst = index == 0,
                model = it,
                isLast = index == items.lastIndex,
                onClick = { onClickItem(it) }
            )
        }

    }

}
