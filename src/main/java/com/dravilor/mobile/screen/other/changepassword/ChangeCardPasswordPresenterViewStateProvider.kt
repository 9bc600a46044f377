/*
 * Returns a new ChangeCardPasswordView$$State on every call, giving Moxy the object that records
 * and replays view commands.
 */
package com.dravilor.mobile.screen.other.changepassword

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ChangeCardPasswordPresenter$$ViewStateProvider` :
    ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView?> {
        return `ChangeCardPasswordView$$State`()
    }
}
