/*
 * Public final fields for one mobile key row: card id, key set id, key type and value; the
 * constructor stores the value array as given, without copying it.
 */
package com.valbelix.cbp.db;

class MobileKeyRecord {
    public final String digitizedCardId;
    public final String mobileKeySetId;
    public final String keyType;
    public final byte[] keyValue;

    MobileKeyRecord(String digitizedCardId, String setId, String keyType, byte[] keyValue) {
        this.digitizedCardId = digitizedCardId;
        this.mobileKeySetId = setId;
        this.keyType = keyType;
        this.keyValue = keyValue;
    }
}
