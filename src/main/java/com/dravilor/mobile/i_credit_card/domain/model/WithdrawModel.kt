/*
 * Wraps one WithdrawDataModel under data as a subclass of BaseDataModel.
 */
package com.dravilor.mobile.i_credit_card.domain.model

import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel

data class WithdrawModel(
    val data: WithdrawDataModel,
) : BaseDataModel()
