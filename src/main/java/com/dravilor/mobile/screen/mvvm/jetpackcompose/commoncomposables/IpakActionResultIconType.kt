/*
 * Describes an action-result icon as one of two cases: a raw resource shown at a given size, or a
 * drawable resource id.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.compose.ui.unit.Dp

sealed interface IpakActionResultIconType {

    data class Raw(
        @RawRes val id: Int,
        val size: Dp,
    ) : IpakActionResultIconType

    data class Drawable(
        @DrawableRes val id: Int,
    ) : IpakActionResultIconType

}
