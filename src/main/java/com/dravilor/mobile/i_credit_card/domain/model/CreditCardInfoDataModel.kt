/*
 * Wraps one credit card info record as a shared base data model.
 */
package com.dravilor.mobile.i_credit_card.domain.model

import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel

data class CreditCardInfoDataModel(
    val data: CreditCardInfoModel,
) : BaseDataModel()
