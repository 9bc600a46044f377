/*
 * Wraps a list of icon entries as a BaseDataModel subtype.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

data class IconsModel(
    val data: List<IconDataItemModel>
) : BaseDataModel()
