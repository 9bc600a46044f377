package com.dravilor.qrscan.impl.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dravilor.qrscan.impl.ui.screen.QrScanViewModel
import com.dravilor.qrscan.impl.utils.ViewModelFactory
import com.dravilor.qrscan.impl.utils.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Module that provides `ViewModel` and `ViewModelProvider.Factory` bindings using Dagger.
 */
@Module
internal abstract class ViewModelModule {

    /**
     * Binds `ViewModelFactory` to the `ViewModelProvider.Factory` interface.
     *
     * @param factory An instance of [ViewModelFactory] that provides the creation logic.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Binds [QrScanViewModel] to the `ViewModel` interface and registers it into the map of `ViewModel`s.
     *
     * @param viewModel The [QrScanViewModel] instance to be provided as a `ViewModel`.
     */
    @Binds
    @IntoMap
    @ViewModelKey(QrScanViewModel::class)
    abstract fun bindQrScanViewModel(
        viewModel: QrScanViewModel
    ): ViewModel
}
