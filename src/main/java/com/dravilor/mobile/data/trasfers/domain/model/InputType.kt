/*
 * Tells whether receiver input is a phone number or a card number.
 */
package com.dravilor.mobile.data.trasfers.domain.model

enum class InputType {
	PHONE_NUMBER, CARD_NUMBER
}
