/*
 * Draws a round checkbox in two stateless forms, one for checked and one for unchecked, and leaves
 * the choice between them to the caller. Both forms use the same 24dp circle, so swapping one for
 * the other does not move the layout.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dravilor.mobile.R

/**
 * The checked form is a circle filled with a background colour and a 10dp dot centred inside it.
 * The caller's modifier is chained before the fixed size.
 */
@Composable
fun CheckboxChecked(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .width(24.dp)
            .height(24.dp)
            .background(colorResource(id = R.color.visaAliasCheckboxBackgroundColor), shape = CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // This dot has no children, so its content alignment has no effect.
        Box(
            modifier = Modifier
                .width(10.dp)
                .height(10.dp)
                .background(colorResource(id = R.color.whiteAndGreenColor), shape = CircleShape),
            contentAlignment = Alignment.TopStart
        ) {

        }
    }
}

/**
 * The unchecked form is only a 1dp outline with no fill.
 */
@Composable
fun CheckboxUnChecked(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .width(24.dp)
            .height(24.dp)
            .border(width = 1.dp, shape = CircleShape, color = colorResource(id = R.color.colorAccent)),
        contentAlignment = Alignment.TopStart
    ) {

    }
}

/**
 * Shows each form with its default modifier.
 */
@Preview
@Composable
private fun CheckboxCheckedPrev() {
    CheckboxChecked()
}

@Preview
@Composable
private fun CheckboxUnCheckedPrev() {
    CheckboxUnChecked()
}
