/*
 * Immutable screen state whose defaults give the first frame: empty password, no checklist, no
 * error, submit disabled.
 */
package com.dravilor.ui.screens.createpassword

import com.dravilor.uikit.composables.IpakCheckListItemData

data class CreatePasswordState(
    val password: String = "",
    val checkListItemData: List<IpakCheckListItemData> = emptyList(),
    val inputError: Int? = null,
    val isSubmitButtonEnabled: Boolean = false,
    val showNavigateBackDialog: Boolean = false
)
