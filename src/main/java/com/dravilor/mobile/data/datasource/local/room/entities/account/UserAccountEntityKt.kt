/*
 * Holds the account table name used by UserAccountEntity's @Entity annotation.
 */
@file:JvmName("UserAccountEntityKt")

package com.dravilor.mobile.data.datasource.local.room.entities.account

internal const val USER_ACCOUNTS_TABLE = "user_accounts_table"
