package app.remote.management;

/** The remote management services the wallet server can ask of the wallet, by their serviceID. */
public enum ServiceCode {
    GETDEVICEINFORMATION,
    REMOTEWIPE,
    RESETMPA,
    DESTKNKEYCHANGE,
    DESTKNSTATUS,
    DESREPRESO,
    PROVISIONCP,
    PROVISIONSUK,
    DELETE,
    RESUME,
    SUSPEND
}
