/*
 * Commands a global transfers screen accepts from its presenter, beyond those inherited from
 * BaseView.
 */
package com.dravilor.mobile.screen.globaltransfers

import com.dravilor.mobile.base.BaseView

interface GlobalTransfersView : BaseView {
    fun showUserNotIdentifiedError()
    fun showTermsDialog(url: String, type: String)
    fun openKoronaPay()
    fun openWesternUnion()
}
