/*
 * Extends BaseView with the session-specific calls that ActiveSessionView$$State records, forwards
 * and replays.
 */
package com.dravilor.mobile.screen.sessions

import com.dravilor.mobile.base.BaseView
import com.dravilor.mobile.screen.sessions.model.ActiveSessionData

interface ActiveSessionView : BaseView {
    fun userActiveSessions(data: ActiveSessionData)
    fun terminatedAllSessions()
    fun dismissTerminateDialog()
}
