/*
 * Maps Banner to BannerDataModel, turning every null field into an empty string; for example a
 * banner with only an id keeps that id, others empty.
 */
@file:JvmName("BannerKt")

package com.dravilor.mobile.screen.home.model.banner

import com.dravilor.mobile.domain.usecase.deposit.model.BannerDataModel

fun Banner.toDomain(): BannerDataModel =
    BannerDataModel(
        id = id.orEmpty(),
        title = title.orEmpty(),
        image = image.orEmpty(),
        link = link.orEmpty(),
        showOrder = show_order.orEmpty(),
        state = state.orEmpty(),
        important = important.orEmpty()
    )
