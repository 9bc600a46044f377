/*
 * Either shows one relationship row or shows nothing, depending on a global driver-type setting.
 * The row is marked selected when its id equals selectedId.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.subViews.relationship.list

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

import com.dravilor.mobile.screen.alfaInvest.core.AppVariables
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.relationship.item.RelationshipListItem

import iyb.alfainvest.insurance_app.domain.calculation.details.CalculationDetailsDataModel

@Composable
fun RelationshipList(
    data: CalculationDetailsDataModel,
    selectedId: Int,
    onClickItem: CalculationDetailsDataModel.() -> Unit,
) {
    // The item with id 0 is hidden when driver type 2 is chosen
    if (AppVariables.chosenDriverType?.id == 2 && data.id == 0) {
        // An empty Box takes the row's place, so nothing visible is drawn.
        Box(contentAlignment = Alignment.TopStart) {}
    } else {
        // The click runs onClickItem with data as its receiver, which hands the clicked model back
        // to the caller.
        RelationshipListItem(
            onClick = { data.apply(onClickItem) },
            model = data,
            isSelected = selectedId == data.id
        )
    }
}
