/*
 * Adds the manual-field section to a LazyColumn: a "Step #1" label item, followed by one
 * WingsInputItem for each entry in the snapshot list.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wings

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.dravilor.mobile.screen.mvvm.jetpackcompose.wings.inputs.FieldData

class ManualFieldsSection(
    private val manualFields: SnapshotStateList<FieldData>,
    private val viewModel: WingsScreenViewModel
) : (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) {
        with(lazyColumn) {
            item {
                Text(text = "Step #1")
            }
            // With key null, items are identified by position, and ContentTypeLookup with
            // NullContentType gives every item the same null content type.
            items(
                count = manualFields.size,
                key = null,
                contentType = ContentTypeLookup(NullContentType, manualFields),
                itemContent = { index ->
                    WingsInputItem(manualFields, index, viewModel)
                }
            )
        }
    }
}
