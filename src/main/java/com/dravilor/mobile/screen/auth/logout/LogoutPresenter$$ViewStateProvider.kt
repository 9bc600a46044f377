/*
 * Gives LogoutPresenter its view state, returning a new LogoutView$$State on every call.
 */
package com.dravilor.mobile.screen.auth.logout

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `LogoutPresenter$$ViewStateProvider` : ViewStateProvider() {

	override fun getViewState(): MvpViewState<out MvpView> {
		return `LogoutView$$State`()
	}

}
