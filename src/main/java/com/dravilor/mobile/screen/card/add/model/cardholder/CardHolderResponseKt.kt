/*
 * Maps card holder replies into the transfers domain model; JvmName fixes the Java class name of
 * these functions.
 */
@file:JvmName("CardHolderResponseKt")

package com.dravilor.mobile.screen.card.add.model.cardholder

import com.dravilor.mobile.data.datasource.applyResponseProps
import com.dravilor.mobile.data.trasfers.domain.model.InputType
import com.dravilor.mobile.data.trasfers.domain.model.ReceiverData
import com.dravilor.mobile.data.trasfers.domain.model.ReceiverDataModel

fun CardHolderResponse.mapToDomain() : ReceiverDataModel = ReceiverDataModel(
	data?.mapToDomain()
).applyResponseProps(this)

/**
 * A missing holder or cardNumber becomes an empty string, and the input type is always
 * CARD_NUMBER.
 */
private fun CardHolderData.mapToDomain() = ReceiverData(
	holder.orEmpty(),
	cardNumber.orEmpty(),
	InputType.CARD_NUMBER
)
