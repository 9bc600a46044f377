/*
 * JSON-mapped server configuration: flexjson @JSON names bind the two key buffers, the CMS id, the
 * notification URL and the issuer config array. parse fills an instance from raw bytes, and wipe
 * clears the secrets in place.
 */
package app.remote.management;

import flexjson.JSON;

public class ServerConfig {
    @JSON(name = "mConfKey")
    private CardExpiry confKey;
    @JSON(name = "mMacKey")
    private CardExpiry macKey;
    @JSON(name = "cmsMPAId")
    private String cmsMpaId;
    @JSON(name = "notificationUrl")
    private String notificationUrl;
    @JSON(name = "issuerConfig")
    private IssuerConfig[] issuerConfigs;

    public void setIssuerConfigs(IssuerConfig[] issuerConfigs) {
        this.issuerConfigs = issuerConfigs;
    }

    public void setNotificationUrl(String notificationUrl) {
        this.notificationUrl = notificationUrl;
    }

    public IssuerConfig[] getIssuerConfigs() {
        return this.issuerConfigs;
    }

    public CardExpiry getMacKey() {
        return this.macKey;
    }

    public String getNotificationUrl() {
        return this.notificationUrl;
    }

    public void wipe() {
        BufferWiper.wipe(this.confKey);
        BufferWiper.wipe(this.macKey);
        // A null URL stays null; any other value becomes the empty string.
        if (this.notificationUrl != null) {
            this.notificationUrl = "";
        }
        if (getCmsMpaId() != null) {
            setCmsMpaId((String) null);
        }
        // Each issuer config wipes itself; a null or empty array is skipped.
        if (this.issuerConfigs != null && this.issuerConfigs.length > 0) {
            for (IssuerConfig config : this.issuerConfigs) {
                config.wipe();
            }
        }
    }

    public void setConfKey(CardExpiry cardExpiry) {
        this.confKey = cardExpiry;
    }

    public CardExpiry getConfKey() {
        return this.confKey;
    }

    public String getCmsMpaId() {
        return this.cmsMpaId;
    }

    public void setMacKey(CardExpiry cardExpiry) {
        this.macKey = cardExpiry;
    }

    public void setCmsMpaId(String cmsMpaId) {
        this.cmsMpaId = cmsMpaId;
    }

    public static ServerConfig parse(byte[] data) {
        // Deserializes with a new JsonMapper on each call; input names must match the annotations
        // above, for example "mConfKey" fills confKey.
        return new JsonMapper<>(ServerConfig.class).deserialize(data);
    }
}
