/*
 * Holds nullable ReceiverData as a BaseDataModel subtype, so the data may be absent.
 */
package com.dravilor.mobile.data.trasfers.domain.model

import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel

data class ReceiverDataModel(
	val data: ReceiverData?
) : BaseDataModel()
