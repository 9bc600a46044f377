/*
 * Renders a six-slot SMS code input whose text is held by the caller. A BasicTextField takes
 * keystrokes, rejects edits longer than six characters, strips non-digits and reports the result
 * through onValueChange. The caller must pass that string back as value for the slots to update.
 * The decoration box never places the field's own inner text; it draws one column per slot with
 * its character and an underline.
 */
package com.dravilor.mobile.screen.myhome.payment.items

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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText

@Composable
fun SMSConfirmationField(
    value: String,
    onValueChange: (String) -> Unit
) {
    // The TextFieldValue is rebuilt from value on every recomposition with the selection at
    // value.length, so the caret stays after the last digit. The length check runs on the raw text
    // before filtering: "12a456" passes and becomes "12456", while any seven-character edit is
    // dropped.
    BasicTextField(
        modifier = Modifier.padding(top = 22.dp, bottom = 37.dp),
        value = TextFieldValue(value, TextRange(value.length)),
        onValueChange = {
            if (it.text.length > 6) return@BasicTextField
            onValueChange(it.text.filter { c -> c.isDigit() })
        },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        decorationBox = {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                for (i in 0 until 6) {
                    // Slots past the entered length show an empty string; for value "123", slots 3
                    // to 5 are blank.
                    val ch = if (i >= value.length) "" else value[i].toString()
                    Column(
                        modifier = Modifier
                            .width(35.dp)
                            .padding(end = 10.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        IpakComposeText(
                            text = ch,
                            fontSize = 20.sp,
                            fontWeight = FontWeight(400)
                        )
                        // The underline uses in_done for filled slots and inputBorderInactive for
                        // the rest; for "123", slots 0 to 2 get in_done.
                        Divider(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(1.dp)
                                .background(
                                    color = when (i < value.length) {
                                        true -> colorResource(R.color.in_done)
                                        else -> colorResource(R.color.inputBorderInactive)
                                    }
                                )
                        )
                    }
                }
            }
        }
    )
}
