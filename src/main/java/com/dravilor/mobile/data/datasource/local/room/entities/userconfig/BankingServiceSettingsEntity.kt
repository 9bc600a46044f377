/*
 * Holds one banking service view type with its list position and active flag.
 */
package com.dravilor.mobile.data.datasource.local.room.entities.userconfig

data class BankingServiceSettingsEntity(
    val viewType:String,
    val position:Int,
    val isActive:Boolean
)
