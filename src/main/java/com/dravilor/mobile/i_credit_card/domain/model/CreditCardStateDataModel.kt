/*
 * Wraps one CreditCardStateModel under the BaseDataModel type.
 */
package com.dravilor.mobile.i_credit_card.domain.model

import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel

data class CreditCardStateDataModel(
    val data: CreditCardStateModel
) : BaseDataModel()
