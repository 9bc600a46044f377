/*
 * Keeps a list of transaction records; the constructor passes the data string through initialize
 * to load, and wipeAll calls wipe on every record in that list.
 */
package com.valbelix.cbp.db.containers;

import com.valbelix.cbp.db.TransactionRecord;

import java.util.List;

public class TransactionContainer {
    List<TransactionRecord> transactions;
    public TransactionContainer(String data) {
        initialize(data);
    }
    public void initialize(String data) {
        load(data);
    }
    public void wipeAll() {
        for (TransactionRecord transaction:transactions){
            transaction.wipe();
        }
    }
    public void add(TransactionRecord record) {

    }
    public void load(String data) {

    }
}
