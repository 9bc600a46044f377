/*
 * Marks a selectable chip that supplies its label as a string resource id.
 */
package com.dravilor.inquiry.impl.ui.models

sealed interface ChipOption {
    val textResId: Int
}
