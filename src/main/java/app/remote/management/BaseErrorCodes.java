package app.remote.management;

/** The wallet's numeric error codes; ErrorCodes lists them. */
public interface BaseErrorCodes {
}
