/*
 * Holds nullable CommissionData as a BaseDataModel subtype, so the data may be absent.
 */
package com.dravilor.mobile.data.trasfers.domain.model

import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel

data class CommissionDataModel(
	val data: CommissionData?
) : BaseDataModel()
