/*
 * Declares the Retrofit endpoint that fetches the banner list with a POST request.
 */
package com.dravilor.mobile.data.remote.banner.data

import com.dravilor.mobile.screen.home.model.banner.BannerResponse

import retrofit2.http.POST

interface BannerApi {
    @POST("banners/")
    suspend fun getBanners(): BannerResponse
}
