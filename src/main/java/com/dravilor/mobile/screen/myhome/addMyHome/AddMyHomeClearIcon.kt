/*
 * Draws a clear button only while the shared name text is non-empty, and a tap empties both the
 * field's text state and the view model's name.
 */
package com.dravilor.mobile.screen.myhome.addMyHome

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.dravilor.mobile.R

@Composable
internal fun AddMyHomeClearIcon(
    text: MutableState<String>,
    viewModel: AddMyHomeViewModel
) {
    if (text.value.isNotEmpty()) Image(
        imageVector = ImageVector.vectorResource(id = R.drawable.ic_clear_40),
        contentDescription = "Clear text",
        modifier = Modifier
            .clickable {
                // Both values are reset together, so the shown text and the view model's name stay
                // the same.
                text.value = ""
                viewModel.changeMyHomeName("")
            }
    )
}
