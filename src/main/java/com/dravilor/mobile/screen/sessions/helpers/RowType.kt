/*
 * Lists the three row kinds, whose ordinals serve as the adapter's view types.
 */
package com.dravilor.mobile.screen.sessions.helpers

enum class RowType {
    Session,
    Header,
    Action
}
