/*
 * Close-chat reply payload whose one nullable field holds any JSON value.
 */
package com.dravilor.mobile.screen.communication.type.model.closechat

data class CloseChatData(
	val any: Any? = null
)
