/*
 * The display states a step row can take; the adapter styles each row from it.
 */
package com.dravilor.mobile.view.myid

enum class Steps {
    INITIAL, ACTIVE, DONE, ERROR, LOADING
}
