package com.dravilor.mobile.data.androiddatastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * One preferences DataStore per process, kept in the file LocalDataSourceImpl names.
 */
private val Context.preferencesStore: DataStore<Preferences> by preferencesDataStore(name = LocalDataSourceImpl.STORAGE_NAME)

fun Context.getDataStore(): DataStore<Preferences> = preferencesStore
