/*
 * Shows a bottom-sheet form for editing a money limit. The input starts with the current limit
 * formatted by textUtil, and every keystroke is reformatted. Amounts above item.maxValue are
 * flagged as an error. Text and error live in remembered states, and the save button's enabled
 * flag is derived from both. When the sheet becomes fully visible the input takes focus and the
 * keyboard opens. Saving turns the text back into cents and passes them to onSaveClick.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.limits

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakGreenButton
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeInput
import com.dravilor.mobile.screen.mvvm.jetpackcompose.limits.model.SetLimitDialogState
import com.dravilor.mobile.util.TextUtil
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun SetLimitBottomSheetComposeView(
    item: SetLimitDialogState.LimitData,
    textUtil: TextUtil,
    onSaveClick: (amountInCents: Long) -> Unit,
    isFullyVisible: Boolean
) {

    // A null item.value leaves the field empty; otherwise the stored cent value is converted to
    // display text.
    val defaultValue = remember(item) {
        item.value?.let { textUtil.tiyinToSum(it, true) } ?: ""
    }

    val defaultMaxValue = remember(item) {
        // A null maxValue is formatted as zero, so the label then shows a zero maximum.
        textUtil.tiyinToSum(item.maxValue ?: 0, true)
    }
    val maxValueLabel = stringResource(R.string.max_amount, defaultMaxValue)
    val maxValueText = remember(maxValueLabel, item.currency) { "$maxValueLabel ${item.currency}" }
    // Not keyed on item, so the typed text survives recomposition even if item changes. The cursor
    // starts after the prefilled text, or at 0 when there is none.
    val editableText = remember {
        mutableStateOf(
            TextFieldValue(
                defaultValue,
                TextRange(if (item.value != null) defaultValue.length else 0)
            )
        )
    }

    val isMaximumError = remember { mutableStateOf(false) }

    val enableSaveBtn = remember {
        // Elvis binds tighter than &&, so this reads: text not empty AND (no current value, or the
        // parsed cents differ from it) AND no max error. For example, with value 500000 and text
        // that parses back to 500000, saving stays disabled.
        derivedStateOf {
            editableText.value.text.isNotEmpty() && item.value?.let {
                textUtil.getAmountInCents(editableText.value.text) != it
            } ?: true && !isMaximumError.value
        }
    }


    val focusRequester = remember { FocusRequester() }
    val keyBoardController = LocalSoftwareKeyboardController.current
    // Keyed on isFullyVisible, so this runs again whenever visibility flips, but it only focuses
    // and shows the keyboard when it becomes true.
    LaunchedEffect(isFullyVisible) {
        if (isFullyVisible) {
            focusRequester.requestFocus()
            keyBoardController?.show()
        }
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        IpakText(
            item.description, Modifier
                .fillMaxWidth(0.8f)
                .padding(start = IpakAppTheme.spaces.smallContent),
            color = IpakAppTheme.colors.black80,
            fontSize = 15.sp,
        )

        Spacer(modifier = Modifier.height(15.dp))



        IpakComposeInput(
            label = stringResource(id = R.string.enter_amount),
            inputValue = editableText,
            onValueChange = remember(item, textUtil) {
                {
                    // Everything except digits and dots is stripped before formatting, so pasted
                    // "1 2a3" becomes "123" before separators are added. The cursor is then forced
                    // to the end.
                    val mTextString = textUtil.thousandSeparatedText(
                        it.text.replace("[^\\d.]".toRegex(), ""),
                        true
                    )
                    editableText.value =
                        TextFieldValue(mTextString, TextRange(mTextString.length))
                    // The check runs on the newly formatted text. A null maxValue never raises the
                    // error.
                    isMaximumError.value =
                        item.maxValue?.let {
                            textUtil.getAmountInCents(editableText.value.text) > it
                        } ?: false
                }
            },
            errorState = isMaximumError,
            onClearClick = remember {
                {
                    // The error is also cleared, since empty text cannot exceed the maximum.
                    editableText.value = TextFieldValue("", TextRange.Zero)
                    isMaximumError.value = false
                }
            },
            errorText = maxValueText,
            keyboardType = KeyboardType.Number,
            suffix = item.currency,
            maxLength = 15,
            focusRequester = focusRequester,
        )

        Spacer(modifier = Modifier.height(20.dp))

        // The lambda reads editableText when the button is clicked, so it saves the latest text
        // even though it is remembered.
        IpakGreenButton(
            text = stringResource(id = R.string.save),
            enabled = enableSaveBtn.value,
            onClick = remember(onSaveClick, textUtil) {
                { onSaveClick(textUtil.getAmountInCents(editableText.value.text)) }
            }
        )

        Spacer(modifier = Modifier.height(5.dp))
    }
}
