/*
 * Narrows the generic drag callback to mini card states so it can be written as a lambda.
 */
package com.dravilor.mobile.screen.mvvm.cards.helper

import com.dravilor.mobile.screen.mvvm.cards.adapter.UserCardState
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams

fun interface MiniCardDragListener : UserCardDragListener<UserCardState<IpakMiniCardParams>>
