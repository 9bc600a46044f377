/*
 * Holds an id, a byte array, a timestamp and a size in final fields; size arrives separately and
 * nothing ties it to the array's length, and getData returns the stored array itself.
 */
package com.valbelix.cbp.db;

class CachedRecord {

    private final String id;
    private final byte[] data;
    private final long timestamp;
    private final long size;

    protected CachedRecord(String id, byte[] data, long timestamp, long size) {
        this.id = id;
        this.data = data;
        this.timestamp = timestamp;
        this.size = size;
    }

    public String getId() {
        return id;
    }

    public byte[] getData() {
        return data;
    }

    public long getSize() {
        return size;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
