/*
 * Implemented by data-layer models that convert themselves into a domain type T.
 */
package com.dravilor.mobile.base

interface DataMapper<T> {
    fun mapToDomain(): T
}
