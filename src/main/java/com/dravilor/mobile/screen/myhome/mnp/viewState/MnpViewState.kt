package com.dravilor.mobile.screen.myhome.mnp.viewState

import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeModel
import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.GetPrepaymentDetailsInfoModel
import de.belraria.composestateevents.StateEventWithContent
import de.belraria.composestateevents.consumed

/**
 * One-shot events of the mobile payment screen; each starts consumed, so a fresh state triggers
 * nothing.
 */
data class MnpViewState(
    val isAccountAdded: StateEventWithContent<MyHomeModel> = consumed(),
    val isAccountEdited: StateEventWithContent<MyHomeModel> = consumed(),
    val paymentParam: StateEventWithContent<GetPrepaymentDetailsInfoModel?> = consumed()
)
