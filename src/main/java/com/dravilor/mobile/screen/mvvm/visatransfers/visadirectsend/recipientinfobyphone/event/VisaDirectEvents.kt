/*
 * Defines UI events for this screen; its one case carries the country list for the Visa Direct
 * countries dialog.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobyphone.event

import com.dravilor.mobile.event.Event
import com.dravilor.mobile.screen.transfer.transfer.vdcountries.model.VisaDirectCountriesDataItem

sealed interface VisaDirectEvents : Event {
    data class ShowVisaDirectCountriesDialog(val list: List<VisaDirectCountriesDataItem>): VisaDirectEvents
}
