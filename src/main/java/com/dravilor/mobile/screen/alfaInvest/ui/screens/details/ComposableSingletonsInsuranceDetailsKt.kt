/*
 * Supplies two fixed composable lambdas for lazy-list items on the insurance details screen. One
 * shows the price block with the calculated amount and the section headings, and the other shows
 * the drivers heading. Both read resources at composition time, and the first also reads shared
 * AppVariables state each time it composes.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.screens.details

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.alfaInvest.core.AppVariables
import com.dravilor.mobile.screen.alfaInvest.ui.subViews.price.PriceOfInsurance

/**
 * Holds each lambda as a single instance, so a LazyColumn gets the same function object on every
 * recomposition. When calculatedData is null, the price block gets an amount of 0.
 */
object ComposableSingletonsInsuranceDetailsKt {

    // Price block followed by the details and basic parameters titles
    internal val priceAndTitles: @Composable LazyItemScope.() -> Unit = {
        PriceOfInsurance(3, 3, AppVariables.calculatedData?.amount ?: 0)
        Text(
            text = stringResource(R.string.details),
            modifier = Modifier.padding(20.dp),
            fontSize = 20.sp,
            fontWeight = FontWeight(700)
        )
        Text(
            text = stringResource(R.string.insurance_basic_params),
            modifier = Modifier.padding(horizontal = 20.dp),
            color = colorResource(R.color.text_primary),
            fontSize = 16.sp,
            fontWeight = FontWeight(700)
        )
    }

    // Title of the drivers section
    internal val driversTitle: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.drivers),
            modifier = Modifier.padding(start = 20.dp, end = 20.dp, bottom = 6.dp),
            color = colorResource(R.color.text_secondary),
            fontSize = 14.sp,
            fontWeight = FontWeight(400)
        )
    }
}
