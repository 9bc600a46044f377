/*
 * Callback for a dialog click; it carries an untyped result object.
 */
package com.dravilor.mobile.view.dialog;

public interface DialogClickListener {
    void onClick(Object result);
}
