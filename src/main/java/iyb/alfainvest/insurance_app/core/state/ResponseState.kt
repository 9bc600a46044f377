/*
 * Holds a request's data, loading flag and error; by default it means still loading with no data
 * or error yet.
 */
package iyb.alfainvest.insurance_app.core.state

data class ResponseState<T>(
    val data: T? = null,
    val isLoading: Boolean = true,
    val error: Throwable? = null
)
