/*
 * Declares what can be asked of the graphic key screen: pattern states, drawing prompts, messages,
 * error text and closing, on top of BaseView's calls. GraphicKeyView$$State implements it to queue
 * and replay each call.
 */
package com.dravilor.mobile.screen.auth.graphickey

import com.dravilor.mobile.base.BaseView

interface GraphicKeyView : BaseView {

    fun showDrawOneMoreTimeMessage()

    fun clearPattern()

    fun showPatternMinimumDotsMessage()

    fun setPatternStateNormal()

    fun setPatternStateWrong()

    fun setPatternStateCorrect()

    fun showSuccessMessage()

    fun showPatternsDoNotMatchMessage()

    fun closeScreen()

    fun setDrawGraphicKeyOrPutFinger()

    fun showTryAgainMessage(triesCount: Int)

    fun showTooManyTriesMessage()

    fun showErrorMessage(error: String)

    fun setDrawGraphicKey()

    fun setUserDetailsToGibSdk()
}
