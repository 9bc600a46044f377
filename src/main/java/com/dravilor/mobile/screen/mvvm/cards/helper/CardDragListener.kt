/*
 * Fixes the generic drag callback to full-size card states so it can be written as a lambda.
 */
package com.dravilor.mobile.screen.mvvm.cards.helper

import com.dravilor.mobile.screen.mvvm.cards.adapter.UserCardState
import com.dravilor.mobile.view.card.ipakcard.IpakCardParams

fun interface CardDragListener : UserCardDragListener<UserCardState<IpakCardParams>>
