/*
 * Mirrors the second agreement flow onto its checkbox and enables Next only when the first
 * agreement is also true.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.transfer

import kotlinx.coroutines.flow.FlowCollector

internal class WuSecondAgreementCollector(private val fragment: CreateTransferFragment): FlowCollector<Boolean> {
  override suspend fun emit(value: Boolean) {
    fragment.binding.wuCheckbox2.isChecked = value
    if (value && fragment.transferViewModel.wuFirstAgreement.value) {
      fragment.enableNextButton(true)
    } else {
      fragment.enableNextButton(false)
    }
  }
}
