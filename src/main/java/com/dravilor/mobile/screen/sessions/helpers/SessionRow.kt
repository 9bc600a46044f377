/*
 * Models each sessions-list row as a sealed type. Each subclass fixes its RowType, so the adapter
 * can choose a layout without further checks.
 */
package com.dravilor.mobile.screen.sessions.helpers

import com.dravilor.mobile.screen.sessions.model.ActiveSessionItem

sealed class SessionRow(
    val rowType: RowType
) {
    object Action : SessionRow(RowType.Action)

    class HeaderItem(
        val title: String
    ) : SessionRow(RowType.Header)

    class SessionItem(
        val activeSessionItem: ActiveSessionItem
    ) : SessionRow(RowType.Session)
}
