/*
 * Lists the user actions and navigation requests the phone submit screen can emit, as stateless
 * singletons. The sealed interface lets a when over events be checked for exhaustiveness.
 */
package com.dravilor.ui.screens.phonesubmit

sealed interface PhoneSubmitScreenEvent {
	data object OpenTelegramClicked : PhoneSubmitScreenEvent
	data object PhoneCallClicked : PhoneSubmitScreenEvent
	data object OnSupportBottomSheetOpen : PhoneSubmitScreenEvent
	data object OnSupportBottomSheetClose : PhoneSubmitScreenEvent
	data object SubmitButtonClicked : PhoneSubmitScreenEvent
	data object PublicOfferClicked : PhoneSubmitScreenEvent
	data object NavigateToChangeApiLevel : PhoneSubmitScreenEvent
	data object NavigateBack : PhoneSubmitScreenEvent
}
