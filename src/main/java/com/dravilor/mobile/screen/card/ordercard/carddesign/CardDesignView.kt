package com.dravilor.mobile.screen.card.ordercard.carddesign

import com.dravilor.mobile.base.BaseView
import com.dravilor.mobile.screen.card.ordercard.carddesign.model.CustomCardItem
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import okhttp3.ResponseBody

/**
 * Each call here, except saving a file body, keeps only its latest instance, which is replayed to every view attached later.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface CardDesignView : BaseView {

    fun init()
    fun showProgress(show: Boolean)
    fun setCardTPLS(cardTPLS: List<CustomCardItem>)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun saveFileBody(fileBody: ResponseBody)
}
