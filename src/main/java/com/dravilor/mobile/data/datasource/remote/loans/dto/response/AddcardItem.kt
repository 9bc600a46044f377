/*
 * Holds one mutable enabled flag, which defaults to true.
 */
package com.dravilor.mobile.data.datasource.remote.loans.dto.response

data class AddcardItem(
    var enabled: Boolean = true,
)
