/*
 * Holds one main-screen widget key, its position, and active and disabled flags.
 */
package com.dravilor.mobile.data.datasource.local.room.entities.userconfig

data class MainScreenWidgetConfigEntity(
    val key:String,
    val position:Int,
    val isActive:Boolean,
    val isDisabled:Boolean
)
