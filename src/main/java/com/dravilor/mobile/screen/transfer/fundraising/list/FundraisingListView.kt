/*
 * Screen contract for fundraising lists that adds a main list call and an other-fundraisings call
 * to the BaseView calls, each queued with AddToEndSingleStrategy by default.
 */
package com.dravilor.mobile.screen.transfer.fundraising.list

import com.dravilor.mobile.base.BaseView
import com.dravilor.mobile.screen.transfer.fundraising.list.model.FundraisingDataItem
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface FundraisingListView : BaseView {
    fun showFundraisings(data: List<FundraisingDataItem>)

    fun showOtherFundraisings(data: List<FundraisingDataItem>)
}
