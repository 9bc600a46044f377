/*
 * Wraps one CardsRevisionDataModel as the data of a BaseDataModel subtype.
 */
package com.dravilor.mobile.domain.usecase.cards.model

import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel

data class CardsRevisionModel(
    val data: CardsRevisionDataModel
) : BaseDataModel()
