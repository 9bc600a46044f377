/*
 * Launches BranchesActivity from the supplied context on request and passes no extras.
 */
package com.dravilor.mobile.navigation

import android.content.Context
import android.content.Intent

import com.dravilor.mobile.app_navigator.BranchesOnMapFeatureStarter
import com.dravilor.mobile.screen.other.branches.BranchesActivity

import javax.inject.Inject

class BranchesOnMapFeatureStarterImpl @Inject constructor() : BranchesOnMapFeatureStarter {
    override fun startFeature(context: Context) {
        // The intent carries no flags, so task behaviour follows the caller's context.
        context.startActivity(Intent(context, BranchesActivity::class.java))
    }
}
