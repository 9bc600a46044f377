/*
 * Chains paging UI states: each call shows its body and returns null when its case matches, or
 * otherwise returns the items for the next call through a safe call.
 */
package com.dravilor.utils.extentions.android

import androidx.compose.runtime.Composable
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

@Composable
fun <T : Any> LazyPagingItems<T>.onEmpty(
    body: @Composable () -> Unit,
): LazyPagingItems<T>? {
    // A loading refresh with zero items also counts as empty, so onRefresh must run earlier in the
    // chain to show loading instead.
    return if (loadState.refresh !is LoadState.Error && itemCount == 0) {
        body()
        null
    } else {
        this
    }
}

@Composable
fun <T : Any> LazyPagingItems<T>.onRefresh(
    body: @Composable () -> Unit,
): LazyPagingItems<T>? {
    return if (loadState.refresh is LoadState.Loading) {
        body()
        null
    } else {
        this
    }
}

@Composable
fun <T : Any> LazyPagingItems<T>.onError(body: @Composable (Throwable) -> Unit): LazyPagingItems<T>? {
    val refresh = loadState.refresh
    return if (refresh is LoadState.Error) {
        body(refresh.error)
        null
    } else {
        this
    }
}
