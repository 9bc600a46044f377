@file:JvmName("BannerResponseKt")

package com.dravilor.mobile.screen.home.model.banner

import com.dravilor.mobile.domain.usecase.deposit.model.BannerModel

import iyb.alfainvest.insurance_app.core.remote.provider.Extensions

fun BannerResponse.toDomain() :BannerModel {
    return BannerModel(
        data = data?.map { it.toDomain() }.orEmpty()
    ).also {
        it.stateItem = state
        // with(Extensions) brings the member extension orZero into scope for the code value.
        it.codeItem = with(Extensions) { code.orZero() }
        it.errorTextItem = errorText
    }
}
