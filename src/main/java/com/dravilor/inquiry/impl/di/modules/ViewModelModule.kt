/*
 * Puts the two view models into a multibound map keyed by their classes. It also binds
 * ViewModelFactory as ViewModelProvider.Factory.
 */
package com.dravilor.inquiry.impl.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dravilor.inquiry.impl.ui.screens.archive.InquiryArchiveViewModel
import com.dravilor.inquiry.impl.ui.screens.main.InquiryMainViewModel
import com.dravilor.inquiry.impl.utils.ViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal interface ViewModelModule {

    /**
     * Each key must be unique; two bindings with the same class fail at compile time as a
     * duplicate map key.
     */
    @ViewModelKey(InquiryArchiveViewModel::class)
    @Binds
    @IntoMap
    fun bindInquiryArchiveViewModel(viewModel: InquiryArchiveViewModel): ViewModel

    @ViewModelKey(InquiryMainViewModel::class)
    @Binds
    @IntoMap
    fun bindInquiryMainViewModel(viewModel: InquiryMainViewModel): ViewModel

    @Binds
    fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
