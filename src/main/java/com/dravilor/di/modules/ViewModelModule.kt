/*
 * Assembles the auth feature's ViewModel map and its factory. Each @IntoMap binding adds one entry
 * keyed by its ViewModel class, and ViewModelFactory is exposed as the ViewModelProvider.Factory.
 * All six entries are aliases, so each ViewModel is built through its own injectable constructor.
 */
package com.dravilor.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dravilor.pin.screen.PinCodeViewModel
import com.dravilor.ui.nav.AuthNavigationViewModel
import com.dravilor.ui.screens.changeapilevel.ChangeApiLevelViewModel
import com.dravilor.ui.screens.createpassword.CreatePasswordViewModel
import com.dravilor.ui.screens.phonesubmit.PhoneSubmitScreenViewModel
import com.dravilor.ui.screens.repeatpassword.RepeatPasswordViewModel
import com.dravilor.utils.ViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class ViewModelModule {

    /**
     * Code that asks for ViewModelProvider.Factory receives ViewModelFactory. Dagger must be able
     * to construct that class, including any ViewModel map it injects.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Each new screen needs a function like this one. Two functions with the same key are rejected
     * at compile time as a duplicate map key.
     */
    @ViewModelKey(PhoneSubmitScreenViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindPhoneSubmitScreenViewModel(viewModel: PhoneSubmitScreenViewModel): ViewModel

    @ViewModelKey(PinCodeViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindPinCodeViewModel(viewModel: PinCodeViewModel): ViewModel

    @ViewModelKey(CreatePasswordViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindCreatePasswordViewModel(viewModel: CreatePasswordViewModel): ViewModel

    @ViewModelKey(RepeatPasswordViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindRepeatPasswordViewModel(viewModel: RepeatPasswordViewModel): ViewModel

    @ViewModelKey(AuthNavigationViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindAuthNavigationViewModel(viewModel: AuthNavigationViewModel): ViewModel

    /**
     * The map entries are unscoped aliases, so a new ViewModel instance is built every time the
     * map's provider for that key is invoked.
     */
    @ViewModelKey(ChangeApiLevelViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindChangeApiLevelViewModel(viewModel: ChangeApiLevelViewModel): ViewModel
}
