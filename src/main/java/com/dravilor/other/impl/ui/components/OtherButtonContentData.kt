/*
 * Closed set of button content variants, each holding Int icon and title values, so a `when` over
 * them needs no else branch.
 */
package com.dravilor.other.impl.ui.components

sealed interface OtherButtonContentData {
    data class DefaultButton(
        val icon: Int,
        val title: Int,
    ) : OtherButtonContentData

    data class TopMainButton(
        val icon: Int,
        val title: Int,
    ) : OtherButtonContentData

    data class ButtonWithDescription(
        val icon: Int,
        val title: Int,
        val description: Int,
    ) : OtherButtonContentData

    /**
     * Only holds the checked value it was built with; callers read the new value from
     * onCheckedChange and pass it into a new instance.
     */
    data class ButtonWithSwitcher(
        val icon: Int,
        val title: Int,
        val description: Int,
        val checked: Boolean,
        val onCheckedChange: (Boolean) -> Unit,
    ) : OtherButtonContentData
}
