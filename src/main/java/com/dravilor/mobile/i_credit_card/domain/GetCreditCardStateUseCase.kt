/*
 * Contract that turns a String parameter into a flow of CreditCardStateModel results.
 */
package com.dravilor.mobile.i_credit_card.domain

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.i_credit_card.domain.model.CreditCardStateModel

interface GetCreditCardStateUseCase : FlowUseCase<String, CreditCardStateModel>
