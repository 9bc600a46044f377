package com.dravilor.mobile.screen.account.accounts

/**
 * Argument bundle keys, private to this file, so only code here writes or reads them.
 */
private const val ARG_CURRENCY_TYPE = "currency_type"
private const val ARG_ACCOUNT_ID = "account_id"
