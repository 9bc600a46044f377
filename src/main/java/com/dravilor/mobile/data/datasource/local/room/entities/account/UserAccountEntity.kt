/*
 * Defines the Room row for a user account, stored in the table named by USER_ACCOUNTS_TABLE and
 * keyed by a non-null String id. The isLoading flag is persisted as an ordinary column alongside
 * the account data.
 */
package com.dravilor.mobile.data.datasource.local.room.entities.account

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = USER_ACCOUNTS_TABLE)
data class UserAccountEntity(
    @PrimaryKey @NonNull val id: String,
    val primary: String,
    val accGroupId: Int,
    val dateOpen: String,
    val stateName: String,
    val branch: String,
    val currency: String,
    val dateClose: String,
    val customerName: String,
    val state: Int,
    val sOut: Long,
    val balance: Long,
    val name: String,
    val account: String,
    val isLoading: Boolean
)
