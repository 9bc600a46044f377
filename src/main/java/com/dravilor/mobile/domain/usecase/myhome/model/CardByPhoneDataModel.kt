/*
 * Carries one card's numeric id, pan and holder as a Serializable value.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

import java.io.Serializable

data class CardByPhoneDataModel(val cardId: Int, val pan: String, val holder: String) :
    Serializable
