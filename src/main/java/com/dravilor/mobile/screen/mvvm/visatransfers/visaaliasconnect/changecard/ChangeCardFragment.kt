/*
 * Shows the card linked to a Visa alias, the user's name and masked phone, and lets the user
 * switch to another card or turn the alias off. The card id from the arguments is pushed into the
 * shared base view model, whose selectedCard flow then fills the card view. The deactivate button
 * opens a confirmation dialog; confirming calls deactivateCard on this fragment's own view model,
 * whose deactivateState flow drives the loader, navigation to the success screen and error
 * handling. Back press either finishes the activity or pops the back stack, depending on the
 * transfer type argument.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.changecard

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dravilor.app.databinding.FragmentChangeAliasCardBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.mvvm.visatransfers.helper.VisaTransfers
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.VisaAliasViewModel
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.base.VisaAliasBaseFragment
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType
import com.dravilor.mobile.view.dialog.DialogClickListener
import com.dravilor.mobile.view.dialog.IpakDialog2
import com.aldavik.analytics.AnalyticsManager
import javax.inject.Inject
import kotlinx.coroutines.launch

class ChangeCardFragment : VisaAliasBaseFragment(R.layout.fragment_change_alias_card) {

    /**
     * Bundle.getLong returns 0 when "card_id" is absent, so this is null only when the fragment
     * has no arguments at all.
     */
    private var linkedCard: Long? = null
    private var mDeactivateDialog: IpakDialog2? = null

    private val binding: FragmentChangeAliasCardBinding by viewBinding(FragmentChangeAliasCardBinding::bind)

    /**
     * Scoped to this fragment and separate from baseViewModel; only the deactivation state comes
     * from here.
     */
    private val viewModel: VisaAliasViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var textUtil: TextUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run here, before onViewCreated, because loadViews reads textUtil.
        Injector.appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        linkedCard = arguments?.getLong("card_id")
        // Seeds the shared selected card so the selectedCard collector in loadCollect has a card
        // to show.
        baseViewModel.setSelectedCard(linkedCard)

        loadViews()
        loadCollect()

        with(binding) {
            changeButton.setOnClickListener {
                // The visa_alias_edit flag tells the card picker it is replacing an existing link.
                findNavController().navigate(R.id.action_changeCardFragment_to_selectCardFagment, bundleOf("visa_alias_edit" to true))
            }
            deactivateButton.setOnClickListener {
                analyticsManager.trackEvent(AnalyticsManager.Event.VaBindPhoneDisable)
                showDeactivateDialog()
            }
        }

        val isFromTransfersType = arguments?.getSerializable("international_transfer_type")
        // The serializable may be any type, so the is-check keeps only a VisaTransfers value;
        // anything else gives null and back simply pops.
        val transferType = if (isFromTransfersType is VisaTransfers) isFromTransfersType else null
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Opened from the cards screen: close the whole activity instead of going back in the graph
                if (transferType == VisaTransfers.VISA_ALIAS_FROM_CARDS) activity?.finish() else findNavController().popBackStack()
            }
        })
    }

    private fun loadCollect() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors start each time the view reaches STARTED and are cancelled below it,
            // running side by side in the two inner launches.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.deactivateState.collect { resultState ->
                        showLoader(false)
                        when (resultState) {
                            null -> Unit
                            is ResultHandlerState.Ready -> {
                            }

                            is ResultHandlerState.Loading -> {
                                showLoader(true)
                            }

                            is ResultHandlerState.Success -> {
                                // Looks for the action on the current destination first and falls
                                // back to the graph-level action; if neither exists nothing
                                // happens.
                                var action = findNavController().currentDestination?.getAction(R.id.action_changeCardFragment_to_visaAliasSuccessFragment)
                                if (action == null) action = findNavController().graph.getAction(R.id.action_changeCardFragment_to_visaAliasSuccessFragment)
                                action?.let {
                                    // Skips navigation when already on the success screen, so a
                                    // repeated Success emission does not push it twice.
                                    if (findNavController().currentDestination?.id != it.destinationId) {
                                        // Navigates by destination id with an explicit bundle that
                                        // marks the success screen as a deactivation.
                                        findNavController().navigate(
                                            it.destinationId, bundleOf("is_visa_alias_deactive" to true)
                                        )
                                    }
                                }
                            }

                            is ResultHandlerState.Error -> {
                                // Returns the state to Ready before showing the error, so the
                                // error is not kept as the current state.
                                viewModel.setReadyState()
                                handleError(resultState.throwable)
                            }
                        }
                    }
                }
                launch {
                    baseViewModel.selectedCard.collect { card ->
                        binding.linkedCardView.isVisible = card != null
                        if (card != null) binding.linkedCardView.setCard(card, false, true)
                    }
                }
            }
        }
    }

    private fun loadViews() {
        with(binding) {
            nameAndPhoneContainer.name.text = baseViewModel.fullName
            // The mask has twelve '#' slots grouped 3-2-3-2-2; a null phone sets the text to null.
            nameAndPhoneContainer.phone.text = prefs.userPhone?.let { textUtil.getMaskedText(it, "### ## ### ## ##", '#', ' ') }
        }
    }

    private fun showDeactivateDialog() {
        // Kept in a field so both button listeners can dismiss the same dialog instance.
        mDeactivateDialog =
            IpakDialog2.Builder().setBoldTitle(getString(R.string.are_your_sure_you_want_to_disable_the_service)).setMessage(getString(R.string.if_you_disable_you_will_not_receive_funds_on_this_card_using_phone_number)).setNegativeButton(DialogButton(text = getString(R.string.back), type = DialogButtonType.CLICK, clickListener = object : DialogClickListener {
                override fun onClick(result: Any) {
                    analyticsManager.trackEvent(AnalyticsManager.Event.VaBindPhoneDisableCancel)
                    mDeactivateDialog?.dismiss()
                }
            })).setPositiveButton(DialogButton(text = getString(R.string.deactivate), type = DialogButtonType.CLICK, clickListener = object : DialogClickListener {
                override fun onClick(result: Any) {
                    analyticsManager.trackEvent(AnalyticsManager.Event.VaBindPhoneDisableConfirm)
                    mDeactivateDialog?.dismiss()
                    // Deactivation starts only after confirming and dismissing; its progress and
                    // result arrive through deactivateState.
                    viewModel.deactivateCard()
                }
            })).show(childFragmentManager)
    }
}
