/*
 * Declares the two directions, start-to-end and end-to-start, as enum constants.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.composableviews

enum class RevealDirection {
    StartToEnd,
    EndToStart,
}
