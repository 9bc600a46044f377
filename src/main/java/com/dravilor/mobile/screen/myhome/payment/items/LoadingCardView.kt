/*
 * Draws a full-width card with 10 dp rounded corners and the viewBackground colour. Its content is
 * a shared composable lambda holding the loading placeholder, so every loading card shows the same
 * content.
 */
package com.dravilor.mobile.screen.myhome.payment.items

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.dravilor.mobile.R

/**
 * A card placeholder shown while cards load: the loader and "loading" label from
 * ComposableSingletons$LoadingCardViewKt.
 */
@Composable
fun LoadingCardView(modifier: Modifier = Modifier) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(containerColor = colorResource(R.color.viewBackground)),
        content = `ComposableSingletons$LoadingCardViewKt`.loadingContent,
    )
}
