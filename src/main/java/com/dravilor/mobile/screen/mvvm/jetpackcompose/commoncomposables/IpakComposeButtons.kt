/*
 * Four full-width Material buttons built on one pattern: the caller's onClick is wrapped by
 * rememberDebouncedClick and handed to a Button, whose content is an IpakComposeText in SemiBold
 * with Color.Unspecified rather than a fixed text color. The green, red and white variants share
 * 10.dp rounded corners and 10.dp top and bottom padding, and differ in colors, enabled handling
 * and elevation. The rectangle variant has square corners and no added padding, is always enabled,
 * and takes its colors as parameters. Green takes enabled as a plain Boolean, while red and white
 * read a MutableState's value during composition.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dravilor.mobile.R
import com.dravilor.uikit.composables.debounceclick.rememberDebouncedClick

@Composable
fun IpakGreenButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // The Button receives this remembered wrapper, never onClick directly, so every tap on this
    // button goes through rememberDebouncedClick.
    val debouncedClick = rememberDebouncedClick(onClick = onClick)

    // Green is the only variant that sets disabled background and content colors; the others fall
    // back to Material's disabled defaults.
    Button(
        onClick = debouncedClick, modifier = modifier
            .fillMaxWidth()
            .padding(start = 0.dp, top = 10.dp, end = 0.dp, bottom = 10.dp),
        shape = RoundedCornerShape(10.dp),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(id = R.color.activeButtonColor),
            contentColor = colorResource(id = R.color.fixedWhite),
            disabledBackgroundColor = colorResource(id = R.color.buttonDisableColor),
            disabledContentColor = colorResource(id = R.color.buttonTextDisableColorNight)
        )
    ) {
        // The align call works because Button lays out its content in a RowScope, which centers
        // the text vertically in that row.
        IpakComposeText(
            text = text,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(5.dp),
            color = Color.Unspecified,
            fontWeight = FontWeight.SemiBold
        )
    }
}



/**
 * No disabled colors are given here, so when isEnabled is false the Material defaults apply.
 */
@Composable
fun IpakRedButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    isEnabled: MutableState<Boolean> = remember {
        // This default state is created inside the call and never exposed, so it stays true; only
        // a caller-supplied state can disable the button, and changing its value triggers
        // recomposition because isEnabled.value is read below.
        mutableStateOf(true)
    }
) {
    val debouncedClick = rememberDebouncedClick(onClick = onClick)

    Button(
        onClick = debouncedClick, modifier = modifier
            .fillMaxWidth()
            .padding(start = 0.dp, top = 10.dp, end = 0.dp, bottom = 10.dp),
        shape = RoundedCornerShape(10.dp),
        enabled = isEnabled.value,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(id = R.color.red_active_background),
            contentColor = colorResource(id = R.color.red_active_content)
        )
    ) {

        IpakComposeText(
            text = text,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(5.dp),
            color = Color.Unspecified,
            fontWeight = FontWeight.SemiBold
        )
    }
}

@Composable
fun IpakWhiteButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    isEnabled: MutableState<Boolean> = remember {
        mutableStateOf(true)
    },
    textColor: Color = colorResource(id = R.color.textColorBlackWhite),
    painter: Painter? = null,
    elevated: Boolean? = null
) {
    val debouncedClick = rememberDebouncedClick(onClick = onClick)

    // The flag is compared with true, so null counts as false. For example, elevated = true gives
    // 0.dp in every state, a flat button, while false or null gives a 7.dp resting elevation with
    // pressed and other states left at Material defaults.
    val elevation = if (elevated == true) {
        ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            disabledElevation = 0.dp,
            hoveredElevation = 0.dp,
            focusedElevation = 0.dp
        )
    } else {
        ButtonDefaults.elevation(
            defaultElevation = 7.dp
        )
    }

    Button(
        onClick = debouncedClick, modifier = modifier
            .fillMaxWidth()
            .padding(start = 0.dp, top = 10.dp, end = 0.dp, bottom = 10.dp),
        shape = RoundedCornerShape(10.dp),
        enabled = isEnabled.value,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(id = R.color.viewBackground),
            contentColor = textColor
        ),
        elevation = elevation
    ) {
        // The icon and its 5.dp spacer are drawn only when a painter is given; otherwise the row
        // holds the text alone. The empty contentDescription gives the image no spoken label.
        painter?.let {
            Image(
                painter = it, contentDescription = ""
            )
            Spacer(modifier = Modifier.width(5.dp))
        }

        IpakComposeText(
            text = text,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(5.dp),
            color = Color.Unspecified,
            fontWeight = FontWeight.SemiBold
        )
    }
}

/**
 * Unlike the other buttons, this one hard-codes enabled to true, adds no outer padding and uses
 * RectangleShape, so it fills the width edge to edge.
 */
@Composable
fun DefaultRectangleButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    backgroundColor: Color = colorResource(id = R.color.viewBackground),
    contentColor: Color = colorResource(id = R.color.textColorBlackWhite)
) {
    val debouncedClick = rememberDebouncedClick(onClick = onClick)

    Button(
        onClick = debouncedClick, modifier = modifier.fillMaxWidth(),
        shape = RectangleShape,
        enabled = true,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            contentColor = contentColor
        )
    ) {
        // Wrapping the text in a full-width Column with Start alignment moves it to the left edge
        // instead of the centered position that Button gives its content.
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.Start) {
            IpakComposeText(
                text = text,
                color = Color.Unspecified,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
}
