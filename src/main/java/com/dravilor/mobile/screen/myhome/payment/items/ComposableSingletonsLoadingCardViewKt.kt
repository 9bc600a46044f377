/*
 * Holds a stored composable lambda that fills a column-scoped loading card with one centered row:
 * an animated loader image beside a bold, colored label. The lambda is held as a value in an
 * object, so callers pass it as card content rather than building it themselves.
 */
package com.dravilor.mobile.screen.myhome.payment.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.gif.GifLoader

object `ComposableSingletons$LoadingCardViewKt` {
    // Card content: loading animation followed by a centered "loading" label
    internal val loadingContent: @Composable ColumnScope.() -> Unit = {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // Each child overrides the row's top alignment with its own vertical centering, so the
            // 32dp loader and the text line up on their middles.
            GifLoader(
                R.drawable.loading,
                Modifier
                    .size(32.dp)
                    .align(Alignment.CenterVertically)
            )
            // The label is read during composition, so it follows the current locale.
            val stringResource: String =
                stringResource(R.string.loading)
            // Weight 700 is the same weight as FontWeight.Bold.
            val fontWeight = FontWeight(700)
            // The 16dp start padding spaces the label from the loader.
            IpakComposeText(
                text = stringResource,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 16.dp),
                color = colorResource(R.color.defaultActiveN),
                fontSize = 16.sp,
                fontWeight = fontWeight,
                textAlign = TextAlign.Center
            )
        }
    }
}
