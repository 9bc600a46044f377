package com.dravilor.ui.screens.phonesubmit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.dravilor.uikit.composables.IpakScaffold

private val bottomBarPlaceholder: @Composable () -> Unit = {}

/**
 * Holds its own loading and validity state, so the bar renders without a screen model. Submit only
 * ever sets loading to true and never clears it, while the error callback flips validity on each
 * call.
 */
val phoneSubmitBottomBarContent: @Composable () -> Unit = {
    var isLoading by remember { mutableStateOf(false) }
    var isPhoneValid by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The empty content lambda leaves the bottom bar as the only visible part.
        IpakScaffold(
            bottomBar = {
                PhoneSubmitBottomBar(
                    isSubmitButtonLoading = isLoading,
                    isPhoneValid = isPhoneValid,
                    onClickSubmit = { isLoading = true },
                    onClickSubmitError = { isPhoneValid = !isPhoneValid }
                )
            },
            content = bottomBarPlaceholder
        )
    }
}
