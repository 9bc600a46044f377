/*
 * Screen contract that adds a fingerprint fast-login button toggle to the base view.
 */
package com.dravilor.mobile.screen.auth.fastloginsettings

import com.dravilor.mobile.base.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface FastLoginSettingsView : BaseView {
    /**
     * Only the latest show value stays queued for replay.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showFingerprintFastLoginButton(show: Boolean)
}
