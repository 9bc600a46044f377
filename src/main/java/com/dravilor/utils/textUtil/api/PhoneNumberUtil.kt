/*
 * Contract for splitting full phone numbers into country, operator and local parts, and for taking
 * a card number's last eight characters.
 */
package com.dravilor.utils.textUtil.api

interface PhoneNumberUtil {

    fun getCountryCodeFromFullPhoneNumber(fullNumber: String) :String

    fun getOperatorCodeFromFullPhoneNumber(fullNumber: String) :String

    fun getPhoneNumberFromFullPhoneNumber(fullNumber: String) :String

    fun getLastEightNumberFromCardNumber(cardNumber: String) : String
}
