/*
 * Holds one shared composable lambda that draws a light 16sp prompt, with its text and color taken
 * from app resources.
 */
package com.dravilor.mobile.screen.survey.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText

/**
 * A top-level val is created once, so every caller reuses the same lambda instance.
 */
val surveySelectionLambda: @Composable () -> Unit = {
    IpakComposeText(
        text = stringResource(R.string.write_your_answer),
        fontSize = 16.sp,
        fontWeight = FontWeight.Light,
        color = colorResource(R.color.borderColor),
    )
}
