/*
 * Draws a 26 dp rounded square whose fill and border colors come from the params and animate on
 * change, with a tick shown only while checked; there is no click handling here, so toggling is up
 * to the caller.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dravilor.mobile.R

@Composable
fun IpakComposeCheckbox(modifier: Modifier = Modifier, params: IpakComposeCheckboxParams) {
   // Feeding the resolved color into animateColorAsState makes a checked change fade between
   // colors rather than jump.
   val backgroundColor by animateColorAsState(colorResource(params.backgroundColor), label = "")
   val borderColor by animateColorAsState(colorResource(params.borderColor), label = "")
  Box(modifier = modifier, contentAlignment = Alignment.Center){
     // Background and border use the same 6 dp corner shape so the fill stays inside the rounded
     // outline.
     Box(modifier = Modifier
         .size(26.dp)
         .background(color = backgroundColor, shape = RoundedCornerShape(6.dp))
         .border(width = 2.dp, color = borderColor, shape = RoundedCornerShape(6.dp)),
         contentAlignment = Alignment.Center){
         // The tick appears or disappears at once; only the colors animate.
         if (params.checked)
             Image(painter = painterResource(id = R.drawable.tick_icon), contentDescription = null, contentScale = ContentScale.FillBounds
         )
     }
  }
}
