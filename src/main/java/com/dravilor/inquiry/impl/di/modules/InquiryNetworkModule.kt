/*
 * Creates the certificate API service from the graph's Retrofit instance. The binding is unscoped,
 * so each injection calls create again.
 */
package com.dravilor.inquiry.impl.di.modules

import com.dravilor.inquiry.impl.data.service.CertificatesApiService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
internal class InquiryNetworkModule {

    @Provides
    fun provideInquiryApiService(
        retrofit: Retrofit,
    ): CertificatesApiService {
        return retrofit.create(CertificatesApiService::class.java)
    }
}
