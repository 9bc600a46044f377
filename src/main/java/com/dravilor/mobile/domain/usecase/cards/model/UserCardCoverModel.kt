package com.dravilor.mobile.domain.usecase.cards.model

/**
 * Data model for user card cover information.
 *
 * @property cardBackground The card background image.
 * @property cardBackgroundMini The mini card background image.
 * @property bankCardLogo The bank card logo.
 * @property bankCardLogoMini The mini bank card logo.
 */
data class UserCardCoverModel(
    val cardBackground: String,
    val cardBackgroundMini: String,
    val bankCardLogo: String,
    val bankCardLogoMini: String
)
