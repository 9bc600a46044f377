/*
 * Abstraction for loading banners remotely as a mapped domain model.
 */
package com.dravilor.mobile.data.remote.banner.domain

import com.dravilor.mobile.domain.usecase.deposit.model.BannerModel

interface BannersRemoteDataSource {
    suspend fun getBanners(): BannerModel
}
