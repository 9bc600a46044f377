/*
 * Shows one card's spending limits on a Compose screen hosted by a fragment, and lets the user
 * add, raise, change, remove or reset them. In onCreate the card id, and optionally a limit
 * response that was already fetched, are read from the arguments and passed to the view model. The
 * view model's StateFlows drive the composition. Taps go to view model calls and analytics events,
 * and two view-scoped collectors pass set and get results to separate collector objects. An info
 * dialog appears until a preference records that it was seen, or again when the toolbar flag asks
 * for it.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.limits

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dravilor.app.databinding.ComposeViewLayoutBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.screen.mvvm.cards.base.CardsBaseFragment
import com.dravilor.mobile.screen.mvvm.jetpackcompose.AlertItem
import com.dravilor.mobile.screen.mvvm.jetpackcompose.bottomsheet.actionsheet.IpakComposeBottomActionSheetDialog
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeDialog
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakComposeText
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakRedButton
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.IpakWhiteButton
import com.dravilor.mobile.screen.mvvm.jetpackcompose.limits.composableviews.LimitsCallback
import com.dravilor.mobile.screen.mvvm.jetpackcompose.limits.composableviews.LimitsListComposeView
import com.dravilor.mobile.screen.mvvm.jetpackcompose.limits.composableviews.LimitSelectedCardComposeView
import com.dravilor.mobile.screen.mvvm.jetpackcompose.limits.model.CardLimitModel
import com.dravilor.mobile.screen.mvvm.jetpackcompose.limits.model.CardLimitResponse
import com.dravilor.mobile.screen.mvvm.jetpackcompose.limits.model.SetLimitDialogState
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import com.dravilor.uikit.composables.IpakBottomSheet
import com.dravilor.uikit.theme.IpakAppTheme
import com.aldavik.analytics.AnalyticsManager
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Gets prefs, analyticsManager and cardsMainViewModel from CardsBaseFragment; the card header, the
 * limit list and every dialog are drawn by InitCompose.
 */
class LimitsFragment: CardsBaseFragment(R.layout.compose_view_layout) {
    /**
     * Binds to the view returned by onCreateView, so it is only valid between onViewCreated and
     * view destruction.
     */
    private val binding: ComposeViewLayoutBinding by viewBinding(ComposeViewLayoutBinding::bind)
    /**
     * Scoped to this fragment and built through viewModelFactory, so it survives view recreation
     * and keeps the limits and dialog state.
     */
    internal val viewModel by viewModels<LimitsViewModel> { viewModelFactory }
    /**
     * Keeps the action sheet that is shown now so each of its options can dismiss it; every call
     * to showEditOptionDialog replaces it.
     */
    private var mEditOptionsDialog: IpakComposeBottomActionSheetDialog? = null

    @Inject
    lateinit var resUtil: ResUtil
    @Inject
    lateinit var textUtil: TextUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before any use of resUtil or textUtil, which are lateinit and would throw if
        // read first.
        Injector.appComponent.inject(this)

        // Bundle.getLong returns 0 for a missing key, so setCard gets null only when there are no
        // arguments at all.
        viewModel.setCard(arguments?.getLong("card"))
        // The safe cast gives null when the entry is absent or holds another type, and then the
        // initial values are skipped.
        val limits = arguments?.getSerializable("limits") as? CardLimitResponse
        val data = limits?.data
        if (data != null){
            viewModel.setInitialValues(data)
            // Fragment arguments are restored when the fragment is recreated, so removing the
            // entry keeps a recreated fragment from seeding the view model again with the old
            // response.
            arguments?.remove("limits")
        }
    }

    /**
     * Inflates the layout by hand; the viewBinding delegate later binds to this same root.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeViewLayoutBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.composeView.visible()
        binding.composeView.apply {
            // Ties the composition to the view lifecycle rather than the fragment, so it is
            // disposed when the view is destroyed, for example while the fragment waits on the
            // back stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )
            setContent {
                IpakAppTheme {
                    InitCompose()
                }
            }
        }

        // Started here and not in onCreate because the collectors depend on viewLifecycleOwner,
        // which exists only once a view does.
        loadCollect()
    }

    /**
     * Recomposes whenever the user card, the set-limit dialog state or the limit list flow emits;
     * the two confirmation flags live only in this composition.
     */
    @Composable
    internal fun InitCompose(){
        val userCard: UserCard? by viewModel.userCardState.collectAsState()
        val setLimitDialogState: SetLimitDialogState by viewModel.setLimitDialogState.collectAsState()
        val limitsList by viewModel.limitsList.collectAsState()
        // remember rather than rememberSaveable, so an open confirmation dialog is closed after a
        // configuration change.
        val showDeleteAllDialog = remember { mutableStateOf(false) }
        val showRemoteSetLimitsResetDialog = remember { mutableStateOf(false) }

        Column(
            modifier = Modifier
                .padding(start = 15.dp, top = 10.dp, end = 15.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ShowLimitDialog()
            LimitSelectedCardComposeView(
                cardTitle = userCard?.title.orEmpty(),
                pan = textUtil.formatCardNumber(userCard?.pan).orEmpty(),
                cardBankMiniLogoLink = userCard?.cardBankLogoMiniLink.orEmpty(),
                cardType = if (userCard?.vendor == UserCardVendor.HUMO){R.drawable.svg_logo_humo}else{R.drawable.svg_logo_uzcard}
            )

            Spacer(modifier = Modifier.height(15.dp))
            LimitsListComposeView(
                limitsList = limitsList,
                callback = { callbacks, limit ->
                    when(callbacks){
                        // A limit with no value opens the set dialog in add mode, while one with a
                        // value opens the edit options sheet; a null limit does nothing.
                        LimitsCallback.LIMIT_ITEM -> {
                            limit?.run {
                                if (value == null)
                                    viewModel.openSetLimitDialog(this, false)
                                else
                                    showEditOptionDialog(this)
                            }
                        }
                        LimitsCallback.REFRESH -> {
                            viewModel.getLimits()
                        }
                        // Only raises the confirmation flag; the reset itself runs from that
                        // dialog's confirm button.
                        LimitsCallback.RESET_REMOTES -> {
                            showRemoteSetLimitsResetDialog.value = true
                        }
                    }
                },
                textUtil = textUtil,
                modifier = Modifier.weight(1f)
            )

            // Needs both the visible flag and a non-null item, so a visible state without an item
            // draws nothing.
            if (setLimitDialogState.isVisible){
                setLimitDialogState.item?.let { item ->
                    SetLimitDialog(
                        data = setLimitDialogState.limitData,
                        onDismiss = { viewModel.hideSetLimitDialog() },
                        onSetLimitClicked = { limit ->
                            analyticsManager.trackEvent(
                                event = if (setLimitDialogState.isEdit) {
                                    AnalyticsManager.Event.CardLimitsEdit
                                } else {
                                    AnalyticsManager.Event.CardLimitsAdd
                                },
                                params = hashMapOf(
                                    TYPE to item.type.toString(),
                                    TITLE to item.title.toString()
                                )
                            )
                            viewModel.setLimit(item, limit)
                        }
                    )
                }
            }

            // The remove-all button appears only when at least one entry has a value; null entries
            // count as having none.
            if (limitsList.any { item ->
                        item?.value != null
                }) {
                IpakWhiteButton(
                    text = stringResource(id = R.string.remove_all_limits),
                    textColor = colorResource(id = R.color.red_active_background),
                    onClick = {
                        showDeleteAllDialog.value = true
                    }
                )
            }

            // Confirm, cancel and outside dismissal all clear the flag; on confirm it is cleared
            // before the event is logged and removeAllLimits is called.
            if (showDeleteAllDialog.value){
                IpakComposeDialog(
                    body = listOf<@Composable () -> Unit>(
                        { DeleteLimitsAlert() }
                    ),
                    confirmButton = {
                        IpakRedButton(
                            onClick = {
                                showDeleteAllDialog.value = false
                                analyticsManager.trackEvent(AnalyticsManager.Event.CardLimitsRemoveAll)
                                viewModel.removeAllLimits()
                            },
                            text = stringResource(id = R.string.reset),
                            isEnabled = remember { mutableStateOf(true) }
                        )
                    },
                    dismissButton = {
                        IpakWhiteButton(
                            text = stringResource(id = R.string.cancel),
                            onClick = {
                                showDeleteAllDialog.value = false
                            }
                        )
                    },
                    onDismiss = {
                        showDeleteAllDialog.value = false
                    }
                )
            }

            // Same pattern as the remove-all dialog, but confirming calls removeRemoteSetLimits
            // and logs its own event.
            if (showRemoteSetLimitsResetDialog.value){
                IpakComposeDialog(
                    body = listOf<@Composable () -> Unit>(
                        { DeleteNotHumoUzCardLimitsAlert() }
                    ),
                    confirmButton = {
                        IpakRedButton(
                            onClick = {
                                showRemoteSetLimitsResetDialog.value = false
                                analyticsManager.trackEvent(AnalyticsManager.Event.RemoveNotSupportedLimits)
                                viewModel.removeRemoteSetLimits()
                            },
                            text = stringResource(id = R.string.yes),
                            isEnabled = remember { mutableStateOf(true) }
                        )
                    },
                    dismissButton = {
                        IpakWhiteButton(
                            text = stringResource(id = R.string.cancel),
                            onClick = {
                                showRemoteSetLimitsResetDialog.value = false
                            }
                        )
                    },
                    onDismiss = {
                        showRemoteSetLimitsResetDialog.value = false
                    }
                )
            }
        }
    }

    private fun loadCollect(){
        viewLifecycleOwner.lifecycleScope.launch {
            // The block runs while the view is at least CREATED and stops when the view is
            // destroyed, so a recreated view starts fresh collectors.
            // A set's answer (the card's limits as the bank keeps them) replaces the list shown.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.setLimitState.filterNotNull().collect(LimitsFragmentSetLimitCollector(this@LimitsFragment))
            }
        }

        // Launched as its own coroutine because collect never returns while the flow is active, so
        // a second collect in the first block would never start.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.getLimitState.filterNotNull().collect(LimitsFragmentGetLimitsCollector(this@LimitsFragment))
            }
        }
    }

    /**
     * Shows when the preference is unset or when the main view model's toolbar flag is true. Both
     * the OK button and dismissal set the preference, clear the local flag and reset the toolbar
     * flag, because either condition left true would bring the dialog back.
     */
    @Composable
    private fun ShowLimitDialog(){
        // The preference is read only on first composition; later changes to it reach the dialog
        // only through showDialog.
        val showDialog = remember { mutableStateOf(!prefs.limitInfoDialogShown) }
        val bottomToolbarButtonClicked = cardsMainViewModel.toolbarFirstButtonClicked.collectAsState().value
        if (showDialog.value || bottomToolbarButtonClicked)
            IpakComposeDialog(
                showIcon = true,
                icon = {
                    Icon()
                },
                body = listOf<@Composable () -> Unit>(
                    { Title() },
                    { Body() },
                    { Footer() }
                ),
                button = {
                    IpakWhiteButton(
                        onClick = {
                            prefs.setLimitInfoDialogShown()
                            showDialog.value = false
                            cardsMainViewModel.setToolbarFirstButtonClicked(false)
                        },
                        text = stringResource(id = R.string.ok),
                        isEnabled = remember { mutableStateOf(true) },
                        textColor = colorResource(id = R.color.textColorGreen)
                    )
                },
                onDismiss = {
                    prefs.setLimitInfoDialogShown()
                    showDialog.value = false
                    cardsMainViewModel.setToolbarFirstButtonClicked(false)
                }
            )
    }

    /**
     * Header image of the info dialog; contentDescription is null, so accessibility services skip
     * it.
     */
    @Composable
    private fun Icon() {
        Image(painter = painterResource(id = R.drawable.svg_limit), contentDescription = null)
    }

    /**
     * Title, Body and Footer are stacked in that order in the body of the info dialog.
     */
    @Composable
    private fun Title() {
        IpakComposeText(
            text = stringResource(id = R.string.limits_info_title),
            fontSize = 18.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center
        )
    }

    @Composable
    private fun Body() {
        IpakComposeText(text = stringResource(id = R.string.limits_info_body), textAlign = TextAlign.Center)
    }

    @Composable
    private fun Footer() {
        IpakComposeText(
            text = stringResource(id = R.string.limits_info_footer),
            color = colorResource(id = R.color.textColorBlack66Grey), textAlign = TextAlign.Center
        )
    }

    /**
     * Body text of the remove-all confirmation.
     */
    @Composable
    private fun DeleteLimitsAlert() {
        IpakComposeText(text = stringResource(id = R.string.remove_all_limits_alert), textAlign = TextAlign.Center)
    }

    /**
     * Body text of the confirmation for resetting remotely set limits.
     */
    @Composable
    private fun DeleteNotHumoUzCardLimitsAlert() {
        IpakComposeText(
            text = stringResource(id = R.string.remove_not_supported_limits_alert),
            textAlign = TextAlign.Center
        )
    }

    /**
     * Passes the sheet's scope (this), its state and the value the content lambda receives to the
     * shared content composable, along with the submit callback.
     */
    @Composable
    private fun SetLimitDialog(
        data: SetLimitDialogState.LimitData,
        onDismiss: () -> Unit,
        onSetLimitClicked: (Long?) -> Unit
    ){
        // Skipping the partially expanded state makes the sheet open fully at once instead of
        // stopping halfway.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        IpakBottomSheet(
            onDismissRequest = onDismiss,
            title = data.title,
            state = sheetState,
            content = {
                LimitsFragmentSetLimitSheetContent(data, this, onSetLimitClicked, sheetState, it)
            }
        )
    }

    /**
     * Builds five options in a fixed order: raise by 500 000, raise by 1 000 000, change, remove
     * and cancel. Each option that acts dismisses the sheet first. Remove sends a null amount to
     * setLimit, and change reopens the set dialog in edit mode.
     */
    private fun showEditOptionDialog(cardLimitModel: CardLimitModel){
        val items = ArrayList<AlertItem>()
        items.add(
            AlertItem(
                title = getString(R.string.increase_by_, FIVE_HUNDRED_THOUSAND),
                onClick = {
                    showEditOptionDialogIncreaseAmount(cardLimitModel, FIVE_HUNDRED_THOUSAND_SUM_IN_TIYIN)
                }
            )
        )
        items.add(
            AlertItem(
                title = getString(R.string.increase_by_, ONE_MILLION),
                onClick = {
                    showEditOptionDialogIncreaseAmount(cardLimitModel, ONE_MILLION_SUM_IN_TIYIN)
                }

            )
        )
        items.add(
            AlertItem(
                onClick = {
                    mEditOptionsDialog?.dismiss()
                    viewModel.openSetLimitDialog(cardLimitModel, true)
                },
                title = getString(R.string.change_limit),
                contentColor = R.color.textColorGreen
            )
        )
        items.add(
            AlertItem(
                onClick = {
                    mEditOptionsDialog?.dismiss()
                    viewModel.setLimit(
                        item = cardLimitModel,
                        amount = null
                    )
                },
                title = getString(R.string.remove_limit),
                contentColor = R.color.red_new
            )
        )
        items.add(
            AlertItem(
                title = getString(R.string.cancel),
                onClick = {
                    mEditOptionsDialog?.dismiss()
                }
            )
        )
        // A new dialog is built on every call and stored so later clicks dismiss this instance.
        mEditOptionsDialog = IpakComposeBottomActionSheetDialog(items)
        mEditOptionsDialog?.showDialog(childFragmentManager, requireActivity() as Activity)
    }

    /**
     * Adds v to the current value. For example, a value of 200000000 raised by the 500 000 option
     * is sent as 250000000. If value is null, the sum stays null and null is passed on.
     */
    private fun showEditOptionDialogIncreaseAmount(cardLimitModel: CardLimitModel, v: Long){
        // The sheet is dismissed before the event is logged and the change is sent.
        mEditOptionsDialog?.dismiss()

        analyticsManager.trackEvent(
            event = AnalyticsManager.Event.CardLimitsEdit,
            params = hashMapOf(
                TYPE to cardLimitModel.type.toString(),
                TITLE to cardLimitModel.title.toString()
            )
        )

        viewModel.setLimit(
            cardLimitModel,
            cardLimitModel.value?.plus(v),
            true
        )
    }

    /**
     * TITLE and TYPE are the parameter keys used in the limit analytics events.
     */
    companion object{
        private const val FIVE_HUNDRED_THOUSAND = "500 000"
        /**
         * Each tiyin amount is its label times 100: 500 000 becomes 50000000 and 1 000 000 becomes
         * 100000000.
         */
        private const val FIVE_HUNDRED_THOUSAND_SUM_IN_TIYIN = 50000000L
        private const val ONE_MILLION = "1 000 000"
        private const val ONE_MILLION_SUM_IN_TIYIN = 100000000L
        private const val TITLE = "title"
        private const val TYPE = "type"
    }
}
