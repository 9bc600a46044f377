/*
 * Declares the express-send screen's own view calls on top of BaseView. Each is marked
 * AddToEndSingle, so Moxy keeps only the latest call of each for replay.
 */
package com.dravilor.mobile.screen.transfer.express.send

import com.dravilor.mobile.base.BaseView
import moxy.viewstate.strategy.alias.AddToEndSingle

interface ExpressSendView : BaseView {
    @AddToEndSingle
    fun showShareDialog(code: String)

    @AddToEndSingle
    fun showConfirmCodeDialog(expressId: String?, sendTo: String?)

    @AddToEndSingle
    fun setCodeConfirmationDialogActionButtonInProgress(inProgress: Boolean)

    @AddToEndSingle
    fun dismissCodeConfirmationDialog()

    @AddToEndSingle
    fun showErrorDialog(message: String)
}
