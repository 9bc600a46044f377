/*
 * Defines the navigation events the payment screen can emit as the Event type. Each event carries
 * what its destination needs: an account id, or a UI model, paired with a category or supplier id
 * for the P2P and P2L screens.
 */
package com.dravilor.mobile.screen.myhome.payment

import com.dravilor.mobile.event.Event
import com.dravilor.mobile.screen.myhome.front.p2l.model.LoanUiModel
import com.dravilor.mobile.screen.myhome.front.p2p.model.P2PEditUiModel
import com.dravilor.mobile.screen.myhome.front.pmo.model.PmoScreenArgs
import com.dravilor.mobile.screen.myhome.mnp.model.EditMnpUiModel

/**
 * Being sealed, a `when` over these events can be exhaustive without an else branch.
 */
sealed interface PaymentEvents : Event {
    data class NavigateToEditAccountScreenEvent(val accountId: String) : PaymentEvents
    data class NavigateToP2pScreenEvent(
        val uiModel: P2PEditUiModel,
        val categoryId: String
    ) : PaymentEvents
    data class NavigateToP2LScreenEvent(
        val uiModel: LoanUiModel,
        val supplierId: String
    ) : PaymentEvents
    data class NavigateToMobilePaymentScreenEvent(val uiModel: EditMnpUiModel) : PaymentEvents
    data class NavigateToPMOScreenEvent(val uiModel: PmoScreenArgs) : PaymentEvents
}
