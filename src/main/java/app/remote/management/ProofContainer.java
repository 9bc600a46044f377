package app.remote.management;

/** The proof sent to the CMS for one service message; deviceInformation only for GETDEVICEINFORMATION. */
public final class ProofContainer {
    public final String activationProof;
    public final String deviceInformation;

    public ProofContainer(String activationProof, String deviceInformation) {
        this.activationProof = activationProof;
        this.deviceInformation = deviceInformation;
    }
}
