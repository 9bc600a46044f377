/*
 * Dagger generates an implementation of this interface, whose create builds an
 * EnterPasswordViewModel from params supplied at call time rather than from the graph.
 */
package com.dravilor.ui.screens.enterpassword.factory

import com.dravilor.ui.screens.enterpassword.EnterPasswordViewModel
import com.dravilor.ui.screens.enterpassword.EnterPasswordViewModelParams

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface EnterPasswordViewModelFactory {
  fun create(@Assisted params: EnterPasswordViewModelParams): EnterPasswordViewModel
}
