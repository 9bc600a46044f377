package com.dravilor.mobile.screen.auth.fingerprint

import com.dravilor.mobile.base.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Every command here uses AddToEndSingleStrategy, so a view that attaches later gets only the
 * latest call of each method.
 */
interface FingerprintView : BaseView{
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPutFingerMessage()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showTryAgainMessage(triesCount: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSuccessMessage()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showErrorMessage(error: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showTooManyTriesMessage()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showFingerprintNotFoundToast()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showKeyguardNotSecureToast()

    /**
     * closeScreen stays queued, so it reaches a view that attaches afterwards.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun closeScreen()
}
