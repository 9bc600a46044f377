package com.dravilor.mobile.screen.auth.fingerprint

import com.dravilor.mobile.base.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Every command here except the toasts uses AddToEndSingleStrategy, so a view that attaches later
 * gets only the latest call of each method; each toast is shown once.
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

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showFingerprintNotFoundToast()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showKeyguardNotSecureToast()

    /**
     * closeScreen stays queued, so it reaches a view that attaches afterwards.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun closeScreen()
}
