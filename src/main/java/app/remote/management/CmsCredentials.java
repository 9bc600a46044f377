/*
 * Holds two CMS identifier buffers and a replaceable token. isValid requires both buffers to be
 * non-null and non-empty, and wipe clears the secrets.
 */
package app.remote.management;

public class CmsCredentials {
    private String cmsToken;
    public final CardExpiry cmsMpaId;
    public final CardExpiry mpaFingerPrint;

    public CmsCredentials(CardExpiry cmsMpaId, CardExpiry mpaFingerPrint) {
        this.cmsMpaId = cmsMpaId;
        this.mpaFingerPrint = mpaFingerPrint;
    }

    public String getCmsToken() {
        return cmsToken;
    }

    public boolean isValid() {
        return this.cmsMpaId != null && !this.cmsMpaId.isEmpty() && this.mpaFingerPrint != null && !this.mpaFingerPrint.isEmpty();
    }

    /**
     * The final buffer fields keep their references after the wipe; only the token is set to null.
     */
    public void wipe() {
        BufferWiper.wipe(this.cmsMpaId);
        BufferWiper.wipe(this.mpaFingerPrint);
        this.cmsToken = null;
    }

    public void setCmsToken(String cmsToken) {
        this.cmsToken = cmsToken;
    }
}
