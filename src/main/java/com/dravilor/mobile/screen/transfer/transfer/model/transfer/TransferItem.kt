/*
 * Serializable transfer description whose fields, amount included, are all nullable strings, so
 * the amount stays unparsed text.
 */
package com.dravilor.mobile.screen.transfer.transfer.model.transfer

import java.io.Serializable

data class TransferItem(
    var type: String? = null,
    var to: String? = null,
    var toMfo: String? = null,
    var amount: String? = null,
    var code: String? = null,
) : Serializable
