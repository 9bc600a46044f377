/*
 * Pairs a non-null link string with a non-null name string, compared by value as a data class.
 */
package iyb.alfainvest.insurance_app.domain.config

data class ConfigInfoOfferFileModel(
    val link: String,
    val name: String
)
