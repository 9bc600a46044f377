/*
 * Holds the currency and source list that UserConfigEntity embeds as its finance settings.
 */
package com.dravilor.mobile.data.datasource.local.room.entities.userconfig

data class FinanceSettingsEntity(
    val currency:String,
    val sources:List<String>
)
