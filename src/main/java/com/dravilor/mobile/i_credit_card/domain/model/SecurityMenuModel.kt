/*
 * Describes a menu by key and type, with a header and sections.
 */
package com.dravilor.mobile.i_credit_card.domain.model

data class SecurityMenuModel(
    val key: String,
    val type: String,
    val header: HeaderModel,
    val sections: List<SectionModel>
)
