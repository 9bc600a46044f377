/*
 * Exposes the activity's ViewModelStore as a no-argument function that reads it from the activity
 * on each call.
 */
package com.dravilor.mobile.screen.myhome

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreGetter(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
