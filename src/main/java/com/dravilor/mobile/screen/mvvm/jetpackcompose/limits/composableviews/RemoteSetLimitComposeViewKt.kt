/*
 * Renders a rounded card that lists limits, each with its title and amount, under a header and a
 * note about resetting, and ends with a remove button. The caller supplies the limits, a TextUtil
 * that turns stored tiyin values into displayed sums, and a callback for the button. The view
 * keeps no state of its own and redraws only from the list it is given.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.limits.composableviews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakWhiteButton
import com.dravilor.mobile.screen.mvvm.jetpackcompose.limits.model.CardLimitModel
import com.dravilor.mobile.util.TextUtil

/**
 * A null entry in list still produces a row, with an empty title and an amount converted from 0L.
 * An empty list leaves only the header, the note and the button.
 */
@Composable
fun RemoteSetLimitComposeView(list: List<CardLimitModel?>, textUtil: TextUtil, resetCallback: () -> Unit) {
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .wrapContentHeight()
      .background(colorResource(id = R.color.limitBackgroundColor), RoundedCornerShape(15.dp))
      .padding(15.dp)
  ) {
    IpakComposeText(
      text = stringResource(id = R.string.limits_from_another_apps),
      fontSize = 18.sp,
      fontWeight = FontWeight.Bold
    )
    Spacer(Modifier.height(5.dp))
    // The note is limited to 80% of the card width, so long text wraps before it reaches the right
    // edge.
    IpakComposeText(
      text = stringResource(id = R.string.to_avoid_conflicts_they_will_be_reset_when_editing),
      modifier = Modifier.fillMaxWidth(0.8f),
      color = colorResource(id = R.color.textColorBlack66Grey)
    )
    // Each entry is preceded by a 30dp gap, so the first row sits 30dp below the note.
    for (index in 0 until list.size) {
      Spacer(Modifier.height(30.dp))
      Column {
        IpakComposeText(
          text = list[index]?.title ?: "",
          fontWeight = FontWeight.Bold
        )
        Spacer(Modifier.height(5.dp))
        // Limit value is stored in tiyin and shown in sum
        IpakComposeText(
          text = textUtil.tiyinToSum(list[index]?.value ?: 0L, true) + " UZS",
          color = colorResource(id = R.color.textColorBlack66Grey)
        )
      }
    }
    // This gap separates the button from the last row, or from the note when the list is empty.
    Spacer(Modifier.height(30.dp))
    // The button only forwards the click to resetCallback; any actual resetting is left to the
    // caller.
    IpakWhiteButton(
      onClick = { resetCallback() },
      text = stringResource(id = R.string.remove),
      textColor = colorResource(id = R.color.red_new),
      painter = painterResource(id = R.drawable.svg_plus)
    )
  }
}
