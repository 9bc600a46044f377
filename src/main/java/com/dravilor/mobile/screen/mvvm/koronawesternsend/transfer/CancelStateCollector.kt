/*
 * Reacts to the states of the transfer cancellation request that CreateTransferFragment starts
 * when the user chooses to edit a field. Every emission first hides the loader and clears the
 * activity's requesting flag. Loading then turns both back on. Success sends the user back to the
 * screen matching the fragment's editType. Error hands the throwable to the activity. Success and
 * Error both finish with transferViewModel.setReadyState(), and editType has to be assigned before
 * cancelTransfer is called so that Success can read it.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.transfer

import com.dravilor.mobile.R
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.screen.mvvm.koronawesternsend.InternationalPaymentsActivity
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model.KoronaPayCreateTransferResponse
import com.dravilor.mobile.screen.mvvm.koronawesternsend.transfer.helpers.EditType
import com.aldavik.analytics.AnalyticsManager

import androidx.navigation.fragment.findNavController

import kotlinx.coroutines.flow.FlowCollector

internal class CancelStateCollector(private val fragment: CreateTransferFragment) :
  FlowCollector<ResultHandlerState<KoronaPayCreateTransferResponse>> {

  override suspend fun emit(value: ResultHandlerState<KoronaPayCreateTransferResponse>) {
    // The reset runs on every emission, so a Success or Error never leaves the loader showing from
    // an earlier Loading.
    fragment.showLoader(false)
    (fragment.activity as? InternationalPaymentsActivity)?.setRequesting(false)
    if (value is ResultHandlerState.Loading) {
      (fragment.activity as? InternationalPaymentsActivity)?.setRequesting(true)
      fragment.showLoader(true)
    } else if (value is ResultHandlerState.Success) {
      with(fragment) {
        // The held transfer item is dropped from the shared view model before leaving, since this
        // transfer has just been cancelled.
        koronaPayMainViewModel.koronaPayTransferDataItem = null
        when (editType) {
          EditType.COUNTRY -> {
            analyticsManager.trackEvent(
              if (koronaPayMainViewModel.isWesternUnion()) AnalyticsManager.Event.WesternUnionSendPreTransferEditCountry
              else AnalyticsManager.Event.KoronaPaySendPreTransferEditCountry
            )

            // Only the country path wipes the shared view model's collected data; name and amount
            // edits keep it.
            koronaPayMainViewModel.clearData()
            // With inclusive false, the country screen stays and every destination above it,
            // including this fragment, is removed.
            findNavController().popBackStack(R.id.koronaPayCountryFragment, false)
          }
          EditType.FIO -> {
            analyticsManager.trackEvent(
              if (koronaPayMainViewModel.isWesternUnion()) AnalyticsManager.Event.WesternUnionSendPreTransferEditFullName
              else AnalyticsManager.Event.KoronaPaySendPreTransferEditFullName
            )

            // The recipient screen differs by provider, so the back stack target is chosen by the
            // same isWesternUnion check as the analytics event.
            if (koronaPayMainViewModel.isWesternUnion()) {
              findNavController().popBackStack(R.id.westernUnionRecipientInfoFragment, false)
            } else {
              findNavController().popBackStack(R.id.recipientInformationFragment, false)
            }
          }
          EditType.AMOUNT -> {
            analyticsManager.trackEvent(
              if (koronaPayMainViewModel.isWesternUnion()) AnalyticsManager.Event.WesternUnionSendPreTransferEditAmount
              else AnalyticsManager.Event.KoronaPaySendPreTransferEditAmount
            )

            findNavController().popBackStack(R.id.koronaPayCalculateFragment, false)
          }
          else -> Unit
        }
        // Any other edit type, such as NONE, navigates nowhere but still returns the view model to
        // its ready state.
        transferViewModel.setReadyState()
      }
    } else if (value is ResultHandlerState.Error) {
      (fragment.activity as? InternationalPaymentsActivity)?.handleFailure(value.throwable)
      fragment.transferViewModel.setReadyState()
    }
  }
}
