/*
 * Callback that receives a key and value for a requested new chat.
 */
package com.dravilor.mobile.screen.communication.type.listener

interface OnOpenNewChatListener {
    fun requestNewChat(key: String,value: String)
}
