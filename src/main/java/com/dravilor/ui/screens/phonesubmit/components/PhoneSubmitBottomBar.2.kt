package com.dravilor.ui.screens.phonesubmit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.dravilor.auth.impl.R
import com.dravilor.uikit.composables.IpakButton
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun PhoneSubmitBottomBar(
    isChecked: Boolean,
    isLoading: Boolean,
    onSubmit: () -> Unit,
    onPublicOfferClick: () -> Unit
) {
    Column(
        modifier = Modifier.padding(
            horizontal = IpakAppTheme.spaces.content,
            vertical = IpakAppTheme.spaces.elements
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The Column order is terms text, then an elementsLarge gap, then the button.
        TermsPolicyComponent(onPublicOfferClick)
        Spacer(modifier = Modifier.height(IpakAppTheme.spaces.elementsLarge))
        // Enabled only while isChecked is true, whatever isLoading is. UI tests find this button
        // by the "continue_button" tag, so renaming the tag breaks them.
        IpakButton(
            stringResource(R.string.phone_number_screen_continue_button_title),
            Modifier.testTag("continue_button"),
            enabled = isChecked,
            isLoading = isLoading,
            onClick = onSubmit
        )
    }
}

@Composable
@Preview
private fun PhoneSubmitBottomBarPreview() {
    IpakAppTheme {
        // The trailing empty lambda binds to onPublicOfferClick, the last parameter.
        PhoneSubmitBottomBar(isChecked = true, isLoading = false, onSubmit = { }) {

        }
    }
}
