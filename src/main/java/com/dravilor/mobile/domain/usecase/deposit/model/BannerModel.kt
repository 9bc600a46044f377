/*
 * Wraps a list of banners as a BaseDataModel subtype.
 */
package com.dravilor.mobile.domain.usecase.deposit.model

import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel

data class BannerModel(
    val data: List<BannerDataModel>
) : BaseDataModel()
