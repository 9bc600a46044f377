/*
 * Two display states, EXTENDED and MINIMIZED, with no extra data.
 */
package com.dravilor.mobile.screen.mvvm.cards.dialog.model

enum class CardDisplayMode {

	EXTENDED, MINIMIZED
}
