/*
 * A successful supplier lookup gets the phone number written into its data and opens the phone
 * payment screen; a failure reports the error; both paths reset the MNP state.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew

import com.dravilor.mobile.domain.usecase.myhome.model.SupplierDataModel
import com.dravilor.mobile.screen.homewidgets.homeNew.events.HomeWidgetEvent
import kotlinx.coroutines.flow.FlowCollector

class SupplierByPhoneNumberCollector(
    private val phone: String,
    private val viewModel: HomeWidgetViewModel
) : FlowCollector<Result<SupplierDataModel>> {

    override suspend fun emit(value: Result<SupplierDataModel>) {
        // If there are no menus or no parameters, the number is skipped and the screen still
        // opens.
        value.onSuccess {
            // put the phone number into the first parameter of the first menu
            it.data.menus.firstOrNull()?.parameters?.firstOrNull()?.value = phone
            viewModel.offerEvent(HomeWidgetEvent.OpenPhonePaymentScreen(it.data))
            viewModel.updateMNPState("", false, false)
        }
        value.onFailure {
            viewModel.updateMNPState("", false)
            viewModel.offerEvent(HomeWidgetEvent.HandleErrorEvent(it))
        }
    }
}
