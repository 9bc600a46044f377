/*
 * Creates the SoftIdentificationApi service from the Retrofit instance the component supplies;
 * being unscoped, each injection gets a new proxy.
 */
package com.dravilor.i_soft_identification.impl.di.modules

import com.dravilor.i_soft_identification.impl.data.SoftIdentificationApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
internal class SoftIdentificationNetworkModule {
    @Provides
    fun provideAuthApiService(retrofit: Retrofit): SoftIdentificationApi =
        retrofit.create(SoftIdentificationApi::class.java)
}
