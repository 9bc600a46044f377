/*
 * Remote management exception that always carries the unexpected-protocol-message error code; its
 * constructor is visible only within this package.
 */
package com.valbelix.cbp.exc.db;

import app.remote.management.ErrorCode;
import app.remote.management.RemoteManagementException;

public class UnexpectedProtocolException extends RemoteManagementException {
    UnexpectedProtocolException (String message) {
        super(message, ErrorCode.UNEXPECTED_PROTOCOL_MESSAGE);
    }
}
