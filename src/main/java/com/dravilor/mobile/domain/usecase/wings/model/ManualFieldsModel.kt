/*
 * Holds the list of manual field groups; data defaults to null when absent.
 */
package com.dravilor.mobile.domain.usecase.wings.model

import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel

data class ManualFieldsModel(
    val data: List<ManualFieldsDataModel>? = null
) : BaseDataModel()
