/*
 * Exposes the activity's default ViewModelProvider.Factory as a no-argument function that fetches
 * it from the activity on each call.
 */
package com.dravilor.mobile.screen.myhome

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelProviderFactoryGetter(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
