/*
 * Row kinds whose ordinals are used as RecyclerView view types, so reordering them changes those
 * values.
 */
package com.dravilor.mobile.screen.mvvm.westernreceive.receive.model

enum class WURow {
    KEY_VALUE,
    TITLE,
    SOURCE
}
