/*
 * Holds the dialog title, the selectable countries and whether picking one returns it, carried in
 * the fragment arguments.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.bottomdialog

import com.dravilor.mobile.screen.transfer.transfer.vdcountries.model.VisaDirectCountriesDataItem
import java.io.Serializable

data class VisaDirectCountriesDialogParams(
    val title: String,
    val list: List<VisaDirectCountriesDataItem>,
    val showWithPrefix: Boolean
) : Serializable
