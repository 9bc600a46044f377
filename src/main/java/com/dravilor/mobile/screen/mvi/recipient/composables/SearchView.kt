/*
 * Renders a single-line search box inside a rounded card with an accent border, showing the text
 * it is given and reporting every edit through a callback. The field keeps no text of its own, so
 * typed characters appear only after the caller passes the updated string back in as receiverName.
 * While the text is non-empty, a clear button sends an empty string through the same callback, so
 * typing and clearing both reach the caller the same way.
 */
package com.dravilor.mobile.screen.mvi.recipient.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dravilor.mobile.R

/**
 * receiverName is the displayed value and onReceiverNameChanged receives each new value; if the
 * caller does not store what the callback gives it, the field keeps showing the old text.
 */
@Composable
fun SearchView(
    receiverName: String,
    onReceiverNameChanged: (String) -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        backgroundColor = colorResource(id = R.color.viewBackground),
        shape = RoundedCornerShape(15.dp),
        border = BorderStroke(
            width = 1.dp,
            color = colorResource(id = R.color.colorAccent)
        )
    ) {
        // The background matches the card's and all three indicator colors are transparent, so the
        // card border is the only outline drawn around the field.
        TextField(
            modifier = Modifier
                .fillMaxWidth()
                .semantics { contentDescription = "search field" },
            value = receiverName,
            onValueChange = { onReceiverNameChanged.invoke(it) },
            textStyle = TextStyle(
                fontSize = 18.sp
            ),
            placeholder = {
                Text(
                    text = stringResource(id = R.string.enter_a_name_for_search)
                )
            },
            leadingIcon = {
                Icon(
                    modifier = Modifier
                        .size(20.dp),
                    imageVector = Icons.Default.Search,
                    contentDescription = ""
                )
            },
            trailingIcon = {
                if (receiverName.isNotEmpty()) {
                    // Clearing goes through onReceiverNameChanged rather than any local state; for
                    // example "Ann" becomes "" only if the caller stores the empty string it
                    // receives.
                    IconButton(onClick = { onReceiverNameChanged.invoke("") }) {
                        Icon(
                            imageVector = Icons.Default.Clear,
                            contentDescription = ""
                        )
                    }
                }
            },
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(
                textColor = colorResource(id = R.color.textColorBlackWhite),
                cursorColor = colorResource(id = R.color.textColorBlackWhite),
                backgroundColor = colorResource(id = R.color.viewBackground),
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
                placeholderColor = colorResource(id = R.color.textColorHint),
                trailingIconColor = colorResource(id = R.color.textColorHint),
                leadingIconColor = colorResource(id = R.color.textColorHint),
            )
        )
    }
}
