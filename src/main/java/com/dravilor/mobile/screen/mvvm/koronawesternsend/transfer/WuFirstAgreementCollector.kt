/*
 * Mirrors the first agreement flow onto its checkbox and enables Next only when the second
 * agreement is also true.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.transfer

import kotlinx.coroutines.flow.FlowCollector

internal class WuFirstAgreementCollector(private val fragment: CreateTransferFragment): FlowCollector<Boolean> {
  override suspend fun emit(value: Boolean) {
    fragment.binding.wuCheckBox1.isChecked = value
    if (value && fragment.transferViewModel.wuSecondAgreement.value) {
      fragment.enableNextButton(true)
    } else {
      fragment.enableNextButton(false)
    }
  }
}
