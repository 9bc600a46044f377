/*
 * Screen where the user picks which Visa card to link to their phone number, either for a first
 * link or, when the "visa_alias_edit" argument is true, to change an existing one. loadViews fills
 * a masked phone label and a card list whose callback writes the choice into baseViewModel and
 * turns the action button on or off. Pressing the button rejects any card that is not VALID; in
 * edit mode it asks for confirmation and then calls viewModel.bindCard, otherwise it moves on to
 * the terms screen. loadCollect watches bindCardState to drive the loader, show errors and, on
 * success, store the returned name and phone before opening the success screen.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.selectcard

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import by.kirich1409.viewbindingdelegate.viewBinding

import com.dravilor.app.databinding.FragmentSelectCardBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.usecase.cards.model.UserCardStatus
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.VisaAliasViewModel
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.base.VisaAliasBaseFragment
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.selectcard.adapter.VisaAliasCardsAdapter
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType
import com.dravilor.mobile.view.dialog.DialogClickListener
import com.dravilor.mobile.view.dialog.IpakDialog
import com.dravilor.mobile.view.dialog.IpakDialog2
import com.aldavik.analytics.AnalyticsManager

import javax.inject.Inject

class SelectCardFagment : VisaAliasBaseFragment(R.layout.fragment_select_card) {

    @Inject
    lateinit var textUtil: TextUtil

    private val viewModel: VisaAliasViewModel by viewModels { viewModelFactory }

    private var mEditConfirmDialog: IpakDialog2? = null

    /**
     * Nullable because it is read straight from the possibly missing arguments; every check uses
     * == true, so null behaves like false.
     */
    private var isEdit: Boolean? = false

    private val binding: FragmentSelectCardBinding by viewBinding(FragmentSelectCardBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs here so textUtil is set before onViewCreated uses it in loadViews.
        Injector.appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when the fragment has no arguments, false when it has them but lacks the key.
        isEdit = arguments?.getBoolean("visa_alias_edit", false)
        loadViews()
        loadCollect()
        binding.linkCardButton.setOnClickListener {
            val card = baseViewModel.selectedCard.value
            // A null selected card also fails this test (null != VALID), so it gets the
            // blocked-card dialog too.
            if (card?.state != UserCardStatus.VALID) {
                showErrorDialog()
                return@setOnClickListener
            }
            if (isEdit == true) {
                analyticsManager.trackEvent(AnalyticsManager.Event.VaBindPhoneEdit)
                showEditConfirmDialog()
            } else {
                findNavController().navigate(R.id.action_selectCardFagment_to_visaAliasTermsFragment)
            }
        }

    }

    private fun loadViews() {
        // The label is set to null when prefs holds no phone.
        binding.phoneNumberText.text = prefs.userPhone?.let { phone ->
            textUtil.getMaskedText(
                text = phone,
                mask = "### ## ### ## ##",
                maskChar = '#',
                substituteWith = ' '
            )
        }
        // getLong yields 0 for a missing "visa" key, and the safe call yields null when there are
        // no arguments.
        val visaCards = baseViewModel.getVisaCardsFromCache(arguments?.getLong("visa"))
        with(binding.visasRecyclerView) {
            adapter = VisaAliasCardsAdapter(
                visaCards,
                cardSelectCallback,
                baseViewModel.selectedCardId ?: arguments?.getLong("visa")
            )
            setHasFixedSize(true)
        }
        if (isEdit == true) {
            binding.linkCardButton.setButtonText(getString(R.string.save))
        } else {
            binding.linkCardButton.setButtonText(getString(R.string.link_card))
        }
    }

    // A null id means no card is selected; the button stays disabled until one is picked.
    private val cardSelectCallback: (Long?) -> Unit = {
        it?.let {
            // Only non-null ids are tracked and stored; a null id leaves the previously stored
            // selection in baseViewModel untouched and only disables the button.
            analyticsManager.trackEvent(AnalyticsManager.Event.VaBindPhoneChooseCard)
            baseViewModel.setSelectedCard(it)
        }
        binding.linkCardButton.apply {
            when (it) {
                null -> disable()
                else -> enable()
            }
        }
    }

    private fun loadCollect() {
        // Tied to the view lifecycle, so collection pauses while the view is stopped and ends when
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.bindCardState.collect { state ->
                showLoader(false)
                when (state) {
                    null -> Unit
                    is ResultHandlerState.Ready -> {}
                    is ResultHandlerState.Error -> {
                        // Resetting to Ready before handling keeps the same error from being
                        // handled again if the flow is collected anew.
                        viewModel.setReadyState()
                        handleError(state.throwable)
                    }
                    is ResultHandlerState.Loading -> showLoader(true)
                    is ResultHandlerState.Success -> {
                        viewModel.setReadyState()
                        // With no data in a Success response the state is only reset and the
                        // screen stays put.
                        if (state.response.data != null) {
                            baseViewModel.apply {
                                fullName = state.response.data.fullName
                                phoneNumber = state.response.data.phone
                            }
                            // Name and phone are set on baseViewModel before navigating, so they
                            // are already there when the success screen opens.
                            findNavController().navigate(R.id.action_selectCardFagment_to_visaAliasSuccessFragment)
                        }
                    }
                }
            }
        }
    }

    private fun showEditConfirmDialog() {
        // Kept in a field so both button listeners can dismiss this exact dialog instance.
        mEditConfirmDialog = IpakDialog2.Builder()
            .setBoldTitle(getString(R.string.accept_changes))
            .setMessage(getString(R.string.you_will_start_earing_based_on_the_new_card_you_selected))
            .setPositiveButton(
                DialogButton(
                    text = getString(R.string.yes),
                    type = DialogButtonType.CLICK,
                    clickListener = object : DialogClickListener {
                        override fun onClick(result: Any) {
                            mEditConfirmDialog?.dismiss()
                            // Sends the id held in baseViewModel; the outcome returns through
                            // bindCardState and is handled in loadCollect.
                            viewModel.bindCard(baseViewModel.selectedCardId)
                            analyticsManager.trackEvent(AnalyticsManager.Event.VaBindPhoneEditConfirm)
                        }
                    })
            )
            .setNegativeButton(
                DialogButton(
                    text = getString(R.string.cancel),
                    type = DialogButtonType.CLICK,
                    clickListener = object : DialogClickListener {
                        override fun onClick(result: Any) {
                            mEditConfirmDialog?.dismiss()
                            analyticsManager.trackEvent(AnalyticsManager.Event.VaBindPhoneEditCancel)
                        }
                    },
                )
            )
            .show(childFragmentManager)
    }

    private fun showErrorDialog() {
        // Shown when the chosen card's state is not VALID.
        IpakDialog.Builder()
            .setTitle(getString(R.string.error))
            .setMessage(getString(R.string.card_is_blocked))
            .setNegativeButton(
                DialogButton(
                    text = getString(R.string.ok),
                    type = DialogButtonType.DISMISS
                )
            )
            .show(childFragmentManager)
    }

}
