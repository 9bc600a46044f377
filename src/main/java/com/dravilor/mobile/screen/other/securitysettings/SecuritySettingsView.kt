/*
 * Declares the security settings screen's view, which adds only an item-list display to BaseView.
 */
package com.dravilor.mobile.screen.other.securitysettings

import com.dravilor.mobile.base.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface SecuritySettingsView: BaseView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showItems()

}
