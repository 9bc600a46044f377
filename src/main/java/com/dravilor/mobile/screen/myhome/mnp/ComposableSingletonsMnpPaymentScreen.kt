/*
 * Defines a reusable LazyItemScope header lambda that shows the recent payments title, using a
 * string and color resolved from resources, fixed padding, 18sp size and weight 600.
 */
package com.dravilor.mobile.screen.myhome.mnp

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText

/**
 * Its LazyItemScope receiver lets it be passed straight to a lazy list item call, and as a
 * top-level val the same lambda instance is shared by every caller.
 */
val resentPaymentsHeader: @Composable() (LazyItemScope.() -> Unit) =
    @Composable {
        // The text and color are looked up when this composes, so they follow the current locale
        // and configuration.
        IpakComposeText(
            text = stringResource(R.string.resent_payments),
            modifier = Modifier.padding(start = 38.dp, top = 30.dp, bottom = 15.dp),
            color = colorResource(R.color.textColorBlackWhite),
            fontSize = 18.sp,
            fontWeight = FontWeight(600)
        )
    }
