/*
 * Declares the screen calls a presenter makes to show the PIN entry form, save progress, a
 * code-confirmation dialog and results.
 */
package com.dravilor.mobile.screen.other.changepassword

import com.dravilor.mobile.base.BaseView

interface ChangeCardPasswordView : BaseView {
    fun showSetPinLayout(minLength: Int, maxLength: Int)

    fun setSaveButtonInProgress(inProgress: Boolean)

    fun showConfirmCodeDialog(sentTo: String)

    fun showSuccessMessage()

    fun showErrorMessage(message: String, isFinish: Boolean)
}
