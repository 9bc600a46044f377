/*
 * Maps an offer response to its domain model, turning each null string into an empty one.
 */
@file:JvmName("PUBGOfferResponseKt")

package com.dravilor.mobile.i_credit_card.data.response

import com.dravilor.mobile.i_credit_card.domain.model.PUBGOfferModel

fun PUBGOfferResponse.toDomain(): PUBGOfferModel = PUBGOfferModel(
    code = code.orEmpty(),
    id = id.orEmpty(),
    name = name.orEmpty(),
    description = description.orEmpty(),
    file = file?.let {
        // Built only when a file object is present; urlFullPath alone keeps a null value instead
        // of becoming empty.
        PUBGOfferModel.File(
            lang = it.lang.orEmpty(),
            offerId = it.offerId.orEmpty(),
            code = it.code.orEmpty(),
            urlFullPath = it.urlFullPath,
            fileType = it.fileType.orEmpty(),
            fileName = it.fileName.orEmpty(),
            type = it.type.orEmpty(),
        )
    },
)
