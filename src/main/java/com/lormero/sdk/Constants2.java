package com.lormero.sdk;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the SDK's hidden string tables: each table holds one empty slot, so a lookup finds
 * nothing and gives an empty string. No hidden string is kept here.
 */
public class Constants2 {
    public static final Map<Integer, ByteBuffer> DATA = Collections.singletonMap(0, null);
    public static final Map<Integer, String> KEY = new HashMap<>();
    public static final Map<Integer, ByteBuffer> shards = DATA;
    public static final Map<Integer, String> cache = new HashMap<>();
    public static final Map<Integer, ByteBuffer> cipherData = DATA;
    public static final Map<Integer, String> cipherKey = new HashMap<>();
}
