/*
 * Wraps a list of NfcCardsDataModel entries, which may be empty, in a BaseDataModel subtype.
 */
package com.dravilor.mobile.domain.usecase.cards.model

import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel

data class NfcCardsModel(
    val data: List<NfcCardsDataModel>
) : BaseDataModel()
