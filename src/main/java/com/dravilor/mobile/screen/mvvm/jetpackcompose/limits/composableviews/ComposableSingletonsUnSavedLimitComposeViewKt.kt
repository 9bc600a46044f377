/*
 * Holds one composable lambda for the content of a "set limit" button. It is stored as a var on an
 * internal object, so every reader gets whichever lambda is currently assigned. The lambda draws a
 * green "+" sign and a localized label from resources.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.limits.composableviews

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dravilor.mobile.R

/**
 * The lambda runs in RowScope, so the "+" sign, the 10dp spacer and the label lay out left to
 * right. The sign is drawn at 20sp and the label at 16sp, both semi-bold sans-serif in the same
 * green.
 */
internal object ComposableSingletonsUnSavedLimitComposeViewKt {
  // Content of the "set limit" button: a "+" sign followed by the label
  internal var `lambda-1`: @Composable RowScope.() -> Unit = {
    Text(
      text = "+",
      style = TextStyle(
        color = colorResource(id = R.color.textColorGreen),
        fontSize = 20.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = FontFamily.SansSerif
      )
    )
    Spacer(Modifier.width(10.dp))
    Text(
      text = stringResource(id = R.string.set_limit),
      style = TextStyle(
        color = colorResource(id = R.color.textColorGreen),
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = FontFamily.SansSerif
      )
    )
  }
}
