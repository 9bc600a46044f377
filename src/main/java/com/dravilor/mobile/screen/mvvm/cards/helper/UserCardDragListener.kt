/*
 * Generic drag callback that receives the dragged source and its destination, both of type T.
 */
package com.dravilor.mobile.screen.mvvm.cards.helper

interface UserCardDragListener<T> {

    fun onDrag(source: T, destination: T)
}
