package com.dravilor.mobile.domain.usecase.cards.model

import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel

/**
 * Represents the model for setting a PIN for a user's card.
 *
 * @property data The data associated with the PIN setup.
 */
data class SetPinModel(val data: SetPinDataModel) : BaseDataModel()
