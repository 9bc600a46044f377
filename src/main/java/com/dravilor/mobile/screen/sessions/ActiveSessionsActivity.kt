/*
 * Shows the user's device sessions and lets them end one or all other sessions. onCreate reads the
 * "session_limit" flag and asks the presenter to load; the presenter answers through
 * userActiveSessions, which builds the rows, counts the other devices and installs a fresh
 * adapter. Row clicks and the adapter's callback open confirmation dialogs whose positive buttons
 * call the presenter; dismissTerminateDialog closes them and terminatedAllSessions reloads. While
 * the flag is set, back navigation depends on the device count compared with maxCountDevices.
 */
package com.dravilor.mobile.screen.sessions

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravilor.app.databinding.ActivityActiveSessionsBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.app.showToast
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.base.BaseClickListener
import com.dravilor.mobile.base.BaseComponent
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.home.MainActivity
import com.dravilor.mobile.screen.sessions.adapter.SessionAdapter
import com.dravilor.mobile.screen.sessions.helpers.SessionRow
import com.dravilor.mobile.screen.sessions.model.ActiveSessionData
import com.dravilor.mobile.screen.sessions.model.ActiveSessionItem
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType
import com.dravilor.mobile.view.dialog.DialogClickListener
import com.dravilor.mobile.view.dialog.IpakDialog
import moxy.presenter.InjectPresenter

@Suppress("DEPRECATION")
class ActiveSessionsActivity : BaseActivity(), ActiveSessionView {

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy { ActivityActiveSessionsBinding.inflate(layoutInflater) }

    @InjectPresenter
    lateinit var mPresenter: ActiveSessionPresenter

    /**
     * Taken from the "session_limit" extra; it changes both back handling and which other devices
     * are listed.
     */
    private var code109 = false
    /**
     * Taken from maxCount, or 0 when that is null; only updated when the device list is non-empty.
     */
    private var maxCountDevices:Int = 0
    /**
     * Number of other-device rows added by the last load.
     */
    private var amountActiveDevice:Int = 0

    /**
     * Both dialogs are kept so dismissTerminateDialog can close them; each stays null until first
     * shown.
     */
    var terminateAllSessionsDialog:IpakDialog? = null
    var terminatOneSessionDialog:IpakDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setToolbarBackClickListener(binding.toolbar)
        Injector.appComponent.inject(this)

        // A missing extra gives false, so back behaves normally.
        code109 = intent.getBooleanExtra("session_limit",false)

        mPresenter.loadSessionList()

        binding.swipeRefreshLayout.setColorSchemeColors(resources.getColor(R.color.ipakGreen1))
        binding.swipeRefreshLayout.setProgressBackgroundColorSchemeColor(resources.getColor(R.color.white))
        binding.swipeRefreshLayout.setOnRefreshListener {
            mPresenter.loadSessionList()
            // The spinner is turned off right after the request, not when data arrives.
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }


    // With the session limit hit, leaving is blocked until enough sessions are terminated
    override fun onBackPressed() {
        // With maxCountDevices 3, 3 listed devices show the toast and keep the user here, while 2
        // lets them leave. If maxCountDevices is still 0, 0 >= 0 always shows the toast.
        if (!code109) super.onBackPressed() else if (amountActiveDevice>=maxCountDevices){
            showToast(getString(R.string.allowable_amount_of_simultaneously_connected_devices,maxCountDevices))
        }else{
            // The cache is cleared before MainActivity is started with CLEAR_TOP.
            BaseComponent.removeCache(prefs)
            mPresenter.requestUpdateMainScreen()
            startActivity(Intent(this@ActiveSessionsActivity,MainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        }
    }

    override fun showToolbarProgress(inProgress: Boolean) {
        super.showToolbarProgress(inProgress)
    }

    override fun userActiveSessions(activeSessionData: ActiveSessionData) {
        val request = mutableListOf<SessionRow>()
        // The count is reset so reloads do not add up. With null or empty devices, only this reset
        // happens: the old list and maxCountDevices stay.
        amountActiveDevice = 0
        if (!activeSessionData.devices.isNullOrEmpty()) {
            maxCountDevices = activeSessionData.maxCount?:0
            val devices = activeSessionData.devices
            // single throws unless exactly one entry has current true. That entry cannot be null,
            // so the !! holds.
            val currentDevice = devices.single {
                it?.current == true
            }!!

            request.add(SessionRow.HeaderItem(getString(R.string.this_is_a_device)))
            request.add(SessionRow.SessionItem(currentDevice))

            // Example: the current device plus 3 others gives header, current, action, header and
            // 3 items, which is 7 rows, and a count of 3. With the flag set and one of the others
            // having OS "w", only 2 are added.
            if (devices.size > 1) {
                request.add(SessionRow.Action)
                request.add(SessionRow.HeaderItem(getString(R.string.other_devices)))

                devices.forEach {
                    // Null entries and the current device are skipped.
                    if (it?.current == false) {
                        // Under the session limit, sessions without an OS or with OS "w" are left out
                        if (code109){
                            if (it.os != null && it.os != "w"){
                                request.add(SessionRow.SessionItem(it))
                                amountActiveDevice = amountActiveDevice.inc()
                            }
                        }else{
                            request.add(SessionRow.SessionItem(it))
                            amountActiveDevice = amountActiveDevice.inc()
                        }

                    }
                }
            }

            // A new layout manager and adapter are installed on every load.
            setupAdapter(request)

        }
    }

    override fun terminatedAllSessions() {
        mPresenter.loadSessionList()
    }

    override fun dismissTerminateDialog() {
        terminateAllSessionsDialog?.dismiss()
        terminatOneSessionDialog?.dismiss()
    }

    private fun setupAdapter(items: MutableList<SessionRow>) {
        binding.listRv.layoutManager = LinearLayoutManager(this)
        // The adapter's callback opens the terminate-all confirmation.
        val adapter = SessionAdapter(items) {
            closeAll()
        }
        binding.listRv.adapter = adapter
        adapter.setClickListener(object : BaseClickListener {
            override fun onClick(item: Any?) {
                // A clicked item that is not an ActiveSessionItem passes a null id on to the
                // presenter.
                closeSelectedSession((item as? ActiveSessionItem)?.id)
            }
        })
    }

    private fun closeAll() {
        // Each call overwrites the field, so dismissTerminateDialog reaches only the latest
        // dialog.
        terminateAllSessionsDialog = IpakDialog.Builder()
            .setTitle(com.dravilor.mobile.R.string.terminate_all_other_sessions)
            .setNegativeButton(
                DialogButton(
                    text = getString(com.dravilor.mobile.R.string.cancel),
                    type = DialogButtonType.DISMISS
                )
            )
            .setPositiveButton(
                DialogButton(
                    text = getString(com.dravilor.mobile.R.string.complete),
                    type = DialogButtonType.CLICK,
                    clickListener = object : DialogClickListener {
                        override fun onClick(result: Any) {
                            // This listener does not close the dialog; dismissTerminateDialog
                            // does.
                            mPresenter.terminateAllSessions()
                        }
                    }
                )
            )
            .show(supportFragmentManager)
    }

    private fun closeSelectedSession(id: String?) {
        terminatOneSessionDialog = IpakDialog.Builder()
            .setTitle(com.dravilor.mobile.R.string.terminate_session)
            .setMessage(com.dravilor.mobile.R.string.are_you_sure_you_want_to_end_this_session)
            .setNegativeButton(
                DialogButton(
                    text = getString(com.dravilor.mobile.R.string.cancel),
                    type = DialogButtonType.DISMISS
                )
            )
            .setPositiveButton(
                DialogButton(
                    text = getString(com.dravilor.mobile.R.string.complete),
                    type = DialogButtonType.CLICK,
                    clickListener = object : DialogClickListener {
                        override fun onClick(result: Any) {
                            // The id is fixed when the dialog is built.
                            mPresenter.terminateSelectedSession(id)
                        }
                    }
                )
            )
            .show(supportFragmentManager)
    }
}
