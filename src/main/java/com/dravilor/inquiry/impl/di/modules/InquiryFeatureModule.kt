/*
 * Binds the starter and certificate data source interfaces to their implementations, so code that
 * asks for an interface gets the concrete class that Dagger builds.
 */
package com.dravilor.inquiry.impl.di.modules

import com.dravilor.inquiry.api.InquiryFeatureStarter
import com.dravilor.inquiry.impl.InquiryFeatureStarterImpl
import com.dravilor.inquiry.impl.data.datasource.CertificatesDataSourceImpl
import com.dravilor.inquiry.impl.domain.datasource.CertificatesDataSource
import dagger.Binds
import dagger.Module

@Module
internal interface InquiryFeatureModule {

    @Binds
    fun bindInquiryFeatureStarter(impl: InquiryFeatureStarterImpl): InquiryFeatureStarter

    @Binds
    fun bindCertificatesDataSource(impl: CertificatesDataSourceImpl): CertificatesDataSource
}
