/*
 * Adds OnboardingViewModel to a Dagger map keyed by ViewModel class and binds ViewModelFactory as
 * the component's ViewModelProvider.Factory.
 */
package com.dravilor.onboarding.impl.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dravilor.onboarding.impl.ui.screens.OnboardingViewModel
import com.dravilor.onboarding.impl.utils.ViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(OnboardingViewModel::class)
    abstract fun bindPhoneSubmitScreenViewModel(viewModel: OnboardingViewModel): ViewModel

    /**
     * Any request for ViewModelProvider.Factory in this component gets the ViewModelFactory
     * instance.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

}
