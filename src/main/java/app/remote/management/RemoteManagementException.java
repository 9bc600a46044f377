/*
 * Error-code exception that defaults to REMOTE_MANAGEMENT_ERROR, both when no code is given and
 * when the given code is null.
 */
package app.remote.management;

public class RemoteManagementException extends ErrorCodeException {
    public RemoteManagementException(String message) {
        this(message, ErrorCode.REMOTE_MANAGEMENT_ERROR);
    }

    public RemoteManagementException(String message, ErrorCode errorCode) {
        super(message, errorCode == null ? ErrorCode.REMOTE_MANAGEMENT_ERROR : errorCode);
    }
}
