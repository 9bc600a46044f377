/*
 * Declares the calls the chat list presenter makes on its screen, each annotated with the strategy
 * the view-state uses to queue and replay it.
 */
package com.dravilor.mobile.screen.communication.chats

import com.dravilor.mobile.base.BaseView
import com.dravilor.mobile.screen.communication.chats.model.ChatDataItem
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface ChatsView : BaseView {

    /**
     * Only the last init is kept for replay, so a view recreated later is initialised again.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun init()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgress(show: Boolean)

    /**
     * Both the list and its items may be null; hasActive tells the screen whether some chat is
     * already active.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showChats(messages: List<ChatDataItem?>?, hasActive: Boolean)

    /**
     * With OneExecution, this call is delivered once and is not replayed to a newly attached view.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openChatActivity(chatId: String, chatType: String, chatText: String?, isCloseActivity: Boolean = false)
}
