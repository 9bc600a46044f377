/*
 * Supplies Moxy's view state for SetSecretQuestionPresenter; each call creates a new
 * SetSecretQuestionView$$State.
 */
package com.dravilor.mobile.screen.other.setsecretquestion

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `SetSecretQuestionPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SetSecretQuestionView$$State`()
}
