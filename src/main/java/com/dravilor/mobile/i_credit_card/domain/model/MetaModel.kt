/*
 * Carries a single title that may be null.
 */
package com.dravilor.mobile.i_credit_card.domain.model

data class MetaModel(
    val title: String?
)
