/*
 * Wraps the fragment as an (Event) -> Unit function so that each event is passed unchanged to its
 * onEvent.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobyphone

import com.dravilor.mobile.event.Event

internal class VisaAliasRecipientInfoFragmentEventHandler(private val receiver: VisaAliasRecipientInfoFragment) :
    (Event) -> Unit {
    override fun invoke(event: Event) {
        receiver.onEvent(event)
    }
}
