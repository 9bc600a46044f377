package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobycard.model

/**
 * The receiver of a Visa Direct transfer as the send flow carries it from screen to screen: the card
 * (pan) or phone, the holder's names, the card's country, currency and bank, or, for a repeat from
 * history, the receiver, the UnionPay names, the amount and the card id. flag takes countryFlag
 * when it is not given itself.
 */
data class VisaDirectRecipientInfoItem(
    var pan: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    val country: String? = null,
    val currency: String? = null,
    val bankName: String? = null,
    val countryFlag: String? = null,
    val flag: String? = countryFlag,
    val isDomestic: Boolean? = null,
    val phoneNumber: String? = null,
    val receiver: String? = null,
    val upFirstName: String? = null,
    val upLastName: String? = null,
    val amount: Double? = null,
    val cardId: String? = null,
)
