/*
 * Renders one field of the list as a lazy item: an optional header, then its input forms, each
 * with spacing.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wings

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dravilor.mobile.screen.mvvm.jetpackcompose.wings.composables.HeaderComponent
import com.dravilor.mobile.screen.mvvm.jetpackcompose.wings.composables.InputComponent
import com.dravilor.mobile.screen.mvvm.jetpackcompose.wings.inputs.FieldData

@Composable
internal fun LazyItemScope.WingsInputItem(
    items: List<FieldData>,
    index: Int,
    viewModel: WingsScreenViewModel
) {
    val data = items[index]

    // An empty title hides both the header and its 20 dp spacer, even when subTitle is set.
    if (data.header.title.isNotEmpty()) {
        HeaderComponent(
            modifier = Modifier.padding(start = 20.dp),
            header = data.header.title,
            subHeader = data.header.subTitle,
        )
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(20.dp)
        )
    }

    // Each form fills the parent width and gets a 20 dp gap after it, so two forms give two gaps.
    data.inputForms.forEach { item ->
        InputComponent(
            modifier = Modifier.fillParentMaxWidth(),
            inputForm = item,
            onValueChange = InputFormChangeHandler(viewModel, data)
        )
        Spacer(modifier = Modifier.height(20.dp))
    }

    // A closing 30 dp gap separates this field from the next.
    Spacer(modifier = Modifier.height(30.dp))
}
