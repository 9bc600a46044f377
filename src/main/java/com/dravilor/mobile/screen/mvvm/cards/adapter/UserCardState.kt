/*
 * A card list entry: either loaded with its data, or still loading and carrying nothing.
 */
package com.dravilor.mobile.screen.mvvm.cards.adapter

sealed interface UserCardState<T> {
    data class Loaded<T>(val data: T) : UserCardState<T>
    class Loading<T> : UserCardState<T>
}
