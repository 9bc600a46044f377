/*
 * Wraps one CardsPinResetItemModel as the data of a BaseDataModel subtype.
 */
package com.dravilor.mobile.domain.usecase.cards.model

import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel

data class CardsPinResetModel(
    val data: CardsPinResetItemModel
) : BaseDataModel()
