/*
 * Marks a menu item as a PRIMARY row or a SECONDARY entry.
 */
package com.dravilor.mobile.screen.mvvm.cards.dialog.model

enum class CardActionTypes {

	PRIMARY,
	SECONDARY
}
