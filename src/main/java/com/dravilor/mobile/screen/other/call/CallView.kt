/*
 * Declares the commands a presenter sends to the call screen: progress, chat types, opening a new
 * chat, phone data and phone-related dialogs, on top of the commands that come through BaseView.
 * Each method's strategy annotation decides how its view state queues and replays the call.
 */
package com.dravilor.mobile.screen.other.call

import com.dravilor.mobile.base.BaseView
import com.dravilor.mobile.screen.communication.type.model.gettypes.ChatTypeResponse
import com.dravilor.mobile.screen.communication.type.model.openchat.response.OpenChatResponse
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayPhoneDataItem
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Most methods here use AddToEndSingleStrategy. For those, the view state keeps only the latest call of each
 * method and replays it to any view that attaches later.
 */
interface CallView : BaseView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun init()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgress(show: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showResult(response: ChatTypeResponse)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onOpenNewMessageFailed(errorText: String?)

    /**
     * One-execution: a successful open is delivered once, so a view that re-attaches does not
     * handle the same response twice.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onNewMessageOpened(response: OpenChatResponse)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showThankYouDialog()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setPhoneData(items: List<KoronaPayPhoneDataItem>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showOnlyUzbekNumbersDialog()

    /**
     * Both arguments may be null; the view state passes them through unchanged.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setUserPhone(phoneDataItem: KoronaPayPhoneDataItem?, phone: String?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPhoneNotFilledError()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPhoneEmptyDialog()
}
