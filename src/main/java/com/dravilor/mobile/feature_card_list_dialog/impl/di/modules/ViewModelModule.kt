/*
 * Adds the dialog view model to a Dagger map keyed by its class, and binds the feature's
 * ViewModelFactory as the ViewModelProvider.Factory implementation.
 */
package com.dravilor.mobile.feature_card_list_dialog.impl.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dravilor.mobile.feature_card_list_dialog.impl.ui.CardListDialogViewModel
import com.dravilor.mobile.feature_card_list_dialog.impl.utils.ViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal interface ViewModelModule {
    /**
     * Each further view model needs one more binding like this one, with its own key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CardListDialogViewModel::class)
    fun bindCardListDialogViewModel(viewModel: CardListDialogViewModel): ViewModel

    @Binds
    fun bindViewModelFactory (factory: ViewModelFactory): ViewModelProvider.Factory

}
