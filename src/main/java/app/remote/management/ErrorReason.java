package app.remote.management;

/** A reason an operation of the wallet failed (ErrorCode lists them). */
public interface ErrorReason {
}
