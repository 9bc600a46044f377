/*
 * Puts OtherViewModel into the multibound ViewModel map under its class key, and exposes
 * ViewModelFactory as ViewModelProvider.Factory.
 */
package com.dravilor.other.impl.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dravilor.core.viewmodel.ViewModelFactory
import com.dravilor.core.viewmodel.ViewModelKey
import com.dravilor.other.impl.ui.OtherViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class ViewModelModule {

    /**
     * Adds an entry keyed by OtherViewModel::class to the ViewModel map that Dagger builds.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OtherViewModel::class)
    abstract fun bindOtherViewModel(viewModel: OtherViewModel): ViewModel

    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
