/*
 * Declares the use case that turns prepayment account parameters into a PrePaymentAncestor through
 * the shared FlowUseCase contract.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.payment

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.myhome.model.PrePaymentAncestor

interface GetPrepaymentDetailsAccountUseCase :
    FlowUseCase<GetPrepaymentDetailsAccountParams, PrePaymentAncestor>
