/*
 * Immutable state of the phone submit screen; the defaults describe a blank, idle screen with no
 * dialogs and a null apiLevel.
 */
package com.dravilor.ui.screens.phonesubmit

data class PhoneSubmitScreenState(
	val phoneNumber: String = "",
	val isPhoneNumberValid: Boolean = false,
	val isLoading: Boolean = false,
	val isSupportSheetVisible: Boolean = false,
	val apiLevel: String? = null,
	val showNoPolicyErrorDialog: Boolean = false,
	val showCallServiceErrorDialog: Boolean = false,
)
