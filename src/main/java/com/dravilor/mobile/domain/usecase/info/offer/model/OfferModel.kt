/*
 * Wraps the list of offer entries as a BaseDataModel response.
 */
package com.dravilor.mobile.domain.usecase.info.offer.model

import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel

data class OfferModel(
    val data: List<OfferDataModel>,
): BaseDataModel()
