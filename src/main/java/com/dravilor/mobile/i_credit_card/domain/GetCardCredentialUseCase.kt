/*
 * Declares card credential lookup as a flow-based use case keyed by a string.
 */
package com.dravilor.mobile.i_credit_card.domain

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.i_credit_card.domain.model.CardCredentialModel

interface GetCardCredentialUseCase : FlowUseCase<String, CardCredentialModel>
