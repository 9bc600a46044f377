/*
 * A base class for parts of a ViewModel that receive a coroutine scope before their setup hook
 * runs.
 */
package com.dravilor.inquiry.impl.utils

import kotlinx.coroutines.CoroutineScope

abstract class ViewModelSlice {

    /**
     * Reading this before invoke throws, so a subclass must not use it during construction.
     */
    protected lateinit var sliceScope: CoroutineScope

    operator fun invoke(scope: CoroutineScope) {
        sliceScope = scope
        afterInit()
    }

    open fun afterInit() = Unit
}
