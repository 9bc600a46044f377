/*
 * Screen contract a presenter drives: member rendering, a share dialog for a URL, delete-button
 * progress and navigation back to the fundraising list.
 */
package com.dravilor.mobile.screen.transfer.fundraising.details

import com.dravilor.mobile.base.BaseView
import com.dravilor.mobile.screen.transfer.fundraising.list.model.MemberItem

interface FundraisingDetailsView : BaseView {
    fun showMembers(members: List<MemberItem>)
    fun showShareDialog(url: String)
    fun setDeleteButtonProgress(inProgress: Boolean)

    fun openFundraisingList()
}
