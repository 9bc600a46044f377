/*
 * One-off screen events: navigate back, advance to the next step, or report a failure carrying its
 * Throwable.
 */
package com.dravilor.ui.screens.repeatpassword

sealed interface RepeatPasswordSideEffect {

    data object NavigateBack : RepeatPasswordSideEffect

    data object NavigateToNextStep : RepeatPasswordSideEffect

    data class OnError(val e: Throwable) : RepeatPasswordSideEffect
}
