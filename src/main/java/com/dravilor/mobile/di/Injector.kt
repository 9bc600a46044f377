/*
 * Holds the app-wide Dagger component built from a non-Activity Context; initAppComponent must run
 * first, or reading the lateinit property throws.
 */
package com.dravilor.mobile.di

import android.app.Activity
import android.content.Context
import com.dravilor.mobile.di.module.ContextModule

object Injector {
    /**
     * Renames the generated getter so it doesn't clash with getAppComponent() below.
     */
    @get:JvmName("appComponent")
    lateinit var appComponent: AppComponent

    fun getAppComponent(): AppComponent = appComponent

    fun initAppComponent(context: Context) {
        if (context is Activity) {
            throw IllegalStateException("pass an Application as an argument to avoid memory leaks")
        }
        appComponent = DaggerAppComponent.builder()
            .contextModule(ContextModule(context))
            .build()
    }
}
