/*
 * Chooses the icon for an action result screen, either a drawable resource or a raw resource shown
 * at a given size.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables

import androidx.compose.ui.unit.dp

import com.dravilor.mobile.R

sealed class IpakActionResultIcon(val icon: IpakActionResultIconType) {
    object NotExists : IpakActionResultIcon(
        icon = IpakActionResultIconType.Drawable(R.drawable.ic_not_exists)
    )

    object Error : IpakActionResultIcon(
        icon = IpakActionResultIconType.Drawable(R.drawable.ic_error_state_icon)
    )


    /**
     * Only this icon uses a raw Lottie resource, sized at 90.dp. The other fixed icons use
     * drawables with no size.
     */
    object Success : IpakActionResultIcon(
        icon = IpakActionResultIconType.Raw(
            id = R.raw.thank_you_lottie,
            size = 90.dp
        )
    )

    /**
     * Wraps any icon type for screens that need an icon other than the fixed ones.
     */
    data class Custom(
        val customIcon: IpakActionResultIconType
    ) : IpakActionResultIcon(
        icon = customIcon
    )
}
