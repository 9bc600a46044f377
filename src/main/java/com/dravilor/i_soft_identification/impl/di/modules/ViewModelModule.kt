/*
 * Adds the feature's view model to a Dagger multibound map under its class and exposes
 * ViewModelFactory as the ViewModelProvider.Factory. Injection sites then take the factory instead
 * of constructing view models themselves.
 */
package com.dravilor.i_soft_identification.impl.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dravilor.i_soft_identification.impl.ui.SoftIdentificationViewModel
import com.dravilor.i_soft_identification.impl.util.ViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class ViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(SoftIdentificationViewModel::class)
    abstract fun bindSoftIdentificationViewModel(viewModel: SoftIdentificationViewModel): ViewModel

    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
