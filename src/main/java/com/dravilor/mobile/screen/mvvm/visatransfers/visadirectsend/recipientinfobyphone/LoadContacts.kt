package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobyphone

import kotlin.coroutines.cancellation.CancellationException

/**
 * Exceptions other than cancellation from loading or showing contacts are printed and swallowed,
 * so the caller never sees a failure.
 */
internal suspend fun loadContacts(fragment: VisaAliasRecipientInfoFragment) {
    try {
        fragment.showLoader(true)
        val contacts = fragment.contactsUtil.getAllContacts(0)
        try {
            fragment.showLoader(false)
            // The fragment may have been detached while contacts were loading
            if (fragment.context != null) {
                fragment.showContacts(contacts)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.printStackTrace()
        }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        e.printStackTrace()
        try {
            fragment.showLoader(false)
        } catch (e2: Exception) {
            e2.printStackTrace()
        }
    }
}
