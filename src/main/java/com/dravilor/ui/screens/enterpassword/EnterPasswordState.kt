/*
 * Values behind the password-entry screen: typed text, optional name, error text, and flags for
 * loading, the button and dialogs.
 */
package com.dravilor.ui.screens.enterpassword

/**
 * Every property has a default, so EnterPasswordState() starts with empty text, a null name and
 * all flags false.
 */
data class EnterPasswordState(
  val password: String = "",
  val dialogErrorMessage: String = "",
  val name: String? = null,
  val isLoading: Boolean = false,
  val isButtonEnabled: Boolean = false,
  val isIdentified: Boolean = false,
  val showRecreateUserDetailDialog: Boolean = false,
  val showRecreateUserDialog: Boolean = false,
  val showFullScreenLoader: Boolean = false,
  val showNavigateBackDialog: Boolean = false,
  val showSoftIdDialog: Boolean = false,
  val showResetPasswordDialog: Boolean = false
)
