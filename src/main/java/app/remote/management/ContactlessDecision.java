/*
 * Seven plain constants with no fields or methods; each ordinal follows the order listed below.
 */
package app.remote.management;

public enum ContactlessDecision {
    AUTHORIZE_ONLINE,
    AUTHENTICATE_ONLINE,
    ABORT_PERSISTENT_CONTEXT,
    ABORT_UNKNOWN_CONTEXT,
    DECLINE,
    ERROR,
    ERROR_CONTEXT_CONFLICT
}
