/*
 * Cancel button for the delete-all prompt; a click sets the caller-owned showDeleteAllDialog flag
 * to false.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.limits

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakWhiteButton

@Composable
internal fun LimitsFragmentDeleteAllCancelButton(showDeleteAllDialog: MutableState<Boolean>) {

    // remember keeps one click lambda and one always-true enabled state across recompositions; the
    // lambda captures the MutableState itself, so it writes the current flag.
    IpakWhiteButton(
        onClick = remember { { showDeleteAllDialog.value = false } },
        text = stringResource(id = R.string.cancel),
        enabled = remember { mutableStateOf(true) },
        textColor = colorResource(id = R.color.textColorBlackWhite)
    )
}
