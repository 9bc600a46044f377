package app.remote.management;

/** Which contactless application a transaction ran through. */
public enum InterfaceType {
    CONTACTLESS_EMV,
    CONTACTLESS_MAGSTRIPE
}
