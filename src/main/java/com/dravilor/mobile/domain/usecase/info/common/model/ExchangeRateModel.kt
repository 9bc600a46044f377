/*
 * Wraps the list of currency rate groups as a BaseDataModel subtype.
 */
package com.dravilor.mobile.domain.usecase.info.common.model

import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel

data class ExchangeRateModel(
    val data: List<ExchangeRateDataModel>
) : BaseDataModel()
