/*
 * Contract for a flow use case mapping a String to CreditCardStateModel.
 */
package com.dravilor.mobile.i_credit_card.domain

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.i_credit_card.domain.model.CreditCardStateModel

interface RequestCreditCardStateUseCase : FlowUseCase<String, CreditCardStateModel>
