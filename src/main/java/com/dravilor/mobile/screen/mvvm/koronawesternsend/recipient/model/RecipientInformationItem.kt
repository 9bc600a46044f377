/*
 * Mutable holder for a recipient's three name parts, raw and masked phone number, and two flags,
 * all defaulting to null or false.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model

data class RecipientInformationItem(
    var secondName: String? = null,
    var firstName: String? = null,
    var thirdName: String? = null,
    var isThirdNameActive: Boolean = false,
    var phoneNumber: String? = null,
    var phoneNumberMasked: String? = null,
    var isSpainFormatActive: Boolean = false
)
