/*
 * Mutable data for a key-value or title row. textColor holds a colour resource ID, not a colour
 * value.
 */
package com.dravilor.mobile.screen.mvvm.westernreceive.receive.model

import com.dravilor.mobile.R

data class WesternUnionKeyValueModel(
    var key: String? = null,
    var value: String? = null,
    var imageUrl: String? = null,
    var textColor: Int = R.color.textColorBlackWhite,
    var title: String? = null,
    var sourceItem: Any? = null
)
