/*
 * Supplies the presenter's view-state: each call returns a new `ChatsView$$State`, which queues
 * commands sent to ChatsView and replays them.
 */
package com.dravilor.mobile.screen.communication.chats

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ChatsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ChatsView$$State`()
}
