/*
 * Lists the two card kinds that a Card item can hold: LOCAL or INTERNATIONAL.
 */
package com.dravilor.mobile.data.trasfers.domain.model

enum class CardType {
	LOCAL,
	INTERNATIONAL
}
