/*
 * Declares the screen contract a presenter drives: show a nullable list of personal accounts,
 * toggle delete and name-change progress, and dismiss those dialogs.
 */
package com.dravilor.mobile.screen.homewidgets.communal

import com.dravilor.mobile.base.BaseView
import com.dravilor.mobile.domain.usecase.myhome.model.PersonalAccountItemModel

interface CommunalView: BaseView {
    fun showPersonalAccounts(pAccounts: List<PersonalAccountItemModel>?)
    fun showDeletePersonalAccountProgress(inProgress: Boolean)
    fun dissmisDeletePersonalAccountConfirmDialog()
    fun setChangeNameDialogInProgress(inProgress: Boolean)
    fun dismissChangeNameDialog(data:PersonalAccountItemModel,title:String)
}
