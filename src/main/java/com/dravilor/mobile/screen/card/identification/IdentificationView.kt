/*
 * Lists the screen callbacks the identification presenter drives, on top of those inherited from
 * BaseView. Each one uses AddToEndSingleStrategy, so the view state keeps only the latest call of
 * each method and replays it to a view that reattaches.
 */
package com.dravilor.mobile.screen.card.identification

import com.dravilor.mobile.base.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface IdentificationView : BaseView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgress(inProgress: Boolean)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun successUpload(id: String)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun successSave(id: Int)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showMustUploadAllImages()
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setDialogProgress(inProgress: Boolean)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showConfirmationDialog()
}
