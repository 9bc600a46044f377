package com.dravilor.onboarding.shared

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.baseComponents.ipakComposeShimmer

/**
 * The moving placeholder brush of the stories' loading bars.
 */
@Composable
fun shimmerBrush(): Brush = ipakComposeShimmer(isAnimated = true)
