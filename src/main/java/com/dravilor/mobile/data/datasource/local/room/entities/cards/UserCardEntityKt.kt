/*
 * Names the table that the user card entity maps to.
 */
package com.dravilor.mobile.data.datasource.local.room.entities.cards

/**
 * Internal visibility keeps this name inside its module.
 */
internal const val USER_CARDS_TABLE = "user_cards_table"
