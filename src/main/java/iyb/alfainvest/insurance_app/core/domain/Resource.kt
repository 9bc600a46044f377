package iyb.alfainvest.insurance_app.core.domain

/**
 * Result of a remote call: Success carries the data (which may be null), Error the throwable.
 */
sealed class Resource<T>(
    val data: T? = null,
    val throwable: Throwable? = null
) {
    class Success<T>(data: T?) : Resource<T>(data = data)

    class Error<T>(throwable: Throwable) : Resource<T>(throwable = throwable)
}
