/*
 * Adapts the assisted factory to ViewModelProvider, so the provider builds the view model with the
 * params fixed when this factory is constructed.
 */
package com.dravilor.ui.screens.enterpassword.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dravilor.ui.screens.enterpassword.EnterPasswordViewModelParams

class EnterPasswordViewModelProviderFactory(
  private val assistedFactory: EnterPasswordViewModelFactory,
  private val params: EnterPasswordViewModelParams
) : ViewModelProvider.Factory {
  /**
   * Ignores modelClass and casts the created EnterPasswordViewModel to T, so it yields that view
   * model whatever class is requested.
   */
  override fun <T : ViewModel> create(modelClass: Class<T>): T =
    assistedFactory.create(params) as T
}
