/*
 * Lists the commands the presenter sends to the web screen. Each is kept by
 * AddToEndSingleStrategy, so only the latest call of each kind is replayed to a newly attached
 * view.
 */
package com.dravilor.mobile.screen.auth.web

import com.dravilor.mobile.base.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface IpakWebView : BaseView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun openTermsWebPage(url: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgress(show: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setToolbarTitle(title: String)
}
