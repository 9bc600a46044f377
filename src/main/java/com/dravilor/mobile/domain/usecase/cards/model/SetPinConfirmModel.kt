package com.dravilor.mobile.domain.usecase.cards.model

import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel

/**
 * Represents the model for confirming the PIN setup for a user's card.
 *
 * @property data The data associated with the PIN setup confirmation.
 */
data class SetPinConfirmModel(val data: Any?) : BaseDataModel()
