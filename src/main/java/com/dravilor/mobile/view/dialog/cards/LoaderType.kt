/*
 * Defines two singleton loader variants, Main and Mini, as a closed hierarchy.
 */
package com.dravilor.mobile.view.dialog.cards

sealed class LoaderType {
    object Main: LoaderType()
    object Mini: LoaderType()
}
