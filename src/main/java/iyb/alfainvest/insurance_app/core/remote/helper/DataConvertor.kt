/*
 * Contract for objects that convert themselves into a domain type T.
 */
package iyb.alfainvest.insurance_app.core.remote.helper

interface DataConvertor<T> {
    fun toDomain(): T
}
