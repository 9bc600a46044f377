/*
 * Declares the calls that can be made on the PIN code screen, on top of BaseView;
 * PinCodeView$$State implements each one by queuing and forwarding it.
 */
package com.dravilor.mobile.screen.auth.pin

import com.dravilor.mobile.base.BaseView

interface PinCodeView : BaseView {
    fun fillCircles(amount: Int)

    fun showEnterPinCodeAgainMessage()

    fun showPinCodesDoNotMatchMessage()

    fun showSuccessMessage()

    fun showClearButton(show: Boolean)

    fun closeScreen()

    fun setEnterPinCodeOrPutFingerMessage()

    fun setEnterPinCode()

    fun showTryAgainMessage(triesCount: Int)

    fun showTooManyTriesMessage()

    fun showErrorMessage(error: String)

    fun setUserDetailsToGibSdk()
}
