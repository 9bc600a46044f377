/*
 * Declares the screen's view contract for showing the app version, extending BaseView.
 */
package com.dravilor.mobile.screen.other.about_app

import com.dravilor.mobile.base.BaseView
import moxy.viewstate.strategy.alias.AddToEndSingle

interface AboutAppView : BaseView {

    @AddToEndSingle
    fun showAppVersion(appVersion: String)

}
