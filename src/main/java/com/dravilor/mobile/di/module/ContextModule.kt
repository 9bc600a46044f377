/*
 * Hands Dagger the Context passed to its constructor, the same object on each call.
 */
package com.dravilor.mobile.di.module

import android.content.Context
import dagger.Module
import dagger.Provides

@Module
class ContextModule(private val context: Context) {

    @Provides
    fun context(): Context = context
}
