/*
 * Maps ProcessPdfFileUseCase to ProcessPdfFileUseCaseImpl, so consumers see only the domain
 * interface while Dagger supplies the data-layer class.
 */
package com.dravilor.pdfviewer.impl.di.modules

import com.dravilor.pdfviewer.impl.data.usecase.ProcessPdfFileUseCaseImpl
import com.dravilor.pdfviewer.impl.domain.usecase.ProcessPdfFileUseCase
import dagger.Binds
import dagger.Module

@Module
internal interface UseCaseModule {

    @Binds
    fun bindProcessPdfFileUseCase(
        processPdfFileUseCaseImpl: ProcessPdfFileUseCaseImpl
    ): ProcessPdfFileUseCase
}
