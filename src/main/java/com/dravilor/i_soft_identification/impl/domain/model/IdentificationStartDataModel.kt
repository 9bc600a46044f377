/*
 * Wraps an identification start model as the data of a base data model.
 */
package com.dravilor.i_soft_identification.impl.domain.model

import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel

data class IdentificationStartDataModel(
    val data: IdentificationStartModel,
) : BaseDataModel()
