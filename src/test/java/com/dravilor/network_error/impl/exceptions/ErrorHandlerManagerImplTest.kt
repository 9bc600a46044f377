/*
 * Drives ErrorHandlerManagerImpl under Robolectric with a real FragmentActivity and checks which
 * dialog, if any, it adds to the fragment manager and which collaborators it calls. The two
 * starters and the "logout" handler of the SessionManager append a label to calls, so each test
 * reads the order of those actions from one list. shownDialog runs pending fragment transactions
 * before looking the dialog up by its tag. show passes the same arguments every time: the
 * activity's fragment manager, the activity, null and true.
 */
package com.dravilor.network_error.impl.exceptions

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.aldavik.analytics.AnalyticsManager
import com.dravilor.network_error.impl.databinding.DialogIpakErrorBinding
import com.dravilor.error_handler.api.ApiException
import com.dravilor.i_soft_identification.SoftIdentificationFeatureApi
import com.dravilor.mobile.app.press
import com.dravilor.mobile.app_navigator.ActiveSessionsFeatureStarter
import com.dravilor.mobile.app_navigator.ChangePhoneFeatureStarter
import com.dravilor.mobile.app_navigator.DeeplinkNavigator
import com.dravilor.mobile.app_navigator.MyIdFeatureStarter
import com.dravilor.mobile.app_navigator.OpenMainActivityFeatureStarter
import com.dravilor.mobile.screen.answering
import com.dravilor.mobile.screen.testPrefs
import com.dravilor.network_error.impl.R
import com.dravilor.network_error.impl.exceptions.dialogs.IpakErrorDialog
import com.dravilor.sessionmanager.api.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ErrorHandlerManagerImplTest {

    /**
     * Labels in the order the collaborators were invoked. JUnit builds a new test class instance
     * per test method, so each test starts with an empty list.
     */
    private val calls = mutableListOf<String>()
    /**
     * Lazy, so the activity is built and set up only when a test first touches the manager or the
     * dialog.
     */
    private val activity by lazy { Robolectric.buildActivity(FragmentActivity::class.java).setup().get() }
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Only the active-sessions starter, the change-phone starter and the "logout" handler append
     * to calls, so those are the only three actions the tests can observe.
     */
    private val manager by lazy {
        ErrorHandlerManagerImpl(
            app,
            object : ActiveSessionsFeatureStarter {
                override fun startFeature(context: Context) { calls += "activeSessions" }
            },
            answering<SessionManager>("logout" to { calls += "logout" }),
            object : ChangePhoneFeatureStarter {
                override fun startFeature(context: Context) { calls += "changePhone" }
            },
            answering<MyIdFeatureStarter>(),
            answering<SoftIdentificationFeatureApi>(),
            answering<OpenMainActivityFeatureStarter>(),
            AnalyticsManager(app),
            answering<DeeplinkNavigator>(),
            testPrefs(),
        )
    }

    /**
     * showError may leave its dialog commit pending, so running pending transactions first lets
     * the lookup by "IPAK_ERROR_DIALOG" see it. Returns null when no dialog was added.
     */
    private fun shownDialog(): IpakErrorDialog? {
        activity.supportFragmentManager.executePendingTransactions()
        return activity.supportFragmentManager.findFragmentByTag("IPAK_ERROR_DIALOG") as IpakErrorDialog?
    }

    private fun show(error: Throwable) = manager.showError(error, activity.supportFragmentManager, activity, null, true)

    @Test
    fun aNetworkFailureShowsTheNetworkTextAndALaterErrorWaitsForItToClose() {
        show(ApiException.NetworkException())
        shownDialog()
        // The network dialog is already committed, and this later error leaves it in place, so the
        // message read below is still the network text.
        show(ApiException.WrongOtpCodeException("Wrong code"))

        val text = DialogIpakErrorBinding.bind(shownDialog()!!.requireView()).errorMessage.text
        assertEquals(app.getString(R.string.network_error_message), text.toString())
    }

    @Test
    fun closingTheSecureCodeErrorLogsOut() {
        show(ApiException.SecureCodeRequiredException("Enter again"))

        // Cancelling the secure-code dialog must produce exactly one logout and no other recorded
        // call.
        press(DialogIpakErrorBinding.bind(shownDialog()!!.requireView()).cancelBtn)

        assertEquals(listOf("logout"), calls)
    }

    @Test
    fun sessionLimitOpensActiveSessionsAndAPhoneChangeIsAskedForInADialog() {
        show(ApiException.SessionLimitException())
        // A session-limit error opens active sessions directly and adds no dialog under the tag.
        assertNull(shownDialog())

        show(ApiException.MustChangePhoneNumberException())
        // The phone-change error does show a dialog, and its cancel button leads to the
        // change-phone starter, recorded after activeSessions.
        press(DialogIpakErrorBinding.bind(shownDialog()!!.requireView()).cancelBtn)

        assertEquals(listOf("activeSessions", "changePhone"), calls)
    }

    @Test
    fun aNotHandledErrorShowsNothing() {
        show(ApiException.NotHandleException())

        assertNull(shownDialog())
        // NotHandleException reaches none of the recording collaborators.
        assertEquals(emptyList<String>(), calls)
    }
}
