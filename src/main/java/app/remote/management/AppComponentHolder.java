package app.remote.management;

/** Where the wallet manager leaves its component for the HCE service the system starts on its own. */
public enum AppComponentHolder {
    INST;

    public volatile HceComponent cmp;
}
