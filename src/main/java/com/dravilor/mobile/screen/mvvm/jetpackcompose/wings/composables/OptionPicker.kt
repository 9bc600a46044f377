/*
 * Draws a dropdown-style field that shows the current selection, or a placeholder when it is
 * empty, and opens a bottom sheet of options when tapped. One remembered boolean decides whether
 * the sheet is shown: tapping the card sets it, and picking an item or dismissing the sheet clears
 * it. The chosen value is not kept here. It goes out through onValueChange, and the caller must
 * pass it back as selectedOption for the field to change.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wings.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.extensions.clickableWithoutRipple
import com.dravilor.mobile.screen.myhome.myHome.dialog.BottomSheetDialog
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme

/**
 * Each string in options becomes one row, in list order, so duplicates show as separate rows. An
 * empty list opens an empty sheet.
 */
@Composable
fun OptionPicker(
    modifier: Modifier = Modifier,
    title: String = "",
    isRequired: Boolean = false,
    selectedOption: String,
    options: List<String>,
    isError: Boolean,
    onValueChange: (String) -> Unit
) {

    // Only the open state lives here, and remember keeps it just while this call stays in
    // composition.
    val showOptions = remember { mutableStateOf(false) }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // An empty title removes the whole label, so no asterisk appears even when isRequired is
        // true.
        if (title.isNotEmpty()) {
            val annotatedString = buildAnnotatedString {
                append(title)
                // The red asterisk shows only when the field is required and still empty. For
                // example, title "City" with isRequired true and selectedOption "" renders
                // "City*", and after a value is chosen it renders "City".
                isRequired.takeIf { it }?.let {
                    selectedOption.takeIf { it.isEmpty() }?.let {
                        withStyle(SpanStyle(color = IpakAppTheme.colors.red100)) {
                            append("*")
                        }
                    }
                }
            }
            IpakText(
                text = annotatedString,
                modifier = Modifier.padding(
                    start = IpakAppTheme.spaces.elements,
                    bottom = IpakAppTheme.spaces.xSmallContent
                ),
                style = IpakAppTheme.typography.bodyXSmallSemibold,
            )
        }

        // A tap anywhere on the card opens the sheet. The card never edits the value itself.
        Card(
            modifier = Modifier.clickableWithoutRipple {
                showOptions.value = true
            },
            colors = CardDefaults.cardColors(containerColor = IpakAppTheme.colors.light100),
            elevation = CardDefaults.cardElevation(defaultElevation = IpakAppTheme.spaces.xSmallPlusContent),
            border = BorderStroke(
                1.dp,
                color = if (isError) IpakAppTheme.colors.red100 else IpakAppTheme.colors.light100
            )
        ) {
            Row(
                Modifier
                    .padding(18.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IpakText(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 5.dp),
                    text = selectedOption.takeIf { it.isNotEmpty() } ?: stringResource(id = R.string.choose),
                    color = if (selectedOption.isEmpty()) IpakAppTheme.colors.black80 else IpakAppTheme.colors.black90
                )

                Image(
                    painter = painterResource(R.drawable.svg_dropdown_final),
                    contentDescription = ""
                )
            }
        }
    }

    // While the flag is true, this block runs on every recomposition, so the keyboard hide and
    // focus clearing repeat each time.
    if (showOptions.value) {
        keyboardController?.hide()
        // Passing true forces focus to clear even from a focused element that would otherwise keep
        // it.
        focusManager.clearFocus(true)

        // Dismissing the sheet without a choice only closes it, and onValueChange is not called.
        BottomSheetDialog(onDismissRequest = { showOptions.value = false }) {
            LazyColumn(modifier = Modifier.padding(horizontal = 10.dp)) {
                // Rows are built by index, and each row keeps its own item for the click handler.
                items(options.size) { i ->
                    val item = options[i]
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .clickable {
                                // The caller is notified before the sheet closes, and the sheet
                                // closes whatever the caller does with the value.
                                onValueChange(item)
                                showOptions.value = false
                            },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        IpakText(
                            modifier = Modifier
                                .weight(1f)
                                .padding(vertical = 5.dp),
                            text = item,
                            color = IpakAppTheme.colors.black90,
                            style = IpakAppTheme.typography.body,
                        )

                        Image(
                            painter = painterResource(R.drawable.svg_long_right_arrow),
                            contentDescription = "",
                            colorFilter = ColorFilter.tint(color = IpakAppTheme.colors.black80)
                        )
                    }
                }
            }
        }
    }
}
