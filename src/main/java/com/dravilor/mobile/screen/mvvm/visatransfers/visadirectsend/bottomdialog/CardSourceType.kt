/*
 * Lists the five kinds of list a sources dialog can show, one per SourcesDialogItem variant.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.bottomdialog

enum class CardSourceType {

    CARDS,

    RECEIVERS,

    COUNTRIES,

    CONTACTS,

    RATES

}
