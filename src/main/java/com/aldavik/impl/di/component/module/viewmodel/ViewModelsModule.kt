/*
 * Binds the shared factory as ViewModelProvider.Factory and adds SuccessScreenViewModel to the
 * provider map that ViewModelFactory reads.
 */
package com.aldavik.impl.di.component.module.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.aldavik.impl.ui.SuccessScreenViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Suppress("UNUSED")
@Module
internal abstract class ViewModelsModule {

    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Each new view model needs an entry like this one. Without it, create throws
     * IllegalArgumentException for that class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SuccessScreenViewModel::class)
    abstract fun bindSuccessScreenViewModel(viewModel: SuccessScreenViewModel): ViewModel
}
