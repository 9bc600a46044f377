/*
 * Renders a single-line outlined text field with rounded corners, an optional leading image and a
 * clear button. The typed text lives in state remembered inside the composable, not in the caller.
 * Every edit first updates that state and then passes the new string to onValueChange, so the
 * caller only observes the value and cannot set or reset it from outside. The clear button appears
 * only while the text is non-empty and follows the same update-then-notify path with an empty
 * string.
 */
package com.dravilor.mobile.screen.myhome.composeViews

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText

/**
 * startImage is a drawable resource id; when it is null, the leading icon slot renders nothing.
 */
@Composable
fun OutlinedEditText(
    hint: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    startImage: Int? = null
) {
    // The text starts empty on first composition and keeps its value across recompositions; a
    // changed hint or callback does not reset it.
    var text by remember { mutableStateOf("") }

    val curveShape = RoundedCornerShape(10.dp)

    val textFieldColors = TextFieldDefaults.outlinedTextFieldColors(
        textColor = colorResource(id = R.color.textColorBlackWhite),
        cursorColor = colorResource(id = R.color.colorAccent),
        focusedBorderColor = colorResource(id = R.color.green),
        unfocusedBorderColor = colorResource(id = R.color.outlined_text_border)
    )

    // Assigning text before calling onValueChange means the callback receives the same string the
    // field will show. For example, typing 'a' after 'ab' sends 'aba'.
    OutlinedTextField(
        value = text,
        onValueChange = { input ->
            text = input
            onValueChange(text)
        },
        modifier
            .fillMaxWidth()
            .padding(
                start = 18.dp,
                top = 20.dp,
                end = 18.dp
            ),
        placeholder = {
            IpakComposeText(
                text = hint,
                color = colorResource(id = R.color.textColorHint),
                fontSize = 14.sp,
                maxLines = 1
            )
        },
        leadingIcon = {
            if (startImage == null)
                return@OutlinedTextField
            Image(
                painter = painterResource(id = startImage),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .height(20.dp)
                    .width(20.dp),
            )
        },
        trailingIcon = {
            if (text.isEmpty()) return@OutlinedTextField
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.ic_clear_40),
                contentDescription = "Clear text",
                modifier = Modifier.clickable {
                    // Clearing resets local state and then reports the empty string, so a caller
                    // tracking values sees the field go blank. With text now empty, the trailing
                    // icon is dropped on the next recomposition.
                    text = ""
                    onValueChange(text)
                }
            )
        },
        singleLine = true,
        shape = curveShape,
        colors = textFieldColors
    )
}

@Preview
@Composable
fun OutlinedEditTextPreview() {
    OutlinedEditText(hint = "Some text", onValueChange = {})
}
