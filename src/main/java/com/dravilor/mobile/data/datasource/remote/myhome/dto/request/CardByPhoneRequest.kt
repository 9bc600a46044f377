/*
 * Request body holding only a phone number; with no serialized-name annotation, the JSON key is
 * the property name, phone.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.request

data class CardByPhoneRequest(
    val phone: String
)
