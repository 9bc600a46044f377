/*
 * Renders the bottom-sheet list of calculation detail entries from the view model's list flow, one
 * tappable row per entry. ModalView collects the flow as Compose state and passes each entry to
 * ItemView with the same view model and sheet state. A tap reports the entry to the view model,
 * then hides the sheet and only after that switches the modal mode to PRIVILEGES.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.screens.calculation.modal

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.alfaInvest.ui.screens.calculation.vm.CalculationScreenViewModel
import iyb.alfainvest.insurance_app.core.utils.sheet.BottomSheetMode
import iyb.alfainvest.insurance_app.domain.calculation.details.CalculationDetailsDataModel
import iyb.alfainvest.insurance_app.domain.calculation.details.CalculationDetailsModel
import kotlinx.coroutines.launch

@Composable
fun ModalView(modalState: ModalBottomSheetState, viewModel: CalculationScreenViewModel) {
    // Collected, so the sheet shows the list once it arrives. A null value gives an empty list.
    val data = viewModel.getList().collectAsState().value.data as CalculationDetailsModel?
    LazyColumn(Modifier.padding(horizontal = 18.dp)) {

        // Either a null model or a null responseData leaves the column with no items.
        data?.responseData?.let {
            items(it) { item ->
                ItemView(item, viewModel, modalState)
            }
        }
    }
}

@Composable
private fun ItemView(
    data: CalculationDetailsDataModel,
    viewModel: CalculationScreenViewModel,
    modalState: ModalBottomSheetState
) {

    // Tied to this item's composition; needed because hide() suspends and cannot run inside the
    // click callback itself.
    val coroutineScope = rememberCoroutineScope()

    Row(
        Modifier
            .clickable {
                // Runs before the coroutine starts, so the view model gets the choice before the
                // sheet begins to close.
                viewModel.onClickItem(data)

                coroutineScope.launch {
                    // hide() suspends until the sheet finishes closing, so the mode change below
                    // happens only once it is hidden.
                    modalState.hide()
                    viewModel.modalMode.value = BottomSheetMode.PRIVILEGES
                }
            }
            .padding(vertical = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the name all the width the icon leaves, so a long name wraps instead of
        // pushing the arrow off the row.
        Text(
            data.name,
            Modifier
                .weight(1f)
                .padding(start = 10.dp, end = 20.dp),
            fontWeight = FontWeight(400),
            fontSize = 18.sp
        )
        // A null contentDescription keeps this arrow out of accessibility readouts.
        Image(painter = painterResource(id = R.drawable.forward_icon), contentDescription = null)
    }
}
