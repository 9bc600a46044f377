package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.dravilor.mobile.f_credit_card.R

/**
 * Color.Unspecified draws the drawable in its own colours, and the null description marks the icon
 * as decorative.
 */
private val lambda1 = @Composable { Icon(painterResource(R.drawable.ic_credit_card_info), null, tint = Color.Unspecified) }

private val lambda2 = @Composable { PUBGCashbackHeaderComponent({}) }
