/*
 * Applies the states of the transfer summary rows. Success hands the list to the fragment's
 * adapter, Error passes the throwable to the hosting activity, and Loading is ignored.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.transfer

import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.screen.mvvm.koronawesternsend.InternationalPaymentsActivity
import com.dravilor.mobile.screen.mvvm.koronawesternsend.transfer.helpers.TransferInfoRow

import kotlinx.coroutines.flow.FlowCollector

internal class TransferInfoRowsCollector(private val fragment: CreateTransferFragment) :
  FlowCollector<ResultHandlerState<List<TransferInfoRow>>> {

  override suspend fun emit(value: ResultHandlerState<List<TransferInfoRow>>) {
    if (value is ResultHandlerState.Success) {
      // If the adapter has not been created yet, these rows are dropped.
      fragment.transferInfoAdapter?.setListRows(value.response)
    } else if (value is ResultHandlerState.Error) {
      (fragment.activity as? InternationalPaymentsActivity)?.handleFailure(value.throwable)
    }
  }
}
