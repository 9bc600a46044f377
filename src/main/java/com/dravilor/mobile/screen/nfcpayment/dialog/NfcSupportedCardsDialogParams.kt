/*
 * Wraps the mini-card list as one Serializable argument for NfcSupportedCardsDialog.
 */
package com.dravilor.mobile.screen.nfcpayment.dialog

import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams
import java.io.Serializable

data class NfcSupportedCardsDialogParams(
    val list: List<IpakMiniCardParams>
) : Serializable
