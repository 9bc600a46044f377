/*
 * Puts PdfViewerViewModel into a class-keyed ViewModel map and exposes ViewModelFactory as the
 * ViewModelProvider.Factory.
 */
package com.dravilor.pdfviewer.impl.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dravilor.pdfviewer.impl.ui.screen.pdfviewer.PdfViewerViewModel
import com.dravilor.pdfviewer.impl.utils.ViewModelFactory
import com.dravilor.pdfviewer.impl.utils.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class ViewModelModule {

    /**
     * The map entry is keyed by PdfViewerViewModel::class, and a second binding with the same key
     * fails the build.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PdfViewerViewModel::class)
    abstract fun bindPdfViewerViewModel(viewModel: PdfViewerViewModel): ViewModel

    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
