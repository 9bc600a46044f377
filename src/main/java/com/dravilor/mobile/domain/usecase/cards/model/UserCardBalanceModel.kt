package com.dravilor.mobile.domain.usecase.cards.model

import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel

/**
 * Data model for user card balance information.
 *
 * @property data A list of UserCardBalanceDataModel objects representing the balance information for each card.
 */
data class UserCardBalanceModel(val data: List<UserCardBalanceDataModel>): BaseDataModel()
