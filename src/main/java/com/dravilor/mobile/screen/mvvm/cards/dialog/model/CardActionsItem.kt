/*
 * One menu entry: a SECONDARY item by default, with text, icon and actionType (-1 when unset), or
 * a PRIMARY row holding nested primaryActions.
 */
package com.dravilor.mobile.screen.mvvm.cards.dialog.model

import android.view.View

data class CardActionsItem(
	var type: CardActionTypes = CardActionTypes.SECONDARY,
	var textResId: Int? = null,
	var iconResId: Int? = null,
	var clickListener: View.OnClickListener? = null,
	var primaryActions: List<CardActionsItem>? = null,
	var isIconSpecial: Boolean = false,
	val actionType: Int = -1
)
