/*
 * Decrypts stored strings on demand and caches them. lookupDecoded chooses a buffer with
 * pickShard, decryptChunk builds a 16-byte AES key from two other map entries through deriveKey
 * and decrypts the buffer with AES-GCM, and successful results go into the caller's cache. The
 * scale helpers feed mix, which pickShard applies to the key, and init sets the flag pickShard
 * consults, so it should run before lookups.
 */
package com.lormero.sdk.core;

import android.content.Context;

import com.lormero.sdk.CryptoUtils;

import com.lormero.sdk.Hasher;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class ShardCipher {
    private static final boolean enabled = true;
    static boolean initialized = false;

    public static int pickShard(final Map<Integer, ByteBuffer> map, final int key) {
        final long time = System.currentTimeMillis();
        final int shard = enabled ? mix(key, 1, time, 0, (short) 0, (short) 9) : key;
        // Since mix returns key here, the index is key % map.size(), or (key + 100) % map.size()
        // when init left the flag false and Hasher.compute gives under 100; an empty map throws
        // ArithmeticException.
        return (!initialized && Hasher.compute(shard) < 100 ? shard + 100 : shard) % map.size();
    }

    private static volatile Cipher cipher;

    // Decrypts the string stored under the given key, caching the result
    public static String lookupDecoded(final Map<Integer, ByteBuffer> map, final Map<Integer, String> cache, final int key, final String tag) {
        // The cache is checked without the lock, so a cached value skips decryption; null and
        // empty results are never cached and are recomputed on each call.
        String cached = cache.get(key);
        if (cached == null) {
            synchronized (ShardCipher.class) {
                final int shard = pickShard(map, key);
                String decoded = null;
                final ByteBuffer enc = map.get(shard);
                if (enc != null) {
                    if ((decoded = decryptChunk(key, enc, map)) != null) cache.put(key, decoded);
                }
                else {
                    decoded = "";
                }
                return decoded;
            }
        } else return cached;
    }

    @SuppressWarnings("SameParameterValue")
    private static byte[] deriveKey(final int seed, final ByteBuffer numberedSaltBuf, final ByteBuffer nonceBuf) {
        if (numberedSaltBuf == null || nonceBuf == null) return null;

        final byte[] keyBuf = new byte[16];

        final byte[] numberedSalt = numberedSaltBuf.array();
        final byte[] nonce = nonceBuf.array();
        // Example with seed 50, a 32-byte salt and a 12-byte nonce: salt indices run 18 to 31 then
        // 0, 1, and nonce indices run 2, 0, 11, 9, 7, 5, 3, 1, 11, and so on, restarting at the
        // last index once below zero.
        int keyIdx = seed % numberedSalt.length;
        int nonceIdx = seed % nonce.length;

        // Forward walk through the salt, backward walk (step 2, wrapping) through the nonce
        for (int i = 0; i < keyBuf.length; ++i, ++keyIdx) {
            keyBuf[i] = (byte) ((numberedSalt[keyIdx % numberedSalt.length] ^ nonce[nonceIdx]) & 0xFF);
            nonceIdx -= 2;
            if (nonceIdx < 0) nonceIdx = nonce.length - 1;
        }

        return keyBuf;
    }

    static int hashOf(String s) {return s.hashCode();}

    @SuppressWarnings("UnusedReturnValue")
    static int scaleByRatio(int a, int b, short c, short d, long e, long f) {
        final long ratio = d == 0x9 ? e / f : 1;
        return (int) (b * ratio);
    }

    @SuppressWarnings("UnusedReturnValue")
    static int scaleByPeer(int base, short offset, long cycles, int b, short c, long time) {
        final int ratio = offset == -1 ? (b / base) : 2;
        return base * ratio;
    }

    @SuppressWarnings("UnusedReturnValue")
    static int scaleOffset(long a, long time, int newBase, short counter, int old, short c) {
        final int ratio = old == -1 ? (counter / c) : -1;
        return newBase * ratio;
    }

    @SuppressWarnings("UnusedReturnValue")
    static int scaleByCount(int offset, short ratio, int value, short bitWidth, long counter, long period) {
        int newCounter = (int) (value * (bitWidth == 7 ? period / counter : 10));
        return newCounter;
    }

    @SuppressWarnings("UnusedReturnValue")
    static int scaleLong(long peer, int value, short offset, long cycles, int base, short ctr) {
        final long ratio = offset == 0 ? peer / value : 1;
        return (int) (base * ratio);
    }

    @SuppressWarnings("UnusedReturnValue")
    static int scaleFloat(float period, int scaleFactor) {
        return (int) (scaleFactor * period);
    }

    @SuppressWarnings("SameParameterValue")
    static int mix(int magic, int seed, long bitWidth, long mask, short shift, short threshold) {
        // For pickShard's arguments (seed 1, threshold 9, shift 0): count is magic * 10, offset is
        // -1, peer is 2, ratio is 2, and scaleByRatio, seeing d = 2 rather than 9, returns magic
        // unchanged.
        final int count = scaleByCount(seed, shift, magic, threshold, mask, bitWidth);
        final int offset = scaleOffset(mask, bitWidth, seed, (short) count, threshold, shift);
        final int peer = scaleByPeer(seed, threshold, mask, magic, shift, bitWidth);
        final int ratio = scaleLong(bitWidth, offset, threshold, mask, peer, shift);
        return scaleByRatio(seed, magic, threshold, (short) ratio, bitWidth, bitWidth);
    }

    static String decryptChunk(final int key, final ByteBuffer chunk, final Map<Integer, ByteBuffer> map) {
        // For key 50 both indices are 0: 550 % 10 is 0, and key * 7 % key is 0 whenever key * 7
        // does not overflow; key 0 uses -7 and -3.
        final int saltKey = key != 0 ? (((key * 11) % 10) * -1) : -7;
        final int nonceKey = key != 0 ? (key * 7 % key) : -3;

        try {
            final byte[] keyBuf = deriveKey(key, map.get(saltKey), map.get(nonceKey));
            final SecretKeySpec secretKey = new SecretKeySpec(keyBuf, "AES");

            // lookupDecoded calls this under the class lock, so there the shared Cipher is not
            // re-initialised while in use.
            if (cipher == null) cipher = Cipher.getInstance("AES/GCM/NoPadding");

            final byte[] iv = new byte[keyBuf.length];
            Arrays.fill(iv, (byte) 0);
            final GCMParameterSpec parameterSpec = new GCMParameterSpec(128, iv);

            cipher.init(Cipher.DECRYPT_MODE, secretKey, parameterSpec);
            return new String(cipher.doFinal(chunk.array()));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void init(Context context){
        initialized = CryptoUtils.readFlag(context);
    }
}
