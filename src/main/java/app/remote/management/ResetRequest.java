package app.remote.management;

/** Body of the wallet's reset and wipe calls: the CMS MPA id the wallet was registered under. */
public class ResetRequest {
    private final String cmsMpaId;

    public ResetRequest(String cmsMpaId) {
        this.cmsMpaId = cmsMpaId;
    }

    public String getCmsMpaId() {
        return cmsMpaId;
    }
}
