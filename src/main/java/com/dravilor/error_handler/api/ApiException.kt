/*
 * A closed set of error kinds that callers can throw and match exhaustively. Every case extends
 * IOException, so it can be thrown wherever an IOException is expected. Most cases carry no data.
 * A few pass a message string through, and ActionBasedException also carries the widgets to
 * display.
 */
package com.dravilor.error_handler.api

import java.io.IOException

/**
 * Subclasses built with no arguments fall back to this constructor's default message.
 */
sealed class ApiException(message: String = ""): IOException(message) {

    class NotHandleException : ApiException()
    class WrongDataFormatException : ApiException()
    class IdentificationRequiredException : ApiException()
    class SoftIdentificationRequiredException : ApiException()
    class UpdateRequiredException : ApiException()
    class WrongOtpCodeException(message: String) : ApiException(message)
    class SessionLimitException : ApiException()
    class ErrorWithMessageException(message: String) : ApiException(message)
    class UnderConstructionException : ApiException()
    class OpenManiScreenException : ApiException()

    class UnauthorizedException : ApiException()
    class SocketTimeoutException : ApiException()
    class NetworkException : ApiException()
    class ServerException : ApiException()
    class ServerMaintenanceException : ApiException()
    class MustChangePhoneNumberException : ApiException()
    class UncatchedException(message: String) : ApiException(message)
    class SecureCodeRequiredException(message: String) : ApiException(message)

    /**
     * This is the only case with structured data: eMessage becomes the exception message. Being a
     * data class, two instances with equal widgets and messages compare equal.
     */
    data class ActionBasedException(
        val errorWidgets: List<ErrorWidget>,
        val eMessage: String
    ) : ApiException(eMessage)
}
