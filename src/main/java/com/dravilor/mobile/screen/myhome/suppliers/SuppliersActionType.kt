/*
 * Names the supplier actions; only ADD_SUPPLIER changes the supplier query.
 */
package com.dravilor.mobile.screen.myhome.suppliers

enum class SuppliersActionType{
    ADD_SUPPLIER,
    MAKE_PAYMENT,
    EDIT_ACCOUNT
}
