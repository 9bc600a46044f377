/*
 * Declares the callback a host implements to receive the benefits dialog's button action.
 */
package com.dravilor.mobile.screen.mvvm.myid.profile.dialog

interface AuthorizationBenefitsCallback {
    fun onIdentifyButtonClick(action: BenefitsAction?)
}
