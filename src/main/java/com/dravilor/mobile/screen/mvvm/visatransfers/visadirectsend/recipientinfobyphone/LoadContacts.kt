package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobyphone

/**
 * Exceptions from loading or showing contacts are printed and swallowed, so the caller never sees
 * a failure.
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
            e.printStackTrace()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
