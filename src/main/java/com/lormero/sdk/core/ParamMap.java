/*
 * String-keyed parameter map with helpers for finding secret entries, working out which parameters
 * changed against a newer map, verbose logging and JSON output of selected entries. Values wrapped
 * in SecretValue always count as changed, and toJson picks entries by per-key flags from
 * SdkSettings, optionally encoding or encrypting them. Methods that build a map or JSON object
 * return null instead of an empty result.
 */
package com.lormero.sdk.core;

import android.util.Base64;

import com.lormero.sdk.CryptoUtils;
import com.lormero.sdk.SdkSettings;

import java.security.interfaces.RSAPublicKey;
import java.util.Map;

import org.json.JSONObject;

@SuppressWarnings("ProtectedMemberInFinalClass")
public class ParamMap extends KeyValueMap<String, Object> {
    public static class SecretValue {
        public SecretValue(final String value) {this.value = value;}
        final String value;
        /**
         * Never equal, not even to itself, so diff reports every secret it finds in the second map
         * as changed.
         */
        @Override public boolean equals(Object obj) {return false;}
        @Override public String toString() {return value;}
    }

    /**
     * Returns null, not an empty map, when no value is a SecretValue.
     */
    public ParamMap extractSecrets() {
        ParamMap result = null;
        for (Map.Entry<String, Object> entry : this.entrySet())
            if (entry.getValue() instanceof SecretValue){
                if (result == null) result = new ParamMap();
                result.put(entry.getKey(), entry.getValue());
            }
        return result;
    }

    /**
     * Result holds the secrets of this map plus each key of second whose value appeared,
     * disappeared or changed; keys only in this map are not reported. Example: this {a:1, b:2} and
     * second {a:1, b:3, c:null} give {b:3}, since c is null on both sides.
     */
    public ParamMap diff(ParamMap second) {
        ParamMap result = null;

        for (Map.Entry<String, Object> entry : this.entrySet())
            if (entry.getValue() instanceof SecretValue){
                if (result == null) result = new ParamMap();
                result.put(entry.getKey(), entry.getValue());
            }

        for (Map.Entry<String, Object> newEntry : second.entrySet()) {
            final Object newValue = newEntry.getValue(), oldValue = this.get(newEntry.getKey());
            if ((oldValue == null ^ newValue == null) || (newValue != null && !newValue.equals(oldValue))) {
                if (result == null) result = new ParamMap();
                result.put(newEntry.getKey(), newValue);
            }
        }
        return result;
    }

    public void logVerbose(String tag, String label) {
        if (SdkLog.isLoggable(SdkLog.LogLevel.VERBOSE)) {
            StringBuilder str = new StringBuilder();
            str.append(label).append('\n');
            for (Map.Entry<String, Object> param : this.entrySet())
                if (param.getValue() != null)
                    str.append('\t').append(param.getKey()).append(": ").append(param.getValue().toString()).append('\n');
            SdkLog.d(tag, str.toString());
        }
    }

    // Flag 2 encodes values, flag 4 encrypts them with the public key
    public JSONObject toJson(int flag) {
        try {
            if (!this.isEmpty()) {
                RSAPublicKey publicKey = null;
                // Encryption needs the public key; if it cannot be loaded the whole result is null
                // rather than a partial object.
                if (flag == 4) {
                    publicKey = SdkSettings.loadPublicKey();
                    if (publicKey == null) return null;
                }

                JSONObject object = null;
                for (Map.Entry<String, Object> entry : this.entrySet()) {
                    // flag both selects keys by bitmask and chooses the transform; a flag other
                    // than 2 or 4 stores the raw value, and with -1 no entry is added.
                    if ((SdkSettings.flagsOf(entry.getKey()) & flag) != 0) {
                        Object value = entry.getValue();
                        if (value != null && flag != -1) {
                            if (flag == 2)
                                value = Base64.encodeToString(CryptoUtils.encodeBytes(value.toString().getBytes()), Base64.NO_WRAP);
                            else if (flag == 4)
                                value = Base64.encodeToString(CryptoUtils.encrypt(value.toString().getBytes(), publicKey), Base64.NO_WRAP);

                            if (object == null) object = new JSONObject();
                            object.put(entry.getKey(), value);
                        }
                    }
                }

                return object;
            }
            else return null;
        }catch (Exception ex){return null;}
    }


    /**
     * Compares by toString and only over this map's keys, so Integer 1 and String "1" count as
     * equal and keys found only in second are ignored.
     */
    public boolean differsFrom(ParamMap second) {
        for (Map.Entry<String, Object> entry : this.entrySet()) {
            final Object oldValue = entry.getValue(), newValue = second.get(entry.getKey());
            if ((newValue == null ^ oldValue == null) || (oldValue != null && !(newValue == null || newValue.toString().equals(oldValue.toString()))))
                return true;
        }
        return false;
    }
}
