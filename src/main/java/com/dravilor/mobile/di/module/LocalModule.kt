/*
 * Provides one shared LocalDataSource built from the context and Prefs.
 */
package com.dravilor.mobile.di.module

import android.content.Context

import com.dravilor.mobile.data.androiddatastore.LocalDataSourceImpl
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource
import com.aldavik.shared_pref.api.Prefs

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object LocalModule {

    /**
     * The cast makes the inferred return type LocalDataSource, so Dagger registers the binding
     * under the interface, not the implementation.
     */
    @Provides
    @Singleton
    fun providesLocalDataSource(
        context: Context, prefs: Prefs
    ) = LocalDataSourceImpl(context, prefs) as LocalDataSource
}
