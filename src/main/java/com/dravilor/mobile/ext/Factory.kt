/*
 * Generic contract for something that builds and returns a value of type T.
 */
package com.dravilor.mobile.ext

interface Factory<T> {
    fun create(): T
}
