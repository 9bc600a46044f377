/*
 * Declares the operations a presenter drives on the card design confirmation screen: showing the
 * chosen image, toggling button and SMS dialog progress, and opening the terms, code, success and
 * balance-error dialogs.
 */
package com.dravilor.mobile.screen.card.ordercard.carddesign.carddesignconfirm

import com.dravilor.mobile.base.BaseView
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.GniDataItem

interface CardDesignConfirmView : BaseView {
    fun initData(image: String)
    fun confirmButtonInProgress(progress: Boolean)
    fun cancelButtonInProgress(progress: Boolean)
    fun showTermsDialog(offerUrl: String, sendTo: String?, amount: Long?)
    fun showConfirmCodeDialog(sentTo: String?)
    fun setSmsDialogPositiveButtonInProgress(inProgress: Boolean)
    fun dismissSmsConfirmDialog()
    fun showSuccessDialog(applicationId: String?, gniDataItem: GniDataItem?)
    fun openMainScreenWithParameters(transferFromType:String?)
    fun showNotEnoughBalanceError(amount: Long?)

}
