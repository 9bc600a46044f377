/*
 * Gives Moxy a fresh ChatView state object whenever ChatPresenter needs one.
 */
package com.dravilor.mobile.screen.communication.chat

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ChatPresenter$$ViewStateProvider` : ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> {
		return `ChatView$$State`()
	}
}
