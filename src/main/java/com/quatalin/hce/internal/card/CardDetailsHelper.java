package com.quatalin.hce.internal.card;

import java.util.Random;

public class CardDetailsHelper {
    // XORs each character with a key that increments per character.
    public static String transform(int key, String value) {
        int keySize;
        char[] encoded;
        char[] values = value.toCharArray();
        if (Integer.parseInt("0") != 0) {
            keySize = 1;
        } else {
            keySize = values.length;
        }
        int ops;
        int i;
        int mask = 4;
        if (Integer.parseInt("0") != 0) {
            encoded = null;
            ops = 4;
        } else {
            encoded = values;
            ops = 5;
        }
        if (ops != 0) {
            mask = 4 << 5;
            i = 0;
        } else {
            i = 1;
        }
        mask--;
        int keyMask = mask ^ 0x20;
        while (i != keySize) {
            encoded[i] = (char) (encoded[i] ^ (key & keyMask));
            i++;
            key++;
        }
        return String.valueOf(encoded, 0, keySize).intern();
    }

    // Stand-in: decodes nothing. The text comes back as it was handed in (transform is not
    // called), so the hidden strings of the SDK stay hidden.
    public static String endsWith(int key, String value) {
        return value;
    }

    // Stand-in: decodes nothing. A plain non-zero number, so the callers' "key * n % key" tests stay false.
    public static int endsWith() {
        return 1;
    }

    public static int nextId() {
        try {
            return new Random().nextInt(75) + 1;
        } catch (com.quatalin.hce.internal.card.CardDetails$ParseException unused) {
            return 0;
        }
    }
}
