package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG

import androidx.compose.runtime.Composable

/**
 * The null and the filled user id are both covered here, with a callback that does nothing.
 */
private val lambda1 = @Composable { PUBGCashbackUidComponent(null, {}) }

private val lambda2 = @Composable { PUBGCashbackUidComponent(userId = "1234567890", {}) }
