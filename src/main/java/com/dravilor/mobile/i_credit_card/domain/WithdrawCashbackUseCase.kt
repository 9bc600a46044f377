/*
 * Contract for a flow use case that turns a withdrawal request into WithdrawDataModel.
 */
package com.dravilor.mobile.i_credit_card.domain

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.i_credit_card.domain.model.WithdrawDataModel

interface WithdrawCashbackUseCase : FlowUseCase<WithdrawCashbackParam, WithdrawDataModel>
