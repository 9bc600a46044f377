/*
 * Defines a shared lazy-list item lambda that draws the bold price heading from a string resource.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.screens.calculation.content

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dravilor.mobile.R

/**
 * Typed as a LazyItemScope extension so it can be passed straight to a lazy list's item call;
 * padding leaves 17dp above, 24dp below and 20dp at the start.
 */
internal val priceTitle: (@Composable LazyItemScope.() -> Unit) =
    {
        Text(
            text = stringResource(R.string.calc_price),
            modifier = Modifier
                .padding(
                    top = 17.dp,
                    bottom = 24.dp,
                    start = 20.dp
                ),
            fontWeight = FontWeight(700),
            fontSize = 18.sp,
        )
    }
