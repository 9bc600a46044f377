/*
 * Draws a text field with an optional red error line beneath it. Every field setting is passed
 * straight through to ServiceEditTextItem, and only validationError is handled here.
 */
package com.dravilor.mobile.screen.myhome.front.pmo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.myhome.addService.item.ServiceEditTextItem
import com.dravilor.mobile.theme.roboto

/**
 * keyboardType defaults to an empty string and maxSymbols to 0. Both are forwarded unchanged as
 * type and maxLength, so ServiceEditTextItem decides what those defaults mean.
 */
@Composable
fun ServiceEditTextWithErrorItem(
    value: String,
    title: String,
    hint:String,
    onValueChange: (value: String) -> Unit,
    keyboardType: String = "",
    maxSymbols: Long = 0,
    isEnabled: Boolean = true,
    validationError: String? = null
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 20dp top padding is on the field alone, so the spacing sits above the field and any
        // error line follows directly under it.
        ServiceEditTextItem(
            text = value,
            title = title,
            hint = hint,
            type = keyboardType,
            onValueChanged = onValueChange,
            modifier = Modifier.padding(top = 20.dp),
            maxLength = maxSymbols,
            isEditable = isEnabled
        )
        val errorText = validationError
        // Error line is shown only when there is something to say
        if (!errorText.isNullOrBlank()) {
            // A null, empty or whitespace-only error draws nothing. A message such as "Required"
            // is drawn in red_new at 14sp, indented 10dp from the start edge.
            IpakComposeText(
                text = errorText,
                modifier = Modifier.padding(start = 10.dp),
                color = colorResource(R.color.red_new),
                fontSize = 14.sp,
                fontFamily = roboto
            )
        }
    }
}
