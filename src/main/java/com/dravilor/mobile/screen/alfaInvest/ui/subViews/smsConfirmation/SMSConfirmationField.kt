/*
 * Shows a six-digit numeric code entry as a row of cells with underlines, and writes accepted
 * edits into the caller's MutableState. The decoration box never calls the inner text field it
 * receives, so the raw text and cursor are not drawn. Each cell is drawn from input.value instead.
 * An edit longer than six characters or containing a non-digit is dropped, and the state keeps its
 * last valid value.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.subViews.smsConfirmation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dravilor.mobile.R

@Composable
fun SMSConfirmationField(input : MutableState<String>) {
    val maxLength = 6
    // The `*` lets the empty string match, so deleting every digit is accepted.
    val regex = "^[0-9]*\$".toRegex()
    BasicTextField(
        value = input.value,
        onValueChange = { newText ->
            if (newText.length <= maxLength && newText.matches(regex)) {
                // On a rejected edit nothing is assigned, and because value reads this same state
                // the field stays at the previous text.
                input.value = newText
            }
        },
        modifier = Modifier
            .padding(
                top = 22.dp,
                bottom = 37.dp
            ),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number
        ),
        decorationBox = { _ ->
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // Example: with input "42", cells 0 and 1 show 4 and 2 with accent underlines, and
                // cells 2 to 5 are blank with unfocused underlines.
                repeat(maxLength) { index ->
                    val char = if (index >= input.value.length) "" else input.value[index].toString()
                    // Each cell takes 35dp, of which 10dp is end padding.
                    Column(
                        modifier = Modifier
                            .width(35.dp)
                            .padding(end = 10.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = char,
                            fontSize = 20.sp,
                            fontWeight = FontWeight(400)
                        )
                        // The underline colour marks whether this cell's index already holds a
                        // digit.
                        Divider(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(1.dp)
                                .background(color = if (index < input.value.length) colorResource(R.color.accent_color) else colorResource(R.color.unfocused_border_color))
                        )
                    }
                }
            }
        }
    )
}
