/*
 * Starts MyIdActivity from the supplied context on request, passing no extras or flags.
 */
package com.dravilor.mobile.navigation

import android.content.Context
import android.content.Intent

import com.dravilor.mobile.app_navigator.MyIdFeatureStarter
import com.dravilor.mobile.screen.mvvm.myid.MyIdActivity

import javax.inject.Inject

class MyIdFeatureStarterImpl @Inject constructor() : MyIdFeatureStarter {
    override fun startFeature(context: Context) {
        // Callers decide the task through the context they pass.
        context.startActivity(Intent(context, MyIdActivity::class.java))
    }
}
