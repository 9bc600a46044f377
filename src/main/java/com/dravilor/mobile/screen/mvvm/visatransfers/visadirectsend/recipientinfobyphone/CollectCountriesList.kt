/*
 * Launches a coroutine in the given scope that maps every emitted countries list to phone-data
 * items and replaces the phone input's list with them.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobyphone

import com.dravilor.mobile.screen.transfer.transfer.vdcountries.model.mapToKoronaPayPhoneDataItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun VisaAliasRecipientInfoFragment.collectCountriesList(scope: CoroutineScope) {
    scope.launch {
        viewModel.countriesListState.collect { countries ->
            binding.phoneInput.setList(countries.map { it.mapToKoronaPayPhoneDataItem() })
        }
    }
}
