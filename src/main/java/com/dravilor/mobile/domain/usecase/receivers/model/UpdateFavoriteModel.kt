/*
 * Carries the receiver returned by a favorite update, which may be null.
 */
package com.dravilor.mobile.domain.usecase.receivers.model

import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel

data class UpdateFavoriteModel(
    val data: ReceiverDataItemModel?
) : BaseDataModel()
