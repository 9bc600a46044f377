/*
 * Starts four coroutines in the given scope, each collecting one stream for the fragment, so a
 * suspended collector never holds up the others; cancelling the scope stops all four.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobyphone

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun launchCollectors(fragment: VisaAliasRecipientInfoFragment, scope: CoroutineScope) {
    scope.launch {
        fragment.collectNextButtonState()
    }
    scope.launch {
        fragment.collectLoadingAndErrorState()
    }
    // Receiver info updates go to a dedicated collector object that holds the fragment.
    scope.launch {
        fragment.viewModel.receiverInfoState.collect(
            VisaAliasRecipientInfoFragmentRecipientCollector(
                fragment
            )
        )
    }
    scope.launch { fragment.viewModel.selectedCountryState.collect { fragment.onCountrySelected(it) } }
}
