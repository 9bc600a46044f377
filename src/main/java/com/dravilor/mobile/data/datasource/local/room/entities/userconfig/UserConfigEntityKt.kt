/*
 * Names the Room table for UserConfigEntity, and JvmName sets the Java-facing class that holds the
 * constant.
 */
@file:JvmName("UserConfigEntityKt")

package com.dravilor.mobile.data.datasource.local.room.entities.userconfig

const val USER_CONFIG_TABLE = "user_config_table"
