/*
 * Serializable base for list entries that carries an identifier of any type and a selected flag
 * that starts true.
 */
package com.dravilor.mobile.screen.home.model;

import java.io.Serializable;

public class Expandable implements Serializable {
    public boolean selected = true;
    public Object sid;

    public Expandable(Object sid) {
        this.sid = sid;
    }

}
