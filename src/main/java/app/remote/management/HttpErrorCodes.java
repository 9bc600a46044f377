/*
 * Int constants for error reporting; SESSION_EXPIRED_ERROR_CODE has the value of HTTP 401
 * Unauthorized.
 */
package app.remote.management;

public interface HttpErrorCodes {
    int UNKNOWN_HTTP_ERROR_CODE = 1105;
    int SESSION_EXPIRED_ERROR_CODE = 401;
}
