/*
 * Entry point that launches the auth feature from a given Context.
 */
package com.dravilor.auth.api

import android.content.Context

interface AuthFeatureStarter {

    fun startFeature(context: Context)
}
