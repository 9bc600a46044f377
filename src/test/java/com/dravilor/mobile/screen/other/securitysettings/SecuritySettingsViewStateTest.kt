/*
 * Checks that the view-state class for SecuritySettingsView holds an error raised while no view is
 * attached. The error must be replayed to the first view that attaches, as the very same
 * throwable, and not to a view attached after it. RecordingView keeps only the onError throwables
 * and ignores every other command.
 */
package com.dravilor.mobile.screen.other.securitysettings

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class SecuritySettingsViewStateTest {

    private class RecordingView : SecuritySettingsView {
        val errors = mutableListOf<Throwable>()

        override fun onError(throwable: Throwable, clickListener: () -> Unit) {
            errors.add(throwable)
        }

        override fun showItems() {}
        override fun openActiveSessionsScreen() {}
        override fun openFastLoginScreen() {}
        override fun updateWidgetData() {}
        override fun openMainScreen() {}
        override fun onCameraPermissionDenied() {}
        override fun showToolbarProgress(inProgress: Boolean) {}
        override fun showToolbarActionButtonProgress(inProgress: Boolean) {}
        override fun onRequestSoftIdentification(onButtonClick: (Boolean) -> Unit) {}
        override fun sendPushToken() {}
        override fun logout() {}
        override fun showReportProblemDialog(message: String, finishOnClick: Boolean) {}
    }

    @Test
    fun errorRaisedWithNoViewIsDeliveredOnceOnAttach() {
        // A fresh state starts with no views attached.
        val state = `SecuritySettingsView$$State`()
        val error = IllegalStateException("boom")

        // The error is raised before any view exists, so the state must hold it until one
        // attaches.
        state.onError(error) {}
        val first = RecordingView()
        state.attachView(first)
        val second = RecordingView()
        // The first view is still attached when the second one joins, and the second must see
        // nothing.
        state.attachView(second)

        assertEquals(1, first.errors.size)
        // The replayed throwable is the same instance, not a copy.
        assertSame(error, first.errors[0])
        assertEquals(0, second.errors.size)
    }
}
