/*
 * Defines the Room row for user config, with the finance settings fields stored as columns of this
 * table.
 */
package com.dravilor.mobile.data.datasource.local.room.entities.userconfig

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = USER_CONFIG_TABLE)
data class UserConfigEntity(
    @PrimaryKey
    val id:Int = 0,
    @Embedded
    val financeSettings:FinanceSettingsEntity
)
