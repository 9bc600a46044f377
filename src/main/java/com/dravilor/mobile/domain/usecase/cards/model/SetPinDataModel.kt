package com.dravilor.mobile.domain.usecase.cards.model

/**
 * Represents the data model for setting a PIN for a user's card.
 *
 * @property otpConfirm Whether or not the OTP confirmation is required.
 * @property sendTo The destination the confirmation is sent to.
 */
data class SetPinDataModel(
    val otpConfirm: Boolean,
    val sendTo: String
)
