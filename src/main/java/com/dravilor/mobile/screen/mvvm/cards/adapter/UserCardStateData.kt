package com.dravilor.mobile.screen.mvvm.cards.adapter

/**
 * The card of a loaded state; null while the state is still loading.
 */
val <T> UserCardState<T>.data: T?
    get() = (this as? UserCardState.Loaded<T>)?.data
