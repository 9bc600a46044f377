/*
 * Holds only the application id; logout in AuthService sends that id as a query parameter instead.
 */
package uz.tbm.antifraudmobilesdk.network.request

data class LogoutRequest (
    val applicationId: String
)
