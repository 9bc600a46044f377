/*
 * Declares the chat type screen's own view calls on top of BaseView. ChatTypeView$$State records
 * them for replay, and ChatTypePresenter sends them.
 */
package com.dravilor.mobile.screen.communication.type

import com.dravilor.mobile.base.BaseView
import com.dravilor.mobile.screen.communication.type.model.gettypes.ChatTypeResponse

interface ChatTypeView : BaseView {

    fun init()

    fun showTypes(typeResponse: ChatTypeResponse)

    fun showProgress(show: Boolean)

    fun openNewMessage(chatId: String, value: String)

    fun close(message: String)
}
