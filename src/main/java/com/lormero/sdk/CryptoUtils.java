/*
 * Helpers the SDK uses around contexts and encryption: finding the Activity behind a context,
 * Base64 encoding without line breaks, and RSA encryption with PKCS#1 padding under a public key.
 * readFlag always answers false and shouldWarnDeprecated always answers true. lock is a shared
 * monitor for callers.
 */
package com.lormero.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Base64;

import java.security.interfaces.RSAPublicKey;

import javax.crypto.Cipher;

/**
 * readFlag is a stand-in for the SDK's hidden-value flag: it is off, and it takes part in no
 * decoding of the hidden string tables.
 */
public class CryptoUtils {
    public static final Object lock = new Object();

    public static boolean readFlag(Context context) {
        return false;
    }

    public static boolean shouldWarnDeprecated(Context context) {
        return true;
    }

    public static boolean isAllowed(Context context) {
        return findActivity(context) != null;
    }

    /**
     * Unwraps ContextWrapper layers one at a time until an Activity appears; an application
     * context ends the loop with null.
     */
    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static byte[] encodeBytes(byte[] bytes) {
        return Base64.encode(bytes, Base64.NO_WRAP);
    }

    /**
     * PKCS#1 v1.5 padding caps the input at the key size in bytes minus 11, for example 245 bytes
     * for a 2048-bit key; longer input makes doFinal throw.
     */
    public static byte[] encrypt(byte[] bytes, RSAPublicKey publicKey) throws Exception {
        final Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return cipher.doFinal(bytes);
    }
}
