/*
 * Declares the operations a presenter uses to drive the screen for showing and editing the user's
 * email and phone.
 */
package com.dravilor.mobile.screen.other.setemailphone

import com.dravilor.mobile.base.BaseView

interface SetEmailPhoneView : BaseView {
    fun setEmail(email: String)
    fun showLoader(show: Boolean)
    fun setUserPhone(phone: String)
    fun showEmailEmptyError()
    fun openChangeEmailActivity(email: String)
}
