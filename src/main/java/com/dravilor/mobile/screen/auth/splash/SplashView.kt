/*
 * Declares splash-screen view operations beyond BaseView; SplashView$$State records and forwards
 * every call.
 */
package com.dravilor.mobile.screen.auth.splash

import com.dravilor.mobile.base.BaseView

interface SplashView : BaseView {

    fun handleIntentIfExists()
    fun showProgress(show: Boolean)
    fun openLoginActivity()
    fun showDeviceIsRootedMessage()
    fun startUpdatesService()
    fun showSplashAnimation()
}
