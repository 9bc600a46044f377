/*
 * Either filter parameters to apply or a request to clear.
 */
package com.dravilor.mobile.data.api.coroutine

sealed class FilterState <out T> {
    data class Apply <T: Any> (val params: T): FilterState<T>()
    object Clear: FilterState<Nothing>()
}
