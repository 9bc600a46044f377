/*
 * Declares the commands a presenter can send to the branches screen. Every method here uses
 * AddToEndSingleStrategy, so while no view is attached the view state keeps only the latest call
 * of each method and replays it on attach.
 */
package com.dravilor.mobile.screen.other.branches

import com.dravilor.mobile.base.BaseView
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.BranchData
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.BranchDataItem
import com.dravilor.mobile.screen.other.branches.dialog.FilterType
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface BranchesView : BaseView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun show(show: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun checkGPS()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun checkFineLocationPermission()

    /**
     * The response is nullable, so implementations must handle a null BranchData, which reaches
     * the view unchanged.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onBranchesLoaded(response: BranchData?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun selectedBranch(branch: BranchDataItem)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun postAtmFilterClickEvent(filters: List<FilterType>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun initAtmFilterActionButton()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showFilterDialog()
}
