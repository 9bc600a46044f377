/*
 * Starts each given slice on the shared coroutine scope, in argument order.
 */
package com.dravilor.inquiry.impl.utils

import kotlinx.coroutines.CoroutineScope

internal fun initSlices(scope: CoroutineScope, vararg slices: ViewModelSlice) {
    slices.forEach { slice -> slice.invoke(scope) }
}
