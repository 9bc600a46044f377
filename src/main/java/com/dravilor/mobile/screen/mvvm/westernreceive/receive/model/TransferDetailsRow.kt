/*
 * Defines the rows that the transfer details adapter shows. Each subclass passes a fixed WURow to
 * the base class, and the adapter uses it to pick the view type and layout.
 */
package com.dravilor.mobile.screen.mvvm.westernreceive.receive.model

import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams

sealed class TransferDetailsRow(val rowType: WURow) {
    class WesternUnionTitleItem(
        val dataItem: WesternUnionKeyValueModel
    ) : TransferDetailsRow(WURow.TITLE)

    class WesternUnionKeyValueItem(
        val dataItem: WesternUnionKeyValueModel,
        var sourceItem: Any? = null
    ) : TransferDetailsRow(WURow.KEY_VALUE)

    class WesternUnionSourceItem(
        val sourceItem: IpakMiniCardParams?,
    ) : TransferDetailsRow(WURow.SOURCE)
}
