/*
 * Immutable screen state whose defaults mean an empty password, no messages shown, a disabled
 * button and no loading.
 */
package com.dravilor.ui.screens.repeatpassword

data class RepeatPasswordScreenState(
    val password: String = "",
    val positiveMessage: String? = null,
    val showPositiveMessage: Boolean = false,
    val showNegativeMessage: Boolean = false,
    val isButtonEnabled: Boolean = false,
    val isLoading: Boolean = false,
)
