/*
 * States of the payment list: loading, none available, or loaded with the items and a default
 * position.
 */
package com.dravilor.mobile.screen.p2p.screens.transfer.local

import com.dravilor.mobile.data.trasfers.domain.model.PaymentItem

sealed class PaymentsState {
    data class Loaded(
        val payments: List<PaymentItem>,
        val defaultPosition: Int,
    ) : PaymentsState()
    object ShowLoading : PaymentsState()
    object ShowNoAvailablePayments : PaymentsState()
}
