/*
 * Wraps an IdentificationStartModel as the data payload of a BaseDataModel.
 */
package com.dravilor.i_soft_identification.domain.model

import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel

data class IdentificationStartDataModel(
    val data: IdentificationStartModel
) : BaseDataModel()
