/*
 * Binds each ChatDataItem to a listitem_chat row. The status view is visible only when status is
 * "active". The row also shows the type text as its title, the formatted message date, the message
 * text and an unread badge.
 */
package com.dravilor.mobile.screen.communication.chats

import android.view.View
import com.dravilor.app.databinding.ListitemChatBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseRecyclerAdapter
import com.dravilor.mobile.screen.communication.chats.model.ChatDataItem

class ChatsAdapter(var chats: List<ChatDataItem>) : BaseRecyclerAdapter(chats) {
    override fun getLayoutResource(viewType: Int): Int = R.layout.listitem_chat

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = chats[position]
        with(ListitemChatBinding.bind(holder.view)) {
            chatStatus.visibility = if (chats[position].status == "active") View.VISIBLE
            else View.GONE
            chatTitle.text = item.typeText
            chatDate.text = dateTimeUtil.formatChatDate(item.messageDate)
            chatText.text = item.messageText
            // The badge shows only for a positive count, so 3 shows "3", while 0 or null hides it.
            if (item.unreadCount != null && item.unreadCount!! > 0) {
                chatUnreadCount.visibility = View.VISIBLE
                chatUnreadCount.text = item.unreadCount.toString()
            } else {
                chatUnreadCount.visibility = View.GONE
            }
        }
    }
}
