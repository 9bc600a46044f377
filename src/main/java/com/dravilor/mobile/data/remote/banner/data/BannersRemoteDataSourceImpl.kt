package com.dravilor.mobile.data.remote.banner.data

import com.dravilor.mobile.data.remote.banner.domain.BannersRemoteDataSource
import com.dravilor.mobile.domain.usecase.deposit.model.BannerModel
import com.dravilor.mobile.screen.home.model.banner.toDomain

import javax.inject.Inject

class BannersRemoteDataSourceImpl @Inject constructor(
    private val bannerApi: BannerApi
) : BannersRemoteDataSource {
    override suspend fun getBanners(): BannerModel {
        // Exceptions from the API call are not caught here and reach the caller.
        return bannerApi.getBanners().toDomain()
    }

}
