/*
 * Card status is either valid, expired, or blocked with an Int errorMessage.
 */
package com.dravilor.mobile.data.trasfers.domain.model

sealed class CardState {
	object Valid : CardState()
	object Expired : CardState()
	class Blocked(val errorMessage: Int) : CardState()
}
