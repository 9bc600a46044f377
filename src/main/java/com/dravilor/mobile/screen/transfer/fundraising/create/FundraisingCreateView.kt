/*
 * Declares this screen's own view calls on top of BaseView, each marked add-to-end-single so the
 * generated state keeps only its latest call for replay.
 */
package com.dravilor.mobile.screen.transfer.fundraising.create

import com.dravilor.mobile.base.BaseView
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserSource
import moxy.viewstate.strategy.alias.AddToEndSingle

interface FundraisingCreateView : BaseView {

    @AddToEndSingle
    fun setDestinationSpinnerInProgress(inProgress: Boolean)

    @AddToEndSingle
    fun showUzcardAccountWallet(items: List<UserSource>)

    @AddToEndSingle
    fun setToolbarActionButtonInProgress(inProgress: Boolean)

    @AddToEndSingle
    fun showShareDialog(url: String, title: String)
}
