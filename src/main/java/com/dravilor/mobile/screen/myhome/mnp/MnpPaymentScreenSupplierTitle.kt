/*
 * Renders a supplier's title as one styled text line; as an AnimatedVisibilityScope extension it
 * can only be called inside such a scope.
 */
package com.dravilor.mobile.screen.myhome.mnp

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierModel
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText

/**
 * A null supplier or a null title gives an empty string, so IpakComposeText is still called rather
 * than skipped.
 */
@Composable
internal fun AnimatedVisibilityScope.MnpPaymentScreenSupplierTitle(
    supplier: SupplierModel?,
) {
    // FontWeight(600) is semibold on the 1–1000 weight scale.
    IpakComposeText(
        text = supplier?.title.orEmpty(),
        modifier = Modifier.padding(start = 14.dp),
        color = colorResource(R.color.textColorBlackWhite),
        fontSize = 16.sp,
        fontWeight = FontWeight(600),
    )
}
