/*
 * Keeps the user cards table's column names as compile-time constants, which lets Room annotations
 * and query strings refer to one spelling each.
 */
package com.dravilor.mobile.data.datasource.local.room.entities.cards

/**
 * Room reads these names from annotations, so changing any value changes the column Room expects
 * in an existing database.
 */
object UserCardsTableColumnInfo {
    const val COLUMN_ID = "card_id"
    const val COLUMN_PAN = "card_pan"
    const val COLUMN_EXPIRE = "card_expire_date"
    const val COLUMN_IS_MAIN = "is_main_card"
    const val COLUMN_TITLE = "card_name"
    const val COLUMN_PATTERN = "card_pattern"
    const val COLUMN_CURRENCY = "card_currency"
    const val COLUMN_IS_VIRTUAL = "is_virtual_card"
    const val COLUMN_IS_OWNER = "is_owned_card"
    const val COLUMN_VENDOR = "card_vendor"
    const val COLUMN_CARD_ACCOUNT = "card_account"
    const val COLUMN_CARD_TYPE = "card_type"

    /**
     * UserCardPartialEntity reads only some names from here on: has_info, the cover and logo
     * links, and the two origin flags.
     */
    const val COLUMN_STATE = "card_status"
    const val COLUMN_HAS_INFO = "has_info"
    const val COLUMN_IS_CARD_LOADING = "is_card_loading"
    const val COLUMN_CARD_COVER = "card_cover"
    const val COLUMN_CARD_COVER_MINI = "card_cover_mini"
    const val COLUMN_BANK_LOGO = "card_bank_logo"
    const val COLUMN_BANK_LOGO_MINI = "card_bank_logo_mini"
    const val COLUMN_CREDIT_LIMIT = "creditLimit"
    const val COLUMN_UPDATED_TIME = "last_update"
    const val COLUMN_BALANCE = "card_balance"
    const val COLUMN_IS_BALANCE_VALID = "is_balance_valid"
    const val COLUMN_CONNECTED_TO_VISA_ALIAS = "connected_to_visa_alias"
    const val COLUMN_IS_FOREIGN_CARD = "is_foreign_card"
    const val COLUMN_IS_LOCAL_CARD = "is_local_card"
}
