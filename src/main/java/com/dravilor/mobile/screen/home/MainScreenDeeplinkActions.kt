/*
 * Sealed set of main-screen deeplink targets; three carry an optional argument that defaults to
 * null, and one carries none.
 */
package com.dravilor.mobile.screen.home

sealed interface MainScreenDeeplinkActions {

    data object OpenTransferFragment : MainScreenDeeplinkActions

    data class OpenOtherFragment(val myDeepLink: String? = null) : MainScreenDeeplinkActions

    data class OpenHomeFragment(val showBalance: Boolean? = null) : MainScreenDeeplinkActions

    data class OpenPaymentFragment(val categoryId: String? = null) : MainScreenDeeplinkActions
}
