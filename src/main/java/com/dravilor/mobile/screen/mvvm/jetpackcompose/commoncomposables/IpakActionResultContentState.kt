/*
 * Describes what an action result screen shows: an optional action bar title, an icon, a title, a
 * message and an optional button. Each subclass takes its own parameters and passes them into the
 * shared base fields, so a renderer can read those fields without checking which subclass it has.
 * Success has no action bar title and always gets a green exit button. Error always gets a white
 * refresh button in the active button colour. NotExists has no button, and Custom passes every
 * value through unchanged.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables

import com.dravilor.mobile.R

/**
 * The base fields are filled only by the subclass constructors. Each subclass is a data class
 * whose equality covers only its own constructor properties, which include the click lambdas. Two
 * Success states with the same texts but different lambda instances therefore compare as unequal.
 */
sealed class IpakActionResultContentState(
    val actionBarTitle: String? = null,
    val iconModel: IpakActionResultIcon,
    val title: String,
    val message: String,
    val button: IpakBaseButtonComponentState? = null
) {
    // Success State
    data class Success(
        val successIcon: IpakActionResultIcon = IpakActionResultIcon.Success,
        val successTitle: String,
        val successMessage: String,
        val successButtonClick: () -> Unit
    ) : IpakActionResultContentState(
        actionBarTitle = null,
        iconModel = successIcon,
        title = successTitle,
        message = successMessage,
        button = IpakBaseButtonComponentState.GreenButton(
            R.string.exit,
            onClick = successButtonClick
        )
    )

    // Error State
    data class Error(
        val errorActionBarTitle: String,
        val errorIcon: IpakActionResultIcon = IpakActionResultIcon.Error,
        val errorTitle: String,
        val errorMessage: String,
        val errorButtonClick: () -> Unit
    ) : IpakActionResultContentState(
        actionBarTitle = errorActionBarTitle,
        iconModel = errorIcon,
        title = errorTitle,
        message = errorMessage,
        button = IpakBaseButtonComponentState.WhiteButton(
            R.string.refresh,
            R.color.activeButtonColor,
            onClick = errorButtonClick
        )
    )

    // Not Exists | Empty
    data class NotExists(
        val notExistsActionBarTitle: String,
        val notExistsIcon: IpakActionResultIcon = IpakActionResultIcon.NotExists,
        val notExistsTitle: String,
        val notExistsMessage: String
    ) : IpakActionResultContentState(
        actionBarTitle = notExistsActionBarTitle,
        iconModel = notExistsIcon,
        title = notExistsTitle,
        message = notExistsMessage
    )

    // Custom State
    data class Custom(
        val customActionBarTitle: String? = null,
        val customIcon: IpakActionResultIcon,
        val customTitle: String,
        val customMessage: String,
        val customButton: IpakBaseButtonComponentState? = null
    ) : IpakActionResultContentState(
        actionBarTitle = customActionBarTitle,
        iconModel = customIcon,
        title = customTitle,
        message = customMessage,
        button = customButton
    )
}
