package app.remote.management;

/** Provisioning status of a wallet card, stored as its ordinal in the cards table. */
public enum ProvisionStatus {
    CREATED
}
