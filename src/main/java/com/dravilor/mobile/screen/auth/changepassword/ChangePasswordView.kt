/*
 * Declares the change-password screen's own calls on top of BaseView; ChangePasswordView$$State
 * records these calls and replays them to views as they attach.
 */
package com.dravilor.mobile.screen.auth.changepassword

import com.dravilor.mobile.base.BaseView
import com.dravilor.mobile.screen.auth.changepassword.model.ChangePasswordData
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayPhoneDataItem
import moxy.viewstate.strategy.alias.OneExecution

interface ChangePasswordView : BaseView {

    fun enableSaveButton(enabled: Boolean)

    @OneExecution
    fun openCodeConfirmationScreen(userId: String?, sendTo: String?)

    fun setForgotPasswordAsTitle()

    fun setChangePasswordAsTitle()

    fun showLoginInput(show: Boolean)

    fun showPhoneAndEmptyErrorToast()

    fun showPhoneError()

    fun showWarningMessage(data: ChangePasswordData?)

    fun showLoader(show: Boolean)

    fun setPhoneData(list: List<KoronaPayPhoneDataItem>)

    fun showCardsWillBeDeletedDialog(login: String, phone: String, password: String)
}
