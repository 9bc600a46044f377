/*
 * One-off screen events: going back, or moving on with the entered password.
 */
package com.dravilor.ui.screens.createpassword

sealed interface CreatePasswordSideEffect {
    data object NavigateBack : CreatePasswordSideEffect
    data class NavigateToNextStep(val password: String) : CreatePasswordSideEffect
}
