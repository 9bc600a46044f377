package com.dravilor.mobile.cardList.shared

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.baseComponents.ipakComposeShimmer

/**
 * The moving placeholder brush of the loading items.
 */
@Composable
fun shimmerBrush(): Brush = ipakComposeShimmer(isAnimated = true)
