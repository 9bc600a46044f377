/*
 * Declares, on top of BaseView, what the change-phone presenter can ask its view to show: inputs,
 * format errors, the code dialog, progress and phone data.
 */
package com.dravilor.mobile.screen.auth.changephone

import com.dravilor.mobile.base.BaseView
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayPhoneDataItem

interface ChangePhoneView : BaseView {
    fun showPhoneInputs(phone: String)
    /**
     * Callers that omit emailFromSetEmailScreen send null.
     */
    fun showEmailInputs(email: String, emailFromSetEmailScreen: String? = null)
    fun showPhoneInvalidFormatError()
    fun showEmailInvalidFormatError()
    /**
     * emailPreConfirm is false unless the caller passes it.
     */
    fun showConfirmCodeDialog(sentTo: String?, emailPreConfirm: Boolean = false)
    fun dismissSmsConfirmDialog()
    fun setSaveButtonInProgress(inProgress: Boolean)
    fun showSuccessMessage()
    fun showLoader(show: Boolean)
    fun setPhoneData(list: List<KoronaPayPhoneDataItem>)
    fun setUserPhone(phoneDataItem: KoronaPayPhoneDataItem, phone: String)
}
