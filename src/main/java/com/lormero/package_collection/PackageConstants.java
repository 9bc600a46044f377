package com.lormero.package_collection;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the package-collection module's hidden string table: one empty slot, so a lookup
 * finds nothing and gives an empty string. No hidden string is kept here.
 */
public class PackageConstants {
    public static final Map<Integer, ByteBuffer> DATA = Collections.singletonMap(0, null);
    public static final Map<Integer, String> KEY = new HashMap<>();
}
