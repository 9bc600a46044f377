/*
 * Declares the calls the express receive screen accepts; AddToEndSingle on each keeps only the
 * latest call of each kind for replay to a reattached view.
 */
package com.dravilor.mobile.screen.transfer.express.receive

import com.dravilor.mobile.base.BaseView
import moxy.viewstate.strategy.alias.AddToEndSingle

interface ExpressReceiveView : BaseView {

    @AddToEndSingle
    fun showSuccessDialog()

    @AddToEndSingle
    fun setExpressInfo(sender: String?, amount: String)

    @AddToEndSingle
    fun showExpressInfo(show: Boolean)

    @AddToEndSingle
    fun showSourceNotSelectedError()
}
