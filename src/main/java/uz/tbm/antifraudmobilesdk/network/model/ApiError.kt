package uz.tbm.antifraudmobilesdk.network.model

/** The error object of the antifraud server's failed responses */
data class ApiError(
    val code: Int?,
    val message: String?
)
