/*
 * Shows the user's profile screen: identification status, name, a menu of account actions and a
 * logout button in the toolbar. It also drives the remote identification flow. On view creation it
 * first draws the header from stored preferences and then starts two collectors on the view
 * model's state flows. After that it requests user info, and swipe-to-refresh requests it again.
 * Tapping the identify layout requests the remote status, and the status collector routes by the
 * current step to the steps screen, to a benefits dialog, or to saving the user's data.
 * onIdentifyButtonClick handles the BenefitsAction values built in that collector, and each
 * collector resets its state to Ready after handling Success or Error.
 */
package com.dravilor.mobile.screen.mvvm.myid.profile

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dravilor.app.databinding.FragmentProfileBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.app_navigator.ChangePhoneFeatureStarter
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.helpers.capitalizeWords
import com.dravilor.mobile.screen.auth.changepassword.ChangePasswordActivity
import com.dravilor.mobile.screen.auth.changephone.ChangePhoneActivity
import com.dravilor.mobile.screen.mvvm.myid.base.MyIdBaseFragment
import com.dravilor.mobile.screen.mvvm.myid.profile.dialog.AuthorizationBenefitsCallback
import com.dravilor.mobile.screen.mvvm.myid.profile.dialog.AuthorizationBenefitsDialog
import com.dravilor.mobile.screen.mvvm.myid.profile.dialog.BenefitsAction
import com.dravilor.mobile.screen.mvvm.myid.steps.model.response.status.BenefitDataItem
import com.dravilor.mobile.screen.mvvm.myid.steps.model.response.status.RemoteStatusDataItem
import com.dravilor.mobile.screen.mvvm.myid.steps.model.response.status.StepDataItem
import com.dravilor.mobile.screen.other.branches.BranchesActivity
import com.dravilor.mobile.screen.other.other.model.OtherActionItem
import com.dravilor.mobile.screen.profile.adapter.ProfileActionAdapter
import com.dravilor.mobile.screen.profile.profileinfo.ProfileInfoActivity
import com.dravilor.mobile.screen.sessions.ActiveSessionsActivity
import com.dravilor.mobile.util.ResUtil
import com.dravilor.uikit.composables.IpakButton
import com.dravilor.uikit.composables.button.IpakButtonStyle
import com.dravilor.uikit.composables.dialog.IpakAlertDialogType
import com.dravilor.uikit.viewbridge.IpakComposableDialog
import com.aldavik.analytics.AnalyticsManager
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject

class ProfileFragment : MyIdBaseFragment(R.layout.fragment_profile), AuthorizationBenefitsCallback {
    /**
     * Tied to the fragment's view lifecycle, so it may only be touched while the view exists,
     * which is from onViewCreated until the view is destroyed.
     */
    private val binding: FragmentProfileBinding by viewBinding(FragmentProfileBinding::bind)

    /**
     * Scoped to this fragment and built with viewModelFactory, so it lives across view re-creation
     * but not across fragment removal.
     */
    private val viewModel: ProfileViewModel by viewModels { viewModelFactory }

    /**
     * Filled by the injection call in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var resUtil: ResUtil

    /**
     * Used only by the change phone menu item, so it is read on click, long after injection in
     * onCreate.
     */
    @Inject
    lateinit var changePhoneFeatureStarter: ChangePhoneFeatureStarter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after super.onCreate, so nothing in the superclass's onCreate can use the
        // lateinit fields of this class.
        Injector.getAppComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Draws the header from stored preferences before any collector or request starts, so
        // cached data shows while the network call runs.
        loadViews()
        loadCollect()

        // This only starts the request; the outcome arrives through the statusState collector in
        // loadCollect.
        binding.identifyLayout.setOnClickListener {
            viewModel.getStatusFromRemote()
        }

        binding.toolbar.run {
            setOnBackPressed {
                activity?.onBackPressed()
            }

            setFirstButtonClickListener {
                showLogOutDialog()
            }
        }

        // The result is handled by the userInfoState collector, which redraws the header from
        // preferences.
        viewModel.getUserInfo()
        // The refresh spinner is cleared only in the Ready or null branch of the userInfoState
        // collector.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.getUserInfo()
        }
    }

    private fun loadCollect() {
        // Collection runs on the view's lifecycle scope and is paused below STARTED, so the
        // binding and findNavController calls in the handlers run only while the view is started.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.statusState.collect { state ->
                when (state) {
                    // A null value is treated the same as idle, so it only hides the loader.
                    null, is ResultHandlerState.Ready -> {
                        showLoader(false)
                    }

                    is ResultHandlerState.Error -> {
                        handleError(state.throwable)
                        // Resetting to Ready stops the same error from being handled again if a
                        // later collector receives the value.
                        viewModel.setReadyState()
                    }

                    is ResultHandlerState.Loading -> {
                        showLoader(true)
                    }

                    is ResultHandlerState.Success -> {
                        // The reset runs first, but the handler keeps working from the local state
                        // value, so the reads below are unaffected.
                        viewModel.setReadyState()
                        analyticsManager.trackEvent(
                            AnalyticsManager.Event.RemoteIdentStart, hashMapOf(
                                "user_id" to prefs.id.orEmpty(),
                                "result" to "success"
                            )
                        )

                        // A null data or step falls to the empty else. A match on a real step
                        // means data is non-null, which is why the branches read data without safe
                        // calls.
                        when(state.response.data?.currentStep) {
                            RemoteStatusDataItem.Step.MYID -> {
                                // Stored before the choice below, so the status is on
                                // mainViewModel whether navigation happens now or later from the
                                // benefits dialog.
                                mainViewModel.remoteStatusItem = state.response.data
                                // With no benefits the steps screen opens right away. Otherwise
                                // the dialog is shown, and navigation waits for NavigateToSteps to
                                // come back in onIdentifyButtonClick.
                                when (val benefits = state.response.data.stepData?.benefits) {
                                    null -> findNavController().navigate(R.id.action_profileFragment_to_myIdStepsFragment)
                                    else -> showBenefits(
                                        benefits,
                                        BenefitsAction.NavigateToSteps
                                    )
                                }
                            }

                            RemoteStatusDataItem.Step.PROCESSING -> {
                                // With DONE and benefits, a dialog carrying userInfo is shown.
                                // With DONE and no benefits, nothing happens. Any other state,
                                // including a null stepData, stores the status and opens the steps
                                // screen.
                                when (state.response.data.stepData?.state) {
                                    StepDataItem.State.DONE -> {
                                        // stepData is known to be non-null here because its state
                                        // matched DONE.
                                        when (val benefits = state.response.data.stepData.benefits) {
                                            null -> {}
                                            else -> showBenefits(
                                                benefits,
                                                BenefitsAction.NavigateToSuccess(
                                                    state.response.data.stepData.userInfo
                                                )
                                            )
                                        }
                                    }

                                    else -> {
                                        mainViewModel.remoteStatusItem = state.response.data
                                        findNavController().navigate(R.id.action_profileFragment_to_myIdStepsFragment)
                                    }
                                }
                            }

                            // These two steps are handled the same way: the event is logged, the
                            // user data is saved, and benefits are shown for a remote
                            // identification.
                            RemoteStatusDataItem.Step.IDENTIFIED, RemoteStatusDataItem.Step.COMPLETED -> {
                                analyticsManager.trackEvent(
                                    AnalyticsManager.Event.RemoteIdentFinish, hashMapOf(
                                        "user_id" to prefs.id.orEmpty(),
                                        "result" to "success"
                                    )
                                )

                                // With no userInfo, the preferences stay unchanged and the header
                                // is not redrawn.
                                state.response.data.stepData?.userInfo?.let { info ->
                                    prefs.setUserInfo(
                                        info.idClient,
                                        info.family,
                                        info.firstName,
                                        info.patronymic,
                                        info.remoteAuth,
                                        info.userLogin
                                    )

                                    setUserData()
                                }

                                // remoteAuth 1 marks a remote identification. For example, with
                                // remoteAuth 0 and a non-empty benefits list, no dialog is shown.
                                val needOpenBranches =
                                    state.response.data.stepData?.userInfo?.remoteAuth == 1

                                when (val benefits = state.response.data.stepData?.benefits) {
                                    null -> {}
                                    else -> {
                                        if (needOpenBranches) {
                                            showBenefits(
                                                benefits,
                                                BenefitsAction.OpenBranches
                                            )
                                        }
                                    }
                                }
                            }

                            else -> {}
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.userInfoState.collect { state ->
                when (state) {
                    // Success and Error both reset to Ready, so this branch runs after every
                    // request and always stops the swipe-refresh spinner.
                    null, is ResultHandlerState.Ready -> {
                        showLoader(false)
                        binding.swipeRefreshLayout.isRefreshing = false
                    }

                    is ResultHandlerState.Loading -> {
                        showLoader(true)
                    }

                    is ResultHandlerState.Success -> {
                        viewModel.setUserInfoReadyState()
                        setUserData()
                    }

                    is ResultHandlerState.Error -> {
                        // Even on failure the header is redrawn from stored preferences, and then
                        // the state is reset before the error is reported.
                        setUserData()
                        viewModel.setUserInfoReadyState()
                        handleError(state.throwable)
                    }
                }
            }
        }
    }

    private fun loadViews() {
        setUserData()
        showProfileActions()
    }

    /**
     * The name is the last name followed by the first name, each lowercased, then passed through
     * capitalizeWords. For example, last "AB" and first "CD" give "ab cd". With only a first name
     * the string starts with a space, as in " cd".
     */
    private fun setUserData() {
        var userFullName =
            if (!prefs.userLastName.isNullOrEmpty()) prefs.userLastName!!.lowercase() else ""
        if (!prefs.userFirstName.isNullOrEmpty()) userFullName += " ${prefs.userFirstName!!.lowercase()}"

        if (prefs.isUserIdentified) {
            // 0: identified offline, 1: identified remotely
            when (prefs.remoteAuth) {
                0 -> {
                    binding.statusImage.setImageResource(R.drawable.ic_offline_ident_state)
                    binding.statusImage.imageTintList = ColorStateList.valueOf(
                        resUtil.getColor(
                            resources,
                            R.color.textColorGreen
                        )
                    )
                    binding.statusText.text = getString(R.string.your_status_identified)
                    // An offline identification has nothing more to offer, so the identify prompt
                    // is hidden. The remote branch keeps it visible with texts about the branch
                    // visit.
                    binding.identifyLayout.gone()
                }

                1 -> {
                    binding.statusImage.setImageResource(R.drawable.ic_online_ident_state)
                    // Clearing the tint lets the remote icon show its own colours; the tint set by
                    // the other branches would otherwise stay on the view.
                    binding.statusImage.imageTintList = null
                    binding.statusText.text =
                        getString(R.string.your_status_remotely_identified)
                    binding.noIdenTitle.text =
                        getString(R.string.my_id_ident_remote_title)
                    binding.offlineIdentTextView.text =
                        getString(R.string.offline_ident_your_nearest_bank_branch)
                    binding.clickToMoreText.text =
                        getString(R.string.click_to_know_more)
                    // The layout stays tappable in this state, and a tap starts the same remote
                    // status request as for an unidentified user.
                    binding.identifyLayout.visible()
                    binding.twoWaysToPassTextView.gone()
                    binding.remoteLayout.gone()
                }
            }
            binding.profileName.text = userFullName.capitalizeWords()
            binding.profileName.visible()

            // Both identified variants use green status text. The icon is tinted only in the
            // offline case.
            binding.statusText.setTextColor(
                resUtil.getColor(
                    resources,
                    R.color.textColorGreen
                )
            )
        } else {
            // The tint is set before the icon; both apply to the same view, so the order does not
            // change the result.
            binding.statusImage.imageTintList = ColorStateList.valueOf(
                resUtil.getColor(
                    resources,
                    R.color.red_new
                )
            )
            binding.statusImage.setImageResource(R.drawable.ic_no_ident_state)
            binding.statusText.text = getString(R.string.your_status_not_identified)
            binding.statusText.setTextColor(resUtil.getColor(resources, R.color.red_new))
            binding.identifyLayout.visible()
            // The login is written into the name view, which is then hidden in this state.
            binding.profileName.text = prefs.userLogin
            binding.profileName.gone()
            // These are the views that the remotely identified branch hides, so they are shown
            // again here.
            binding.twoWaysToPassTextView.visible()
            binding.remoteLayout.visible()
        }
    }

    /**
     * Builds five fixed items. The list order is the order passed to the adapter.
     */
    private fun showProfileActions() {
        val actions = arrayListOf<OtherActionItem>()
        actions.add(OtherActionItem(
            title = com.dravilor.mobile.R.string.profile_info,
            icon = R.drawable.ic_info,
            onClickListener = {
                activity?.apply {
                    // The activity?.apply form does nothing if the fragment is no longer attached
                    // when the item is tapped.
                    startActivity(Intent(this, ProfileInfoActivity::class.java))
                }
            }))
        actions.add(OtherActionItem(
            title = com.dravilor.mobile.R.string.change_phone_number,
            icon = R.drawable.ic_change_phone,
            onClickListener = {
                changePhoneFeatureStarter.startFeature(requireContext())
            }))
        actions.add(OtherActionItem(
            title = com.dravilor.mobile.R.string.change_email,
            icon = R.drawable.ic_change_email,
            onClickListener = {
                activity?.apply {
                    // Email change reuses ChangePhoneActivity, and the "email" value under
                    // "phone_change_mode" selects that mode.
                    startActivity(
                        Intent(this, ChangePhoneActivity::class.java)
                            .putExtra(
                                "phone_change_mode",
                                "email"
                            )
                            .apply {
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            }
                    )
                }
            }))
        actions.add(OtherActionItem(
            title = com.dravilor.mobile.R.string.change_password,
            icon = R.drawable.ic_change_password,
            onClickListener = {
                activity?.apply {
                    // The "change" value under "change_password_mode" selects the change flow in
                    // ChangePasswordActivity.
                    startActivity(
                        Intent(this, ChangePasswordActivity::class.java)
                            .putExtra(
                                "change_password_mode",
                                "change"
                            )
                            .apply {
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            }
                    )
                }
            }))
        actions.add(OtherActionItem(
            title = com.dravilor.mobile.R.string.active_sessions,
            icon = R.drawable.ic_session_devices,
            onClickListener = {
                activity?.apply {
                    startActivity(
                        Intent(this, ActiveSessionsActivity::class.java)
                    )
                }
            }))

        // The layout manager and adapter are set anew each time the view is created, since both
        // belong to the new view.
        binding.profileMenuRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.profileMenuRecyclerView.adapter = ProfileActionAdapter(actions)
    }

    /**
     * Kept so the negative button's click handler can dismiss the dialog. Each call to
     * showLogOutDialog replaces the reference.
     */
    private var logoutDialog: IpakComposableDialog? = null
    private fun showLogOutDialog() {
        logoutDialog = IpakComposableDialog.Builder(requireContext())
            .setTitle(R.string.logout_alert_title)
            .setSubtitle(R.string.logout_alert_subtitle)
            .setType(IpakAlertDialogType.Default)
            .setButtons {
                // The buttons are composables inside the builder's content lambda, so
                // stringResource is resolved when the dialog composes.
                IpakButton(
                    text = stringResource(id = R.string.logout_alert_negative_button_title),
                    modifier = Modifier.weight(1f),
                    style = IpakButtonStyle.Main,
                    onClick = {
                        logoutDialog?.dismiss()
                    }
                )
                // The positive button only calls performLogout and does not dismiss the dialog
                // itself.
                IpakButton(
                    text = stringResource(id = R.string.logout_alert_positive_button_title),
                    modifier = Modifier.weight(1f),
                    style = IpakButtonStyle.AlertPrimary,
                    onClick = { viewModel.performLogout() }
                )
            }.build()
        // Shown on childFragmentManager so the dialog belongs to this fragment.
        logoutDialog?.show(childFragmentManager, LOGOUT_DIALOG_TAG)
    }

    /**
     * Logs the benefits event and then shows the dialog with the benefits, the stored remoteAuth
     * value and the action to perform later.
     */
    private fun showBenefits(
        benefits: List<BenefitDataItem>,
        action: BenefitsAction
    ) {
        analyticsManager.trackEvent(
            AnalyticsManager.Event.RemoteIdentBenefits, hashMapOf(
                "user_id" to prefs.id.orEmpty()
            )
        )
        AuthorizationBenefitsDialog.newInstance(
            benefits, prefs.remoteAuth, action
        ).show(childFragmentManager, IDENTIFICATION_BENEFITS_DIALOG_TAG)
    }

    /**
     * NavigateToSuccess is matched by type because it carries userInfo, while NavigateToSteps and
     * OpenBranches are matched by equality. A null action does nothing.
     */
    override fun onIdentifyButtonClick(action: BenefitsAction?) {
        when (action) {
            null -> {}
            is BenefitsAction.NavigateToSuccess -> {
                analyticsManager.trackEvent(
                    AnalyticsManager.Event.RemoteIdentFinish, hashMapOf(
                        "user_id" to prefs.id.orEmpty(),
                        "result" to "success"
                    )
                )

                // The userInfo from the PROCESSING DONE branch is passed to the success screen
                // under the "myid_user_info" key.
                findNavController().navigate(
                    R.id.action_profileFragment_to_myIdSuccessFragment, bundleOf(
                        "myid_user_info" to action.userInfo
                    )
                )
            }

            BenefitsAction.NavigateToSteps -> {
                // The status this screen needs was already stored on mainViewModel before the
                // dialog was shown.
                findNavController().navigate(R.id.action_profileFragment_to_myIdStepsFragment)
            }

            BenefitsAction.OpenBranches -> {
                analyticsManager.trackEvent(
                    AnalyticsManager.Event.RemoteIdentPressBranches, hashMapOf(
                        "user_id" to prefs.id.orEmpty()
                    )
                )
                // If the fragment is detached, context is null and no activity is started.
                context?.startActivity(
                    Intent(context, BranchesActivity::class.java)
                )
            }
        }
    }

    /**
     * Tags for the two dialogs, both added through childFragmentManager.
     */
    companion object {
        private const val LOGOUT_DIALOG_TAG = "logout"
        private const val IDENTIFICATION_BENEFITS_DIALOG_TAG = "ident_benefits"
    }
}
