/*
 * Names the Room table for UserWalletEntity, and JvmName sets the Java-facing class that holds the
 * constant.
 */
@file:JvmName("UserWalletEntityKt")

package com.dravilor.mobile.data.datasource.local.room.entities.wallet

const val USER_WALLETS_TABLE = "user_wallets_table"
