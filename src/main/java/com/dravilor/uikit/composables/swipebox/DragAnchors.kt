/*
 * Three anchor positions, Start, Center and End, with no data or behaviour.
 */
package com.dravilor.uikit.composables.swipebox

enum class DragAnchors {
    Start,
    Center,
    End;
}
