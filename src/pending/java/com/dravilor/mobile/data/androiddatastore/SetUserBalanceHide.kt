/*
 * Writes the passed Boolean unchanged into these mutable preferences under
 * LocalDataSourceImpl.USER_BALANCE_STATE, replacing any earlier value.
 */
package com.dravilor.mobile.data.androiddatastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.setUserBalanceHide(show: Boolean) = set(
    LocalDataSourceImpl.USER_BALANCE_STATE,
    show
)
