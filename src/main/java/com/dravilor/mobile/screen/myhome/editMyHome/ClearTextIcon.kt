/*
 * Shows a clickable clear icon while the text state is non-empty. Clicking it empties both the
 * local text state and the view model's home name.
 */
package com.dravilor.mobile.screen.myhome.editMyHome

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.myhome.addMyHome.AddMyHomeViewModel

@Composable
internal fun ClearTextIcon(
    text: MutableState<String>,
    viewModel: AddMyHomeViewModel,
) {
    // Empty text composes nothing, so the icon is gone and cannot be clicked until text is typed
    // again.
    if (text.value.isNotEmpty()) {
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_clear_40),
            contentDescription = "Clear text",
            modifier = Modifier.clickable {
                text.value = ""
                // The view model is cleared too, so its name matches the field's local state after
                // the reset.
                viewModel.changeMyHomeName(name = "")
            },
        )
    }
}
