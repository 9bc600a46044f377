/*
 * Builds a lazy-list item that shows the required-fields note in body style, hands the "*" marker
 * and a red span style to asSpannedText, and follows it with a 20dp full-width gap.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wings

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.dp

import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.extensions.asSpannedText
import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme

/**
 * Has a LazyItemScope receiver, so it can be passed as item content in a lazy list. Its 20dp start
 * padding indents only the text. The Spacer spans the full width and sets the gap before whatever
 * item comes next.
 */
internal val requiredFieldsNote: @Composable LazyItemScope.() -> Unit = {
    IpakText(
            text = stringResource(R.string.inputs_with_red_star_are_required).asSpannedText("*", SpanStyle(color = IpakAppTheme.colors.red100)),
            modifier = Modifier.padding(start = 20.dp),
            color = IpakAppTheme.colors.black80,
            style = IpakAppTheme.typography.body,
    )
    Spacer(modifier = Modifier.fillMaxWidth().height(20.dp))
}
