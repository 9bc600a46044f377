/*
 * Mutable record of an atc, a status string and a timestamp string, serialized by flexjson under
 * the @JSON key names; the no-argument constructor and setters allow filling it after creation.
 */
package app.remote.management;

import flexjson.JSON;

public class StatusRecord {

    @JSON(name = "atc")
    private int atc;
    @JSON(name = "status")
    private String status;
    @JSON(name = "timestamp")
    private String timestamp;

    public StatusRecord(int atc, String status, String timestamp) {
        this.atc = atc;
        this.status = status;
        this.timestamp = timestamp;
    }

    public int getAtc() {
        return atc;
    }

    public String getStatus() {
        return status;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setAtc(int atc) {
        this.atc = atc;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public StatusRecord() {}

    /**
     * Four key-usage states; status above is a plain String, and nothing in this class ties it to
     * these names.
     */
    public enum KeyUsage {
        UNUSED_DISCARDED,
        USED_FOR_CONTACTLESS,
        USED_FOR_DSRP,
        UNUSED_ACTIVE
    }
}
