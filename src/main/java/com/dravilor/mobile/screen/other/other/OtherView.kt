/*
 * Declares what a presenter can ask of this view beyond BaseView: chat and appeal state, errors,
 * web pages, dialogs and cookie clearing. Every method returns Unit, and OtherView$$State queues
 * each call and replays it to attached views.
 */
package com.dravilor.mobile.screen.other.other

import com.dravilor.mobile.base.BaseView
import com.dravilor.mobile.screen.communication.chats.model.ChatDataItem
import com.dravilor.mobile.screen.communication.type.model.openchat.response.OpenChatResponse

interface OtherView : BaseView {

    fun init()
    fun hasActiveContact()
    fun initView()
    fun openAppeal()
    fun onError(errorText: String)
    fun hasActiveAppeal(chatDataItem: ChatDataItem)
    fun onNewAppealOpened(response: OpenChatResponse)
    fun setUnreadCount(unreadMessageCount: Int)
    fun setChatStatus(chatStatus: String, chatDataItem: ChatDataItem?)
    fun showUserNotIdentifiedError()
    fun showConfirmationCacheDialog()
    fun openWebScreen(url: String)
    fun showTermsDialog(url: String, secondUrl: String)
    fun clearCookies()
}
