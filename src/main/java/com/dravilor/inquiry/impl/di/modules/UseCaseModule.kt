/*
 * Maps each domain use-case interface to its data-layer implementation, so consumers depend only
 * on the interfaces. None of these bindings carries a scope, so Dagger builds a fresh
 * implementation for each injection. Each implementation type must itself be injectable in the
 * graph, or the component fails to compile.
 */
package com.dravilor.inquiry.impl.di.modules

import com.dravilor.inquiry.impl.data.usecase.DeleteCertByIdUseCaseImpl
import com.dravilor.inquiry.impl.data.usecase.GetCertFileByIdUseCaseImpl
import com.dravilor.inquiry.impl.data.usecase.GetCertificateUseCaseImpl
import com.dravilor.inquiry.impl.data.usecase.GetInquiryArchiveItemsUseCaseImpl
import com.dravilor.inquiry.impl.data.usecase.GetUserCardByIdUseCaseImpl
import com.dravilor.inquiry.impl.domain.usecase.DeleteCertByIdUseCase
import com.dravilor.inquiry.impl.domain.usecase.GetCertFileByIdUseCase
import com.dravilor.inquiry.impl.domain.usecase.GetCertificateUseCase
import com.dravilor.inquiry.impl.domain.usecase.GetInquiryArchiveItemsUseCase
import com.dravilor.inquiry.impl.domain.usecase.GetUserCardByIdUseCase
import dagger.Binds
import dagger.Module

@Module
interface UseCaseModule {

    @Binds
    fun bindGetUserCardByIdUseCase(useCase: GetUserCardByIdUseCaseImpl): GetUserCardByIdUseCase

    @Binds
    fun bindGetRemainCertificateUseCase(useCase: GetCertificateUseCaseImpl): GetCertificateUseCase

    @Binds
    fun bindDeleteCertByIdUseCase(useCase: DeleteCertByIdUseCaseImpl): DeleteCertByIdUseCase

    @Binds
    fun bindGetCertFileByIdUseCase(useCase: GetCertFileByIdUseCaseImpl): GetCertFileByIdUseCase

    @Binds
    fun bindGetInquiryArchiveItemsUseCase(useCase: GetInquiryArchiveItemsUseCaseImpl): GetInquiryArchiveItemsUseCase
}
