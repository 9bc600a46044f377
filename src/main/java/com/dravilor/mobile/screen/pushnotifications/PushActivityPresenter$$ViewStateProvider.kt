package com.dravilor.mobile.screen.pushnotifications

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy locates this provider by the presenter's class name
class `PushActivityPresenter$$ViewStateProvider` : ViewStateProvider() {
	/**
	 * Each call builds a fresh state object that queues commands for this presenter's views.
	 */
	override fun getViewState(): MvpViewState<out MvpView> = `PushActivityView$$State`()
}
