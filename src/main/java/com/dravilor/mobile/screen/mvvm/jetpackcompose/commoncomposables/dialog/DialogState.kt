/*
 * Models the configurations a dialog can be shown with as a sealed hierarchy. Each subtype takes
 * its own constructor values, applies its defaults and forwards them to the base constructor. Code
 * holding any DialogState can then read icon, title, subtitle, orientation, buttons and links
 * without checking the subtype.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.dialog

import com.dravilor.mobile.R

/**
 * Buttons and links are null and orientation is VERTICAL unless a subtype passes something else;
 * equals and hashCode of each data subtype compare only its own constructor properties.
 */
sealed class DialogState(
    val icon: ComposeDialogIcon,
    val title: String,
    val subtitle: String? = null,
    val buttonOrientation: ComposeDialogButtonOrientation = ComposeDialogButtonOrientation.VERTICAL,
    val buttons: List<ComposeDialogButton>? = null,
    val links: List<ComposeDialogLinkModel>? = null
) {

    /**
     * The single button is wrapped in a one-element list, and links always stay null.
     */
    data class SuccessDialog(
        val myIcon: ComposeDialogIcon = ComposeDialogIcon.SuccessDialogIcon,
        val myTitle: String,
        val mySubtitle: String? = null,
        val button: ComposeDialogButton
    ) : DialogState(
        icon = myIcon,
        title = myTitle,
        subtitle = mySubtitle,
        buttons = listOf(button)
    )

    /**
     * A subtitle is required here; the default button has an empty title and a click handler that
     * does nothing.
     */
    data class InfoDialog(
        val myIcon: ComposeDialogIcon = ComposeDialogIcon.InfoDialogIcon,
        val myTitle: String,
        val mySubtitle: String,
        val button: ComposeDialogButton = ComposeDialogButton(
            title = "",
            textColor = R.color.in_done,
            backgroundColor = R.color.viewBackground,
            onClick = { }
        )
    ) : DialogState(
        icon = myIcon,
        title = myTitle,
        subtitle = mySubtitle,
        buttons = listOf(button)
    )

    /**
     * Orientation is always HORIZONTAL for confirmations, so callers cannot override it.
     */
    data class ConfirmationDialog(
        val myIcon: ComposeDialogIcon = ComposeDialogIcon.WarningDialogIcon,
        val myTitle: String,
        val mySubtitle: String? = null,
        val myButtons: List<ComposeDialogButton>
    ) : DialogState(
        icon = myIcon,
        title = myTitle,
        subtitle = mySubtitle,
        buttonOrientation = ComposeDialogButtonOrientation.HORIZONTAL,
        buttons = myButtons
    )

    /**
     * Unlike ConfirmationDialog, this requires a subtitle and lets the caller choose the
     * orientation, vertical by default.
     */
    data class WarningDialog(
        val myIcon: ComposeDialogIcon = ComposeDialogIcon.WarningDialogIcon,
        val myTitle: String,
        val mySubtitle: String,
        val myButtons: List<ComposeDialogButton>,
        val myButtonOrientation: ComposeDialogButtonOrientation = ComposeDialogButtonOrientation.VERTICAL,
    ) : DialogState(
        icon = myIcon,
        title = myTitle,
        subtitle = mySubtitle,
        buttonOrientation = myButtonOrientation,
        buttons = myButtons
    )

    /**
     * This is the only subtype that forwards links; it shows no icon by default and requires only
     * a title.
     */
    data class CustomDialog(
        val myIcon: ComposeDialogIcon = ComposeDialogIcon.NonIcon,
        val myTitle: String,
        val mySubtitle: String? = null,
        val myButtonOrientation: ComposeDialogButtonOrientation = ComposeDialogButtonOrientation.VERTICAL,
        val myButtons: List<ComposeDialogButton>? = null,
        val myLinks: List<ComposeDialogLinkModel>? = null,
    ): DialogState(
        icon = myIcon,
        title = myTitle,
        subtitle = mySubtitle,
        buttonOrientation = myButtonOrientation,
        buttons = myButtons,
        links = myLinks
    )
}
