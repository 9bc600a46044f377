/*
 * Shows a list of push notifications and routes taps on them, driven by a Moxy presenter through
 * the PushView callbacks. newInstance packs the push type, unread count, congratulation flag and
 * push texts into the arguments, and providePresenter reads them back under the same keys to build
 * the presenter. configureAdapter sets up the list, the click routing and loading at the bottom of
 * the list. The presenter then calls back into renewData, showEmptyText, showProgress and the
 * dialog and sound methods. The MediaPlayer made in playApplauseSound is held in a field until
 * onStop or the next play releases it.
 */
package com.dravilor.mobile.screen.pushnotifications.fragment

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dravilor.app.databinding.FragmentPushBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.app.showToast
import com.dravilor.mobile.base.BaseClickListener
import com.dravilor.mobile.base.BaseFragment
import com.dravilor.mobile.data.datasource.remote.info.dto.response.PushDataItem
import com.dravilor.mobile.deeplink.DeepLinkActions
import com.dravilor.mobile.deeplink.DeepLinkResolver
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.usecase.myhome.model.HistoryDataModel
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.listener.IpakSuccessDialogListener
import com.dravilor.mobile.screen.home.MainScreenDeeplinkActions
import com.dravilor.mobile.screen.pushnotifications.PushActivity
import com.dravilor.mobile.screen.pushnotifications.adapter.PushNotificationsAdapter
import com.dravilor.mobile.util.DateTimeUtil
import com.dravilor.mobile.util.IntentUtil
import com.dravilor.mobile.util.statement.HistoryStatementUtil
import com.dravilor.mobile.view.fullscreendialog.IpakSuccessDialog
import com.aldavik.analytics.AnalyticsManager
import java.io.Serializable
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class PushFragment : BaseFragment(R.layout.fragment_push), PushView, DeepLinkActions {

    @Inject
    lateinit var dateTimeUtil: DateTimeUtil

    @InjectPresenter
    lateinit var mPresenter: PushPresenter

    @Inject
    lateinit var historyStatementUtil: HistoryStatementUtil

    @Inject
    lateinit var mIntentUtil: IntentUtil

    private val binding by viewBinding(FragmentPushBinding::bind)

    /**
     * Lazy, so the cast of the host activity to PushActivity runs only on the first deep link
     * resolved from a tap. It throws if the host is another activity. The fragment itself is
     * passed as the DeepLinkActions receiver.
     */
    private val deepLinkResolver by lazy { DeepLinkResolver(this, activity as PushActivity) }

    var mSuccessDialog: IpakSuccessDialog? = null

    private var mPlayer: MediaPlayer? = null

    private var adapter: PushNotificationsAdapter? = null

    @ProvidePresenter
    fun providePresenter(): PushPresenter = PushPresenter(
        arguments?.getString("type"),
        arguments?.getInt("unreadCount"),
        arguments?.getBoolean("show_congratulations"),
        arguments?.getString("push_title"),
        arguments?.getString("push_body"),
        arguments?.getString("push_id"),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.appComponent.inject(this)
        // The non-null cast needs an attached context. cancelAll then clears every notification
        // this app has posted, since opening the list stands in for seeing them.
        val notificationManager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
    }

    override fun showCongratulations(congratulationTitle: String?, congratulationBody: String?) {
        // A null title or body falls back to the default success strings. The dismiss listener
        // closes the dialog kept in mSuccessDialog.
        mSuccessDialog = IpakSuccessDialog.Builder(requireContext())
            .setTitle(congratulationTitle ?: getString(R.string.success))
            .setMessage(congratulationBody ?: getString(R.string.you_reached_your_goal))
            .setAnimation(R.raw.baloons)
            .setOnDismissListener(
                object : IpakSuccessDialogListener {
                    override fun onDismiss() {
                        mSuccessDialog?.dismiss()
                    }
                }
            )
            .show()
    }

    override fun playApplauseSound() {
        // Each call releases the previous player, then creates a new one and replaces the
        // reference. onStop stops and releases the player last stored here.
        mPlayer?.release()
        // MediaPlayer.create returns null when the player can't be prepared, so start goes through
        // a safe call.
        mPlayer = MediaPlayer.create(requireContext(), R.raw.push_ring)
        mPlayer?.start()
    }

    override fun renewData(list: List<PushDataItem>) {
        adapter?.setNewData(list)
    }

    /**
     * A safe cast, so nothing happens when the host is not PushActivity. The badge is tied to the
     * push type from the arguments.
     */
    override fun showBadge(show: Boolean) {
        (activity as? PushActivity)?.showBadges(arguments?.getString("type"), show)
    }

    override fun showToast(text: String) {
        activity?.showToast(text)
    }

    override fun showEmptyText(show: Boolean) {
        // The empty text and the list are shown one at a time, never both.
        if (show) {
            binding.emptyText.visible()
            binding.recyclerNotifications.gone()
        } else {
            binding.emptyText.gone()
            binding.recyclerNotifications.visible()
        }
    }

    override fun showHistoryStatement(historyDataItem: HistoryDataModel?) {
        historyStatementUtil.showHistoryStatement(historyDataItem, requireContext())
    }

    override fun showSpecificPush(index: Int) {
        binding.recyclerNotifications.scrollToPosition(index)
    }

    override fun configureAdapter() {
        binding.recyclerNotifications.layoutManager = LinearLayoutManager(requireContext())
        adapter = PushNotificationsAdapter()
        binding.recyclerNotifications.adapter = adapter
        adapter?.setClickListener(object : BaseClickListener {
            override fun onClick(item: Any?) {
                // Taps are ignored unless the item is a PushDataItem and the user is identified.
                if (item is PushDataItem && prefs.isUserIdentified) {
                    if (item.data?.type == "congrats") {
                        mPresenter.showCongratulations()
                    } else if (item.data?.type.equals("history")) {
                        // A missing id is sent as an empty string rather than skipping the
                        // request.
                        mPresenter.getHistoryInfo(item.data?.id ?: "")
                    } else if (item.data?.app?.state == "draft" || !(item.data?.app != null && item.data?.type == "application")) {
                        val intent = mIntentUtil.getFirebasePushIntent(
                            item.data?.type,
                            item.data?.id,
                            "",
                            item.data?.bill as Serializable?,
                            item.data?.app as Serializable?
                        )
                        // When IntentUtil builds no intent for this type, the item's deep link, if
                        // it has one, is used instead.
                        if (intent != null) {
                            startActivity(intent)
                        } else {
                            item.deeplinkDataItem?.let { deeplinkDataItem ->
                                if (deeplinkDataItem.link != null) {
                                    // Tracked only when a link exists. arguments type goes through
                                    // toString, so a missing type is sent as "null". A missing
                                    // send date is formatted from an empty string.
                                    analyticsManager.trackEvent(
                                        event = AnalyticsManager.Event.NotificationsLinkClick,
                                        params = hashMapOf(
                                            "type" to arguments?.getString("type").toString(),
                                            "deeplink" to item.deeplinkDataItem?.link.toString(),
                                            "date" to dateTimeUtil.formatPushDateWithoutTime(item.sendDate ?: "")
                                        ))

                                    // Resolved through the lazy resolver, which uses this
                                    // fragment's startActivityFromDeepLink to launch intents.
                                    deepLinkResolver.resolveFromString(deeplinkDataItem.link ?: "")
                                }
                            }
                        }
                    }
                }
            }
        })
        binding.recyclerNotifications.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false once the list can't move further down, and state
                // 0 is SCROLL_STATE_IDLE. The presenter is asked for notifications again only
                // after scrolling stops at the bottom, not on every scroll frame.
                if (!recyclerView.canScrollVertically(1) && newState == 0) {
                    mPresenter.getNotifications()
                }
            }
        })
    }

    override fun showProgress(show: Boolean) {
        binding.progress.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onStop() {
        super.onStop()
        // Stops and frees the player when the fragment leaves the screen, so sound does not keep
        // playing in the background.
        mPlayer?.let {
            // stop is only called while playing. release then frees the player, so a later start
            // needs a new player.
            if (it.isPlaying) it.stop()
            it.release()
        }
        // With the reference cleared, a later playApplauseSound skips release and creates a fresh
        // player.
        mPlayer = null
    }

    override fun startActivityFromDeepLink(intent: Intent) {
        startActivity(intent)
    }

    override fun setNavigationState(state: Int) {}

    override fun startFragment(action: MainScreenDeeplinkActions) {}

    companion object {

        /**
         * The parameter order differs from providePresenter (body before title), but each value is
         * stored under its matching key.
         */
        fun newInstance(
            type: String,
            unreadCount: Int?,
            showCongrats: Boolean,
            pushBody: String?,
            pushTitle: String?,
            pushId: String?
        ): PushFragment {
            val fragment = PushFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            // The count is written only when non-null, so a missing count leaves the key absent.
            unreadCount?.let {
                bundle.putInt("unreadCount", it)
            }
            bundle.putBoolean("show_congratulations", showCongrats)
            bundle.putString("push_body", pushBody)
            bundle.putString("push_title", pushTitle)
            bundle.putString("push_id", pushId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
