/*
 * Opens ChangePhoneActivity with the "phone_change_mode" argument set to "phone", attached through
 * setArguments before the launch.
 */
package com.dravilor.mobile.navigation

import android.content.Context
import android.content.Intent

import com.dravilor.core.ktx.setArguments
import com.dravilor.mobile.app_navigator.ChangePhoneFeatureStarter
import com.dravilor.mobile.screen.auth.changephone.ChangePhoneActivity

import javax.inject.Inject

class ChangePhoneFeatureStarterImpl @Inject constructor() : ChangePhoneFeatureStarter {
    override fun startFeature(context: Context) {
        // Arguments are applied inside also, so the same intent instance is then handed to
        // startActivity; no NEW_TASK flag is set.
        Intent(context, ChangePhoneActivity::class.java).also { intent ->
            intent.setArguments(Pair("phone_change_mode", "phone"))
        }.also(context::startActivity)
    }
}
