package com.lormero.sdk.core;

import java.util.concurrent.ConcurrentHashMap;

/** The SDK's thread-safe map. */
public class KeyValueMap<K, V> extends ConcurrentHashMap<K, V> {
}
