package com.dravilor.network.models

import java.io.IOException

/**
 * Thrown by the response converters when the envelope's state is "error": carries the server's
 * error_text as the message and its code.
 */
class IpakApiException(
    message: String?,
    val code: Int
) : IOException(message)
