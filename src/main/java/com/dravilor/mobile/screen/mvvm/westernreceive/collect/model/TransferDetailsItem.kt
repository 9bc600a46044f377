/*
 * Mutable holder, with no JSON annotations, for transfer text inputs and an untyped source.
 */
package com.dravilor.mobile.screen.mvvm.westernreceive.collect.model

data class TransferDetailsItem(
    var mtcn: String? = null,
    var amount: String? = null,
    var source: Any? = null
)
