package iyb.alfainvest.insurance_app.core.domain

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

/**
 * A StateFlow that the shared insurance view models hand out; reads go to the wrapped flow.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class CommonStateFlow<T>(private val flow: StateFlow<T>) : StateFlow<T> by flow

fun <T> StateFlow<T>.toCommonStateFlow(): CommonStateFlow<T> = CommonStateFlow(this)
