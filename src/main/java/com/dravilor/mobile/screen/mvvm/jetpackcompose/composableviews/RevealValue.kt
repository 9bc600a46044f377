/*
 * Names three states: a default position or fully revealed at either end.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.composableviews

enum class RevealValue {
    Default,
    FullyRevealedEnd,
    FullyRevealedStart,
}
