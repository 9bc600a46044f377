package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG

import androidx.compose.runtime.Composable

/**
 * Renders the loading component with every default argument.
 */
private val lambda1 = @Composable { PUBGCashbackLoadingComponent() }
