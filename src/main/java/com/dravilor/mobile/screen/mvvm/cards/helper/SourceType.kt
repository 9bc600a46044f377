package com.dravilor.mobile.screen.mvvm.cards.helper

import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams

/**
 * The source type the transfer requests send for a chosen card, account or wallet ("card",
 * "account", "wallet"); see sourceType.
 */
fun IpakMiniCardParams.getSourceType(): String = sourceType
