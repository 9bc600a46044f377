/*
 * Renders a section heading as a full-width IpakText, inset on both sides by the theme's elements
 * spacing, in black90 at 17.sp with the bodySmallBold style.
 */
package com.dravilor.other.impl.ui.components.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.dravilor.uikit.composables.IpakText
import com.dravilor.uikit.theme.IpakAppTheme

@Composable
fun OtherTitle(
    title: String
) {
    IpakText(
        text = title,
        modifier = Modifier.fillMaxWidth().padding(
            horizontal = IpakAppTheme.spaces.elements
        ),
        color = IpakAppTheme.colors.black90,
        fontSize = 17.sp,
        style = IpakAppTheme.typography.bodySmallBold
    )
}

@Preview(showBackground = false)
@Composable
private fun OtherTitlePrevLight() {
    // The preview is wrapped in IpakAppTheme because OtherTitle reads its colour, spacing and
    // typography from that theme.
    IpakAppTheme {
        OtherTitle("Меню")
    }
}
