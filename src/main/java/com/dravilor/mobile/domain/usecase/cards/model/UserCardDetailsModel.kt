/*
 * Wraps one UserCardDetailsDataModel as the data of a BaseDataModel subclass.
 */
package com.dravilor.mobile.domain.usecase.cards.model

import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel

data class UserCardDetailsModel(
        val data: UserCardDetailsDataModel
) : BaseDataModel()
