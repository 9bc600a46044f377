/*
 * Defines the Room row for one user wallet. Each ColumnInfo pins the stored column name, so
 * renaming a property does not change the table schema.
 */
package com.dravilor.mobile.data.datasource.local.room.entities.wallet

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = USER_WALLETS_TABLE)
data class UserWalletEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Long,
    @ColumnInfo(name = "name")
    val name: String,
    @ColumnInfo(name = "account")
    val account: String,
    @ColumnInfo(name = "balance")
    val balance: Long,
    @ColumnInfo(name = "accGroupId")
    val accGroupId: Int,
    @ColumnInfo(name = "dateOpen")
    val dateOpen: String,
    @ColumnInfo(name = "stateName")
    val stateName: String,
    @ColumnInfo(name = "branch")
    val branch: String,
    @ColumnInfo(name = "currency")
    val currency: String,
    @ColumnInfo(name = "dateClose")
    val dateClose: String,
    @ColumnInfo(name = "customerName")
    val customerName: String,
    @ColumnInfo(name = "state")
    val state: Int,
    @ColumnInfo(name = "sOut")
    val sOut: Long,
    @ColumnInfo(name = "isLoading")
    val isLoading:Boolean
)
