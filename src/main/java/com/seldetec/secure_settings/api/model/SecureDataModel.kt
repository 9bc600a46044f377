/*
 * Data class holding a single string field named test, extending BaseDataModel.
 */
package com.seldetec.secure_settings.api.model

import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel

data class SecureDataModel(
    val test: String,
) : BaseDataModel()
