/*
 * Dagger subcomponent whose only job is injecting fields into SplashActivity.
 */
package com.dravilor.mobile.di.feature.auth

import com.dravilor.mobile.screen.auth.splash.SplashActivity

import dagger.Subcomponent

@Subcomponent
interface AuthFeatureComponent {

    fun inject(activity: SplashActivity)
}
